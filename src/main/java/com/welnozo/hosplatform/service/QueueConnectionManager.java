/*
 * Sends queue-list and queue-detail requests to the portal's REST service and reports each reply
 * to an OnCallbackListener. The constructor builds one Retrofit instance, with or without the
 * DefaultHeader client, and both call methods create an ApiService from it and enqueue the request
 * asynchronously. Both replies go through the same branching: a 200 with a body goes to
 * onResponse, a 401 clears the stored API token before onTokenExpire, any other status becomes
 * text for onRequestError, and transport errors reach onFailure.
 */
package com.welnozo.hosplatform.service;

import android.content.Context;

import com.welnozo.hosplatform.body.QueueDetailBody;
import com.welnozo.hosplatform.body.QueueListBody;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.QueueDetailResponse;
import com.welnozo.hosplatform.model.QueueListResponse;
import com.welnozo.hosplatform.util.ErrorParser;
import com.welnozo.hosplatform.util.Logger;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class QueueConnectionManager {
    /**
     * The context is kept so the reply callbacks can build Utility and ErrorParser when they
     * handle a 401.
     */
    private Context mCtx;
    private Retrofit retrofit;

    /**
     * needHeader picks the HTTP client once for the life of this instance: false uses Retrofit's
     * default client, and true uses the OkHttp client built from DefaultHeader, so every later
     * call sends or omits those headers alike.
     */
    public QueueConnectionManager(Context context, boolean needHeader) {
        this.mCtx = context;
        if (!needHeader) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl("https://care-portal.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        } else {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl("https://care-portal.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(new DefaultHeader(context).header().build())
                    .build();
        }
    }

    /**
     * Returns at once. The listener is called later from Retrofit's callback, with exactly one of
     * its methods per request; on Android, Retrofit delivers that callback on the main thread by
     * default.
     */
    public void callGetQueueList(QueueListBody queueListBody, final OnCallbackListener listener) {
        ApiService service = retrofit.create(ApiService.class);
        Call<QueueListResponse> call = service.getQueueList(queueListBody);

        call.enqueue(new Callback<QueueListResponse>() {
            @Override
            public void onResponse(Call<QueueListResponse> call, Response<QueueListResponse> response) {
                // This runs before the status check, so failed replies are logged too; for a
                // non-2xx reply Retrofit's body() is null, so null is logged.
                Logger.logService("Queue list", queueListBody, response.body());

                // Only exactly 200 counts as success; for example, a 204 skips both branches and
                // reaches onRequestError with checkHttpStatusCode(204)'s text.
                if (response.code() == 200) {
                    QueueListResponse _response = response.body();
                    // With no parsed body, the listener learns whether a raw error body exists: it
                    // gets either that body or the separate null signal.
                    if (_response == null) {
                        ResponseBody response_errorBody = response.errorBody();
                        if (response_errorBody != null) {
                            listener.onBodyError(response_errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, _response);
                    }

                } else if (response.code() == 401) {
                    // The token is cleared before the listener runs, so by the time onTokenExpire
                    // is called no stored token remains.
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String http_status = new Utility().checkHttpStatusCode(response.code());
                    listener.onRequestError(http_status);
                }
            }

            @Override
            public void onFailure(Call<QueueListResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Follows the same branching and listener contract as callGetQueueList, but it logs nothing.
     */
    public void callGetQueueDetail(QueueDetailBody queueDetailBody, final OnCallbackListener listener) {
        ApiService service = retrofit.create(ApiService.class);
        Call<QueueDetailResponse> call = service.getQueueDetail(queueDetailBody);

        call.enqueue(new Callback<QueueDetailResponse>() {
            @Override
            public void onResponse(Call<QueueDetailResponse> call, Response<QueueDetailResponse> response) {
                if (response.code() == 200) {
                    QueueDetailResponse queueDetailResponse = response.body();
                    if (queueDetailResponse == null) {
                        ResponseBody response_errorBody = response.errorBody();
                        if (response_errorBody != null) {
                            listener.onBodyError(response_errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, queueDetailResponse);
                    }

                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String http_status = new Utility().checkHttpStatusCode(response.code());
                    listener.onRequestError(http_status);
                }
            }

            @Override
            public void onFailure(Call<QueueDetailResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }
}
