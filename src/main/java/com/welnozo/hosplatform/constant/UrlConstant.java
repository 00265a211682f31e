package com.welnozo.hosplatform.constant;

/**
 * URL Constant
 */
public interface UrlConstant {

    // auth [oauth]
    String LOGIN = "oauth/token";
    /**
     * Paths carry no leading slash and no host; keep new entries in the same relative form.
     */
    String LOG_OUT = "oauth/token/logout";
    String LOGIN_PIN_CODE = "oauth/token/pin";
    String REFRESH_TOKEN = "oauth/token/renew";

    // request otp [user]
    String REQUEST_OTP_SIGN_UP = "user/otp";
    String REQUEST_OTP_DELETE_ACCOUNT = "user/otp/deleteaccount";

    // verify otp [verify]
    String VERIFY_OTP = "verify/otp";
    /**
     * The analytic variants sit beside the plain OTP paths and differ only by the -analytic
     * suffix.
     */
    String VERIFY_OTP_ANALYTIC = "verify/otp-analytic";

    String REQUEST_OTP_SIGN_UP_ANALYTIC = "user/otp-analytic";

    // Request verify otp forget password [user]
    String REQUEST_VERIFY_FORGET_PASSWORD = "user/otp/password/reset";

    // Verify OTP forget password [verify]
    String VERIFY_OTP_FORGET_PASSWORD = "verify/otp/forgot";

    // Reset password [user]
    String RESET_PASSWORD = "user/password/reset";

    // Change password [user]
    String CHANGE_PASSWORD = "user/me/password";

    // Delete account [account]
    String ACCOUNT_DELETE = "account/delete";

    // Change language [user]
    String CHANGE_LANGUAGE = "user/me/lang";

    // Change notification [user]
    String CHANGE_NOTIFICATION = "user/me/noti";

    // Cancel notification [notification]
    String CANCEL_NOTIFICATION = "notification";

    // Sign up [system]
    String SIGN_UP = "system/user";

    // Get patient profile [user]
    String GET_PATIENT_PROFILE = "user/me";

    // Upload profile [user/me/avatarbase64]
    String USER_UPLOAD_PROFILE = "user/me/avatarbase64";


    // Home Data [home/{hn_no}]
    String GET_HOME_DATA = "home/{hn_no}";
    // List appointment [appointment]
    String APPOINTMENT_LIST = "appointment";
    // List all appointment [appointment/all]
    String APPOINTMENT_LIST_ALL = "appointment/all";
    // Detail appointment [appointment/detail]
    String APPOINTMENT_DETAIL = "appointment/detail";
    // List all system menu configuration [system/menu/config/{timestamp}]
    String GET_SYSTEM_MENU_CONFIG = "system/menu/config/{timestamp}";
    // List all news [system/news/{timestamp}]
    String GET_SYSTEM_NEWS = "system/news/{timestamp}";
    // List all term and condition [term/{timestamp}]
    String GET_TERM_CONDITION = "term/{timestamp}";
    // List all notification [notification/{hn_no}]
    String NOTIFICATION_LIST = "notification/{hn_no}";
    // User needUpdateTerm [term/needUpdateTerm]
    String NEED_UPDATE_TERM = "term/needUpdateTerm";
    // User update term and condition [term/accept]
    String UPDATE_TERM = "term/accept";
    // Queue list [queue]
    String GET_QUEUE_LIST = "queue";
    // Queue detail [queue/detail]
    String GET_QUEUE_DETAIL = "queue/detail";
    // information all data master [system/data/{platform}]
    String GET_MASTER_DATA = "system/data/{platform}";
    // information general [system/general/information/{timestamp}/{gi_id}]
    String GENERAL_INFORMATION = "system/general/information/{timestamp}/{gi_id}";
    // User change Alert [appointment/alert]
    String CHANGE_ALERT = "appointment/alert";
    // Update rescheduleStatus [appointment/updatestatus]
    String SEND_POSTPONE = "appointment/updatestatus";

    // Get Authen [getAuthenURL]
    String GET_AUTHEN_URL = "getAuthenURL";

    // Clinic code [cliniccode/getresponse]
    String GET_CLINIC_CODE = "cliniccode/getresponse";


    // Get change password link [getChangePasswordURL]
    String GET_CHANGEPASSWORD_URL = "getChangePasswordURL";


    // Get Payment List [payment/List]
    String GET_PAYMENT_LIST = "payment/List";
    // Get Payment Detail [payment/Detail]
    String GET_PAYMENT_DETAIL = "payment/Detail";
    // Get Payment History [payment/getPaymentHistory]
    String GET_PAYMENT_HISTORY = "payment/getPaymentHistory";
    // Set payment [payment/setPayment]
    String SET_PAYMENT = "payment/setPayment";
    // Payment Config
    String GET_PAYMENT_CONFIG = "getpayment/config";
    // update payment gateway result
    String SET_PAYMENT_UPDATE_PAYMENT_GATEWAY_RESULT = "payment/UpdatePaymentGatewayResult";
    // view payment receipt
    String SET_PAYMENT_VIEW_RECEIPT = "payment/viewreceipt";
    // payment receipt
    String GET_PAYMENT_RECEIPT = "payment/receipt";
    // Verify payment
    String GET_PAYMENT_VERIFY = "payment/verify";
    // Request payment gateway URL
    String GET_PAYMENT_GATEWAY_URL = "payment/getPaymentGatewayURL";
    // Request payment QR
    String GET_PAYMENT_QR = "payment/qr";

    String GET_QUESTION_ANSWER = "checkin/getquestion";
    String GET_QUESTION_ANSWER_HISTORY = "checkin/getquestion/history";
    /**
     * Case in a path is kept as written, as in getAnswer and getconfigMobile.
     */
    String GET_ANSWER = "checkin/getAnswer";
    String GET_CHECKIN_VERIFY = "checkin/verify";
    String GET_CHECKIN_LOG = "checkin/ischeckin";
    String GET_CHECKIN_CONFIG = "checkin/getconfigMobile";
    /**
     * Braced names such as {hn_no} are placeholders that must be filled before the request is
     * sent; the detail path needs both hn_no and request_id.
     */
    String GET_REFERRALS = "referral/{hn_no}";
    String GET_REFERRALS_DETAIL = "referral/detail/{hn_no}/{request_id}";
    String UPLOAD_IMAGE_REFERRAL = "referral/img";
    /**
     * Same base as GET_REFERRALS without the placeholder.
     */
    String ADD_REFERRAL = "referral";
    String GET_REFERRAL_LAST = "referral/getLast";
    /**
     * The drug paths are single segments with no placeholder.
     */
    String GET_DRUG_IMAGE = "drugImage";
    String GET_DRUG_HISTORY = "drugHistory";
    String GET_DRUG_ALLERGY = "drugAllergy";
    String GET_LAST_PRESCRIPTION = "lastPrescription";
    String GET_MEDICAL_RIGHT = "medical";


    String GET_JOURNEY = "journey";

    // Payment method [bkoffice/payment/getPCMobile]
    String GET_PAYMENT_METHOD = "bkoffice/payment/getPCMobile";

    // unlock payment [payment/unlockPayment]
    String SET_UNLOCK = "payment/unlockPayment";

    // payment detail unpaid [payment/getUnpaidDetail]
    String GET_PAYMENT_DETAIL_UNPAID = "payment/getUnpaidDetail";

    // payment gateway url 2c2p [v.2/payment/getPaymentGatewayURL]
    String GET_PAYMENT_GATEWAY_URL_2C2P = "v.2/payment/getPaymentGatewayURL";

    // payment redirect url 2c2p [2c2predirecturl]
    String GET_PAYMENT_2C2P_REDIRECT_URL = "2c2predirecturl";
}
