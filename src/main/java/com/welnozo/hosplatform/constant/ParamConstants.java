/*
 * Collects fixed strings shared across screens: date patterns for parsing and display, identity
 * and admission type labels, header keys, language codes, PIN screen modes, menu and notification
 * type keys, action kinds and broadcast channel names for each environment.
 */
package com.welnozo.hosplatform.constant;

public interface ParamConstants {
    /**
     * The HH field is a 24-hour clock and seconds are required, so input must give hours from 00
     * to 23 and use slashes between day, month and year.
     */
    String CREATE_DATE_QUEUE_PATTERN = "dd/MM/yyyy HH:mm:ss";
    String APPOINTMENT = "APPOINTMENT";

    String DATE_INPUT_BASIC_PATTERN = "dd/MM/yyyy";
    /**
     * MMM gives a short month name and MMMM in BIRTHDAY_OUTPUT_FORMAT gives the full name, both in
     * whatever locale the formatter was built with.
     */
    String DATE_OUTPUT_APPOINTMENT_HOME_PATTERN = "dd MMM yyyy";
    String DATE_OUTPUT_APPOINTMENT_LIST_PATTERN = "dd MMM yyyy";
    String DATE_OUTPUT_HALF_MONTH_PATTERN = "dd MMM yyyy";
    /**
     * Month comes before day here, unlike DATE_INPUT_BASIC_PATTERN, so using the wrong pattern
     * swaps day and month when both are 12 or less.
     */
    String DATE_INPUT_BASIC_PATTERN2 = "MM/dd/yyyy";
    String DATE_OUTPUT_OPD_DETAIL_PATTERN = "dd MMM yyyy";
    String DATE_OUTPUT_IPD_DETAIL_PATTERN = "dd MMM yyyy";
    String DATE_OUTPUT_MEDICAL_RIGHT_PATTERN = "dd MMM yyyy";
    String DATE_OUTPUT_NOTIFICATION_LIST_PATTERN = "dd/MM/yyyy";

    String BIRTHDAY_OUTPUT_FORMAT = "dd MMMM yyyy";
    /**
     * This is a string in the day-first DATE_INPUT_BASIC_PATTERN form, not a Date, so it must be
     * parsed with that pattern before use.
     */
    String APP_CALENDAR_BIRTHDAY = "01/01/1960";

    String TOI_CITIZEN = "Citizen ID";
    String TOI_PASSPORT = "Passport Number";

    String TOA_OPD = "OPD";
    String TOA_IPD = "IPD";

    String DIR_HOS_APP = "hos_app";
    String DIR_GALLERY = "Gallery";

    String KEY_HEADER_AUTH = "authorization";
    String KEY_HEADER_LANG = "lang";

    String ACCEPT = "Accept";

    String EMPTY_STRING = "";
    String EMPTY_VALUE = "-";
    String WHITE_SPACE = " ";

    String LANG_TH = "th";
    String LANG_EN = "en";

    String PIN_MODE_CREATE = "pin_create";
    String PIN_MODE_LOGIN = "pin_login";
    String PIN_MODE_DISABLE = "pin_disable";
    String PIN_MODE_SETTING = "pin_setting";

    String REGISTER_NEW_PATIENT_URL = "https://med.mahidol.ac.th/mr/mr-online/P_register_with_idcard.php";
    String Edit_PATIENT_URL = "https://med.mahidol.ac.th/medicalrecord/mrupdate/#condition";

    String QUEUE = "QUEUE";
    String SURVEY = "SURVEY";
    String CALENDAR = "CALENDAR";
    String BUILDING_MAP = "BUILDING_MAP";
    String NEWS = "NEWS";

    String MEDICAL_RIGHTS = "MEDICAL_RIGHTS";
    String GENERAL_INFORMATION = "GENERAL_INFORMATION";
    String MAP = "MAP";
    String EMERGENCY = "EMERGENCY";
    String JOURNEY = "JOURNEY";
    String PAYMENT = "PAYMENT";
    String REFERRALS = "REFERRALS";

    String NOTI_APPOINTMENT = "Appointment";
    String NOTI_QUEUE = "Queue";
    String NOTI_PAYMENT = "Payment";
    String NOTI_VOID = "Void";
    String NOTI_RECEIVE_PAYMENT = "ReceivePayment";
    String NOTI_CHECKIN_FAIL = "checkinfail";

    String ACT_INTERNAL = "internal";
    String ACT_EXTERNAL = "external";
    String ACT_DIRECT_CALL = "directCall";
    String ACT_WEBSITE = "website";

    String BROADCAST_NOTIFICATION_DEV = "kku_broadcast_dev";
    String BROADCAST_NOTIFICATION_SIT = "kku_broadcast_sit";
    String BROADCAST_NOTIFICATION_UAT = "kku_broadcast_uat";
    String BROADCAST_NOTIFICATION_PROD = "kku_broadcast_prd";

    String RDU = "RDU";
    String PENDING = "Pending";
    String REJECT = "Reject";

}
