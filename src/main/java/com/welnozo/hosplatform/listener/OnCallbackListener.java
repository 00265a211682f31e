package com.welnozo.hosplatform.listener;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Receives the outcome of one request made by a connection manager in service/. Exactly one
 * method is called per request: onResponse for a 200 with a parsed body, onBodyError or
 * onBodyErrorIsNull for a 200 without one, onTokenExpire for a 401, onRequestError for any other
 * status and onFailure when the request could not be made or its body could not be parsed.
 *
 * @param <T> the type of the Retrofit call
 * @param <R> the type of the response object passed to onResponse
 */
public abstract class OnCallbackListener<T, R> {

    public abstract void onResponse(Call<T> call, R response);

    public abstract void onBodyError(ResponseBody responseBodyError);

    public abstract void onBodyErrorIsNull();

    public abstract void onFailure(Throwable t);

    public abstract void onRequestError(String message);

    public abstract void onTokenExpire(String message);
}
