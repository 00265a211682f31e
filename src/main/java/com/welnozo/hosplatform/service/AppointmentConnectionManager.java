/*
 * Sends appointment, journey, check-in, postpone and answer-history requests through one Retrofit
 * instance and turns each outcome into a single OnCallbackListener callback. Every method creates
 * the service proxy, enqueues the call and sorts the result: status 200 with a converted body goes
 * to onResponse, 200 without one to onBodyError or onBodyErrorIsNull, 401 clears the stored API
 * token and then calls onTokenExpire, any other status calls onRequestError with a status-based
 * message, and a transport failure calls onFailure. The context and Retrofit instance are set once
 * in the constructor and shared by all methods, so the header choice made there holds for the
 * object's life.
 */
package com.welnozo.hosplatform.service;

import android.content.Context;

import com.welnozo.hosplatform.activity.appointment.DAOSendPostpone;
import com.welnozo.hosplatform.activity.appointment.body.BodyGetAnswerHistory;
import com.welnozo.hosplatform.activity.appointment.body.BodySendPostpone;
import com.welnozo.hosplatform.activity.appointment.dao.DAOGetAnswerHistory;
import com.welnozo.hosplatform.activity.journey.JourneyBody;
import com.welnozo.hosplatform.activity.journey.JourneyListDao;
import com.welnozo.hosplatform.body.AppointmentDetailBody;
import com.welnozo.hosplatform.body.AppointmentListBody;
import com.welnozo.hosplatform.body.CheckInLogBody;
import com.welnozo.hosplatform.body.CheckinVerifyBody;
import com.welnozo.hosplatform.body.ClinicCodeResponseBody;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.AppointmentDetailResponse;
import com.welnozo.hosplatform.model.AppointmentListResponse;
import com.welnozo.hosplatform.model.CheckInConfigModel;
import com.welnozo.hosplatform.model.CheckInLogModel;
import com.welnozo.hosplatform.model.CheckInQuestionAnswerModel;
import com.welnozo.hosplatform.model.CheckinVerifyResponseModel;
import com.welnozo.hosplatform.model.ClinicCodeResponseModel;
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
 * Holds no per-request state: each method works only with locals and the shared Retrofit, so one
 * instance can have several requests in flight and their callbacks can arrive in any order.
 */
public class AppointmentConnectionManager {

    /**
     * Used on the 401 path to clear the token and build ErrorParser, and in the constructor to
     * read header values.
     */
    private Context mCtx;
    /**
     * Assigned in either constructor branch and never replaced; every request method creates its
     * service proxy from it, so base URL, Gson conversion and client are the same for all calls.
     */
    private Retrofit retrofit;

    // With pControlHeader set, requests carry the stored API token and language headers
    public AppointmentConnectionManager(Context mCtx, boolean pControlHeader) {
        this.mCtx = mCtx;
        if (pControlHeader) {
            // DefaultHeader reads the token and language from storage at this moment, so a token
            // saved after construction reaches requests only through a newly built manager.
            retrofit = new Retrofit.Builder()
                .baseUrl(Utility.serverUrl("https://api.hospital.example/ws/rest/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(new DefaultHeader(mCtx).header().build())
                .build();
        } else {
            // With no client given, Retrofit builds a default OkHttpClient: no token or language
            // headers, and OkHttp's default timeouts rather than the 180-second ones.
            retrofit = new Retrofit.Builder()
                .baseUrl(Utility.serverUrl("https://api.hospital.example/ws/rest/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        }
    }

    /**
     * Posts the journey body and passes the converted list to the listener; like the list-all and
     * postpone calls, it writes nothing to the service log.
     */
    public void callGetJourney(JourneyBody responseBody, final OnCallbackListener listener) {
        // retrofit.create is called on every request, so each call gets a fresh proxy of the same
        // interface and nothing is cached between calls.
        ApiService apiService = retrofit.create(ApiService.class);
        Call<JourneyListDao> call = apiService.getJourney(responseBody);
        // enqueue returns at once; the request runs on OkHttp's worker threads and Retrofit on
        // Android posts this callback to the main thread, so listener code can update views
        // directly.
        call.enqueue(new Callback<JourneyListDao>() {
            @Override
            public void onResponse(Call<JourneyListDao> call,
                Response<JourneyListDao> response) {
                // Only exactly 200 counts as success: a 201 or 204, successful in HTTP terms,
                // drops to the final else and is reported through onRequestError.
                if (response.code() == 200) {
                    JourneyListDao journeyResponse = response.body();
                    // A 200 whose converted body is null is not passed to onResponse; the listener
                    // is told through one of the body-error callbacks instead, so onResponse never
                    // receives null.
                    if (journeyResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            // The raw error body goes to the listener unread, leaving the listener
                            // to consume and close it.
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, journeyResponse);
                    }
                } else if (response.code() == 401) { //กรณี Expire Token
                    // The stored token is cleared before the listener runs, so whatever
                    // onTokenExpire triggers already finds no token in storage.
                    new Utility(mCtx).clearApiToken();
                    // The 401 error body, not a status-based message, supplies the text for
                    // onTokenExpire.
                    String errorMsg = ErrorParser.with(mCtx)
                        .getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMsg);
                } else {
                    Utility utility = new Utility();
                    // For any other status the body is ignored: a 500, for example, is passed as
                    // checkHttpStatusCode(500) and only the message that returns reaches
                    // onRequestError.
                    String errorMessage = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<JourneyListDao> call, Throwable t) {
                // Called when no HTTP response is obtained, such as a timeout, lost connection,
                // cancelled call or a body Gson cannot convert; the Throwable is passed on
                // unchanged.
                listener.onFailure(t);
            }
        });
    }


    //  API Appointment List All
    public void callGetAppointmentListAll(AppointmentListBody responseBody, final OnCallbackListener listener) {
        ApiService apiService = retrofit.create(ApiService.class);
        // Same flow as the journey call but for the full appointment list; it returns the same
        // model as callGetAppointmentList, so a listener shared by both can tell them apart only
        // through the Call passed to onResponse.
        Call<AppointmentListResponse> call = apiService.getAppointmentListAll(responseBody);
        call.enqueue(new Callback<AppointmentListResponse>() {
            @Override
            public void onResponse(Call<AppointmentListResponse> call,
                Response<AppointmentListResponse> response) {
                if (response.code() == 200) {
                    AppointmentListResponse result = response.body();
                    if (result == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            // Reached when there is neither a converted body nor an error body, so
                            // this callback carries no argument for the listener to inspect.
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, result);
                    }
                } else if (response.code() == 401) { //กรณี Expire Token
                    new Utility(mCtx).clearApiToken();
                    String errorMsg = ErrorParser.with(mCtx)
                        .getErrorContent(response.errorBody());
                    // If this manager was built with headers, its client captured the old token
                    // and keeps sending it; clearing storage affects only managers built
                    // afterwards.
                    listener.onTokenExpire(errorMsg);
                } else {
                    Utility utility = new Utility();
                    String errorMessage = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<AppointmentListResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    // Appointment List API
    public void callGetAppointmentList(
        AppointmentListBody appointmentListBody,
        final OnCallbackListener listener
    ) {
        ApiService apiService = retrofit.create(ApiService.class);
        // Differs from the list-all call above only in the endpoint it calls and in logging the
        // exchange.
        Call<AppointmentListResponse> call = apiService.getAppointmentList(appointmentListBody);
        call.enqueue(new Callback<AppointmentListResponse>() {
            @Override
            public void onResponse(
                Call<AppointmentListResponse> call,
                Response<AppointmentListResponse> response
            ) {
                // Logged before the status check, so every outcome with an HTTP response is
                // logged; for non-2xx statuses Retrofit leaves body() null and the entry shows the
                // request with a null response.
                Logger.logService("Appointment List", appointmentListBody, response.body());
                if (response.code() == 200) {

                    AppointmentListResponse result = response.body();
                    if (result == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, result);
                    }
                } else if (response.code() == 401) { //กรณี Expire Token
                    new Utility(mCtx).clearApiToken();
                    String errorMsg = ErrorParser.with(mCtx)
                        .getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMsg);
                } else {
                    Utility utility = new Utility();
                    String errorMessage = utility.checkHttpStatusCode(response.code());
                    // The text depends only on the status code, so two 400 replies with different
                    // error bodies give the same message.
                    listener.onRequestError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<AppointmentListResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    //  APPOINTMENT DETAIL api
    public void callGetAppointmentLDetail(
        AppointmentDetailBody appointmentDetailBody,
        final OnCallbackListener listener
    ) {
        ApiService apiService = retrofit.create(ApiService.class);
        // Requests one appointment's details; the handling below matches the list calls, only the
        // model type changes.
        Call<AppointmentDetailResponse> call = apiService
            .getAppointmentDetail(appointmentDetailBody);
        call.enqueue(new Callback<AppointmentDetailResponse>() {
            @Override
            public void onResponse(Call<AppointmentDetailResponse> call,
                Response<AppointmentDetailResponse> response) {
                // Logs under its own label with the request body, so detail requests can be told
                // from list requests in the log.
                Logger.logService("Appointment Detail", appointmentDetailBody, response.body());
                if (response.code() == 200) {
                    AppointmentDetailResponse result = response.body();
                    if (result == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        // Only a non-null AppointmentDetailResponse arrives here, so the listener
                        // can read it without a null check on the object itself.
                        listener.onResponse(call, result);
                    }
                } else if (response.code() == 401) { //กรณี Expire Token
                    new Utility(mCtx).clearApiToken();
                    String errorMsg = ErrorParser.with(mCtx)
                        .getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMsg);
                } else {
                    Utility utility = new Utility();
                    // Unlike the 401 branch, no stored state changes here: the token survives
                    // other errors such as 403 or 500.
                    String errorMessage = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<AppointmentDetailResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    // Check In Question
    public void callGetQuestionAnswer(final OnCallbackListener listener) {
        ApiService apiService = retrofit.create(ApiService.class);
        // Takes no request body: the question set comes from the endpoint alone, and the listener
        // gets it as a CheckInQuestionAnswerModel.
        Call<CheckInQuestionAnswerModel> call = apiService.getQuestionAnswer();
        call.enqueue(new Callback<CheckInQuestionAnswerModel>() {
            @Override
            public void onResponse(Call<CheckInQuestionAnswerModel> call,
                Response<CheckInQuestionAnswerModel> response) {
                // The request argument is "-" because there is none.
                Logger.logService("checkin question", "-", response.body());
                if (response.code() == 200) {
                    CheckInQuestionAnswerModel result = response.body();
                    if (result == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, result);
                    }
                } else if (response.code() == 401) { //กรณี Expire Token
                    new Utility(mCtx).clearApiToken();
                    String errorMsg = ErrorParser.with(mCtx)
                        .getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMsg);
                } else {
                    Utility utility = new Utility();
                    String errorMessage = utility.checkHttpStatusCode(response.code());
                    // Failed question loads come here as text only; the status code itself is not
                    // passed to the listener.
                    listener.onRequestError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<CheckInQuestionAnswerModel> call, Throwable t) {
                // The Throwable passes through as is; only the medical-right manager replaces it
                // with fixed text.
                listener.onFailure(t);
            }
        });
    }

    // Clinic Code Response API
    public void callGetClinicCodeResponse(
        ClinicCodeResponseBody clinicCodeResponseBody,
        final OnCallbackListener listener
    ) {
        ApiService apiService = retrofit.create(ApiService.class);
        // Sends the clinic code body and reports the server's ClinicCodeResponseModel; the
        // listener must check its content, since only the HTTP status is judged here.
        Call<ClinicCodeResponseModel> call = apiService
            .getClinicCodeResponse(clinicCodeResponseBody);
        call.enqueue(new Callback<ClinicCodeResponseModel>() {
            @Override
            public void onResponse(
                Call<ClinicCodeResponseModel> call,
                Response<ClinicCodeResponseModel> response
            ) {
                // Logs the clinic code request and response before branching on status.
                Logger.logService("GetClinicCode", clinicCodeResponseBody, response.body());
                if (response.code() == 200) {
                    ClinicCodeResponseModel result = response.body();
                    if (result == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, result);
                    }
                } else if (response.code() == 401) { //กรณี Expire Token
                    new Utility(mCtx).clearApiToken();
                    String errorMsg = ErrorParser.with(mCtx)
                        .getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMsg);
                } else {
                    Utility utility = new Utility();
                    String errorMessage = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<ClinicCodeResponseModel> call, Throwable t) {
                // Transport failures for the clinic code call reach the listener as the raw
                // Throwable.
                listener.onFailure(t);
            }
        });
    }

    // CheckIn Config
    public void callGetCheckInConfig(final OnCallbackListener listener) {
        ApiService apiService = retrofit.create(ApiService.class);
        // Needs no request body; the config model comes back through the same callbacks as every
        // other method.
        Call<CheckInConfigModel> call = apiService.getCheckInConfig();
        call.enqueue(new Callback<CheckInConfigModel>() {
            @Override
            public void onResponse(Call<CheckInConfigModel> call,
                Response<CheckInConfigModel> response) {
                // null marks the missing request in the log, where the question call passes the
                // string "-" for the same purpose.
                Logger.logService("CheckInConfig", null, response.body());
                if (response.code() == 200) {
                    CheckInConfigModel result = response.body();
                    if (result == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, result);
                    }
                } else if (response.code() == 401) { //กรณี Expire Token
                    new Utility(mCtx).clearApiToken();
                    String errorMsg = ErrorParser.with(mCtx)
                        .getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMsg);
                } else {
                    Utility utility = new Utility();
                    String errorMessage = utility.checkHttpStatusCode(response.code());
                    // Config failures surface only as a message; no default config is supplied to
                    // the listener.
                    listener.onRequestError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<CheckInConfigModel> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    //  check in verify API
    public void callGetCheckinVerify(
        CheckinVerifyBody checkinVerifyBody,
        final OnCallbackListener listener
    ) {
        ApiService apiService = retrofit.create(ApiService.class);
        // Sends the verify body; any reply the server sends with status 200 reaches onResponse,
        // since only the status code is checked here.
        Call<CheckinVerifyResponseModel> call = apiService.getCheckinVerify(checkinVerifyBody);
        call.enqueue(new Callback<CheckinVerifyResponseModel>() {
            @Override
            public void onResponse(Call<CheckinVerifyResponseModel> call,
                Response<CheckinVerifyResponseModel> response) {
                Logger.logService("CheckinVerify", checkinVerifyBody, response.body());
                if (response.code() == 200) {

                    CheckinVerifyResponseModel result = response.body();
                    if (result == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, result);
                    }
                } else if (response.code() == 401) { //กรณี Expire Token
                    new Utility(mCtx).clearApiToken();
                    String errorMsg = ErrorParser.with(mCtx)
                        .getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMsg);
                } else {
                    Utility utility = new Utility();
                    String errorMessage = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<CheckinVerifyResponseModel> call, Throwable t) {
                // A timeout here leaves the verify result unknown to the client; the Throwable
                // passes through unchanged.
                listener.onFailure(t);
            }
        });
    }

    // Check In Log API
    public void callGetCheckinLog(
        CheckInLogBody checkInLogBody,
        final OnCallbackListener listener
    ) {
        ApiService apiService = retrofit.create(ApiService.class);
        // Sends the log body; handling matches the verify call apart from the model type.
        Call<CheckInLogModel> call = apiService.getCheckinLog(checkInLogBody);
        call.enqueue(new Callback<CheckInLogModel>() {
            @Override
            public void onResponse(
                Call<CheckInLogModel> call,
                Response<CheckInLogModel> response
            ) {
                // Logs the request under CheckinLog before any status check, so non-2xx replies
                // appear with a null response.
                Logger.logService("CheckinLog", checkInLogBody, response.body());
                if (response.code() == 200) {
                    CheckInLogModel result = response.body();
                    if (result == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, result);
                    }
                } else if (response.code() == 401) { //กรณี Expire Token
                    new Utility(mCtx).clearApiToken();
                    String errorMsg = ErrorParser.with(mCtx)
                        .getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMsg);
                } else {
                    Utility utility = new Utility();
                    // Every status except 200 and 401 ends here, other 2xx codes included.
                    String errorMessage = utility.checkHttpStatusCode(
                        response.code());
                    listener.onRequestError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<CheckInLogModel> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    // Send postpone API
    public void sendPostpone(BodySendPostpone responseBodySendPostpone,
        final OnCallbackListener listener) {
        ApiService apiService = retrofit.create(ApiService.class);
        // Submits the postpone request; this call logs nothing, and a 200 reply is passed to
        // onResponse without any check of its contents.
        Call<DAOSendPostpone> call = apiService.sendPostpone(responseBodySendPostpone);
        call.enqueue(new Callback<DAOSendPostpone>() {
            @Override
            public void onResponse(Call<DAOSendPostpone> call,
                Response<DAOSendPostpone> response) {
                if (response.code() == 200) {

                    DAOSendPostpone result = response.body();
                    if (result == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        // A successful reply reaches the listener as DAOSendPostpone; the request
                        // is not retried or cached anywhere in this class.
                        listener.onResponse(call, result);
                    }
                } else if (response.code() == 401) { //กรณี Expire Token
                    new Utility(mCtx).clearApiToken();
                    String errorMsg = ErrorParser.with(mCtx)
                        .getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMsg);
                } else {
                    Utility utility = new Utility();
                    String errorMessage = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<DAOSendPostpone> call, Throwable t) {
                // After a network failure the postpone outcome is unknown to the client: the
                // request may or may not have reached the server.
                listener.onFailure(t);
            }
        });
    }

    // Answer History API
    public void callGetAnswerHistory(
        BodyGetAnswerHistory bodyGetAnswerHistory,
        final OnCallbackListener listener
    ) {
        ApiService apiService = retrofit.create(ApiService.class);
        // Sends the answer-history body and reports the result as DAOGetAnswerHistory.
        Call<DAOGetAnswerHistory> call = apiService.getAnswerHistory(bodyGetAnswerHistory);
        call.enqueue(new Callback<DAOGetAnswerHistory>() {
            @Override
            public void onResponse(
                Call<DAOGetAnswerHistory> call,
                Response<DAOGetAnswerHistory> response
            ) {
                // Logged under GetAnswerHistory; the follow-up question request below logs under
                // its own label with just the id.
                Logger.logService("GetAnswerHistory", bodyGetAnswerHistory, response.body());
                if (response.code() == 200) {

                    DAOGetAnswerHistory result = response.body();
                    if (result == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, result);
                    }
                } else if (response.code() == 401) { //กรณี Expire Token
                    new Utility(mCtx).clearApiToken();
                    String errorMsg = ErrorParser.with(mCtx)
                        .getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMsg);
                } else {
                    Utility utility = new Utility();
                    String errorMessage = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<DAOGetAnswerHistory> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    // Question_Answer for History API
    public void callGetQuestionAnswerForHistory(
        String appointmentId,
        final OnCallbackListener listener
    ) {
        ApiService apiService = retrofit.create(ApiService.class);
        // The body is built here from the id, so callers pass only an appointment id; the same
        // body type as the answer-history call is reused for this endpoint.
        BodyGetAnswerHistory bodyGetAnswerHistory = new BodyGetAnswerHistory();
        bodyGetAnswerHistory.setAppointmentId(appointmentId);
        // Returns the same model type as callGetQuestionAnswer, so a listener written for one can
        // handle the other.
        Call<CheckInQuestionAnswerModel> call = apiService
            .getQuestionAnswerForHistory(bodyGetAnswerHistory);
        call.enqueue(new Callback<CheckInQuestionAnswerModel>() {
            @Override
            public void onResponse(Call<CheckInQuestionAnswerModel> call,
                Response<CheckInQuestionAnswerModel> response) {
                // Logs the plain id string rather than the body object built above.
                Logger.logService("GetQuestionAnswerForHistory", appointmentId,
                    response.body());
                if (response.code() == 200) {

                    CheckInQuestionAnswerModel result = response.body();
                    if (result == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, result);
                    }
                } else if (response.code() == 401) { //กรณี Expire Token
                    new Utility(mCtx).clearApiToken();
                    String errorMsg = ErrorParser.with(mCtx)
                        .getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMsg);
                } else {
                    Utility utility = new Utility();
                    String errorMessage = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<CheckInQuestionAnswerModel> call, Throwable t) {
                // As elsewhere, no retry happens here; the listener decides whether to call again.
                listener.onFailure(t);
            }
        });
    }
}
