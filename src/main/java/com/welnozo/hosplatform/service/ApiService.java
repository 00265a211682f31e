/*
 * Declares, as a Retrofit interface, the HTTP requests the app sends to its backend, one abstract
 * method per endpoint, each returning a Call typed with the response model the converter should
 * produce. Request objects travel as serialized bodies through @Body, identifiers are substituted
 * into URL segments through @Path, the indoor-map calls send form fields through @Field, and one
 * call adds a query parameter through @Query. Retrofit generates the implementation at runtime,
 * and no request goes out until the returned Call is executed or enqueued. The interface itself
 * imposes no order between calls.
 */
package com.welnozo.hosplatform.service;

import com.welnozo.hosplatform.activity.appointment.DAOSendPostpone;
import com.welnozo.hosplatform.activity.appointment.body.BodyGetAnswerHistory;
import com.welnozo.hosplatform.activity.appointment.body.BodySendPostpone;
import com.welnozo.hosplatform.activity.appointment.dao.DAOGetAnswerHistory;
import com.welnozo.hosplatform.activity.auth.dao.DAOGetAuthenURL;
import com.welnozo.hosplatform.activity.drug.body.DrugAllergyBody;
import com.welnozo.hosplatform.activity.drug.body.DrugHistoryBody;
import com.welnozo.hosplatform.activity.drug.body.DrugImageBody;
import com.welnozo.hosplatform.activity.drug.model.DrugAllergyModel;
import com.welnozo.hosplatform.activity.drug.model.DrugHistoryModel;
import com.welnozo.hosplatform.activity.drug.model.DrugImageModel;
import com.welnozo.hosplatform.activity.drug.model.LastPrescriptionModel;
import com.welnozo.hosplatform.activity.journey.JourneyBody;
import com.welnozo.hosplatform.activity.journey.JourneyListDao;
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
import com.welnozo.hosplatform.activity.referrals.body.BodyGetLastReferral;
import com.welnozo.hosplatform.activity.referrals.dao.DAOGetLastReferral;
import com.welnozo.hosplatform.activity.setting.changepassword.BodyGetChangePasswordURL;
import com.welnozo.hosplatform.activity.setting.changepassword.DAOGetChangePasswordURL;
import com.welnozo.hosplatform.body.AddReferralBody;
import com.welnozo.hosplatform.body.AddReferralResponse;
import com.welnozo.hosplatform.body.AppointmentDetailBody;
import com.welnozo.hosplatform.body.AppointmentListBody;
import com.welnozo.hosplatform.body.CancelNotificationBody;
import com.welnozo.hosplatform.body.ChangeAppointmentAlertBody;
import com.welnozo.hosplatform.body.ChangeNotificationBody;
import com.welnozo.hosplatform.body.ChangePasswordBody;
import com.welnozo.hosplatform.body.ChangeUserLangBody;
import com.welnozo.hosplatform.body.CheckInLogBody;
import com.welnozo.hosplatform.body.CheckOtpAnalyticBody;
import com.welnozo.hosplatform.body.CheckOtpBody;
import com.welnozo.hosplatform.body.CheckinVerifyBody;
import com.welnozo.hosplatform.body.ClinicCodeResponseBody;
import com.welnozo.hosplatform.body.FinishReferralBody;
import com.welnozo.hosplatform.body.ForgetPasswordBody;
import com.welnozo.hosplatform.body.LoginBody;
import com.welnozo.hosplatform.body.LoginPinCodeBody;
import com.welnozo.hosplatform.body.MedicalRightBody;
import com.welnozo.hosplatform.body.QueueDetailBody;
import com.welnozo.hosplatform.body.QueueListBody;
import com.welnozo.hosplatform.body.RefreshTokenBody;
import com.welnozo.hosplatform.body.RequestOtpSignUpAnalyticBody;
import com.welnozo.hosplatform.body.RequestOtpSignUpBody;
import com.welnozo.hosplatform.body.ResetPasswordBody;
import com.welnozo.hosplatform.body.SignUpUSerBody;
import com.welnozo.hosplatform.body.SurveyAnswerBody;
import com.welnozo.hosplatform.body.SurveyBody;
import com.welnozo.hosplatform.body.UserUploadProfileBody;
import com.welnozo.hosplatform.model.AcceptTerm;
import com.welnozo.hosplatform.model.AppointmentDetailResponse;
import com.welnozo.hosplatform.model.AppointmentListResponse;
import com.welnozo.hosplatform.model.BasicAnalyticResponse;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.model.CheckInConfigModel;
import com.welnozo.hosplatform.model.CheckInLogModel;
import com.welnozo.hosplatform.model.CheckInQuestionAnswerModel;
import com.welnozo.hosplatform.model.CheckinVerifyResponseModel;
import com.welnozo.hosplatform.model.ClinicCodeResponseModel;
import com.welnozo.hosplatform.model.DeleteAccountBody;
import com.welnozo.hosplatform.model.FinishReferralResponse;
import com.welnozo.hosplatform.model.ForgetPasswordResponse;
import com.welnozo.hosplatform.model.GeneralInformationResponse;
import com.welnozo.hosplatform.model.HomeDataResponse;
import com.welnozo.hosplatform.model.IndoorBuildingResponse;
import com.welnozo.hosplatform.model.IndoorFloorResponse;
import com.welnozo.hosplatform.model.IndoorLocationTypeResponse;
import com.welnozo.hosplatform.model.IndoorPointResponse;
import com.welnozo.hosplatform.model.LoginResponse;
import com.welnozo.hosplatform.model.MasterDataResponse;
import com.welnozo.hosplatform.model.MedicalRightResponse;
import com.welnozo.hosplatform.model.MenuConfigResponse;
import com.welnozo.hosplatform.model.NeedUpdateTerm;
import com.welnozo.hosplatform.model.NeedUpdateTermResponse;
import com.welnozo.hosplatform.model.NewsResponse;
import com.welnozo.hosplatform.model.NotificationResponse;
import com.welnozo.hosplatform.model.ProfileResponse;
import com.welnozo.hosplatform.model.QuestionResponse;
import com.welnozo.hosplatform.model.QueueDetailResponse;
import com.welnozo.hosplatform.model.QueueListResponse;
import com.welnozo.hosplatform.model.ReferralDetailResponse;
import com.welnozo.hosplatform.model.ReferralsResponse;
import com.welnozo.hosplatform.model.RefreshTokenResponse;
import com.welnozo.hosplatform.model.RequestOtpSignUpAnalyticResponse;
import com.welnozo.hosplatform.model.RequestOtpSignUpResponse;
import com.welnozo.hosplatform.model.SurveyResponse;
import com.welnozo.hosplatform.model.TermsModel;
import com.welnozo.hosplatform.model.VerifyOtpForgetPasswordResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path has no leading slash, so Retrofit resolves it against the path of the base URL the
 * client was built with; a Call can be run only once, so a retry must use clone() or a fresh
 * invocation.
 */
public interface ApiService {
    @POST("oauth/token")
    Call<LoginResponse> login(@Body LoginBody loginBody);

    /**
     * Hits the same endpoint with the same body and response types as login, so the two differ
     * only in which caller uses them.
     */
    @POST("oauth/token")
    Call<LoginResponse> login2(@Body LoginBody loginBody);

    /**
     * Same response type as the password login, so callers can handle both results through one
     * LoginResponse path.
     */
    @POST("oauth/token/pin")
    Call<LoginResponse> loginPincode(@Body LoginPinCodeBody loginBody);

    /**
     * Carries no body or parameters; anything the server needs must come from headers or
     * interceptors configured on the client.
     */
    @POST("oauth/token/logout")
    Call<BasicResponse> logout();

    /**
     * Returns a RefreshTokenResponse rather than a LoginResponse, so its result is read through a
     * different model from the login calls.
     */
    @POST("oauth/token/renew")
    Call<RefreshTokenResponse> refreshToken(@Body RefreshTokenBody body);

    @POST("user/me/avatarbase64")
    Call<BasicResponse> userUploadProfile(@Body UserUploadProfileBody loginBody);

    @POST("system/user")
    Call<BasicResponse> signUpUser(@Body SignUpUSerBody loginBody);

    /**
     * A plain GET with no arguments; the path names no user, so nothing in this interface selects
     * whose profile comes back.
     */
    @GET("user/me")
    Call<ProfileResponse> getPatientProfile();

    /**
     * Shares RequestOtpSignUpBody and RequestOtpSignUpResponse with requestVerifyForDeleteAccount;
     * only the endpoint path separates sign-up from account deletion.
     */
    @POST("user/otp")
    Call<RequestOtpSignUpResponse> requestVerifyForSignup(@Body RequestOtpSignUpBody loginBody);

    /**
     * Takes the same CheckOtpBody as verifyOTPForgot but yields only a BasicResponse, while the
     * forgot-password variant returns its own response model.
     */
    @POST("verify/otp")
    Call<BasicResponse> verifyOTP(@Body CheckOtpBody loginBody);

    @POST("user/otp/deleteaccount")
    Call<RequestOtpSignUpResponse> requestVerifyForDeleteAccount(@Body RequestOtpSignUpBody loginBody);

    @POST("account/delete")
    Call<BasicResponse> deleteAccount(@Body DeleteAccountBody loginBody);

    /**
     * Begins the password-reset exchange; verifyOTPForgot and resetPassword are the other reset
     * endpoints declared here.
     */
    @POST("user/otp/password/reset")
    Call<ForgetPasswordResponse> requestVerifyForgetPassword(@Body ForgetPasswordBody loginBody);

    @POST("verify/otp/forgot")
    Call<VerifyOtpForgetPasswordResponse> verifyOTPForgot(@Body CheckOtpBody loginBody);

    @POST("user/password/reset")
    Call<BasicResponse> resetPassword(@Body ResetPasswordBody resetPasswordBody);

    /**
     * The hn_no value fills the {hn_no} segment; Retrofit URL-encodes it by default, so a value
     * containing "/" becomes "%2F" instead of adding a segment, and a null value throws
     * IllegalArgumentException.
     */
    @GET("home/{hn_no}")
    Call<HomeDataResponse> getHomeData(@Path("hn_no") String hn_no);

    /**
     * Its response type, AddReferralResponse, is imported from the body package rather than the
     * model package, unlike most responses here.
     */
    @POST("referral")
    Call<AddReferralResponse> addReferral(@Body AddReferralBody addReferralBody);

    @POST("referral/upload/finish")
    Call<FinishReferralResponse> finishReferral(@Body FinishReferralBody finishReferralBody);

    /**
     * Both arguments fill path segments in order; for example hn_no "123" and request_id "9"
     * produce GET referral/detail/123/9 under the base URL.
     */
    @GET("referral/detail/{hn_no}/{request_id}")
    Call<ReferralDetailResponse> getReferralDetail(@Path("hn_no") String hn_no, @Path("request_id") String request_id);

    /**
     * Fetches data with a POST, so the lookup criteria travel in MedicalRightBody instead of in
     * the URL.
     */
    @POST("medical")
    Call<MedicalRightResponse> getMedicalRight(@Body MedicalRightBody medicalRightBody);

    @GET("referral/{hn_no}")
    Call<ReferralsResponse> getReferrals(@Path("hn_no") String hn_no);

    @GET("system/news/{timestamp}")
    Call<NewsResponse> getSystemNews(@Path("timestamp") String timestamp);

    /**
     * The int gi_id is converted with its string form, so 42 becomes the segment "42" after the
     * timestamp segment.
     */
    @GET("system/general/information/{timestamp}/{gi_id}")
    Call<GeneralInformationResponse> getSystemGeneralInformation(@Path("timestamp") String timestamp, @Path("gi_id") int gi_id);

    /**
     * Returns the same MasterDataResponse as getSekMasterData, which adds a timestamp segment
     * after the platform.
     */
    @GET("system/data/{platform}")
    Call<MasterDataResponse> getMasterData(@Path("platform") String platform);

    @POST("survey")
    Call<SurveyResponse> getSurveyList(@Body SurveyBody surveyBody);

    /**
     * Both ints become path segments; survey_id 3 with question_no 1 requests survey/3/question/1.
     */
    @GET("survey/{survey_id}/question/{question_no}")
    Call<QuestionResponse> getQuestion(@Path("survey_id") int survey_id, @Path("question_no") int question_no);

    /**
     * Returns a QuestionResponse, the same type getQuestion returns, so an answer submission is
     * read through the question model.
     */
    @POST("survey/answer")
    Call<QuestionResponse> sendSurveyAnswer(@Body SurveyAnswerBody surveyAnswerBody);

    /**
     * Shares AppointmentListBody and AppointmentListResponse with getAppointmentListAll; only the
     * endpoint differs.
     */
    @POST("appointment")
    Call<AppointmentListResponse> getAppointmentList(@Body AppointmentListBody appointmentListBody);

    @POST("appointment/detail")
    Call<AppointmentDetailResponse> getAppointmentDetail(@Body AppointmentDetailBody appointmentDetailBody);

    /**
     * Posts to appointment/updatestatus yet is typed with the postpone DAO, so its result is
     * parsed as DAOSendPostpone.
     */
    @POST("appointment/updatestatus")
    Call<DAOSendPostpone> sendPostpone(@Body BodySendPostpone bodySendPostpone);

    @POST("appointment/all")
    Call<AppointmentListResponse> getAppointmentListAll(@Body AppointmentListBody appointmentListBody);

    /**
     * The method name starts with a capital letter, unlike the others; callers must use
     * ChangePassword exactly.
     */
    @POST("user/me/password")
    Call<BasicResponse> ChangePassword(@Body ChangePasswordBody changePasswordBody);

    @GET("notification/{hn_no}")
    Call<NotificationResponse> getNotificationList(@Path("hn_no") String hn_no);

    @POST("user/me/noti")
    Call<BasicResponse> changeNotification(@Body ChangeNotificationBody changeNotificationBody);

    /**
     * Posts CancelNotificationBody to notification, while getNotificationList reads with a GET on
     * notification/{hn_no}.
     */
    @POST("notification")
    Call<BasicResponse> cancelNotification(@Body CancelNotificationBody changeNotificationBody);

    @POST("queue")
    Call<QueueListResponse> getQueueList(@Body QueueListBody queueListBody);

    @POST("queue/detail")
    Call<QueueDetailResponse> getQueueDetail(@Body QueueDetailBody queueDetailBody);

    /**
     * The timestamp is passed as a String and inserted into the path unchanged apart from URL
     * encoding.
     */
    @GET("term/{timestamp}")
    Call<TermsModel> getTermsCondition(@Path("timestamp") String timestamp);

    @POST("term/accept")
    Call<BasicResponse> acceptTerm(@Body AcceptTerm acceptTerm);

    @GET("system/menu/config/{timestamp}")
    Call<MenuConfigResponse> getSystemMenuConfig(@Path("timestamp") String timestamp);

    @POST("user/me/lang")
    Call<BasicResponse> changeUserLang(@Body ChangeUserLangBody body);

    @POST("appointment/alert")
    Call<BasicResponse> changeAlert(@Body ChangeAppointmentAlertBody body);

    /**
     * Two path segments in order; platform "android" with timestamp "0" gives
     * system/data/android/0.
     */
    @GET("system/data/{platform}/{timestamp}")
    Call<MasterDataResponse> getSekMasterData(@Path("platform") String platform, @Path("timestamp") String timestamp);

    /**
     * Despite the get prefix, this and getCheckinVerify send their criteria as POST bodies.
     */
    @POST("checkin/ischeckin")
    Call<CheckInLogModel> getCheckinLog(@Body CheckInLogBody body);

    @POST("checkin/verify")
    Call<CheckinVerifyResponseModel> getCheckinVerify(@Body CheckinVerifyBody body);

    /**
     * Two check-in question calls exist: this GET takes no arguments, while
     * getQuestionAnswerForHistory posts a BodyGetAnswerHistory and returns the same model.
     */
    @GET("checkin/getquestion")
    Call<CheckInQuestionAnswerModel> getQuestionAnswer();

    @POST("checkin/getquestion/history")
    Call<CheckInQuestionAnswerModel> getQuestionAnswerForHistory(@Body BodyGetAnswerHistory body);

    @GET("checkin/getconfigMobile")
    Call<CheckInConfigModel> getCheckInConfig();

    @POST("cliniccode/getresponse")
    Call<ClinicCodeResponseModel> getClinicCodeResponse(@Body ClinicCodeResponseBody body);
    /**
     * Uses the same BodyGetAnswerHistory as getQuestionAnswerForHistory but returns
     * DAOGetAnswerHistory, so one request type maps to two response shapes.
     */
    @POST("checkin/getAnswer")
    Call<DAOGetAnswerHistory> getAnswerHistory(@Body BodyGetAnswerHistory body);

    @FormUrlEncoded
    @POST("indoor/buiding")
    Call<IndoorBuildingResponse> getBuilding(@Field("id") int id, @Field("loc_id") String loc_id, @Field("floor_id") String floor_id, @Field("floor_plan_id") String floor_plan_id);

    @FormUrlEncoded
    @POST("indoor/point")
    Call<IndoorPointResponse> getPoint(@Field("id") int id, @Field("poi_name") String poi_name, @Field("building_id") int building_id, @Field("status") String status);

    /**
     * Posts to the same indoor/point endpoint as getPoint but adds loc_type_id, floor_id and
     * division_id, so the server receives a larger form from this variant.
     */
    @FormUrlEncoded
    @POST("indoor/point")
    Call<IndoorPointResponse> getPointLoc(@Field("id") int id, @Field("loc_type_id") int loc_type_id, @Field("floor_id") int floor_id, @Field("division_id") int division_id, @Field("poi_name") String poi_name, @Field("building_id") int building_id, @Field("status") String status);

    @FormUrlEncoded
    @POST("indoor/floor")
    Call<IndoorFloorResponse> getFloor(@Field("id") int id, @Field("building_id") int building_id);

    @GET("indoor/locationType/all")
    Call<IndoorLocationTypeResponse> getLocType(@Query("id") int id);

    @POST("journey")
    Call<JourneyListDao> getJourney(@Body JourneyBody body);

    @POST("referral/getLast")
    Call<DAOGetLastReferral> getLastReferral(@Body BodyGetLastReferral body);

    @POST("drugImage")
    Call<DrugImageModel> getDrugImage(@Body DrugImageBody body);

    @POST("drugHistory")
    Call<DrugHistoryModel> getDrugHistory(@Body DrugHistoryBody body);

    /**
     * Sends a DrugAllergyBody, the same request type getDrugAllergy uses, so both endpoints
     * receive identically shaped bodies.
     */
    @POST("lastPrescription")
    Call<LastPrescriptionModel> getLastPrescription(@Body DrugAllergyBody body);

    @POST("drugAllergy")
    Call<DrugAllergyModel> getDrugAllergy(@Body DrugAllergyBody body);

    @POST("term/needUpdateTerm")
    Call<NeedUpdateTermResponse> needUpdateTerm(@Body NeedUpdateTerm body);

    /**
     * These configuration reads take no arguments and return payment DAOs directly.
     */
    @GET("bkoffice/payment/getPCMobile")
    Call<DAOPayMethod> getPaymentMethod();

    @GET("getpayment/config")
    Call<DAOPaymentConfig> getPaymentConfig();

    @POST("payment/Detail")
    Call<DAOGetPaymentDetail> getPaymentDetail(@Body BodyGetPaymentDetail body);

    @POST("payment/List")
    Call<DAOGetPaymentListPSU> getPaymentList(@Body BodyGetPaymentByHN body);

    /**
     * Of the payment endpoints, this one and setUnlock, setViewReceipt and
     * setUpdatePaymentGatewayResult are named as writes; all are POSTs with their own body and DAO
     * pair.
     */
    @POST("payment/setPayment")
    Call<DAOSetPayment> setPayment(@Body BodySetPayment body);

    @POST("payment/getUnpaidDetail")
    Call<DAOGetPaymentUnpaidDetail> getPaymentUnpaidDetail(@Body BodyGetUnPaidDetail body);

    @POST("payment/verify")
    Call<DAOGetPaymentVerify> getPaymentVerify(@Body BodyGetPaymentVerify body);

    @POST("payment/getPaymentHistory")
    Call<DAOPaymentHistory> getPaymentHistory(@Body BodyGetPaymentHistory body);

    @POST("payment/receipt")
    Call<DAOPaymentHistoryReceipt> getPaymentReceipt(@Body BodyGetPaymentReceipt body);

    @GET("getAuthenURL")
    Call<DAOGetAuthenURL> getAuthenURL();

    @POST("2c2predirecturl")
    Call<DAOGet2C2PRedirectURL> callGet2c2pRedirectURL(@Body BodyGet2c2pRedirectURL body);

    /**
     * The path begins with "v.2/", so it resolves to a versioned segment beneath the base URL
     * path.
     */
    @POST("v.2/payment/getPaymentGatewayURL")
    Call<DAOGetPaymentGatewayURL> getPaymentGatewayURL(@Body BodyGetPaymentGatewayURL body);

    @POST("payment/qr")
    Call<DAOGetPaymentQR> getPaymentQR(@Body BodyGetPaymentQR body);

    @POST("payment/unlockPayment")
    Call<DAOSetUnlock> setUnlock(@Body BodySetUnlock body);

    @POST("payment/viewreceipt")
    Call<DAOViewReceipt> setViewReceipt(@Body BodyViewReceipt body);

    @POST("payment/UpdatePaymentGatewayResult")
    Call<DAOUpdatePaymentGatewayResult> setUpdatePaymentGatewayResult(@Body BodyUpdatePaymentGatewayResult body);

    @POST("getChangePasswordURL")
    Call<DAOGetChangePasswordURL> getChangePasswordURL(@Body BodyGetChangePasswordURL body);

    /**
     * The analytic OTP pair mirrors verifyOTP and requestVerifyForSignup with their own body and
     * response types, so results cannot be swapped between the two families.
     */
    @POST("verify/otp-analytic")
    Call<BasicAnalyticResponse> verifyOTPAnalytic(@Body CheckOtpAnalyticBody body);

    @POST("user/otp-analytic")
    Call<RequestOtpSignUpAnalyticResponse> requestVerifyForSignupAnalytic(@Body RequestOtpSignUpAnalyticBody body);

}
