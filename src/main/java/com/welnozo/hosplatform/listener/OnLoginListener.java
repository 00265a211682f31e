package com.welnozo.hosplatform.listener;

/**
 * Result of a login request. onPasswordDueDate is called when the server answers that the
 * password has to be changed (status 610), with the error text from the response.
 */
public interface OnLoginListener<T> {

    void onSuccess(T response);

    void onFail(String message);

    void onTokenExpire(String message);

    void onPasswordDueDate(String message);
}
