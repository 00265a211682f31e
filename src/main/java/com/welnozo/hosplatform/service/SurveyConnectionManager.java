/*
 * Sends survey requests to a REST server through Retrofit and reports each outcome to a
 * caller-supplied listener. The constructor builds one Retrofit instance, with or without a client
 * from DefaultHeader. Each request method creates the ApiService from that instance, enqueues an
 * asynchronous call, and maps the result to onSuccess or onFailed. The survey-list request carries
 * the stored device id, the stored token and a fixed device type, while answers carry only the
 * device id. The device id is read once from the system and then cached in StoreData so that later
 * calls reuse it.
 */
package com.welnozo.hosplatform.service;

import android.content.Context;
import android.provider.Settings;

import com.welnozo.hosplatform.body.SurveyAnswerBody;
import com.welnozo.hosplatform.body.SurveyBody;
import com.welnozo.hosplatform.listener.OnGetQuestionListener;
import com.welnozo.hosplatform.listener.OnSendAnswerListener;
import com.welnozo.hosplatform.listener.OnSurveyConnectionListener;
import com.welnozo.hosplatform.listener.ReturnMedicalRightListener;
import com.welnozo.hosplatform.model.QuestionResponse;
import com.welnozo.hosplatform.model.SurveyResponse;
import com.welnozo.hosplatform.util.Logger;
import com.welnozo.hosplatform.util.StoreData;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SurveyConnectionManager {
    /**
     * Context used for StoreData access and for the content resolver that supplies ANDROID_ID; it
     * is kept for the lifetime of this manager.
     */
    private Context mCtx;
    /**
     * Built once in the constructor, so every request method depends on it being set before it
     * runs.
     */
    private Retrofit retrofit;

    /**
     * useHeader only decides whether an extra HTTP client is attached; both branches use the same
     * base URL and the Gson converter, so response parsing is identical either way.
     */
    public SurveyConnectionManager(Context context, boolean useHeader) {
        mCtx = context;
        if(!useHeader){
            retrofit = new Retrofit.Builder()
                    .baseUrl(com.welnozo.hosplatform.util.Utility.serverUrl("https://hospital-app.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }else{
            // The client comes from DefaultHeader(context).header(); without useHeader, Retrofit
            // falls back to its own default HTTP client.
            retrofit = new Retrofit.Builder()
                    .baseUrl(com.welnozo.hosplatform.util.Utility.serverUrl("https://hospital-app.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(new DefaultHeader(context).header().build())
                    .build();
        }

    }

    /**
     * Returns the cached device id, falling back to the system ANDROID_ID on first use.
     */
    private String MY_ANDROID_ID(){
        StoreData storeData = new StoreData(mCtx);
        String deviceId = storeData.getStringValue("device_id");
        // An empty stored value means no id has been saved yet, so it triggers the system lookup
        // below.
        if(deviceId.equals("")){
            deviceId = Settings.Secure.getString(mCtx.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Persisting the id means every later call skips the content resolver and returns the
            // same value.
            storeData.addStringValue("device_id", deviceId);
        }
        return deviceId;
    }

    /**
     * Returns whatever StoreData holds under "firebase_token"; unlike the device id, there is no
     * fallback lookup when it is absent.
     */
    private String getDeviceToken(){
        StoreData storeData = new StoreData(mCtx);
        return storeData.getStringValue("firebase_token");
    }

    /**
     * Builds a SurveyBody from the device id, token and type, posts it, and delivers the survey
     * list or an error message to the callback.
     */
    public void loadSurveyList(final OnSurveyConnectionListener callback){
        final SurveyBody body = new SurveyBody();
        body.setDeviceId(MY_ANDROID_ID());
        body.setDeviceToken(getDeviceToken());
        body.setDeviceType(getDeviceType());

        // The service is created from the shared Retrofit instance on every call; no service
        // object is kept between requests.
        ApiService service = retrofit.create(ApiService.class);
        Call<SurveyResponse> call = service.getSurveyList(body);
        // enqueue returns immediately. On Android, Retrofit delivers onResponse and onFailure on
        // the main thread, so the listener can update the UI directly.
        call.enqueue(new Callback<SurveyResponse>() {
            @Override
            public void onResponse(Call<SurveyResponse> call, Response<SurveyResponse> response) {
                // Logging happens before the null check, so a response whose body failed to parse
                // or was absent is logged with a null body.
                Logger.logService("SurveyList", body, response.body());
                SurveyResponse surveyResponse = response.body();
                // Retrofit gives a null body for non-2xx HTTP codes or an empty reply; that case
                // is reported with the fixed message below, not the server text.
                if(surveyResponse !=null) {
                    // A parsed reply with a false status passes the server's own message through
                    // to the listener.
                    if (surveyResponse.isStatus()) {
                        if (callback != null) {
                            callback.onSuccess(surveyResponse.getSurveyList());
                        }
                    } else {
                        if (callback != null)
                            callback.onFailed(surveyResponse.getMessage());
                    }
                }else {
                    if (callback != null)
                        callback.onFailed("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 Application \u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e41\u0e25\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07");
                }
            }

            @Override
            public void onFailure(Call<SurveyResponse> call, Throwable t) {
                if(callback != null) {
                    // An IOException signals a network or connection problem and gets the fixed
                    // message. Other throwables, such as a conversion error, pass their own
                    // message through.
                    if(t instanceof IOException) {
                        callback.onFailed("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 Application \u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e41\u0e25\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07");
                    }else
                        callback.onFailed(t.getMessage());
                }
            }
        });
    }

    /**
     * Passes surveyID and questionNo to getQuestion unchanged and returns the single question from
     * the reply.
     */
    public void loadQuestion(final int surveyID, int questionNo, final OnGetQuestionListener callback){
        ApiService service = retrofit.create(ApiService.class);
        Call<QuestionResponse> call = service.getQuestion(surveyID, questionNo);
        call.enqueue(new Callback<QuestionResponse>() {
            @Override
            public void onResponse(Call<QuestionResponse> call, Response<QuestionResponse> response) {
                // The log label joins both arguments with a pipe; for example, survey 5 and
                // question 2 log as "5|2".
                Logger.logService("SurveyQuestion", surveyID + "|" + questionNo, response.body());
                QuestionResponse questionResponse = response.body();
                if(questionResponse != null) {
                    if (questionResponse.isStatus()) {
                        if (callback != null) {
                            callback.onSuccess(questionResponse.getQuestion());
                        }
                    } else {
                        if (callback != null)
                            callback.onFailed(questionResponse.getMessage());
                    }
                }else {
                    if (callback != null)
                        callback.onFailed("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 Application \u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e41\u0e25\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07");
                }
            }

            @Override
            public void onFailure(Call<QuestionResponse> call, Throwable t) {
                if(callback != null) {
                    // Both branches produce the same fixed message, so here a non-network error's
                    // own text is never shown. This differs from loadSurveyList.
                    if(t instanceof IOException)
                        callback.onFailed("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 Application \u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e41\u0e25\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07");
                    else
                        callback.onFailed("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 Application \u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e41\u0e25\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07");
                }
            }
        });
    }

    public void loadAppointment(final ReturnMedicalRightListener callback){
    }

    /**
     * Posts the caller's answer body after stamping it with the device id and reports the question
     * object carried in the reply.
     */
    public void sendAnswer(final SurveyAnswerBody body, final OnSendAnswerListener callback){
        if(body != null){
            // Overwrites any device id the caller set, so answers are always tied to the cached id
            // from MY_ANDROID_ID.
            body.setDeviceId(MY_ANDROID_ID());
        }
        ApiService service = retrofit.create(ApiService.class);
        Call<QuestionResponse> call = service.sendSurveyAnswer(body);
        call.enqueue(new Callback<QuestionResponse>() {
            @Override
            public void onResponse(Call<QuestionResponse> call, Response<QuestionResponse> response) {
                // Logs the same body object that was sent, including the device id added above.
                Logger.logService("SendSurveyAnswer", body, response.body());
                QuestionResponse sendResponse = response.body();
                if(sendResponse !=null) {
                    if (sendResponse.isStatus()) {
                        if (callback != null) {
                            // The success value comes from getQuestion, because the answer
                            // endpoint replies with the same QuestionResponse shape as
                            // loadQuestion.
                            callback.onSuccess(sendResponse.getQuestion());
                        }
                    } else {
                        if (callback != null)
                            callback.onFailed(sendResponse.getMessage());
                    }
                }
                else{
                    if(callback != null) {
                        callback.onFailed("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 Application \u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e41\u0e25\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07");
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionResponse> call, Throwable t) {
                if(callback != null) {
                    if(t instanceof IOException)
                        callback.onFailed("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 Application \u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e41\u0e25\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07");
                    else
                        callback.onFailed("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 Application \u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e41\u0e25\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07");
                }
            }
        });
    }

    /**
     * Constant device type sent with the survey-list request.
     */
    private String getDeviceType(){
        return  "Android";
    }
}
