/*
 * Defines the string codes passed as analytics event values, one per tracked tap or screen action,
 * grouped by feature area. Each value is a three-digit string padded with zeros, and no two codes
 * here are equal. A new event should take a number not used here and keep the leading zeros, since
 * they are part of the string.
 */
package com.welnozo.hosplatform.constant;

/**
 * Google Analytic Event Value
 */
public interface GAEventContstant {

    // Login Sign Up
    String GA_EVT_ACCEPT_CLICKED = "001";
    String GA_EVT_ALLOW_DENY_NOTIFICATION_CLICKED = "002";
    String GA_EVT_PROFILE_CLICKED = "003";
    String GA_EVT_ICON_NOTIFICATION_CLICKED = "004";
    String GA_EVT_MENU_CLICKED = "005";
    String GA_EVT_OPEN_MAIN_PAGE = "006";
    String GA_EVT_LOGIN_CLICKED = "007";
    String GA_EVT_SIGN_UP_CLICKED = "008";
    String GA_EVT_REGISTER_NEW_PATIENT_CLICKED = "009";
    String GA_EVT_SKIP_LOGIN_CLICKED = "010";
    String GA_EVT_NEXT_1_VERIFY_TO_SIGN_UP_CLICKED = "011";
    String GA_EVT_NEXT_2_VERIFY_TO_SIGN_UP_CLICKED = "012";
    String GA_EVT_BACK_VERIFY_TO_SIGN_UP_CLICKED = "013";
    String GA_EVT_CONFIRM_VERIFY_OTP_1_CLICKED = "014";
    String GA_EVT_CONFIRM_VERIFY_OTP_2_CLICKED = "015";
    String GA_EVT_BACK_VERIFY_OTP_CLICKED = "016";
    String GA_EVT_SUBMIT_CLICKED = "017";
    String GA_EVT_BACK_SIGN_UP_CLICKED = "018";
    String GA_EVT_COMPLETE_SIGN_UP_CLICKED = "019";
    String GA_EVT_COMPLETE_SET_UP_PIN_CLICKED = "020";
    String GA_EVT_LOGIN_PIN_CLICKED = "021";

    // Slider
    String GA_EVT_ADDRESS_CLICKED = "024";
    String GA_EVT_MOBILE_CLICKED = "025";

    // Notification
    String GA_EVT_NOTIFICATION_CLICKED = "026";

    // Setting
    String GA_EVT_SETTING_CLICKED = "022";
    /**
     * The Setting group starts at 022 and 023, which fill the gap between the login group's 021
     * and the slider's 024, then resumes at 027 after the notification code.
     */
    String GA_EVT_EDIT_PHOTO_CLICKED = "023";
    String GA_EVT_LANGUAGE_CLICKED = "027";
    String GA_EVT_CHANGE_PASSWORD_CLICKED = "028";
    String GA_EVT_PIN_SWITCH_CLICKED = "029";
    String GA_EVT_CHANGE_PIN_CLICKED = "030";
    String GA_EVT_LOG_OUT_CLICKED = "031";
    String GA_EVT_SUB_CATALOG_CLICKED = "032";

    // Home
    String GA_EVT_APPOINTMENT_DETAIL_CLICKED = "033";
    String GA_EVT_CALENDAR_APPOINTMENT_DETAIL_CLICKED = "034";
    String GA_EVT_NOTIFICATION_ITEM_CLICKED = "035";
    String GA_EVT_QUEUE_ITEM_CLICKED = "036";
    String GA_EVT_NEWS_ANNOUNCEMENT_CLICKED = "037";
    String GA_EVT_SEND_REFERRAL_CLICKED = "038";

    // Payment
    String GA_EVT_PAYMENT_CLICKED = "039";
    /**
     * Payment codes run from 039 to 052 with no gaps, and each payment screen's back tap has its
     * own code.
     */
    String GA_EVT_PAYMENT_LIST_BACK_CLICKED = "040";
    String GA_EVT_PAYMENT_LIST_CLICKED = "041";
    String GA_EVT_PAYMENT_HISTORY_CLICKED = "042";
    String GA_EVT_PAYMENT_DETAIL_PAY_CLICKED = "043";
    String GA_EVT_PAYMENT_DETAIL_BACK_CLICKED = "044";
    String GA_EVT_PAYMENT_METHOD_QR_CLICKED = "045";
    String GA_EVT_PAYMENT_METHOD_GATEWAY_CLICKED = "046";
    String GA_EVT_PAYMENT_METHOD_SCBEASY_CLICKED = "047";
    String GA_EVT_PAYMENT_METHOD_BACK_CLICKED = "048";
    String GA_EVT_PAYMENT_CONFIRM_CLICKED = "049";
    String GA_EVT_PAYMENT_CONFIRM_BACK_CLICKED = "050";
    String GA_EVT_PAYMENT_QR_SAVE_CLICKED = "051";
    String GA_EVT_PAYMENT_QR_BACK_CLICKED = "052";

    // Checkin
    String GA_EVT_CHECKIN_CONFIRM_CLICKED = "053";
    String GA_EVT_CHECKIN_DIALOG_CONFIRM_CLICKED = "054";
    String GA_EVT_CHECKIN_DIALOG_CANCEL_CLICKED = "055";
    /**
     * The referral and receipt codes 056 to 059 sit under the check-in heading and continue its
     * numbering rather than starting a group of their own.
     */
    String GA_EVT_REFERRAL_COMPRESS = "056";
    String GA_EVT_REFERRAL_SEND_DATA = "057";
    String GA_EVT_REFERRAL_FILE_MAX = "058";
    String GA_EVT_SHOW_RECEIPT_SAVE = "059";

    // Drug Search
    String GA_EVT_ENTER_DRUG_ALLERGY_CARD = "081";
    /**
     * The numbering jumps from 059 to 081 here, and the drug search codes 081 to 087 are declared
     * out of numeric order, so read the values, not the line order, when picking the next free
     * code.
     */
    String GA_EVT_TAB_DRUG_HISTORY_CLICKED = "084";
    String GA_EVT_TAB_LAST_DRUG_CLICKED = "083";
    String GA_EVT_DRUG_HISTORY_IN_CARD_CLICKED = "082";
    String GA_EVT_DRUG_IN_HISTORY_SEARCH = "087";
    String GA_EVT_ENTER_DRUG_DETAIL_VIEW = "085";
    String GA_EVT_SLIDE_DRUG_IMAGE = "086";

    // Journey
    String GA_EVT_JOURNEY_CLICKED = "088";
    String GA_EVT_JOURNEY_REFRESH_CLICKED = "089";


}
