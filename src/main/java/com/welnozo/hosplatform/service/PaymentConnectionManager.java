/*
 * Wraps a Retrofit client for the payment web service and turns each asynchronous HTTP exchange
 * into calls on an OnCallbackListener. The constructor builds one Retrofit instance, with or
 * without the client from DefaultHeader, and keeps it with the Context for the object's lifetime.
 * Every call method follows the same path: create an ApiService proxy, build or pass a request
 * body, enqueue the call, then sort the outcome. A 200 with a parsed body goes to onResponse, and
 * a 200 without one goes to onBodyError or onBodyErrorIsNull. A 401 first clears the stored API
 * token and then calls onTokenExpire; any other status goes to onRequestError, and a transport
 * failure goes to onFailure.
 */
package com.welnozo.hosplatform.service;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.body.BodyGet2c2pRedirectURL;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentByHN;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentDetail;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentGatewayURL;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentHistory;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentQR;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentReceipt;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.body.BodyGetUnPaidDetail;
import com.welnozo.hosplatform.activity.payment.body.BodySetPayment;
import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.body.BodyUpdatePaymentGatewayResult;
import com.welnozo.hosplatform.activity.payment.body.BodyViewReceipt;
import com.welnozo.hosplatform.activity.payment.dao.DAOGet2C2PRedirectURL;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentDetail;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentGatewayURL;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentListPSU;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentQR;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentUnpaidDetail;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.dao.DAOPayMethod;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentConfig;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistory;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistoryReceipt;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetPayment;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.activity.payment.dao.DAOUpdatePaymentGatewayResult;
import com.welnozo.hosplatform.activity.payment.dao.DAOViewReceipt;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.util.ErrorParser;
import com.welnozo.hosplatform.util.Logger;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no per-request state, so one instance can issue several calls at once; each enqueued call
 * reports only to the listener passed with it.
 */
public class PaymentConnectionManager {
    /**
     * Kept for DefaultHeader, for the context-bound Utility that clears the token on 401, and for
     * ErrorParser; the instance keeps a strong reference to whatever Context it is given.
     */
    private Context mCtx;
    /**
     * Set once in the constructor and never replaced; every call method derives its ApiService
     * proxy from it, so base URL, converter and client are fixed per instance.
     */
    private Retrofit retrofit;

    /**
     * The header flag is the only choice a caller makes: false uses Retrofit's default OkHttp
     * client, true attaches the client that DefaultHeader builds from the Context.
     */
    public PaymentConnectionManager(Context context, boolean header) {
        this.mCtx = context;

        // Both branches share the same base URL and Gson converter; they differ only in the HTTP
        // client.
        if(!header){
            // Utility.serverUrl decides the final base URL; Retrofit's build throws
            // IllegalArgumentException if the resulting URL's path does not end in a slash.
            this.retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl("https://care.hospital.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }else{
            // DefaultHeader(mCtx).header() yields an OkHttp builder; build() is called here once,
            // so whatever that client adds is fixed when the manager is constructed.
            this.retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl("https://care.hospital.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(new DefaultHeader(mCtx).header().build())
                    .build();
        }

    }

//Payment

    //---------- Payment Method ----------
    public void callGetPaymentMethod(final OnCallbackListener onCallback){
        // A fresh proxy is created on each call instead of being cached in a field, so the method
        // works the same no matter how many calls came before.
        ApiService apiService = retrofit.create(ApiService.class);

        // This endpoint takes no request body or parameters, so the log line below passes null for
        // the request.
        Call<DAOPayMethod> call = apiService.getPaymentMethod();
        // enqueue returns at once; the outcome arrives later through onResponse or onFailure, and
        // on Android Retrofit delivers those on the main thread by default.
        call.enqueue(new Callback<DAOPayMethod>() {
            @Override
            public void onResponse(Call<DAOPayMethod> call, Response<DAOPayMethod> response) {
                // Logging runs before the status check, so for non-200 replies the logged body is
                // usually null because Retrofit puts such payloads in errorBody.
                Logger.logService("GetPaymentMethod",null,response.body());
                // Only status 200 counts as success; a 201 or 204, for example, falls through to
                // the last branch and is reported through onRequestError with the text from
                // checkHttpStatusCode.
                if (response.code()==200){
                    DAOPayMethod result = response.body();
                    // A 200 can still produce a null body, for instance when the converter yields
                    // null. Retrofit leaves errorBody null on successful responses, so this path
                    // normally ends in onBodyErrorIsNull.
                    if (result==null){
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody!=null){
                            onCallback.onBodyError(errorBody);
                        }else {
                            onCallback.onBodyErrorIsNull();
                        }
                    }else {
                        // The Call is handed back with the result so the listener can tell which
                        // request finished or retry it with clone().
                        onCallback.onResponse(call, result);
                    }
                }else if (response.code()==401){
                    // The Context-taking constructor is needed here because clearing the token
                    // touches stored app data; the clear happens before the listener runs, so the
                    // listener already sees the token gone.
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    // The 401 error body is parsed into a message for the listener; this body can
                    // be read only once, so nothing earlier in this branch touches it.
                    String error = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    onCallback.onTokenExpire(error);
                }else {
                    // Non-200, non-401 statuses need no Context; checkHttpStatusCode maps the
                    // numeric code to the message string the listener receives.
                    Utility utility = new Utility();
                    String error = utility.checkHttpStatusCode(response.code());
                    onCallback.onRequestError(error);
                }
            }

            @Override
            public void onFailure(Call<DAOPayMethod> call, Throwable t) {
                // Reached when no HTTP response exists at all, such as a network error or a
                // conversion exception; the token is left untouched because no 401 was seen.
                onCallback.onFailure(t);
            }
        });
    }

    //---------- Payment QR Code ----------
    public void callGetPaymentQR(String logPaymentID, String ref1, String ref2, final OnCallbackListener onCallback){
        // Unlike most methods here, this one builds its own request body from plain arguments
        // instead of taking a body object from the caller.
        ApiService apiService = retrofit.create(ApiService.class);
        BodyGetPaymentQR body = new BodyGetPaymentQR();
        // String.valueOf on a String returns it unchanged, except that a null argument becomes the
        // four-character text "null" instead of null.
        body.setLogPaymentID(String.valueOf(logPaymentID));
        // The same ref1 value is written through both setRef1 and setReference1, so both fields of
        // the body carry identical content.
        body.setRef1(ref1);
        body.setReference1(ref1);
        // ref2 is passed through unchanged; a null here reaches the body as null.
        body.setReference2(ref2);

        Call<DAOGetPaymentQR> call = apiService.getPaymentQR(body);
        call.enqueue(new Callback<DAOGetPaymentQR>() {
            @Override
            public void onResponse(Call<DAOGetPaymentQR> call, Response<DAOGetPaymentQR> response) {
                // This method does not call Logger.logService, so QR requests and replies leave no
                // service log entry.
                if (response.code()==200){
                    DAOGetPaymentQR result = response.body();
                    if (result==null){
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody!=null){
                            onCallback.onBodyError(errorBody);
                        }else {
                            onCallback.onBodyErrorIsNull();
                        }
                    }else {
                        onCallback.onResponse(call, result);
                    }
                }else if (response.code()==401){
                    // Same 401 rule as the other methods: token cleared first, then the parsed
                    // error text is delivered through onTokenExpire.
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    String error = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    onCallback.onTokenExpire(error);
                }else {
                    Utility utility = new Utility();
                    String error = utility.checkHttpStatusCode(response.code());
                    onCallback.onRequestError(error);
                }
            }

            @Override
            public void onFailure(Call<DAOGetPaymentQR> call, Throwable t) {
                // Transport failures for the QR request reach the listener as the raw Throwable,
                // with no message mapping.
                onCallback.onFailure(t);
            }
        });
    }

    //---------- Payment Config ----------
    public void callGetPaymentConfig(final OnCallbackListener onCallback){
        // Like the payment method call, this request has no body, so its success depends only on
        // the headers and the base URL chosen at construction.
        ApiService apiService = retrofit.create(ApiService.class);

        Call<DAOPaymentConfig> call = apiService.getPaymentConfig();
        call.enqueue(new Callback<DAOPaymentConfig>() {
            @Override
            public void onResponse(Call<DAOPaymentConfig> call, Response<DAOPaymentConfig> response) {
                // The log entry is tagged "GetPaymentConfig" with a null request, since nothing is
                // sent.
                Logger.logService("GetPaymentConfig",null,response.body());
                if (response.code()==200){
                    DAOPaymentConfig result = response.body();
                    if (result==null){
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody!=null){
                            onCallback.onBodyError(errorBody);
                        }else {
                            onCallback.onBodyErrorIsNull();
                        }
                    }else {
                        // The listener receives the config object as returned by Gson; no field is
                        // validated or defaulted here.
                        onCallback.onResponse(call, result);
                    }
                }else if (response.code()==401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    String error = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    // A 401 on this read-only request still clears the stored token, just as it
                    // does on the write calls.
                    onCallback.onTokenExpire(error);
                }else {
                    Utility utility = new Utility();
                    String error = utility.checkHttpStatusCode(response.code());
                    onCallback.onRequestError(error);
                }
            }

            @Override
            public void onFailure(Call<DAOPaymentConfig> call, Throwable t) {
                onCallback.onFailure(t);
            }
        });
    }

    //---------- Payment History ----------
    public void callGetPaymentHistorry(BodyGetPaymentHistory body, final OnCallbackListener onCallback){
        // The caller builds the history body; this method adds nothing to it and forwards it
        // straight to getPaymentHistory.
        ApiService apiService = retrofit.create(ApiService.class);

        Call<DAOPaymentHistory> call = apiService.getPaymentHistory(body);
        call.enqueue(new Callback<DAOPaymentHistory>() {
            @Override
            public void onResponse(Call<DAOPaymentHistory> call, Response<DAOPaymentHistory> response) {
                // Both the request body and the response body are logged, so whatever the caller
                // puts into the history query appears in the service log.
                Logger.logService("GetPaymentHistory",body,response.body());
                if (response.code()==200){
                    DAOPaymentHistory result = response.body();
                    if (result==null){
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody!=null){
                            onCallback.onBodyError(errorBody);
                        }else {
                            onCallback.onBodyErrorIsNull();
                        }
                    }else {
                        // The history result is passed on as a single DAOPaymentHistory object;
                        // any list inside it is left in server order.
                        onCallback.onResponse(call, result);
                    }
                }else if (response.code()==401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    String error = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    onCallback.onTokenExpire(error);
                }else {
                    Utility utility = new Utility();
                    String error = utility.checkHttpStatusCode(response.code());
                    // For example, a 500 reply lands here and the listener gets
                    // checkHttpStatusCode(500) through onRequestError rather than onFailure.
                    onCallback.onRequestError(error);
                }
            }

            @Override
            public void onFailure(Call<DAOPaymentHistory> call, Throwable t) {
                onCallback.onFailure(t);
            }
        });
    }

    //---------- Payment Receipt ----------
    public void callGetPaymentReceipt(BodyGetPaymentReceipt body, final OnCallbackListener onCallback){
        // The receipt call returns a DAOPaymentHistoryReceipt, the same type family as the history
        // call, though it is sent to a separate endpoint.
        ApiService apiService = retrofit.create(ApiService.class);

        Call<DAOPaymentHistoryReceipt> call = apiService.getPaymentReceipt(body);
        call.enqueue(new Callback<DAOPaymentHistoryReceipt>() {
            @Override
            public void onResponse(Call<DAOPaymentHistoryReceipt> call, Response<DAOPaymentHistoryReceipt> response) {
                // Logged under "GetPaymentReceipt" with the caller's body, before the status is
                // known.
                Logger.logService("GetPaymentReceipt",body,response.body());
                if (response.code()==200){
                    DAOPaymentHistoryReceipt result = response.body();
                    if (result==null){
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody!=null){
                            onCallback.onBodyError(errorBody);
                        }else {
                            onCallback.onBodyErrorIsNull();
                        }
                    }else {
                        // Only a non-null receipt reaches onResponse, so the listener's success
                        // path never sees a null result.
                        onCallback.onResponse(call, result);
                    }
                }else if (response.code()==401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    String error = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    onCallback.onTokenExpire(error);
                }else {
                    Utility utility = new Utility();
                    String error = utility.checkHttpStatusCode(response.code());
                    // Any status other than 200 or 401, including redirects that reach Retrofit,
                    // is reported here as a request error.
                    onCallback.onRequestError(error);
                }
            }

            @Override
            public void onFailure(Call<DAOPaymentHistoryReceipt> call, Throwable t) {
                onCallback.onFailure(t);
            }
        });
    }

    //---------- Payment List ----------
    public void callGetPaymentList(BodyGetPaymentByHN body, final OnCallbackListener onCallback){
        // The body type is BodyGetPaymentByHN while the result is DAOGetPaymentListPSU; the
        // pairing is set by ApiService.getPaymentList.
        ApiService apiService = retrofit.create(ApiService.class);

        Call<DAOGetPaymentListPSU> call = apiService.getPaymentList(body);
        call.enqueue(new Callback<DAOGetPaymentListPSU>() {
            @Override
            public void onResponse(Call<DAOGetPaymentListPSU> call, Response<DAOGetPaymentListPSU> response) {
                // Logged under the tag "GetPaymentList", independent of the DAO class name.
                Logger.logService("GetPaymentList",body,response.body());
                if (response.code()==200){
                    DAOGetPaymentListPSU result = response.body();
                    if (result==null){
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody!=null){
                            onCallback.onBodyError(errorBody);
                        }else {
                            onCallback.onBodyErrorIsNull();
                        }
                    }else {
                        // The listener gets the Call with the list result and can cancel or clone
                        // it without holding a separate reference.
                        onCallback.onResponse(call, result);
                    }
                }else if (response.code()==401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    String error = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    // After this callback the cleared token means later calls on a client built
                    // from DefaultHeader may send no valid token until the app stores a new one.
                    onCallback.onTokenExpire(error);
                }else {
                    Utility utility = new Utility();
                    String error = utility.checkHttpStatusCode(response.code());
                    onCallback.onRequestError(error);
                }
            }

            @Override
            public void onFailure(Call<DAOGetPaymentListPSU> call, Throwable t) {
                onCallback.onFailure(t);
            }
        });
    }

    //---------- Payment Unpaid Detail ----------
    public void callGetPaymentUnpaidDetail(BodyGetUnPaidDetail body, final OnCallbackListener onCallback){
        // Forwards a caller-built BodyGetUnPaidDetail; the DAO class spells the word differently,
        // so searches need both spellings.
        ApiService apiService = retrofit.create(ApiService.class);

        Call<DAOGetPaymentUnpaidDetail> call = apiService.getPaymentUnpaidDetail(body);
        call.enqueue(new Callback<DAOGetPaymentUnpaidDetail>() {
            @Override
            public void onResponse(Call<DAOGetPaymentUnpaidDetail> call, Response<DAOGetPaymentUnpaidDetail> response) {
                // Logged under "GetPaymentUnpaidDetail" with both request and response.
                Logger.logService("GetPaymentUnpaidDetail",body,response.body());
                if (response.code()==200){
                    DAOGetPaymentUnpaidDetail result = response.body();
                    if (result==null){
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody!=null){
                            onCallback.onBodyError(errorBody);
                        }else {
                            onCallback.onBodyErrorIsNull();
                        }
                    }else {
                        // The unpaid detail is passed through as parsed, with no filtering of the
                        // returned items.
                        onCallback.onResponse(call, result);
                    }
                }else if (response.code()==401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    String error = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    onCallback.onTokenExpire(error);
                }else {
                    Utility utility = new Utility();
                    String error = utility.checkHttpStatusCode(response.code());
                    // The status message comes from Utility, so changing how codes are worded
                    // means editing checkHttpStatusCode rather than this class.
                    onCallback.onRequestError(error);
                }
            }

            @Override
            public void onFailure(Call<DAOGetPaymentUnpaidDetail> call, Throwable t) {
                onCallback.onFailure(t);
            }
        });
    }

    //---------- Payment Gateway URL ----------
    public void callGetPaymentGatewayURL(BodyGetPaymentGatewayURL body, final OnCallbackListener onCallback){
        // Requests a gateway URL for the body the caller supplies; the URL is returned inside the
        // DAO, and this method does not open or check it.
        ApiService apiService = retrofit.create(ApiService.class);

        Call<DAOGetPaymentGatewayURL> call = apiService.getPaymentGatewayURL(body);
        call.enqueue(new Callback<DAOGetPaymentGatewayURL>() {
            @Override
            public void onResponse(Call<DAOGetPaymentGatewayURL> call, Response<DAOGetPaymentGatewayURL> response) {
                // Logged with the request body, so the logged response includes whatever URL the
                // server returned.
                Logger.logService("GetPaymentGatewayURL",body,response.body());
                if (response.code()==200){
                    DAOGetPaymentGatewayURL result = response.body();
                    if (result==null){
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody!=null){
                            onCallback.onBodyError(errorBody);
                        }else {
                            onCallback.onBodyErrorIsNull();
                        }
                    }else {
                        // The DAO reaches the listener only on status 200 with a parsed body;
                        // other outcomes never carry a URL.
                        onCallback.onResponse(call, result);
                    }
                }else if (response.code()==401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    String error = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    onCallback.onTokenExpire(error);
                }else {
                    Utility utility = new Utility();
                    String error = utility.checkHttpStatusCode(response.code());
                    // A failed gateway lookup produces only a message string, with no partial DAO
                    // for the listener.
                    onCallback.onRequestError(error);
                }
            }

            @Override
            public void onFailure(Call<DAOGetPaymentGatewayURL> call, Throwable t) {
                onCallback.onFailure(t);
            }
        });
    }

    //---------- SetViewReceipt ----------
    public void callSetViewReceipt(final BodyViewReceipt body, final OnCallbackListener onCallback){
        // The body parameter is final, which is not needed here because the anonymous callback
        // below never reads it.
        ApiService apiService = retrofit.create(ApiService.class);

        Call<DAOViewReceipt> call = apiService.setViewReceipt(body);
        call.enqueue(new Callback<DAOViewReceipt>() {
            @Override
            public void onResponse(Call<DAOViewReceipt> call, Response<DAOViewReceipt> response) {
                // Neither request nor response of this call is passed to Logger.logService.
                if (response.code()==200){
                    DAOViewReceipt result = response.body();
                    if (result==null){
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody!=null){
                            onCallback.onBodyError(errorBody);
                        }else {
                            onCallback.onBodyErrorIsNull();
                        }
                    }else {
                        // A non-null DAOViewReceipt is the only signal of success; its contents
                        // are not checked here.
                        onCallback.onResponse(call, result);
                    }
                }else if (response.code()==401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    String error = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    onCallback.onTokenExpire(error);
                }else {
                    Utility utility = new Utility();
                    String error = utility.checkHttpStatusCode(response.code());
                    // Uses the same status mapping as every other method, so the listener's error
                    // handling can be shared across calls.
                    onCallback.onRequestError(error);
                }
            }

            @Override
            public void onFailure(Call<DAOViewReceipt> call, Throwable t) {
                onCallback.onFailure(t);
            }
        });
    }

    //---------- SetPayment ----------
    public void callSetPayment(final BodySetPayment body, final OnCallbackListener onCallback){
        // Submits the caller's BodySetPayment as built; the body is not copied or checked before
        // sending.
        ApiService apiService = retrofit.create(ApiService.class);

        Call<DAOSetPayment> call = apiService.setPayment(body);
        call.enqueue(new Callback<DAOSetPayment>() {
            @Override
            public void onResponse(Call<DAOSetPayment> call, Response<DAOSetPayment> response) {
                // This payment-submitting call is not logged, unlike the payment detail and verify
                // calls below.
                if (response.code()==200){
                    DAOSetPayment result = response.body();
                    if (result==null){
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody!=null){
                            onCallback.onBodyError(errorBody);
                        }else {
                            onCallback.onBodyErrorIsNull();
                        }
                    }else {
                        // The listener receives the server's DAOSetPayment; whether the payment
                        // was accepted has to be read from that object, not from this branch.
                        onCallback.onResponse(call, result);
                    }
                }else if (response.code()==401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    String error = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    onCallback.onTokenExpire(error);
                }else {
                    Utility utility = new Utility();
                    String error = utility.checkHttpStatusCode(response.code());
                    onCallback.onRequestError(error);
                }
            }

            @Override
            public void onFailure(Call<DAOSetPayment> call, Throwable t) {
                // A network failure here means no HTTP response was received, so the client cannot
                // tell from this callback whether the server recorded the payment.
                onCallback.onFailure(t);
            }
        });
    }

    //---------- SetUnlock ----------
    public void callSetUnlock(final BodySetUnlock body, final OnCallbackListener onCallback){
        // The body is final because the callback's log line reads it after the response arrives.
        ApiService apiService = retrofit.create(ApiService.class);

        Call<DAOSetUnlock> call = apiService.setUnlock(body);
        call.enqueue(new Callback<DAOSetUnlock>() {
            @Override
            public void onResponse(Call<DAOSetUnlock> call, Response<DAOSetUnlock> response) {
                // The log tag "UnlockPayment" differs from the method and DAO names, so log
                // searches should use this tag.
                Logger.logService("UnlockPayment",body,response.body());
                if (response.code()==200){
                    DAOSetUnlock result = response.body();
                    if (result==null){
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody!=null){
                            onCallback.onBodyError(errorBody);
                        }else {
                            onCallback.onBodyErrorIsNull();
                        }
                    }else {
                        // Success is reported with the DAOSetUnlock as parsed, with no check of
                        // any status field inside it.
                        onCallback.onResponse(call, result);
                    }
                }else if (response.code()==401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    String error = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    onCallback.onTokenExpire(error);
                }else {
                    Utility utility = new Utility();
                    String error = utility.checkHttpStatusCode(response.code());
                    // Error text for the unlock call comes from the same shared status-code
                    // mapping.
                    onCallback.onRequestError(error);
                }
            }

            @Override
            public void onFailure(Call<DAOSetUnlock> call, Throwable t) {
                onCallback.onFailure(t);
            }
        });
    }

    //---------- SetUpdatePaymentGatewayResult ----------
    public void callSetUpdatePaymentGatewayResult(final BodyUpdatePaymentGatewayResult body, final OnCallbackListener onCallback){
        // Reports a gateway outcome back to the server using the body the caller fills in.
        ApiService apiService = retrofit.create(ApiService.class);

        Call<DAOUpdatePaymentGatewayResult> call = apiService.setUpdatePaymentGatewayResult(body);
        call.enqueue(new Callback<DAOUpdatePaymentGatewayResult>() {
            @Override
            public void onResponse(Call<DAOUpdatePaymentGatewayResult> call, Response<DAOUpdatePaymentGatewayResult> response) {
                // Not logged, so what is sent for the gateway result and what comes back leave no
                // service log entry.
                if (response.code()==200){
                    DAOUpdatePaymentGatewayResult result = response.body();
                    if (result==null){
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody!=null){
                            onCallback.onBodyError(errorBody);
                        }else {
                            onCallback.onBodyErrorIsNull();
                        }
                    }else {
                        // The server's DAOUpdatePaymentGatewayResult is passed on; this class does
                        // not follow it with any further request.
                        onCallback.onResponse(call, result);
                    }
                }else if (response.code()==401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    String error = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    onCallback.onTokenExpire(error);
                }else {
                    Utility utility = new Utility();
                    String error = utility.checkHttpStatusCode(response.code());
                    onCallback.onRequestError(error);
                }
            }

            @Override
            public void onFailure(Call<DAOUpdatePaymentGatewayResult> call, Throwable t) {
                // Failures go out unchanged as the Throwable; there is no retry, and a new attempt
                // needs the caller to call again or clone the Call.
                onCallback.onFailure(t);
            }
        });
    }

    //---------- Payment Detail ----------
    public void callGetPaymentDetail(BodyGetPaymentDetail body, final OnCallbackListener onCallback){
        // Fetches detail for the body the caller supplies; the body is read inside the callback
        // without the final modifier, which Java 8 allows because it is effectively final.
        ApiService apiService = retrofit.create(ApiService.class);

        Call<DAOGetPaymentDetail> call = apiService.getPaymentDetail(body);
        call.enqueue(new Callback<DAOGetPaymentDetail>() {
            @Override
            public void onResponse(Call<DAOGetPaymentDetail> call, Response<DAOGetPaymentDetail> response) {
                // Logged under the short tag "PaymentDetail".
                Logger.logService("PaymentDetail",body,response.body());
                if (response.code()==200){
                    DAOGetPaymentDetail result = response.body();
                    if (result==null){
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody!=null){
                            onCallback.onBodyError(errorBody);
                        }else {
                            onCallback.onBodyErrorIsNull();
                        }
                    }else {
                        // A detail result reaches onResponse only with status 200 and a non-null
                        // body.
                        onCallback.onResponse(call, result);
                    }
                }else if (response.code()==401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    String error = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    onCallback.onTokenExpire(error);
                }else {
                    Utility utility = new Utility();
                    String error = utility.checkHttpStatusCode(response.code());
                    onCallback.onRequestError(error);
                }
            }

            @Override
            public void onFailure(Call<DAOGetPaymentDetail> call, Throwable t) {
                // The Throwable goes to the listener without any conversion, as in every other
                // method here.
                onCallback.onFailure(t);
            }
        });
    }

    //---------- Payment Verify ----------
    public void callGetPaymentVerify(BodyGetPaymentVerify body, final OnCallbackListener onCallback){
        // Sends the caller's verify body; how the server's reply is judged is left to the
        // listener.
        ApiService apiService = retrofit.create(ApiService.class);

        Call<DAOGetPaymentVerify> call = apiService.getPaymentVerify(body);
        call.enqueue(new Callback<DAOGetPaymentVerify>() {
            @Override
            public void onResponse(Call<DAOGetPaymentVerify> call, Response<DAOGetPaymentVerify> response) {
                // Logged under "PaymentVerify" with request and response bodies.
                Logger.logService("PaymentVerify",body,response.body());
                if (response.code()==200){
                    DAOGetPaymentVerify result = response.body();
                    if (result==null){
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody!=null){
                            onCallback.onBodyError(errorBody);
                        }else {
                            onCallback.onBodyErrorIsNull();
                        }
                    }else {
                        // The verify DAO is passed through as parsed; any verdict it holds is not
                        // read in this class.
                        onCallback.onResponse(call, result);
                    }
                }else if (response.code()==401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    String error = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    onCallback.onTokenExpire(error);
                }else {
                    Utility utility = new Utility();
                    String error = utility.checkHttpStatusCode(response.code());
                    // A verify call that fails with a non-401 status gives only a message string
                    // and no DAO.
                    onCallback.onRequestError(error);
                }
            }

            @Override
            public void onFailure(Call<DAOGetPaymentVerify> call, Throwable t) {
                onCallback.onFailure(t);
            }
        });
    }

    //---------- Get 2c2p URL ----------
    public void callGet2c2pRedirectURL(BodyGet2c2pRedirectURL body, final OnCallbackListener onCallback){
        // ApiService names this endpoint callGet2c2pRedirectURL, the same as this method; the DAO
        // uses the capitalised 2C2P spelling.
        ApiService apiService = retrofit.create(ApiService.class);

        Call<DAOGet2C2PRedirectURL> call = apiService.callGet2c2pRedirectURL(body);
        call.enqueue(new Callback<DAOGet2C2PRedirectURL>() {
            @Override
            public void onResponse(Call<DAOGet2C2PRedirectURL> call, Response<DAOGet2C2PRedirectURL> response) {
                // Logged under "PaymentRedirectURL", so the returned redirect address is written
                // to the service log with the request.
                Logger.logService("PaymentRedirectURL",body,response.body());
                if (response.code()==200){
                    DAOGet2C2PRedirectURL result = response.body();
                    if (result==null){
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody!=null){
                            onCallback.onBodyError(errorBody);
                        }else {
                            onCallback.onBodyErrorIsNull();
                        }
                    }else {
                        // The redirect URL reaches the listener only inside the DAO and only on a
                        // 200 with a parsed body.
                        onCallback.onResponse(call, result);
                    }
                }else if (response.code()==401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    String error = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    // As everywhere else here, the token is cleared before onTokenExpire runs, so
                    // the listener can move straight to sign-in without clearing it again.
                    onCallback.onTokenExpire(error);
                }else {
                    Utility utility = new Utility();
                    String error = utility.checkHttpStatusCode(response.code());
                    onCallback.onRequestError(error);
                }
            }

            @Override
            public void onFailure(Call<DAOGet2C2PRedirectURL> call, Throwable t) {
                // Transport errors for the redirect request end here; none of the other listener
                // methods is called for the same Call.
                onCallback.onFailure(t);
            }
        });
    }

}
