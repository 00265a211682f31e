/*
 * Seeds and fills the stored user profile through StoreData. isInitialPreferenceData reports
 * whether the user_data preferences hold an initialized key. prepareUserPreference writes blank
 * defaults for a fresh device, and savePatientData copies a fetched profile into storage.
 */
package com.welnozo.hosplatform.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welnozo.hosplatform.model.ProfileModel;

/**
 * Singleton that keeps the application context of its first caller.
 */
public class PreferenceManager {

    private static PreferenceManager instance;
    private Context mContext;

    public PreferenceManager(Context context) {
        mContext = context;
    }

    /**
     * A context passed after the first call is ignored; the instance keeps the context it was
     * built with.
     */
    public static PreferenceManager with(Context context) {

        if (instance == null) {
            instance = new PreferenceManager(context.getApplicationContext());
        }

        return instance;
    }

    // Check user has been initialized
    // not login
    public boolean isInitialPreferenceData() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        // Only the key's presence is tested, not its value, so a stored false would still count as
        // initialized.
        if (!sharedPreferences.contains("initialized")) {
            return false;
        }
        return true;
    }

    // write default user data to shared preferences
    public void prepareUserPreference(String deviceId) {

        // Resets each profile field to an empty or zero value, sets the language to th, turns
        // notifications on, leaves terms unchecked and flags a first login; the device id is the
        // only value supplied by the caller.
        StoreData.with(mContext).setUserId(0);
        StoreData.with(mContext).setBadgeCount(0);
        StoreData.with(mContext).setCurrentDateMenuConfig(0.0F);
        StoreData.with(mContext).setCurrentDateMasterData(0.0F);
        StoreData.with(mContext).setDeviceId(deviceId);
        StoreData.with(mContext).setUserLanguge("th");
        StoreData.with(mContext).setFirstName("");
        StoreData.with(mContext).setLastName("");
        StoreData.with(mContext).setTitleName("");
        StoreData.with(mContext).setMiddleName("");
        StoreData.with(mContext).setHnNo("");
        StoreData.with(mContext).setMobile("");
        StoreData.with(mContext).setGender("");
        StoreData.with(mContext).setUsername("");
        StoreData.with(mContext).setApiToken("");
        StoreData.with(mContext).setPinCode("");
        StoreData.with(mContext).setMenuConfig("");
        StoreData.with(mContext).setOpenNotification(true);
        StoreData.with(mContext).setCheckTerms(false);
        // The initialized flag is written along with the other defaults in this same pass.
        StoreData.with(mContext).setIsInitialized(true);
        StoreData.with(mContext).setFirstLogin(true);

    }

    // Save patient data
    public void savePatientData(ProfileModel model) {
        StoreData.with(mContext).setFirstName(model.getFirstName());
        StoreData.with(mContext).setLastName(model.getLastName());
        StoreData.with(mContext).setTitleName(model.getTitleName());
        StoreData.with(mContext).setMiddleName(model.getMiddleName());
        StoreData.with(mContext).setHnNo(model.getHospitalNumber());
        StoreData.with(mContext).setPnNo(model.getPatientCode());
        // The phone number is stored through saveMapPhone under the PHONE group and mobile key,
        // not through setMobile.
        StoreData.with(mContext).saveMapPhone(mContext, "PHONE", "mobile", model.getPhoneNumber());
        StoreData.with(mContext).setGender(model.getGender());
        StoreData.with(mContext).setEmail(model.getEmail());
        StoreData.with(mContext).setAddress(model.getAddress());
        StoreData.with(mContext).setCitizenId(model.getCitizenId());
        StoreData.with(mContext).setDateOfBirth(model.getDateOfBirth());
        StoreData.with(mContext).setBloodGroup(model.getBloodGroup());
        StoreData.with(mContext).setUserImageFull(model.getUserImageFull());
        StoreData.with(mContext).setUserImageRound(model.getUserImageRound());
        StoreData.with(mContext).setUserImageRoundFull(model.getUserImageRoundFull());
        // The temporary HN is cleared after the profile's HN has been saved.
        StoreData.with(mContext).setTempHnNo("");
    }
}
