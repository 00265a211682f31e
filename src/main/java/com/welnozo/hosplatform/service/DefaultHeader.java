/*
 * Builds an OkHttp client builder whose interceptor stamps a stored token and language onto each
 * request, with long timeouts; the connection managers call header() once in their constructors.
 */
package com.welnozo.hosplatform.service;

import android.content.Context;

import com.welnozo.hosplatform.util.StoreData;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultHeader {

    Context mCtx;

    public DefaultHeader(Context mCtx) {
        this.mCtx = mCtx;
    }

    public OkHttpClient.Builder header() {
        StoreData storeData = new StoreData(mCtx);
        // Read once here and captured by the interceptor, so later changes in storage don't reach
        // clients already built.
        final String apiToken = storeData.getStringValue("api_token");
        final String language = storeData.getStringValue("user_lang");
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Adds the stored token and language to every request
        httpClient.addInterceptor(
            new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    // header() replaces any same-named header the request already had; method and
                    // body are carried over unchanged.
                    Request request = original.newBuilder()
                        .header("authorization", apiToken)
                        .header("lang", language)
                        .method(original.method(), original.body())
                        .build();

                    return chain.proceed(request);
                }
            });
        // A stalled read waits up to 180 seconds before the call fails.
        httpClient.readTimeout(180, TimeUnit.SECONDS);
        httpClient.connectTimeout(180, TimeUnit.SECONDS);
        return httpClient;
    }
}
