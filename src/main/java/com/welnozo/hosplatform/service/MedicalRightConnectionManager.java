/*
 * Fetches medical-right data with the same Retrofit and header setup as the appointment manager,
 * but reports to a typed GenericListener that has only success, failure and token-expiry
 * callbacks. Status 200 with a converted body calls onSuccess; 401 clears the stored token and
 * calls onTokenExpire; a 200 without a body, any other status and a transport failure all become
 * onFail with a message string, so callers never receive a Throwable or raw error body.
 */
package com.welnozo.hosplatform.service;

import android.content.Context;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.body.MedicalRightBody;
import com.welnozo.hosplatform.listener.GenericListener;
import com.welnozo.hosplatform.model.MedicalRightResponse;
import com.welnozo.hosplatform.util.ErrorParser;
import com.welnozo.hosplatform.util.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MedicalRightConnectionManager {
    
    private Context mCtx;
    /**
     * Built in the constructor exactly as in the appointment manager, with headers and 180-second
     * timeouts only when pControlHeader is set.
     */
    private Retrofit retrofit;
    
    // With pControlHeader set, requests carry the stored API token and language headers
    public MedicalRightConnectionManager(Context mCtx, boolean pControlHeader) {
        this.mCtx = mCtx;
        if (pControlHeader) {
            retrofit = new Retrofit.Builder()
                .baseUrl(Utility.serverUrl("https://api.hospital.example/ws/rest/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(new DefaultHeader(mCtx).header().build())
                .build();
        } else {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl("https://api.hospital.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
    }
    
    public void callUserMedicalRight(MedicalRightBody responseBody, final GenericListener<MedicalRightResponse> listener) {
        ApiService apiService = retrofit.create(ApiService.class);
        Call<MedicalRightResponse> call = apiService.getMedicalRight(responseBody);
        call.enqueue(new Callback<MedicalRightResponse>() {
            @Override
            public void onResponse(Call<MedicalRightResponse> call, Response<MedicalRightResponse> response) {
                if (response.code() == 200) {
                    MedicalRightResponse result = response.body();
                    if (result == null) {
                        // An empty 200 is reported through the exc_th_http_404 string resource,
                        // since this listener has no body-error callback.
                        String errorMessage = mCtx.getResources().getString(R.string.exc_th_http_404);
                        listener.onFail(errorMessage);
                    } else {
                        listener.onSuccess(result);
                    }
                } else if (response.code() == 401) { //กรณี Expire Token
                    // Storage is cleared before onTokenExpire runs, matching the appointment
                    // manager.
                    new Utility(mCtx).clearApiToken();
                    String errorMessage = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMessage);
                } else {
                    // A 503, for example, becomes the message checkHttpStatusCode(503) returns;
                    // the error body is not read.
                    String errorMessage = new Utility().checkHttpStatusCode(response.code());
                    listener.onFail(errorMessage);
                }
            }
            
            @Override
            public void onFailure(Call<MedicalRightResponse> call, Throwable t) {
                // The Throwable is dropped: every transport failure, timeout or lost connection
                // alike, produces this same fixed message.
                listener.onFail("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 Application \u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e41\u0e25\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07");
            }
        });
    }
}
