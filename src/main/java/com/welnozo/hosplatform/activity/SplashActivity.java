/*
 * Runs the app's startup sequence behind a full-screen splash layout: it starts a background
 * service, clears the stored API token, logs an analytics event, and requests an FCM token on a
 * separate path that nothing waits for. The main chain is strictly ordered through callbacks.
 * setDatabase opens the local database and calls loadMasterData, whose every outcome except token
 * expiry moves on to checkUserData. checkUserData seeds the preferences and calls
 * loadSystemMenuConfig, and only a non-null menu response with status true reaches
 * checkDataForNavigate, which opens the terms or tutorial screen and finishes this activity.
 * Server results are saved through StoreData and DBAdapter tables for later screens.
 */
package com.welnozo.hosplatform.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.auth.LoginActivity;
import com.welnozo.hosplatform.activity.auth.TermsActivity;
import com.welnozo.hosplatform.activity.tutorial.TutorialActivity;
import com.welnozo.hosplatform.database.DBAdapter;
import com.welnozo.hosplatform.databinding.ActivitySplashBinding;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.AlertAppointmentModel;
import com.welnozo.hosplatform.model.MasterDataResponse;
import com.welnozo.hosplatform.model.MedicalRightTypeModel;
import com.welnozo.hosplatform.model.MenuConfigModel;
import com.welnozo.hosplatform.model.MenuConfigResponse;
import com.welnozo.hosplatform.model.NeedUpdateTerm;
import com.welnozo.hosplatform.model.NeedUpdateTermResponse;
import com.welnozo.hosplatform.model.SystemMessageModel;
import com.welnozo.hosplatform.model.TitleNameModel;
import com.welnozo.hosplatform.service.StickyService;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.Logger;
import com.welnozo.hosplatform.util.PreferenceManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SplashActivity extends BaseActivity {

    /**
     * Filled by DataBindingUtil in onCreate; its only use here is to hide the debug label.
     */
    private ActivitySplashBinding binding;

    /**
     * Used only as the log tag when fetching the FCM token fails.
     */
    private static final String TAG = "SplashActivity";
    /**
     * Screen name sent with the "OpenApp" analytics event.
     */
    private static final String VIEW_NAME = "Splash";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // The debug label is hidden on every build; no flag is checked.
        binding.tvDebug.setVisibility(View.GONE);

        Intent intent = new Intent(SplashActivity.this, StickyService.class);
        // The service is started on every creation of this screen, before any network step begins.
        startService(intent);

        // Resets the API token to an empty string on each launch, which checkDataForNavigate later
        // reads to decide the user ID it sends.
        StoreData.with(this).setApiToken("");

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // Replaces this thread's StrictMode policy with one that permits every operation, so disk
        // or network work on the main thread no longer triggers StrictMode for the rest of the
        // process.
        StrictMode.setThreadPolicy(policy);
        // Turns on automatic FCM initialization before the token is requested further down.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);

        MyFirebaseAnalytics firebaseAnalytics;
        firebaseAnalytics = new MyFirebaseAnalytics(this);
        // One "OpenApp" event under the "Splash" view name is logged each time onCreate runs.
        firebaseAnalytics.sendAnalytic(VIEW_NAME, "OpenApp");

        // Database
        setDatabase();

        // Runs after setDatabase has already fired the master-data request, so the window flag is
        // set while that request is in flight.
        initTransparentStatusBar();

        //SET USER PROFILE UUID
        String uuid = "?uuid=" + UUID.randomUUID().toString();
        // Stores a fresh random UUID every launch with the query prefix included, e.g. "?uuid="
        // followed by 36 characters, so readers get the prefix as part of the value.
        StoreData.with(this).setUserProfileUUID(uuid);

        // The token request runs beside the startup chain; navigation never waits for it, so the
        // token may be saved after this screen has already closed.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {

                // On failure only a warning is logged and nothing is written, so any token saved
                // on an earlier run stays in preferences.
                if (!task.isSuccessful()) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                    return;
                }

                String token = task.getResult();
                if (token != null) {
                    Logger.i("\uD83D\uDD25 FCM ---> " + token);

                    // Kept under "firebase_token" in the private "user_data" preferences; apply()
                    // writes to disk in the background.
                    SharedPreferences.Editor editor = getSharedPreferences("user_data", MODE_PRIVATE).edit();
                    editor.putString("firebase_token", token);
                    editor.apply();
                }
            }
        });
    }

    /**
     * Opens a writable database through DBAdapter and closes it again before any master data
     * arrives, then starts the network chain; loadMasterData is the only next step.
     */
    private void setDatabase() {
        DBAdapter dbAdapter = new DBAdapter(this);
        dbAdapter.getWritableDatabase();
        dbAdapter.close();
        loadMasterData();
    }

    private void loadMasterData() {
        // Master-data loading never blocks startup: every callback but onTokenExpire continues
        // with checkUserData, so after a failed request the app simply keeps whatever it stored
        // before.
        SystemConnectionManager sendRequestManager = new SystemConnectionManager(
                SplashActivity.this, false);
        sendRequestManager.callGetMasterData(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // A null response skips all storing and goes straight on to the user-data step.
                if (response != null) {
                    String editPatientURL;
                    String payByScbLink;
                    String registerNewPatientUrl;
                    int referralAttachImageLimit;
                    String referralsInformation;
                    List<AlertAppointmentModel> alertAppointmentModelList;
                    List<MedicalRightTypeModel> medicalRightTypeModelList;
                    List<SystemMessageModel> systemMessageModelList;
                    List<TitleNameModel> titleNameModelList;

                    DBAdapter dbAdapter = new DBAdapter(SplashActivity.this);
                    MasterDataResponse masterDataResponse = (MasterDataResponse) response;

                    /**
                     * STORE DATA
                     */
                    StoreData.with(SplashActivity.this).setCurrentDateMasterData(masterDataResponse.getCurrentDateMasterData());

                    // The current-date value above is stored unconditionally, while each value
                    // below overwrites the stored one only when present.
                    referralsInformation = masterDataResponse.getReferralsInformation();
                    editPatientURL = masterDataResponse.getEditPatientURL();
                    payByScbLink = masterDataResponse.getPayByScbLink();
                    registerNewPatientUrl = masterDataResponse.getRegisterNewPatientUrl();
                    referralAttachImageLimit = masterDataResponse.getReferralAttachImageLimit();

                    // Each string is saved only when it is non-null and non-empty, so a blank
                    // field from the server keeps the earlier value; a failure saving the referral
                    // text is printed and skipped.
                    if (referralsInformation != null && !referralsInformation.equals("")) {
                        try {
                            StoreData.with(SplashActivity.this).setReferralInformation(referralsInformation);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (editPatientURL != null && !editPatientURL.equals(""))
                        StoreData.with(SplashActivity.this).setEditPatientURL(editPatientURL);

                    if (payByScbLink != null && !payByScbLink.equals(""))
                        StoreData.with(SplashActivity.this).setPayByScbLink(payByScbLink);

                    if (registerNewPatientUrl != null && !registerNewPatientUrl.equals(""))
                        StoreData.with(SplashActivity.this).setRegisterNewPatientUrl(registerNewPatientUrl);

                    // Zero counts as "not sent": if a limit of 5 was stored earlier and the server
                    // now returns 0, the 5 stays.
                    if (referralAttachImageLimit != 0)
                        StoreData.with(SplashActivity.this).setReferralAttachImageLimit(referralAttachImageLimit);

                    /**
                     * DATA TABLE
                     */
                    medicalRightTypeModelList = masterDataResponse.getMedicalRightTypeModelList();
                    // Each table is replaced wholesale only when its list has at least one item:
                    // all rows are deleted, then each item is inserted. A null or empty list
                    // leaves the old rows, e.g. an empty title list keeps the previous titles.
                    if (medicalRightTypeModelList != null && medicalRightTypeModelList.size() > 0) {
                        dbAdapter.deleteAllMedical();
                        for (MedicalRightTypeModel medicalTypeModel : medicalRightTypeModelList)
                            dbAdapter.insertMedicalRight(medicalTypeModel);
                    }

                    // Same replace-only-when-non-empty rule as the medical-right table.
                    systemMessageModelList = masterDataResponse.getSystemMessageModelList();
                    if (systemMessageModelList != null && systemMessageModelList.size() > 0) {
                        dbAdapter.deleteAllSystemMessage();
                        for (SystemMessageModel systemMessageModel : systemMessageModelList)
                            dbAdapter.insertTextUI(systemMessageModel);
                    }

                    // Same rule again, using an index loop instead of a for-each.
                    alertAppointmentModelList = masterDataResponse.getAlertAppointmentModelList();
                    if (alertAppointmentModelList != null && alertAppointmentModelList.size() > 0) {
                        dbAdapter.deleteAllAppointmentAlert();
                        for (int j = 0; j < alertAppointmentModelList.size(); j++)
                            dbAdapter.insertAlertAppointment(alertAppointmentModelList.get(j));
                    }

                    // Same rule for title names.
                    titleNameModelList = masterDataResponse.getTitleNameModelList();
                    if (titleNameModelList != null && titleNameModelList.size() > 0) {
                        dbAdapter.deleteAllTitleName();
                        for (int j = 0; j < titleNameModelList.size(); j++)
                            dbAdapter.insertTitleName(titleNameModelList.get(j));
                    }

                    // The adapter is closed once, after all four tables are written.
                    dbAdapter.close();

                    checkUserData();
                } else checkUserData();
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
                // Body errors, a missing error body, transport failures and request errors are all
                // ignored here, and startup carries on with the cached data.
                checkUserData();
            }

            @Override
            public void onBodyErrorIsNull() {
                checkUserData();
            }

            @Override
            public void onFailure(Throwable e) {
                checkUserData();
            }

            @Override
            public void onTokenExpire(String message) {
                // Token expiry is the one outcome that stops the chain: the dialog is shown and
                // checkUserData is never called.
                new Utility(SplashActivity.this).showDuplicateLoginDialog(message);
            }

            @Override
            public void onRequestError(String message) {
                checkUserData();
            }
        });
    }

    /**
     * Seeds the user preferences on first use, then always goes on to the menu-config request.
     */
    private void checkUserData() {

        //Save the device ID
        @SuppressLint("HardwareIds")
        String deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        // prepareUserPreference runs only while the preferences are not yet initialised, so the
        // device ID from this point is written just on that first pass.
        if (!PreferenceManager.with(this).isInitialPreferenceData()) {
            PreferenceManager.with(this).prepareUserPreference(deviceId);
        }

        loadSystemMenuConfig();
    }

    /**
     * The Android version and store URL are saved before the status check, so they are kept even
     * when the server answers with status false.
     */
    private void loadSystemMenuConfig() {
        SystemConnectionManager sendRequestManager = new SystemConnectionManager(SplashActivity.this, false);
        sendRequestManager.callGetSystemMenuConfig(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    MenuConfigResponse menuConfigResponse = (MenuConfigResponse) response;
                    StoreData.with(SplashActivity.this).setStringVersionCode(menuConfigResponse.getVersionAndroid());
                    StoreData.with(SplashActivity.this).setStringPlayStoreUrl(menuConfigResponse.getPlayStoreUrl());

                    // A false status shows the server's message and ends the chain here, leaving
                    // the user on the splash screen.
                    if (menuConfigResponse.isStatus()) {
                        StoreData.with(SplashActivity.this).setCurrentDateMenuConfig(menuConfigResponse.getCurrentDate());
                        List<MenuConfigModel> menuConfigModelList = menuConfigResponse.getMenuConfigModelList();
                        // An empty list leaves any previously stored menu config untouched.
                        if (menuConfigModelList.size() != 0) {
                            String strMenuConfig = new Gson().toJson(menuConfigModelList);
                            // Wraps the JSON array under an unquoted key; two models would give
                            // {menu_config:[{...},{...}]}.
                            String store = "{menu_config:" + strMenuConfig + "}";
                            StoreData.with(SplashActivity.this).setMenuConfig(store);
                        }

                        // Navigation goes ahead even when the menu list was empty.
                        checkDataForNavigate();
                    } else {
                        showAlertWithMsg(menuConfigResponse.getMessage());
                    }
                } else {
                    // A null response is handled the same way as a network failure.
                    showNetworkError();
                }
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
                // Every transport-level failure leads to showNetworkError, whose OK button retries
                // this request.
                showNetworkError();
            }

            @Override
            public void onBodyErrorIsNull() {
                showNetworkError();
            }

            @Override
            public void onFailure(Throwable e) {
                showNetworkError();
            }

            @Override
            public void onTokenExpire(String message) {
                new Utility(SplashActivity.this).showDuplicateLoginDialog(message);
            }

            @Override
            public void onRequestError(String message) {
                // Request errors show the message with no retry attached, so the chain stops
                // there.
                SplashActivity.this.showAlertMessage(message);
            }
        });
    }

    private void showAlertWithMsg(String message) {
        // Same dialog as showAlertMessage; both show the message in a ScbAlert.
        ScbAlert alert = new ScbAlert(this);
        alert.alertWithMessageDialog(message);
    }

    /**
     * Retries only the menu-config step: each tap on OK calls loadSystemMenuConfig again, and
     * master data and preferences are not reloaded.
     */
    private void showNetworkError() {
        ScbAlert alert = new ScbAlert(this);
        alert.networkErrorDialog();

        // The listener is attached after the dialog is requested; the retry depends on ScbAlert
        // calling it when OK is tapped.
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                loadSystemMenuConfig();
            }
        });
    }

    private void checkDataForNavigate() {
        // When terms are not marked as accepted locally, the terms screen opens at once and no
        // request is made.
        if (!StoreData.with(this).isCheckTerms()) {
            toTerms();
        } else {
            String userId;

            // Because onCreate set the token to an empty string, this yields "0" unless the token
            // has been set again by the time this runs.
            if (StoreData.with(this).getApiToken().isEmpty())
                userId = "0";
            else userId = String.valueOf(StoreData.with(this).getUserId());

            @SuppressLint("HardwareIds")
            String deviceId = Utility.getDeviceId(this);

            NeedUpdateTerm needUpdateTerm = new NeedUpdateTerm(userId, deviceId);

            SystemConnectionManager sendRequestManager = new SystemConnectionManager(this, true);
            sendRequestManager.callNeedUpdateTerm(needUpdateTerm, new OnCallbackListener() {
                @Override
                public void onResponse(Call call, Object response) {
                    NeedUpdateTermResponse needUpdateTermResponse = (NeedUpdateTermResponse) response;
                    // The server's flag alone decides the target: true opens the terms screen,
                    // false opens the tutorial screen.
                    if (needUpdateTermResponse.isNeedUpdateTerm()) {
                        toTerms();
                    } else {
                        toHome();
                    }
                }

                @Override
                public void onBodyError(ResponseBody responseBody) {
                    // Connection failures here show a dialog with no retry listener, unlike the
                    // menu-config step, so the user stays on the splash screen.
                    showLossConnectionDialog();
                }

                @Override
                public void onBodyErrorIsNull() {
                    showLossConnectionDialog();
                }

                @Override
                public void onFailure(Throwable e) {
                    showLossConnectionDialog();
                }

                @Override
                public void onRequestError(String message) {
                    showAlertMessage(message);
                }

                @Override
                public void onTokenExpire(String message) {
                    new Utility(SplashActivity.this).showDuplicateLoginDialog(message);
                }
            });
        }
    }

    private void showLossConnectionDialog() {
        // Shows the network-error dialog and attaches no OK handler.
        ScbAlert alert = new ScbAlert(this);
        alert.networkErrorDialog();
    }

    private void showAlertMessage(String message) {
        ScbAlert alert = new ScbAlert(this);
        alert.alertWithMessageDialog(message);
    }

    private void toTerms() {
        // Each navigation method finishes the splash screen, so pressing back does not return
        // here.
        Intent intent = new Intent(this, TermsActivity.class);
        startActivity(intent);
        finish();
    }

    private void toHome() {
        Intent intent = new Intent(this, TutorialActivity.class);
        startActivity(intent);
        finish();
    }

    private void toLogin() {
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so any later getIntent() returns the newest one.
        setIntent(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    public void initTransparentStatusBar() {
        // Despite the method's name, this only adds the full-screen window flag, which hides the
        // status bar rather than making it transparent.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
