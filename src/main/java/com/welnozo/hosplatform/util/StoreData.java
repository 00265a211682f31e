/*
 * Persists the signed-in user's profile, tokens, flags and app configuration in the private
 * preferences file "user_data", plus phone lists in separate files chosen by the caller. A
 * process-wide instance from with() wraps the application context. The named getters and setters
 * pair up on fixed keys, and the generic get/add...Value methods reach the same file by arbitrary
 * key. Reads fall back to an empty string, 0, 0f or false when a key is absent, and writes mostly
 * use commit(), which blocks until saved.
 */
package com.welnozo.hosplatform.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnozo.hosplatform.model.ProfileModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class StoreData {

    /**
     * Created on the first with() call and reused afterwards; the public constructor can still
     * make separate instances over the same file.
     */
    private static StoreData instance = null;
    private Context mCtx;
    private SharedPreferences mPreferences;
    /**
     * Default for every missing string key read through getPreference().
     */
    private static String emptyString = "";

    public StoreData(Context context) {
        mCtx = context;
    }

    /**
     * Stores the application context rather than the caller's, so the shared instance does not
     * keep an Activity alive; later calls ignore their context argument.
     */
    public static StoreData with(Context context) {
        if (instance == null) {
            instance = new StoreData(context.getApplicationContext());
        }
        return instance;
    }

    public int findIntById(String id) {
        return getPreference().getInt(id, 0);
    }

    public String findStringById(String id) {
        return getPreference().getString(id, emptyString);
    }

    public boolean findBooleanById(String id) {
        return getPreference().getBoolean(id, false);
    }

    /**
     * Loads "user_data" lazily and caches it; mode 0 is Context.MODE_PRIVATE, the same file and
     * mode the generic methods below open directly, so both paths see the same data.
     */
    private SharedPreferences getPreference() {
        if (mPreferences == null)
            mPreferences = mCtx.getSharedPreferences("user_data", 0);

        return mPreferences;
    }

    /**
     * Dates are kept as floats under their own keys; 0 means the value was never stored.
     */
    public float getCurrentDateMenuConfig() {
        return getPreference().getFloat("menu_config_current_date", 0);
    }

    public void setCurrentDateMenuConfig(float value) {
        addfloatValue("menu_config_current_date", value);
    }

    public float getCurrentDateMasterData() {
        return getPreference().getFloat("master_data_current_date", 0);
    }

    public void setCurrentDateMasterData(float value) {
        addfloatValue("master_data_current_date", value);
    }

    public String getApiToken() {
        return getPreference().getString("api_token", emptyString);
    }

    public void setApiToken(String value) {
        addStringData("api_token", value);
    }

    public String getDeviceToken() {
        return getPreference().getString("firebase_token", emptyString);
    }

    public String getDeviceId() {
        return getPreference().getString("device_id", emptyString);
    }

    public void setDeviceId(String value) {
        addStringData("device_id", value);
    }

    public String getFirstName() {
        return getPreference().getString("first_name", emptyString);
    }

    public void setFirstName(String value) {
        addStringData("first_name", value);
    }

    public String getLastName() {
        return getPreference().getString("last_name", emptyString);
    }

    public void setLastName(String value) {
        addStringData("last_name", value);
    }

    public String getMiddleName() {
        return getPreference().getString("middle_name", emptyString);
    }

    public void setMiddleName(String value) {
        addStringData("middle_name", value);
    }

    public String getTitleName() {
        return getPreference().getString("title_name", emptyString);
    }

    public void setTitleName(String value) {
        addStringData("title_name", value);
    }

    public String getEmail() {
        return getPreference().getString("email", emptyString);
    }

    public void setEmail(String value) {
        addStringData("email", value);
    }

    public String getUserLanguage() {
        return getPreference().getString("user_lang", emptyString);
    }

    public String getUserImageRounded() {
        return getPreference().getString("user_image_round", emptyString);
    }

    public String getUserImageRoundedFull() {
        return getPreference().getString("user_image_round_full", emptyString);
    }

    public String getUserImageFull() {
        return getPreference().getString("user_image_full", emptyString);
    }

    public void setUserImageFull(String value) {
        addStringData("user_image_full", value);
    }

    /**
     * The title is joined to the first name with no space, then runs of spaces are collapsed and
     * the ends trimmed. Example: title "T", first "A", middle empty, last "B" gives "TA  B",
     * returned as "TA B".
     */
    public String getFullName() {

        String name = getTitleName() + getFirstName() + " " + getMiddleName() + " " + getLastName();
        return name.replaceAll(" +", " ").trim();
    }

    public String getGender() {
        return getPreference().getString("gender", emptyString);
    }

    public void setGender(String value) {
        addStringData("gender", value);
    }

    public String getBirthdayValue() {
        return getPreference().getString("date_of_birth", emptyString);
    }

    /**
     * Any language other than exactly "th", including an unset one, takes the EN format; the raw
     * stored date_of_birth string is passed to Utility unchanged.
     */
    public String getBirthdayOutput() {
        SharedPreferences sharedPref = getPreference();
        String language = getUserLanguage();
        String birthday_value = sharedPref.getString("date_of_birth", emptyString);

        if (language.equals("th")) {
            Utility utility = new Utility(mCtx);
            return utility.convertDateFormatShowingBirthTH(birthday_value);
        } else {
            Utility utility = new Utility(mCtx);
            return utility.convertDateFormatShowingBirthEN(birthday_value);
        }
    }

    public String getHnNo() {
        return getPreference().getString("hn_no", emptyString);
    }

    public void setHnNo(String value) {
        addStringData("hn_no", value);
    }

    public String getPinCode() {
        return getPreference().getString("pin_code", emptyString);
    }

    public void setPinCode(String value) {
        addStringData("pin_code", value);
    }

    public String getMobile() {
        return getPreference().getString("mobile", emptyString);
    }

    public void setMobile(String value) {
        addStringData("mobile", value);
    }

    /**
     * Reads the same pin_code key as getPinCode.
     */
    public String getCurrentPinCode() {
        return getPreference().getString("pin_code", emptyString);
    }

    public String getReferralInformation() {
        return getPreference().getString("referrals_information", emptyString);
    }

    /**
     * Same effect as the addStringData setters: a synchronous commit() to "user_data".
     */
    public void setReferralInformation(String value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putString("referrals_information", value);
        editor.commit();
    }

    public String getPnNo() {
        return getPreference().getString("pn_no", emptyString);
    }

    public void setPnNo(String value) {
        addStringData("pn_no", value);
    }

    public String getCitizenId() {
        return getPreference().getString("citizen_id", emptyString);
    }

    public void setCitizenId(String value) {
        addStringData("citizen_id", value);
    }

    public String getAddress() {
        return getPreference().getString("address", emptyString);
    }

    public void setAddress(String value) {
        addStringData("address", value);
    }

    public String getMenuConfig() {
        return getPreference().getString("menu_config", emptyString);
    }

    public void setMenuConfig(String value) {
        addStringData("menu_config", value);
    }

    public boolean isOpenNotification() {
        return getPreference().getBoolean("is_open_notification", false);
    }

    public void setOpenNotification(boolean value) {
        addBooleanData("is_open_notification", value);
    }

    public int getUserId() {
        return getPreference().getInt("user_id", 0);
    }

    public void setUserId(int value) {
        addIntData("user_id", value);
    }

    public boolean isFirstLogin() {
        return getPreference().getBoolean("is_first_login", false);
    }

    public void setFirstLogin(boolean value) {
        addBooleanData("is_first_login", value);
    }

    public boolean isCheckTerms() {
        return getPreference().getBoolean("is_check_terms", false);
    }

    public void setCheckTerms(boolean value) {
        addBooleanData("is_check_terms", value);
    }

    public String getRegisterNewPatientUrl() {
        return getPreference().getString("register_new_patient_url", emptyString);
    }

    public void setRegisterNewPatientUrl(String value) {
        addStringData("register_new_patient_url", value);
    }

    public String getEditPatientURL() {
        return getPreference().getString("edit_patient_url", emptyString);
    }

    public void setEditPatientURL(String value) {
        addStringData("edit_patient_url", value);
    }

    public String getPayByScbLink() {
        return getPreference().getString("pay_by_scb_link", emptyString);
    }

    public void setPayByScbLink(String value) {
        addStringData("pay_by_scb_link", value);
    }

    /**
     * Unlike the other numeric getters, this one defaults to 10 when never set.
     */
    public int getReferralAttachImageLimit() {
        return getPreference().getInt("referral_attach_image_limit", 10);
    }

    public void setReferralAttachImageLimit(int value) {
        addIntData("referral_attach_image_limit", value);
    }

    public String getVersionCode() {
        return getPreference().getString("version_code", emptyString);
    }

    public String getPlayStoreUrl() {
        return getPreference().getString("play_store_url", emptyString);
    }

    //SET UP
    public void setBadgeCount(int value) {
        // Several keys written in this section (badge_count, blood_group, username, temp_hn_no,
        // initialized) have no named getter in this class and are read back only through the
        // generic getters by key.
        addIntData("badge_count", value);
    }

    public void setBloodGroup(String value) {
        addStringData("blood_group", value);
    }

    /**
     * Writes the key that getBirthdayValue and getBirthdayOutput read.
     */
    public void setDateOfBirth(String value) {
        addStringData("date_of_birth", value);
    }

    public void setUserImageRound(String value) {
        addStringData("user_image_round", value);
    }

    public void setUserImageRoundFull(String value) {
        addStringData("user_image_round_full", value);
    }

    /**
     * Sets user_lang, which getBirthdayOutput checks for "th".
     */
    public void setUserLanguge(String value) {
        addStringData("user_lang", value);
    }

    public void setUsername(String value) {
        addStringData("username", value);
    }

    public void setStringVersionCode(String value) {
        addStringVersionCode("version_code", value);
    }

    public void setStringPlayStoreUrl(String value) {
        addStringPlayStoreUrl("play_store_url", value);
    }

    public void setTempHnNo(String value) {
        addStringData("temp_hn_no", value);
    }

    public void setIsInitialized(boolean value) {
        addBooleanData("initialized", value);
    }

    /**
     * Does exactly what addStringData does, as does addStringPlayStoreUrl below.
     */
    private void addStringVersionCode(String key, String value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putString(key, value);
        editor.commit();
    }

    private void addStringPlayStoreUrl(String key, String value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * commit() saves synchronously on the calling thread; its boolean result is not checked.
     */
    private void addStringData(String key, String value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putString(key, value);
        editor.commit();
    }

    private void addIntData(String key, int value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putInt(key, value);
        editor.commit();
    }

    private void addBooleanData(String key, boolean value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    //--------------------------------------------------------------------------------------------------------
    public void unlockRef(String ref) {
        // Stores ref under "unlockRef", which getUnlockRef reads back.
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putString("unlockRef", ref);
        editor.commit();
    }

    public String getUnlockRef() {
        // The generic accessors open "user_data" directly instead of going through
        // getPreference(), but they reach the same file with the same defaults as the named
        // getters.
        SharedPreferences sharedPref = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        return sharedPref.getString("unlockRef", "");
    }

    public String getStringValue(String key) {
        SharedPreferences sharedPref = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        return sharedPref.getString(key, "");
    }

    public Float getFloatValue(String key) {
        SharedPreferences sharedPref = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        return sharedPref.getFloat(key, 0);
    }

    public int getIntValue(String key) {
        SharedPreferences sharedPref = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        return sharedPref.getInt(key, 0);
    }

    public boolean getBoolValue(String key) {
        SharedPreferences sharedPref = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        return sharedPref.getBoolean(key, false);
    }

    public void addStringValue(String key, String value) {
        // A null value is stored as an empty string, so getStringValue returns "" in both cases.
        if (value == null) {
            value = "";
        }
        SharedPreferences sharedPref = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public void addfloatValue(String key, float value) {
        SharedPreferences sharedPref = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public void addIntValue(String key, int value) {

        SharedPreferences sharedPref = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void addBoolValue(String key, boolean value) {

        SharedPreferences sharedPref = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Same behaviour as addBoolValue.
     */
    public void addUserBoolValue(String key, boolean value) {

        SharedPreferences sharedPref = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    //PHONE NO
    public void saveArrayPhone(Context context, String sharePreference_key, List<ProfileModel.PhoneNumber> phoneNumbers) {

        // Keyed by phone type, so for a repeated type only the last number survives:
        // [("home","1"),("home","2")] saves home="2".
        Map<String, String> phone = new HashMap<String, String>();

        for (int i = 0; i < phoneNumbers.size(); i++) {
            phone.put(phoneNumbers.get(i).getPhoneType(), phoneNumbers.get(i).getPhoneNumber());
        }
        // Writes to a file named by sharePreference_key through the passed context, not to
        // "user_data"; existing keys are overwritten but never removed.
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharePreference_key, mCtx.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        Set<String> phone_set = phone.keySet();     // get all key
        for (String key : phone_set) {
            editor.putString(key, phone.get(key));
        }

        editor.commit();

    }

    public void saveMapPhone(Context context, String key, String sharePreference_key, List<ProfileModel.PhoneNumber> phoneNumbers) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharePreference_key, mCtx.MODE_PRIVATE);
        Map<String, String> phone = new HashMap<String, String>();

        for (int i = 0; i < phoneNumbers.size(); i++) {
            // Appending the index keeps every entry even when types repeat:
            // [("home","1"),("home","2")] becomes home:0 and home:1.
            phone.put(phoneNumbers.get(i).getPhoneType() + ":" + i, phoneNumbers.get(i).getPhoneNumber());
        }

        if (sharedPreferences != null) {
            Gson gson = new Gson();
            String jsonText = gson.toJson(phone);
            // The map is stored as one JSON string under key via apply(), which saves
            // asynchronously, unlike the commit() writes elsewhere.
            sharedPreferences.edit().putString(key, jsonText).apply();
        }
    }

    public Map<String, String> loadMapPhone(Context context, String key, String shareReference_key) {
        Map<String, String> outputMap = new HashMap<>();
        SharedPreferences sharedPreferences = context.getSharedPreferences(shareReference_key, mCtx.MODE_PRIVATE);

        try {
            // A missing key yields "{}", which parses to an empty map; on a parse exception the
            // empty map created above is returned.
            String jsonString = sharedPreferences.getString(key, (new JSONObject()).toString());
            Gson gson = new Gson();

            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            outputMap = gson.fromJson(jsonString, type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return outputMap;
    }

    public String fetchPhoneNumber(Context context) {
        // Reads the map that saveMapPhone writes with key "PHONE" in the "mobile" file.
        Map<String, String> phone = loadMapPhone(context, "PHONE", "mobile");
        int count = 0;
        String phoneNumber;
        Set<String> phone_set = phone.keySet();     // get all key
        StringBuilder sb = new StringBuilder(100);
        // Numbers are joined with ", " in HashMap iteration order, not save order. Two numbers "1"
        // and "2" may come back as "2, 1", and an empty map gives "".
        for (String key : phone_set) {
            phoneNumber = phone.get(key);
            if (count > 0) {
                sb.append(", ");
                sb.append(phoneNumber);
            } else {
                sb.append(phoneNumber);
            }
            count++;
        }
        return sb.toString();
    }

    public String getUserProfileUUID() {
        return getPreference().getString("user_profile_uuid", emptyString);
    }

    public void setUserProfileUUID(String value) {
        addStringData("user_profile_uuid", value);
    }

}
