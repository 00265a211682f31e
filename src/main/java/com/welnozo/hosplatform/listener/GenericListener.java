package com.welnozo.hosplatform.listener;

/**
 * Result of a request whose failures are reduced to one message: onSuccess with the parsed body,
 * onFail with a message for any error or transport failure, onTokenExpire for a 401.
 */
public interface GenericListener<T> {

    void onSuccess(T response);

    void onFail(String message);

    void onTokenExpire(String message);
}
