/*
 * Wraps five referral calls on the portal's REST service: list, detail, add, finish and last
 * referral. Each call is enqueued asynchronously on one Retrofit instance, which the constructor
 * builds with or without the DefaultHeader client. The first four report to a typed
 * GenericListener, where every failure except a 401 collapses into a single onFail string.
 * callGetLastReferral instead uses OnCallbackListener, with the same five-way branching as the
 * queue calls. In all five calls, a 401 clears the API token and passes the parsed error content
 * to onTokenExpire, and any other status other than 200 is turned into text by
 * checkHttpStatusCode.
 */
package com.welnozo.hosplatform.service;

import android.content.Context;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.referrals.body.BodyGetLastReferral;
import com.welnozo.hosplatform.activity.referrals.dao.DAOGetLastReferral;
import com.welnozo.hosplatform.body.AddReferralBody;
import com.welnozo.hosplatform.body.AddReferralResponse;
import com.welnozo.hosplatform.body.FinishReferralBody;
import com.welnozo.hosplatform.listener.GenericListener;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.FinishReferralResponse;
import com.welnozo.hosplatform.model.ReferralDetailResponse;
import com.welnozo.hosplatform.model.ReferralsResponse;
import com.welnozo.hosplatform.util.ErrorParser;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ReferralsConnectionManager {
    /**
     * The context is used for the empty-body resource string, for Utility on 401 and on other
     * statuses, and for ErrorParser.
     */
    private Context mCtx;
    private Retrofit retrofit;

    /**
     * haveHeader decides once whether every request from this instance goes through the OkHttp
     * client built by DefaultHeader or through Retrofit's default client.
     */
    public ReferralsConnectionManager(Context mCtx, boolean haveHeader) {
        this.mCtx = mCtx;
        if (!haveHeader) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl("https://care-portal.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        } else {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl("https://care-portal.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(new DefaultHeader(mCtx).header().build())
                    .build();
        }
    }

    /**
     * hn is handed unchanged to ApiService.getReferrals, and no check is made on it here. The
     * result reaches the listener later through exactly one of onSuccess, onFail or onTokenExpire.
     */
    public void callGetReferrals(String hn, final GenericListener<ReferralsResponse> listener) {
        ApiService service = retrofit.create(ApiService.class);
        Call<ReferralsResponse> call = service.getReferrals(hn);

        call.enqueue(new Callback<ReferralsResponse>() {
            @Override
            public void onResponse(Call<ReferralsResponse> call, Response<ReferralsResponse> response) {
                // Only a code of exactly 200 is treated as success; a 201 or 204 falls through to
                // the last branch and reaches onFail with checkHttpStatusCode's text.
                if (response.code() == 200) {
                    ReferralsResponse referralsResponse = response.body();
                    if (referralsResponse == null) {
                        // A 200 with no body reports the exc_th_http_404 resource text, as the
                        // other GenericListener methods do for
                        // this case.
                        listener.onFail(mCtx.getResources().getString(R.string.exc_th_http_404));
                    } else {
                        listener.onSuccess(referralsResponse);
                    }
                } else if (response.code() == 401) {
                    // Clearing the token first means the stored token is already gone when
                    // onTokenExpire runs.
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String http_status = new Utility().checkHttpStatusCode(response.code());
                    // A status text goes to onFail, the same method used for an empty body and for
                    // transport errors. For example, a 500 reaches the caller only as
                    // checkHttpStatusCode(500)'s string, with no separate code.
                    listener.onFail(http_status);
                }
            }

            @Override
            public void onFailure(Call<ReferralsResponse> call, Throwable t) {
                // The fixed Thai message replaces the throwable, and t is not forwarded, so every
                // transport failure (timeout, refused connection, unknown host) looks the same to
                // the caller.
                listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
            }
        });
    }

    /**
     * Both hn and id are passed unchanged to getReferralDetail. The reply then goes through the
     * same 200, 401 and other-status branching as callGetReferrals.
     */
    public void callGetReferralDetail(String hn, String id, final GenericListener<ReferralDetailResponse> listener) {
        ApiService service = retrofit.create(ApiService.class);
        Call<ReferralDetailResponse> call = service.getReferralDetail(hn, id);

        call.enqueue(new Callback<ReferralDetailResponse>() {
            @Override
            public void onResponse(Call<ReferralDetailResponse> call, Response<ReferralDetailResponse> response) {
                if (response.code() == 200) {
                    ReferralDetailResponse getReferralDetailResponse = response.body();
                    if (getReferralDetailResponse == null) {
                        listener.onFail(mCtx.getResources().getString(R.string.exc_th_http_404));
                    } else {
                        listener.onSuccess(getReferralDetailResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String http_status = new Utility().checkHttpStatusCode(response.code());
                    listener.onFail(http_status);
                }
            }

            @Override
            public void onFailure(Call<ReferralDetailResponse> call, Throwable t) {
                listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
            }
        });
    }

    /**
     * This posts the AddReferralBody as given. A 200 with a parsed body is the only path to
     * onSuccess; all other outcomes except a 401 end in onFail.
     */
    public void callAddReferral(AddReferralBody body, final GenericListener<AddReferralResponse> listener) {
        ApiService service = retrofit.create(ApiService.class);
        Call<AddReferralResponse> call = service.addReferral(body);

        call.enqueue(new Callback<AddReferralResponse>() {
            @Override
            public void onResponse(Call<AddReferralResponse> call, Response<AddReferralResponse> response) {
                if (response.code() == 200) {
                    AddReferralResponse addReferralResponse = response.body();
                    if (addReferralResponse == null) {
                        // A 200 without a parsed body is reported as a failure with the same
                        // exc_th_http_404 text as the other GenericListener calls, even if the add
                        // itself succeeded on the server.
                        listener.onFail(mCtx.getResources().getString(R.string.exc_th_http_404));
                    } else {
                        listener.onSuccess(addReferralResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String http_status = new Utility().checkHttpStatusCode(response.code());
                    listener.onFail(http_status);
                }
            }

            @Override
            public void onFailure(Call<AddReferralResponse> call, Throwable t) {
                listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
            }
        });
    }

    /**
     * This posts the FinishReferralBody and handles the reply exactly as callAddReferral does,
     * typed to FinishReferralResponse.
     */
    public void callFinishReferral(FinishReferralBody body, final GenericListener<FinishReferralResponse> listener) {
        ApiService service = retrofit.create(ApiService.class);
        Call<FinishReferralResponse> call = service.finishReferral(body);

        call.enqueue(new Callback<FinishReferralResponse>() {
            @Override
            public void onResponse(Call<FinishReferralResponse> call, Response<FinishReferralResponse> response) {
                if (response.code() == 200) {
                    FinishReferralResponse finishReferralResponse = response.body();
                    if (finishReferralResponse == null) {
                        listener.onFail(mCtx.getResources().getString(R.string.exc_th_http_404));
                    } else {
                        listener.onSuccess(finishReferralResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String http_status = new Utility().checkHttpStatusCode(response.code());
                    listener.onFail(http_status);
                }
            }

            @Override
            public void onFailure(Call<FinishReferralResponse> call, Throwable t) {
                // This uses the same fixed text as the other GenericListener calls, so a caller
                // cannot tell a failed finish from a failed fetch by the message alone.
                listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
            }
        });
    }

    /**
     * Unlike the four calls above, this one reports to OnCallbackListener. There, an empty 200
     * body is split into onBodyError and onBodyErrorIsNull, other statuses go to onRequestError,
     * and transport errors keep their Throwable.
     */
    public void callGetLastReferral(BodyGetLastReferral bodyGetLastReferral, final OnCallbackListener listener) {
        ApiService service = retrofit.create(ApiService.class);
        Call<DAOGetLastReferral> call = service.getLastReferral(bodyGetLastReferral);

        call.enqueue(new Callback<DAOGetLastReferral>() {
            @Override
            public void onResponse(Call<DAOGetLastReferral> call, Response<DAOGetLastReferral> response) {
                if (response.code() == 200) {
                    DAOGetLastReferral lastReferral = response.body();
                    // If no body was parsed, the listener gets the raw error body when one exists,
                    // and otherwise the null signal.
                    if (lastReferral == null) {
                        ResponseBody response_errorBody = response.errorBody();
                        if (response_errorBody != null) {
                            listener.onBodyError(response_errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        // The Call is passed along with the body, matching the onResponse
                        // signature used by the queue calls.
                        listener.onResponse(call, lastReferral);
                    }

                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String http_status = new Utility().checkHttpStatusCode(response.code());
                    // Here the status text goes to onRequestError, not to onFailure, so the
                    // listener can tell an HTTP error apart from a transport error.
                    listener.onRequestError(http_status);
                }
            }

            @Override
            public void onFailure(Call<DAOGetLastReferral> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }
}
