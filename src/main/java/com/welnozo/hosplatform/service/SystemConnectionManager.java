/*
 * Wraps the app's REST calls in callback methods that share one Retrofit instance and one Android
 * Context. The constructor picks that instance once: the isAuth flag decides whether it uses
 * Retrofit's default client or the client built by DefaultHeader. Most methods create an
 * ApiService proxy, enqueue an asynchronous call and map the outcome onto listener events. A 200
 * with a parsed body goes to onResponse, and a 200 without one goes to onBodyError or
 * onBodyErrorIsNull. A 401 clears the stored API token before onTokenExpire, other statuses become
 * an onRequestError message, and transport failures reach onFailure. The OTP verification path
 * also sends a Firebase analytics event after the listener runs.
 */
package com.welnozo.hosplatform.service;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.welnozo.hosplatform.activity.auth.dao.DAOGetAuthenURL;
import com.welnozo.hosplatform.activity.drug.body.DrugAllergyBody;
import com.welnozo.hosplatform.activity.drug.body.DrugHistoryBody;
import com.welnozo.hosplatform.activity.drug.body.DrugImageBody;
import com.welnozo.hosplatform.activity.drug.model.DrugAllergyModel;
import com.welnozo.hosplatform.activity.drug.model.DrugHistoryModel;
import com.welnozo.hosplatform.activity.drug.model.DrugImageModel;
import com.welnozo.hosplatform.activity.drug.model.LastPrescriptionModel;
import com.welnozo.hosplatform.activity.setting.changepassword.BodyGetChangePasswordURL;
import com.welnozo.hosplatform.activity.setting.changepassword.DAOGetChangePasswordURL;
import com.welnozo.hosplatform.body.CancelNotificationBody;
import com.welnozo.hosplatform.body.ChangeAppointmentAlertBody;
import com.welnozo.hosplatform.body.ChangeNotificationBody;
import com.welnozo.hosplatform.body.ChangePasswordBody;
import com.welnozo.hosplatform.body.ChangeUserLangBody;
import com.welnozo.hosplatform.body.CheckOtpAnalyticBody;
import com.welnozo.hosplatform.body.CheckOtpBody;
import com.welnozo.hosplatform.body.ForgetPasswordBody;
import com.welnozo.hosplatform.body.LoginBody;
import com.welnozo.hosplatform.body.LoginPinCodeBody;
import com.welnozo.hosplatform.body.RefreshTokenBody;
import com.welnozo.hosplatform.body.RequestOtpSignUpBody;
import com.welnozo.hosplatform.body.ResetPasswordBody;
import com.welnozo.hosplatform.body.SignUpUSerBody;
import com.welnozo.hosplatform.body.UserUploadProfileBody;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.listener.OnLoginListener;
import com.welnozo.hosplatform.model.AcceptTerm;
import com.welnozo.hosplatform.model.BasicAnalyticResponse;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.model.DeleteAccountBody;
import com.welnozo.hosplatform.model.ForgetPasswordResponse;
import com.welnozo.hosplatform.model.GeneralInformationResponse;
import com.welnozo.hosplatform.model.HomeDataResponse;
import com.welnozo.hosplatform.model.LoginResponse;
import com.welnozo.hosplatform.model.MasterDataResponse;
import com.welnozo.hosplatform.model.MenuConfigResponse;
import com.welnozo.hosplatform.model.NeedUpdateTerm;
import com.welnozo.hosplatform.model.NeedUpdateTermResponse;
import com.welnozo.hosplatform.model.NewsResponse;
import com.welnozo.hosplatform.model.NotificationResponse;
import com.welnozo.hosplatform.model.ProfileResponse;
import com.welnozo.hosplatform.model.RefreshTokenResponse;
import com.welnozo.hosplatform.model.RequestOtpSignUpResponse;
import com.welnozo.hosplatform.model.TermsModel;
import com.welnozo.hosplatform.model.VerifyOtpForgetPasswordResponse;
import com.welnozo.hosplatform.util.ErrorParser;
import com.welnozo.hosplatform.util.Logger;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Apart from the two fields below, an instance keeps no per-request state, so one object can issue
 * any number of calls. Each callback reads mCtx only when its response arrives, so the Context
 * passed in must still be usable at that later time.
 */
public class SystemConnectionManager {

    /**
     * Set once in the constructor and not reassigned anywhere in this class. Every request method
     * calls create on it, so whether requests go through DefaultHeader's client depends only on
     * the isAuth flag given at construction.
     */
    Retrofit customRetrofit;
    /**
     * The Context kept here is used later inside callbacks to build Utility, ErrorParser,
     * StoreData and MyFirebaseAnalytics objects, and it feeds the asAnalytic body conversions.
     */
    private Context mCtx;

    /**
     * isAuth chooses between the two Retrofit setups below. Both share the same base URL and Gson
     * converter, so response models are parsed the same way and only the HTTP client differs
     * between them.
     */
    public SystemConnectionManager(Context mCtx, boolean isAuth) {
        this.mCtx = mCtx;

        // The base URL is whatever Utility.serverUrl returns for this default. Retrofit's baseUrl
        // rejects a value that is not a valid HTTP URL or whose path does not end in a slash, so
        // any replacement value must keep the trailing slash.
        final String BASE_URL = Utility.serverUrl("https://api.hospital.example/ws/rest/");

        // With no client given, Retrofit builds a plain OkHttpClient of its own, so nothing
        // configured by DefaultHeader applies to calls made through this instance.
        if (!isAuth) {
            //no need to auth
            customRetrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        } else {
            // client() takes an OkHttpClient, so DefaultHeader(mCtx).header() must yield a builder
            // whose build() produces that client. Every call made through this instance then
            // passes through it.
            customRetrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(new DefaultHeader(mCtx).header().build())
                    .build();
        }
    }

    /**
     * Fetches TermsModel through getTermsCondition with the fixed argument "0". The parsed model
     * is handed to onResponse together with the Call that produced it.
     */
    public void callTermsCondition(final OnCallbackListener listener) {
        // create returns a dynamic proxy for ApiService. Calling getTermsCondition on it only
        // prepares a Call, and nothing is sent until enqueue runs.
        ApiService request = customRetrofit.create(ApiService.class);
        Call<TermsModel> call = request.getTermsCondition("0");
        // enqueue sends the request in the background and returns at once. Later, exactly one of
        // onResponse or onFailure runs, so this method never reports a result synchronously to its
        // caller.
        call.enqueue(new Callback<TermsModel>() {
            @Override
            public void onResponse(Call<TermsModel> call, Response<TermsModel> response) {
                // Only status 200 counts as success here. Other 2xx codes such as 201 or 204 fall
                // through to the last branch and reach onRequestError with the message
                // checkHttpStatusCode gives for them.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    TermsModel ws = response.body();
                    // A 200 can still produce a null body, for example when the server returns the
                    // JSON literal null. This branch keeps such a result away from onResponse, so
                    // onResponse always receives a non-null model.
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    // For any other status, such as 404 or 500, checkHttpStatusCode maps the code
                    // to the text passed to onRequestError. The error body itself is not read on
                    // this path.
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<TermsModel> call, Throwable t) {
                // onFailure covers cases with no HTTP status to inspect, such as a network error,
                // a timeout or an exception while converting the body. The Throwable is passed on
                // unchanged.
                listener.onFailure(t);
            }
        });
    }


    /**
     * Requests master data through getMasterData and reports a MasterDataResponse. It follows the
     * same four-way outcome as callTermsCondition.
     */
    public void callGetMasterData(final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);


        // The platform value is fixed, so this method cannot request data for another platform
        // name.
        String platform = "Android";
        Call<MasterDataResponse> call = request.getMasterData(platform);
        call.enqueue(new Callback<MasterDataResponse>() {
            @Override
            public void onResponse(Call<MasterDataResponse> call, Response<MasterDataResponse> response) {
                // The status is tested before the body is read because Retrofit fills body() only
                // for successful replies. On a 401 or 500, body() would simply be null.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    MasterDataResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            // onBodyError receives the raw ResponseBody. Whoever handles it must
                            // read and close it, because an OkHttp ResponseBody can be consumed
                            // only once.
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<MasterDataResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Also returns a MasterDataResponse, but through getSekMasterData, which additionally receives
     * the value StoreData holds from getCurrentDateMasterData.
     */
    public void callGetSekData(final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);

        String platform = "Android";

        // The stored value is cast to long and boxed. If the getter returns a floating type, the
        // fraction is dropped, so 1700000000.9 is sent as 1700000000. The box is never null
        // because it wraps a primitive.
        Long timeStamp = (long) StoreData.with(mCtx).getCurrentDateMasterData();
        // String concatenation turns the Long into decimal text, for example 1700000000 becomes
        // "1700000000", before it is passed as the second argument.
        Call<MasterDataResponse> call = request.getSekMasterData(platform, ""+timeStamp);
        call.enqueue(new Callback<MasterDataResponse>() {
            @Override
            public void onResponse(Call<MasterDataResponse> call, Response<MasterDataResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    MasterDataResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<MasterDataResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Fetches the menu configuration through getSystemMenuConfig with the fixed argument "0" and
     * reports a MenuConfigResponse.
     */
    public void callGetSystemMenuConfig(final OnCallbackListener listener) {
        ApiService request = customRetrofit.create(ApiService.class);

        Long timeStamp = (long) StoreData.with(mCtx).getCurrentDateMenuConfig();

        Call<MenuConfigResponse> call = request.getSystemMenuConfig("0");
        call.enqueue(new Callback<MenuConfigResponse>() {
            @Override
            public void onResponse(Call<MenuConfigResponse> call, Response<MenuConfigResponse> response) {
                // The same three-way split as above: 200 success, 401 token expiry, and every
                // other code as a request error.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    MenuConfigResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<MenuConfigResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Sends the NeedUpdateTerm object through needUpdateTerm and reports a NeedUpdateTermResponse.
     * The object is final because the callback reads it again for logging.
     */
    public void callNeedUpdateTerm(final NeedUpdateTerm acceptTerm, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<NeedUpdateTermResponse> call = request.needUpdateTerm(acceptTerm);
        call.enqueue(new Callback<NeedUpdateTermResponse>() {
            @Override
            public void onResponse(Call<NeedUpdateTermResponse> call, Response<NeedUpdateTermResponse> response) {
                // Logging runs before the status check, so it sees every reply. For non-2xx
                // replies body() is null, and the log records null rather than the error content.
                Logger.logService("Need Update Term", acceptTerm, response.body());
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    NeedUpdateTermResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {

                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<NeedUpdateTermResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Posts the AcceptTerm object through acceptTerm. A BasicResponse passed to onResponse only
     * means a 200 with a parsable body arrived, so callers still have to read whatever result the
     * BasicResponse itself carries.
     */
    public void callAcceptTerm(AcceptTerm term, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<BasicResponse> call = request.acceptTerm(term);
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    BasicResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Loads home data for hnNo, which is passed straight to getHomeData. hnNo is final because the
     * callback logs it alongside the parsed body.
     */
    public void callGetHomeData(final String hnNo, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<HomeDataResponse> call = request.getHomeData(hnNo);
        call.enqueue(new Callback<HomeDataResponse>() {
            @Override
            public void onResponse(Call<HomeDataResponse> call, Response<HomeDataResponse> response) {
                // The label "GetHome" ties this log line to the request value hnNo, so one log
                // entry shows both what was asked for and what came back.
                Logger.logService("GetHome", hnNo, response.body());
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    HomeDataResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<HomeDataResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Sends the SignUpUSerBody through signUpUser and reports a BasicResponse. A 401 here still
     * clears the stored API token, as it does in every request method of this class.
     */
    public void callSignUp(SignUpUSerBody body, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<BasicResponse> call = request.signUpUser(body);
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    BasicResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    // ErrorParser reads the error body at this point. Because a ResponseBody can
                    // be read only once, no later code should call response.errorBody() and expect
                    // content.
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    public void callRequestOtpSignUpAnalytic(
            RequestOtpSignUpBody body,
            final OnCallbackListener listener) {

        body.asAnalytic(mCtx);
    }

    /**
     * Shared status mapping for OTP sign-up replies, used by callRequestOtpSignUpNonAnalytic.
     * Because it is generic in resp, a Call for any subtype of RequestOtpSignUpResponse can be
     * handed to it without casting.
     */
    public <
            body extends RequestOtpSignUpBody,
            resp extends RequestOtpSignUpResponse
            > void onCallRequestOtpSignUpResponse(
            OnCallbackListener listener,
            Call<resp> call,
            Response<resp> response
    ) {
        // The branches match the inline handlers elsewhere: 200 with or without a body, then 401,
        // then everything else. Because 200 and 401 are tested first, any other code, including
        // other 2xx codes, ends in onRequestError.
        if (response.code() == HttpURLConnection.HTTP_OK) {
            RequestOtpSignUpResponse ws = response.body();
            if (ws == null) {
                ResponseBody responseBody = response.errorBody();
                if (responseBody != null) {
                    listener.onBodyError(responseBody);
                } else {
                    listener.onBodyErrorIsNull();
                }
            } else {
                // The listener receives the same Call object Retrofit handed to the callback, just
                // as it does with the inline handlers.
                listener.onResponse(call, ws);
            }
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            Utility utility = new Utility(mCtx);
            utility.clearApiToken();
            String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
            listener.onTokenExpire(jsonResponse);
        } else {
            Utility utility = new Utility(mCtx);
            String errMsg = utility.checkHttpStatusCode(response.code());
            listener.onRequestError(errMsg);
        }
    }

    /**
     * Converts the body with asAnalytic(mCtx) and passes the result to
     * callRequestOtpSignUpAnalytic. This compiles only because asAnalytic returns a
     * RequestOtpSignUpBody or a subtype of it.
     */
    public void callRequestOtpSignUp(RequestOtpSignUpBody body, final OnCallbackListener listener) {
        callRequestOtpSignUpAnalytic(body.asAnalytic(mCtx), listener);
    }


    /**
     * Sends the body to requestVerifyForSignup unconverted and delegates status handling to
     * onCallRequestOtpSignUpResponse. Listener outcomes therefore match callOTP4SignUp, which uses
     * the same endpoint but also logs the request and reply.
     */
    public void callRequestOtpSignUpNonAnalytic(RequestOtpSignUpBody body, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<RequestOtpSignUpResponse> call = request.requestVerifyForSignup(body);
        call.enqueue(new Callback<RequestOtpSignUpResponse>() {
            @Override
            public void onResponse(Call<RequestOtpSignUpResponse> call, Response<RequestOtpSignUpResponse> response) {
                // Delegating keeps the status mapping in one place, so a change to how sign-up OTP
                // replies are classified only has to be made once.
                onCallRequestOtpSignUpResponse(listener, call, response);
            }

            @Override
            public void onFailure(Call<RequestOtpSignUpResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Sends the "VerifyToSignUp" event with code "012" through sendAnalyticNonUserId. The
     * parameter text is built from status and logID alone, so status "Y" and logID "42" give
     * "Status|Y,LogID|42".
     */
    public void logSignUpAnalytic(
            String dateTime,
            String deviceId,
            String ipAddress,
            String osVersion,
            String appVersion,
            String status,
            String logID
    ) {
        // A new MyFirebaseAnalytics is built from mCtx on each call, and nothing is kept between
        // events.
        MyFirebaseAnalytics analytics = new MyFirebaseAnalytics(mCtx);

        // Keys and values are joined with | and pairs with a comma. A null status or logID is
        // concatenated as the literal text "null" rather than failing.
        analytics.sendAnalyticNonUserId(
                "VerifyToSignUp",
                "012",
                "Status|" + status +
                        "," + "LogID|" + logID
        );
    }

    /**
     * Same shape as logSignUpAnalytic, but for the "VerifyOTP" event with code "011".
     * callVerifyOTPAnalytic passes status "Y" or "N", so a rejected OTP with log id 7 yields
     * "Status|N,LogID|7".
     */
    public void logVerifyOtpAnalytic(
            String dateTime,
            String deviceId,
            String ipAddress,
            String osVersion,
            String appVersion,
            String status,
            String logId
    ) {
        MyFirebaseAnalytics analytics = new MyFirebaseAnalytics(mCtx);

        analytics.sendAnalyticNonUserId(
                "VerifyOTP",
                "011",
                "Status|" + status +
                        "," + "LogID|" + logId
        );
    }

    /**
     * Sends the ForgetPasswordBody through requestVerifyForgetPassword and reports a
     * ForgetPasswordResponse. Neither the request nor the reply is logged on this path.
     */
    public void callRequestVerifyForgetPassword(ForgetPasswordBody body, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<ForgetPasswordResponse> call = request.requestVerifyForgetPassword(body);
        // Like the other handlers, this callback only forwards results and keeps no state, so
        // several forget-password requests may be in flight at once without interfering.
        call.enqueue(new Callback<ForgetPasswordResponse>() {
            @Override
            public void onResponse(Call<ForgetPasswordResponse> call, Response<ForgetPasswordResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    ForgetPasswordResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<ForgetPasswordResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Uses the same requestVerifyForSignup endpoint as callRequestOtpSignUpNonAnalytic but handles
     * the reply inline. It also logs the request body and parsed reply under the label "user/otp".
     */
    public void callOTP4SignUp(final RequestOtpSignUpBody requestOtpSignUpBody, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<RequestOtpSignUpResponse> call = request.requestVerifyForSignup(requestOtpSignUpBody);
        call.enqueue(new Callback<RequestOtpSignUpResponse>() {
            @Override
            public void onResponse(Call<RequestOtpSignUpResponse> call, Response<RequestOtpSignUpResponse> response) {
                // The request body is logged together with the reply, which is why the parameter
                // is declared final for use inside the callback.
                Logger.logService("user/otp", requestOtpSignUpBody, response.body());
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    RequestOtpSignUpResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<RequestOtpSignUpResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Reuses RequestOtpSignUpBody and RequestOtpSignUpResponse for the
     * requestVerifyForDeleteAccount endpoint, so the same body class serves both the sign-up and
     * account-deletion OTP requests.
     */
    public void callOTPForDeleteAccount(final RequestOtpSignUpBody requestOtpSignUpBody, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<RequestOtpSignUpResponse> call = request.requestVerifyForDeleteAccount(requestOtpSignUpBody);
        call.enqueue(new Callback<RequestOtpSignUpResponse>() {
            @Override
            public void onResponse(Call<RequestOtpSignUpResponse> call, Response<RequestOtpSignUpResponse> response) {
                // The log label matches the one in callOTP4SignUp, so in the logs the two requests
                // differ only in their payloads.
                Logger.logService("user/otp", requestOtpSignUpBody, response.body());
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    RequestOtpSignUpResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<RequestOtpSignUpResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Verifies an OTP through verifyOTPForgot and reports a VerifyOtpForgetPasswordResponse.
     * Unlike callVerifyOTP, it sends the CheckOtpBody unconverted and records no analytics.
     */
    public void callVerifyOTPForgot(CheckOtpBody body, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<VerifyOtpForgetPasswordResponse> call = request.verifyOTPForgot(body);
        call.enqueue(new Callback<VerifyOtpForgetPasswordResponse>() {
            @Override
            public void onResponse(Call<VerifyOtpForgetPasswordResponse> call, Response<VerifyOtpForgetPasswordResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    VerifyOtpForgetPasswordResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<VerifyOtpForgetPasswordResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Sends the ResetPasswordBody through resetPassword. A 200 with a parsable reply reaches
     * onResponse, so whether the reset took effect must be read from the BasicResponse.
     */
    public void callResetPassword(ResetPasswordBody body, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<BasicResponse> call = request.resetPassword(body);
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    BasicResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Shared status mapping for both OTP verification paths. resp is bounded by BasicResponse, and
     * callVerifyOTPAnalytic passes a Call of BasicAnalyticResponse, so that class must extend
     * BasicResponse for this to compile.
     */
    public <
            body extends CheckOtpBody,
            resp extends BasicResponse
            > void onCallVerifyOTPResponse(OnCallbackListener listener, Call<resp> call, Response<resp> response) {
        if (response.code() == HttpURLConnection.HTTP_OK) {
            // The body is read as the base type BasicResponse, so onResponse gets the subtype
            // instance unchanged and callers can cast it to the analytic form when they need its
            // extra fields.
            BasicResponse ws = response.body();
            if (ws == null) {
                ResponseBody responseBody = response.errorBody();
                if (responseBody != null) {
                    listener.onBodyError(responseBody);
                } else {
                    listener.onBodyErrorIsNull();
                }
            } else {
                listener.onResponse(call, ws);
            }
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            Utility utility = new Utility(mCtx);
            utility.clearApiToken();
            String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
            listener.onTokenExpire(jsonResponse);
        } else {
            Utility utility = new Utility(mCtx);
            String errMsg = utility.checkHttpStatusCode(response.code());
            listener.onRequestError(errMsg);
        }
    }

    /**
     * Entry point for OTP verification. It converts the CheckOtpBody into its analytic form using
     * mCtx and sends that form, so each verification attempt that gets a reply is followed by an
     * analytics event.
     */
    public void callVerifyOTP(CheckOtpBody body, final OnCallbackListener listener) {

        CheckOtpAnalyticBody analyticBody = body.asAnalytic(mCtx);

        callVerifyOTPAnalytic(analyticBody, listener);
    }

    /**
     * Sends the analytic request through verifyOTPAnalytic. The reply is classified by
     * onCallVerifyOTPResponse and then reported to Firebase through logVerifyOtpAnalytic.
     */
    public void callVerifyOTPAnalytic(CheckOtpAnalyticBody request, final OnCallbackListener listener) {
        final ApiService api = customRetrofit.create(ApiService.class);
        // The parameter is copied into a final local so the anonymous callback can read its device
        // and version fields when the reply arrives.
        final CheckOtpAnalyticBody req = request;

        Call<BasicAnalyticResponse> call = api.verifyOTPAnalytic(req);
        call.enqueue(new Callback<BasicAnalyticResponse>() {
            @Override
            public void onResponse(Call<BasicAnalyticResponse> call, Response<BasicAnalyticResponse> response) {
                // Logging comes first, so the log shows the reply even if the listener below
                // throws.
                Logger.logService("callVerifyOTPAnalytic", req, response.body());
                // The listener is notified before the analytics event is built, so its outcome
                // does not depend on the analytics step succeeding.
                onCallVerifyOTPResponse(listener, call, response);

                // Seconds since the epoch as text, obtained by integer division, so 1700000000123
                // ms becomes "1700000000". It is passed on as the dateTime argument.
                String timestamp = Long.toString(System.currentTimeMillis() / 1000);

                // On a non-2xx reply body() is null, so getLogId throws a NullPointerException
                // that the catch below absorbs and no event is sent. Any exception from the
                // analytics call is absorbed the same way and never reaches the listener.
                try {
                    String logId = response.body().getLogId();

                    // status is "Y" when the reply's isStatus() is true and "N" otherwise. The
                    // device, IP, OS and app version values come from the analytic request rather
                    // than from the reply.
                    logVerifyOtpAnalytic(
                            timestamp,
                            req.getDeviceId(),
                            req.getIpAddress(),
                            req.getOsVersion(),
                            req.getAppVersion(),
                            response.body().isStatus() ? "Y" : "N",
                            logId
                    );
                } catch (Exception err) {
                    // nothing
                }
            }

            @Override
            public void onFailure(Call<BasicAnalyticResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Sends the plain CheckOtpBody through verifyOTP and reuses onCallVerifyOTPResponse. Listener
     * outcomes match callVerifyOTPAnalytic, but nothing is logged and no analytics event follows.
     */
    public void callVerifyOTPNonAnalytic(CheckOtpBody body, final OnCallbackListener listener) {
        final ApiService api = customRetrofit.create(ApiService.class);
        Call<BasicResponse> call = api.verifyOTP(body);
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                onCallVerifyOTPResponse(listener, call, response);
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Logs in with a LoginBody and reports a LoginResponse through OnCallbackListener. Any
     * non-200, non-401 status, including 610, goes to onRequestError here.
     */
    public void callLogin(final LoginBody loginBody, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<LoginResponse> call = request.login(loginBody);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Unlike the other logged calls, this one passes the whole Retrofit Response to
                // the logger, not just the parsed body.
                Logger.logService("Login", loginBody, response);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    LoginResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Same login request as callLogin, but reported through OnLoginListener, which receives plain
     * strings on failure instead of Throwables or raw error bodies.
     */
    public void callLogin2(final LoginBody loginBody, final OnLoginListener<LoginResponse> listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<LoginResponse> call = request.login(loginBody);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                Logger.logService("Login2", loginBody, response.body());
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    LoginResponse ws = response.body();
                    if (ws == null) {
                        // A 200 without a parsed body is treated as a connection problem and
                        // reported with the fixed Thai message that onFailure below also uses.
                        listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อ" +
                                "เครือข่ายและลองอีกครั้ง");
                    } else {
                        listener.onSuccess(ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {

                    // The 401 path is identical to callLogin: the token is cleared, then the
                    // parsed error body goes to onTokenExpire.
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);

                } else if (response.code() == 610) {
                    listener.onPasswordDueDate(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {

                    // Built with the no-argument Utility constructor, unlike the mCtx-based
                    // instance in the 401 branch above.
                    Utility utility = new Utility();
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onFail(errMsg);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // The Throwable is dropped and the listener gets only the fixed message, so
                // timeouts and other network errors look the same to the caller.
                listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อ" +
                        "เครือข่ายและลองอีกครั้ง");
            }
        });
    }


    /**
     * Fetches a DAOGetAuthenURL with no request arguments. The null check is written
     * positive-first but leads to the same three outcomes as the other handlers.
     */
    public void getAuthenURL(final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<DAOGetAuthenURL> call = request.getAuthenURL();
        call.enqueue(new Callback<DAOGetAuthenURL>() {
            @Override
            public void onResponse(Call<DAOGetAuthenURL> call, Response<DAOGetAuthenURL> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    DAOGetAuthenURL ws = response.body();
                    if (ws != null) {
                        listener.onResponse(call, ws);
                    } else {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    // Here the 401 payload is the HTTP reason phrase from response.message(), not
                    // the error body parsed by ErrorParser. The phrase is typically "Unauthorized"
                    // and is empty over HTTP/2.
                    String jsonResponse = response.message();
                    listener.onTokenExpire(jsonResponse);
                } else {
                    // The no-argument Utility constructor is used for the status message, as in
                    // callLogin2.
                    Utility utility = new Utility();
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }

            }

            @Override
            public void onFailure(Call<DAOGetAuthenURL> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Sends a BodyGetChangePasswordURL through getChangePasswordURL and reports a
     * DAOGetChangePasswordURL. Its error handling mirrors getAuthenURL, including the
     * reason-phrase 401 payload.
     */
    public void getChangePasswordURL(BodyGetChangePasswordURL url, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<DAOGetChangePasswordURL> call = request.getChangePasswordURL(url);
        call.enqueue(new Callback<DAOGetChangePasswordURL>() {
            @Override
            public void onResponse(Call<DAOGetChangePasswordURL> call, Response<DAOGetChangePasswordURL> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    DAOGetChangePasswordURL ws = response.body();
                    if (ws != null) {
                        listener.onResponse(call, ws);
                    } else {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = response.message();
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility();
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }

            }

            @Override
            public void onFailure(Call<DAOGetChangePasswordURL> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Logs in with a LoginPinCodeBody through loginPincode. It yields the same LoginResponse type
     * as callLogin, so code that handles onResponse can treat both logins alike.
     */
    public void callLoginPinCode(final LoginPinCodeBody body, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<LoginResponse> call = request.loginPincode(body);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Unlike callLogin2, this handler has no 610 branch; that status goes to
                // onRequestError like any other code.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    LoginResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Passes the fixed "0" and the caller's int status to getSystemGeneralInformation. status is
     * forwarded as given, with no range check here.
     */
    public void callGetSystemGeneralInformation(int status, final OnCallbackListener listener) {
        ApiService request = customRetrofit.create(ApiService.class);
        Call<GeneralInformationResponse> call = request.getSystemGeneralInformation("0", status);
        call.enqueue(new Callback<GeneralInformationResponse>() {
            @Override
            public void onResponse(Call<GeneralInformationResponse> call, Response<GeneralInformationResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    GeneralInformationResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<GeneralInformationResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Loads news through getSystemNews with the fixed argument "0" and reports a NewsResponse.
     */
    public void callGetSystemNews(final OnCallbackListener listener) {
        ApiService request = customRetrofit.create(ApiService.class);
        Call<NewsResponse> call = request.getSystemNews("0");
        call.enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    NewsResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Wraps hn in a DrugAllergyBody and posts it through getDrugAllergy. hn is final because the
     * callback logs it with the parsed body.
     */
    public void callGetDrugAllergy(final String hn, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        DrugAllergyBody body = new DrugAllergyBody(hn);
        Call<DrugAllergyModel> call = request.getDrugAllergy(body);
        call.enqueue(new Callback<DrugAllergyModel>() {
            @Override
            public void onResponse(Call<DrugAllergyModel> call, Response<DrugAllergyModel> response) {
                Logger.logService("GetDrugAllergy", hn, response.body());
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    DrugAllergyModel ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<DrugAllergyModel> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Reuses DrugAllergyBody, which holds only hn, as the request for getLastPrescription.
     */
    public void callGetLastPrescription(final String hn, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        DrugAllergyBody body = new DrugAllergyBody(hn);
        Call<LastPrescriptionModel> call = request.getLastPrescription(body);
        call.enqueue(new Callback<LastPrescriptionModel>() {
            @Override
            public void onResponse(Call<LastPrescriptionModel> call, Response<LastPrescriptionModel> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    LastPrescriptionModel lastPrescriptionModel = response.body();
                    // Gson serialises a null model as the text "null", so this log line can run
                    // before the null check without throwing.
                    Log.e("lastPrescriptionModel", new Gson().toJson(lastPrescriptionModel));
                    if (lastPrescriptionModel == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, lastPrescriptionModel);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<LastPrescriptionModel> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Packs hn, fromDate, toDate and drugCode into a DrugHistoryBody in that order. No parsing or
     * validation of the dates happens here, so the strings are sent exactly as passed in.
     */
    public void callGetDrugHistory(final String hn, String fromDate, String toDate, String drugCode, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        DrugHistoryBody body = new DrugHistoryBody(hn, fromDate, toDate, drugCode);
        Call<DrugHistoryModel> call = request.getDrugHistory(body);
        call.enqueue(new Callback<DrugHistoryModel>() {
            @Override
            public void onResponse(Call<DrugHistoryModel> call, Response<DrugHistoryModel> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    DrugHistoryModel ws = response.body();
                    // Written at error level even on success, so this line appears in filtered
                    // error logs for every 200 reply.
                    Log.e("drugHistoryModel", new Gson().toJson(ws));
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<DrugHistoryModel> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Unlike the other drug calls, hn is read from StoreData when the call is made rather than
     * taken as a parameter. The request therefore uses whichever hn is stored at that moment.
     */
    public void callGetDrugImage(final String drugCode, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        // The hn value is fixed into the body before enqueue, so changing the stored hn afterwards
        // does not affect a request that is already in flight.
        DrugImageBody body = new DrugImageBody(StoreData.with(mCtx).getHnNo(), drugCode);
        Call<DrugImageModel> call = request.getDrugImage(body);
        call.enqueue(new Callback<DrugImageModel>() {
            @Override
            public void onResponse(Call<DrugImageModel> call, Response<DrugImageModel> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    DrugImageModel ws = response.body();
                    Log.e("drugImageModel", new Gson().toJson(ws));
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<DrugImageModel> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * getPatientProfile takes no argument, so nothing in this method identifies the patient, and
     * the reply comes back as a ProfileResponse.
     */
    public void callGetPatientProfile(final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<ProfileResponse> call = request.getPatientProfile();
        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    ProfileResponse profileResponse = response.body();
                    if (profileResponse == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, profileResponse);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Calls logout and reports a BasicResponse. Only the 401 branch touches the stored token, so
     * clearing local session data after a successful logout is left to the listener.
     */
    public void callLogout(final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<BasicResponse> call = request.logout();
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    BasicResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Sends ChangePasswordBody through ApiService's ChangePassword method. A 401 reply clears the
     * stored token, as it does in every other request method.
     */
    public void callChangePassword(ChangePasswordBody body, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<BasicResponse> call = request.ChangePassword(body);
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    BasicResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Fetches notifications for hnNo and logs hnNo with the parsed body on every reply, including
     * non-2xx ones where the body is null.
     */
    public void callGetNotificationList(final String hnNo, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<NotificationResponse> call = request.getNotificationList(hnNo);
        call.enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                Logger.logService("GetNoti", hnNo, response.body());
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    NotificationResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {
                // The failure is logged before the listener runs; no other onFailure in this class
                // logs the Throwable.
                Logger.e("GetNoti" + t.toString());

                listener.onFailure(t);
            }
        });
    }


    /**
     * Sends ChangeUserLangBody through changeUserLang and reports a BasicResponse. Any language
     * switch done on the device side is left to the listener.
     */
    public void callChangeUserLang(ChangeUserLangBody body, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<BasicResponse> call = request.changeUserLang(body);
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    BasicResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Sends CancelNotificationBody through cancelNotification and reports a BasicResponse, using
     * the same status mapping as the other BasicResponse calls.
     */
    public void callCancelNotification(CancelNotificationBody body, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<BasicResponse> call = request.cancelNotification(body);
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    BasicResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Sends ChangeNotificationBody through changeNotification. The body is final so the callback
     * can log it next to the reply.
     */
    public void callChangeNotification(final ChangeNotificationBody changeNotificationBody, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<BasicResponse> call = request.changeNotification(changeNotificationBody);
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                // Logged before classification, so failed replies also appear in the log, with a
                // null body.
                Logger.logService("ChangeNoti", changeNotificationBody, response.body());


                if (response.code() == HttpURLConnection.HTTP_OK) {
                    BasicResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Exchanges a RefreshTokenBody for a RefreshTokenResponse. A 401 from this call clears the
     * stored API token and raises onTokenExpire, so a rejected refresh leaves no token behind.
     */
    public void callRefreshToken(RefreshTokenBody body, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<RefreshTokenResponse> call = request.refreshToken(body);
        call.enqueue(new Callback<RefreshTokenResponse>() {
            @Override
            public void onResponse(Call<RefreshTokenResponse> call, Response<RefreshTokenResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    RefreshTokenResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        // Storing the new token carried by the RefreshTokenResponse is left to the
                        // listener; this callback only forwards the response.
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<RefreshTokenResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Sends ChangeAppointmentAlertBody through changeAlert and reports a BasicResponse with the
     * usual four-way outcome.
     */
    public void callChangeAlert(ChangeAppointmentAlertBody body, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<BasicResponse> call = request.changeAlert(body);
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    BasicResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Sends UserUploadProfileBody through userUploadProfile. The whole body goes as one request,
     * with no progress reporting.
     */
    public void callUserUploadProfile(UserUploadProfileBody body, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<BasicResponse> call = request.userUploadProfile(body);
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    BasicResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Sends DeleteAccountBody through deleteAccount. body is read inside the anonymous callback,
     * which Java allows because the parameter is effectively final, so reassigning it in this
     * method would stop the code compiling.
     */
    public void deleteAccount(DeleteAccountBody body, final OnCallbackListener listener) {
        final ApiService request = customRetrofit.create(ApiService.class);
        Call<BasicResponse> call = request.deleteAccount(body);
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                // The request body is logged with the parsed reply before the status is checked,
                // so every outcome of a deletion attempt leaves a log line.
                Logger.logService("DeleteAccount", body, response.body());

                if (response.code() == HttpURLConnection.HTTP_OK) {
                    BasicResponse ws = response.body();
                    if (ws == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, ws);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    String jsonResponse = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(jsonResponse);
                } else {
                    Utility utility = new Utility(mCtx);
                    String errMsg = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errMsg);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }
}
