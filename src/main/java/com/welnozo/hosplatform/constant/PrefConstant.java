/*
 * Lists the SharedPreferences key strings and access mode for setup flags, device and login
 * identifiers, the user's profile fields, language and notification settings, cached menu and
 * master data stamps, and stored links. All values are distinct, since two keys with the same
 * string in one file would overwrite each other.
 */
package com.welnozo.hosplatform.constant;

import android.content.Context;

public interface PrefConstant {
    String IS_INITIALIZED = "initialized";
    String FIREBASE_TOKEN = "firebase_token";
    String DEVICE_ID = "device_id";
    String USERNAME_REMEMBER_FOR_LOGIN = "username_for_login";

    /**
     * MODE is an int access mode, not a key, and MODE_PRIVATE keeps the file to the calling app.
     */
    int    MODE             = Context.MODE_PRIVATE;
    String MY_PREFS         = "user_data";
    String USER_ID          = "user_id";
    String PIN_CODE         = "pin_code";
    String HN_NO            = "hn_no";
    String PN_NO            = "pn_no";
    String USERNAME         = "username";
    String API_TOKEN        = "api_token";
    String TITLE_NAME       = "title_name";
    String FIRST_NAME       = "first_name";
    String MIDDLE_NAME      = "middle_name";
    String LAST_NAME        = "last_name";
    String FULL_NAME        = "full_name";
    String DATE_OF_BIRTH    = "date_of_birth";
    String CITIZEN_ID       = "citizen_id";
    String CREDENTIAL_ID    = "credential_id";
    String GENDER           = "gender";
    String USER_IMAGE_FULL  = "user_image_full";
    String USER_IMAGE_ROUND = "user_image_round";
    String BADGE_COUNT      = "badge_count";
    String USER_IMAGE_ROUND_FULL = "user_image_round_full";
    String PLAY_STORE_URL = "play_store_url";

    // FOR USER LANGUAGE
    String USER_LANG = "user_lang";

    String MOBILE = "mobile";
    String EMAIL = "email";
    String BLOOD_GROUP = "blood_group";
    String USER_PROFILE_UUID = "user_profile_uuid";

    String ADDRESS = "address";

    String IS_OPEN_NOTIFICATION = "is_open_notification";
    String IS_REMEMBER_ME = "is_remember";

    String IS_CHECK_TERMS = "is_check_terms";
    String IS_WATCH_TUTORIAL = "is_watch_tutorial";
    String IS_FIRST_LOGIN = "is_first_login";

    /**
     * These share names with the ParamConstants fields but hold key strings, not addresses, so a
     * class implementing both interfaces cannot use the bare names without an ambiguity error.
     */
    String REGISTER_NEW_PATIENT_URL = "register_new_patient_url";
    String EDIT_PATIENT_URL = "edit_patient_url";

    String FIRST_NAME_TH = "first_name_th";
    /**
     * The language variants are not symmetric: first and last names have both _th and _en keys,
     * while middle name and title have only _en.
     */
    String MIDDLE_NAME_EN = "middle_name_en";
    String LAST_NAME_TH = "last_name_th";
    String TITLE_NAME_EN = "title_name_en";

    String FIRST_NAME_EN = "first_name_en";
    String LAST_NAME_EN = "last_name_en";

    String MENU_CONFIG = "menu_config";
    String MENU_CONFIG_CURRENT_DATE = "menu_config_current_date";
    String MASTER_DATA_CURRENT_DATE = "master_data_current_date";

    String VERSION_CODE = "version_code";

    String PAY_BY_SCB_LINK = "pay_by_scb_link";

    String TEMP_HN_NO = "temp_hn_no";

    String REFERRAL_INFORMATION = "referrals_information";
    String REFERRAL_ATTACH_IMAGE_LIMIT = "referral_attach_image_limit";
}
