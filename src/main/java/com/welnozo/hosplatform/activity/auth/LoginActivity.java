/*
 * Presents the sign-in screen. Typed credentials lose all spaces and are checked for emptiness,
 * the password is hashed, and a LoginBody goes to SystemConnectionManager.callLogin2. A 200 reply
 * stores the user id and token in StoreData, then getPatientProfile saves the profile and opens
 * the home page. Code 610 stores the same data but leads to the password-change prompt instead.
 * Other replies lead to alerts, or to a forgot-password prompt after repeated 603 replies.
 * Separate buttons lead to PIN login, sign-up, registration and guest entry.
 */
package com.welnozo.hosplatform.activity.auth;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.setting.PinSettingActivity;
import com.welnozo.hosplatform.body.LoginBody;
import com.welnozo.hosplatform.cached.ReminderDataManager;
import com.welnozo.hosplatform.databinding.ActivityLoginBinding;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.listener.OnLoginListener;
import com.welnozo.hosplatform.model.LoginModel;
import com.welnozo.hosplatform.model.LoginResponse;
import com.welnozo.hosplatform.model.ProfileModel;
import com.welnozo.hosplatform.model.ProfileResponse;
import com.welnozo.hosplatform.pages.PageNavigation;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.CalendarEventUtils;
import com.welnozo.hosplatform.util.PreferenceManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.SystemMessageManager;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    public static final String EXTRA_NEED = "extra_need_auto_sign_in";
    private KProgressHUD hud;

    /**
     * Counts 603 replies for this activity instance. When it reaches 6 it is reset to 0, so every
     * sixth 603 reply shows warningLogin instead of the server message.
     */
    private int invalidCount = 0;
    private ActivityLoginBinding binding;
    private boolean isFirstLogin = false;
    /**
     * Elapsed-realtime milliseconds of the last accepted register, sign-up or forgot-password tap.
     * The three buttons share it, so a tap on any of them within 1000 ms of an accepted tap on
     * another is also ignored.
     */
    private long lastClickTime = 0;

    private static final String VIEW_NAME = "Login";

    private MyFirebaseAnalytics myFirebaseAnalytics;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        StoreData.with(LoginActivity.this).setApiToken("");
        PageNavigation.startHomePageFinishAffinity(LoginActivity.this, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!StoreData.with(this).getPinCode().equals("")) {
            if (StoreData.with(this).isFirstLogin()) {
                toSetPin();
            }
            binding.btnPinCodeLogin.setVisibility(View.VISIBLE);
            binding.btnForgetPwd.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        } else {
            binding.btnPinCodeLogin.setVisibility(View.GONE);
            binding.btnForgetPwd.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }

        binding.edtUsername.setText("");
        binding.edtPassword.setText("");

        binding.edtUsername.clearFocus();
        binding.edtPassword.clearFocus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        myFirebaseAnalytics = new MyFirebaseAnalytics(this);
        myFirebaseAnalytics.sendAnalytic(VIEW_NAME, "OpenPage");

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        initialEvent();
        setTextUi();
    }

    private void initialEvent() {

        binding.btnRegister.setOnClickListener(this);
        binding.btnSignUp.setOnClickListener(this);
        binding.btnSkipLogin.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnForgetPwd.setOnClickListener(this);
        binding.imgCheckID.setOnClickListener(this);
        binding.imgUnCheckID.setOnClickListener(this);
        binding.btnPinCodeLogin.setOnClickListener(this);
    }

    /**
     * Opens PinSettingActivity in pin_create mode. The PIN button in onClick uses pin_login mode
     * instead.
     */
    private void toSetPin() {
        PinSettingActivity.open(LoginActivity.this, "pin_create", 0);
    }

    /**
     * Every space is removed, not only leading or trailing ones, so "  " counts as empty and "a b"
     * is sent as "ab". The checks run in order (both empty, then username, then password), and
     * each shows its own message and stops.
     */
    private void validateLogin() {
        String username = binding.edtUsername.getText().toString().replace(" ", "");
        String password = binding.edtPassword.getText().toString().replace(" ", "");

        if (username.length() == 0 && password.length() == 0) {
            showAlertMessage(getTextDb(301010));
            return;
        }

        if (username.length() == 0) {
            showAlertMessage(getTextDb(301013));
            return;
        }

        if (password.length() == 0) {
            showAlertMessage(getTextDb(301014));
            return;
        }

        // The device id is cached in StoreData. On first use ANDROID_ID is read and saved, so
        // later logins send the same value.
        String deviceId = StoreData.with(this).getDeviceId();
        if (deviceId.equals("")) {
            deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            StoreData.with(this).setDeviceId(deviceId);
        }

        String deviceToken = StoreData.with(this).getDeviceToken();
        Utility utility = new Utility();
        // Only the hash from encryptSha256 is put into LoginBody; the plain password is not.
        password = utility.encryptSha256(password);

        // The platform and version fields are fixed strings; only the OS release comes from the
        // device.
        LoginBody loginBody = new LoginBody(
                username,
                password,
                deviceId,
                deviceToken,
                "Android",
                "2.0",
                Build.VERSION.RELEASE,
                "0"
        );
        login(loginBody);
    }


    /**
     * Shows the HUD only if it is not already up, so a repeated tap does not stack it. All
     * outcomes of the request are handled in the callbacks below.
     */
    private void login(LoginBody loginBody) {
        if (!hud.isShowing()) {
            hud.show();
        }

        SystemConnectionManager systemConnectionManager = new SystemConnectionManager(this, false);
        systemConnectionManager.callLogin2(loginBody, new OnLoginListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                if (response != null) {

                    if (response.getCode() == 200) {
                        LoginModel loginModel = response.getLoginModel();
                        if (loginModel != null) {
                            // A stored user id that differs from the returned one means another
                            // account is signing in on this device. The previous PIN, the
                            // setTempHnNo value, reminders and calendar events are therefore
                            // dropped, and the first-login flag is set.
                            if (StoreData.with(LoginActivity.this).getUserId() != loginModel.getUserId()) {
                                StoreData.with(LoginActivity.this).setPinCode("");
                                StoreData.with(LoginActivity.this).setTempHnNo("");
                                StoreData.with(LoginActivity.this).setFirstLogin(true);
                                removeAllCalendarEvents();
                                clearReminderData();
                            }
                            StoreData.with(LoginActivity.this).setUserId(loginModel.getUserId());
                            // The token is stored before getPatientProfile is called.
                            StoreData.with(LoginActivity.this).setApiToken(loginModel.getAuthorization());
                            myFirebaseAnalytics.sendAnalyticWithUserId("Login", "007", "Status|True");
                            getPatientProfile();
                        }
                        // The HUD is dismissed right after the profile request starts; the profile
                        // callback dismisses it again when it answers.
                        hud.dismiss();
                    } else if (response.getCode() == 603) {
                        // Example: five 603 replies in a row each show the server message. The
                        // sixth resets the count to 0 and shows warningLogin.
                        invalidCount++;
                        myFirebaseAnalytics.sendAnalyticNonUserId("Login", "007", "Status|Fail");
                        if (invalidCount == 6) {
                            // invalid password 6 times
                            hud.dismiss();
                            invalidCount = 0;
                            warningLogin();
                        } else {
                            showAlertMessage(response.getMessage());
                        }
                    } else {
                        // Code 610 still carries a login model, so the same account-switch cleanup
                        // and token storage as for 200 run. Instead of loading the profile, it
                        // goes to passwordExpireAlert.
                        if (response.getCode() == 610) {
                            LoginModel loginModel = response.getLoginModel();
                            myFirebaseAnalytics.sendAnalyticNonUserId("Login", "007", "Status|Fail");
                            if(loginModel != null){
                                if (StoreData.with(LoginActivity.this).getUserId() != loginModel.getUserId()) {
                                    StoreData.with(LoginActivity.this).setPinCode("");
                                    StoreData.with(LoginActivity.this).setTempHnNo("");
                                    StoreData.with(LoginActivity.this).setFirstLogin(true);
                                    removeAllCalendarEvents();
                                    clearReminderData();
                                }
                                StoreData.with(LoginActivity.this).setUserId(loginModel.getUserId());
                                StoreData.with(LoginActivity.this).setApiToken(loginModel.getAuthorization());
                            }
                            passwordExpireAlert(response.getMessage());
                        } else {
                            myFirebaseAnalytics.sendAnalyticNonUserId("Login", "007", "Status|Fail");
                            showAlertMessage(response.getMessage());
                        }
                    }
                } else {
                    // A null reply is treated as a lost connection, not as a server message.
                    myFirebaseAnalytics.sendAnalyticNonUserId("Login", "007", "Status|Fail");
                    lossConnection();
                }
            }

            @Override
            public void onFail(String message) {
                myFirebaseAnalytics.sendAnalyticNonUserId("Login", "007", "Status|Fail");
                showAlertMessage(message);
            }

            @Override
            public void onTokenExpire(String message) {
                myFirebaseAnalytics.sendAnalyticNonUserId("Login", "007", "Status|Fail");
                hud.dismiss();
                showDuplicateLoginDialog(message);
            }

            @Override
            public void onPasswordDueDate(String message) {
                // Ends like code 610, but without storing any user data.
                myFirebaseAnalytics.sendAnalyticNonUserId("Login", "007", "Status|Fail");
                passwordExpireAlert(message);
            }
        });
    }

    /**
     * OK opens HomeActivity and finishes every activity in the task affinity. The profile call's
     * token-expiry path uses Utility's own dialog instead.
     */
    private void showDuplicateLoginDialog(String message) {
        if (hud.isShowing()) {
            hud.dismiss();
        }
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.alertDuplicateLoginDialog(message, getTextDb(301011));
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                startActivity(intent);
                finishAffinity();
            }
        });
    }

    /**
     * Second step of a successful login. Only a 200 reply with a non-null profile saves it through
     * PreferenceManager and opens the home page; a null body, body error or transport failure
     * shows the network-error dialog.
     */
    private void getPatientProfile() {
        SystemConnectionManager systemConnectionManager = new SystemConnectionManager(this, true);
        systemConnectionManager.callGetPatientProfile(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object object) {
                hud.dismiss();
                if (object != null) {
                    Log.d("GetPatientProfile", "patient profile received");
                    ProfileResponse response = (ProfileResponse) object;

                    if (response.getCode() == 200) {
                        ProfileModel profileModel = response.getProfileModel();

                        if (profileModel != null) {
                            PreferenceManager.with(LoginActivity.this).savePatientData(profileModel);
                            PageNavigation.startHomePageFinishAffinity(LoginActivity.this, false);
                        } else {
                            showAlertMessage(response.getMessage());
                        }

                    } else {
                        showAlertMessage(response.getMessage());
                    }
                } else {
                    lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                if (hud.isShowing()) {
                    hud.dismiss();
                }
                Utility utility = new Utility(LoginActivity.this);
                utility.showDuplicateLoginDialog(message);
            }

            @Override
            public void onRequestError(String message) {
                showAlertMessage(message);
            }
        });
    }

    /**
     * Shared by code 610 and onPasswordDueDate. It dismisses the HUD first, and OK opens the
     * change-password page.
     */
    private void passwordExpireAlert(String message) {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.alertDialogWithAction(
                message,
                getTextDb(301011),
                ""
        );
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                PageNavigation.startChangePasswordPage(LoginActivity.this);
            }
        });
    }

    /**
     * Shown after six 603 replies; OK opens the forgot-password page.
     */
    private void warningLogin() {
        ScbAlert scbAlert = new ScbAlert(this);

        scbAlert.alertDialogWithAction(
                getTextDb(301012),
                getTextDb(301011),
                ""
        );
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                PageNavigation.startForgetPasswordPage(LoginActivity.this);
            }
        });
    }

    /**
     * The HUD is dismissed before the network-error dialog, so the dialog is not shown under the
     * spinner.
     */
    private void lossConnection() {
        hud.dismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.networkErrorDialog();
    }

    /**
     * Dismisses the HUD first, so each error path that ends here also stops the spinner.
     */
    private void showAlertMessage(String message) {
        hud.dismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.alertWithMessageDialog(message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                validateLogin();
                break;
            case R.id.btnRegister:
                // short double clicked --->
                if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
                    return;
                }
                myFirebaseAnalytics.sendAnalyticNonUserId("Login", "009", "URL|" + StoreData.with(this).getRegisterNewPatientUrl());
                PageNavigation.startRegisterNewPatientPage(this);
                lastClickTime = SystemClock.elapsedRealtime();
                break;
            case R.id.btnSignUp:
                // short double clicked --->
                if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
                    return;
                }
                myFirebaseAnalytics.sendAnalyticNonUserId("Login", "008", "");
                PageNavigation.startSignUpPage(this);
                lastClickTime = SystemClock.elapsedRealtime();
                break;
            case R.id.btnForgetPwd:

                // short double clicked --->
                if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
                    return;
                }
                myFirebaseAnalytics.sendAnalytic("Login", "ForgetPasswordClicked");
                PageNavigation.startForgetPasswordPage(this);
                lastClickTime = SystemClock.elapsedRealtime();
                break;
            case R.id.btnSkipLogin:
                myFirebaseAnalytics.sendAnalyticNonUserId("Login", "010", "");
                // Guest entry: the token is emptied before the home page opens, so no earlier
                // session token stays stored.
                StoreData.with(this).setApiToken("");
                PageNavigation.startHomePageFinishAffinity(LoginActivity.this, false);
                break;
            case R.id.btnPinCodeLogin:
                myFirebaseAnalytics.sendAnalytic("Login", "PinCodeLoginClicked");
                // Opens PinSettingActivity in pin_login mode, the counterpart of pin_create in
                // toSetPin.
                PinSettingActivity.open(LoginActivity.this, "pin_login", 0);
                break;
        }
    }

    /**
     * Button texts and alert messages come from SystemMessageManager by numeric id.
     */
    private String getTextDb(int messageId) {
        String message = SystemMessageManager.with(this).getMessage(messageId);
        return message;
    }

    /**
     * The password field gets the default typeface and a password mask. The username is filled
     * from the "username" key in StoreData.
     */
    private void setTextUi() {

        binding.edtPassword.setTypeface(Typeface.DEFAULT);
        binding.edtPassword.setTransformationMethod(new PasswordTransformationMethod());

        binding.btnLogin.setText(getTextDb(701003));
        binding.btnForgetPwd.setText(getTextDb(701004));
        binding.btnRegister.setText(getTextDb(701006));
        binding.btnSkipLogin.setText(getTextDb(701007));

        StoreData storeData = new StoreData(this);
        String username = storeData.getStringValue("username");
        if (username != "") {
            binding.edtUsername.setText(username);
        }

    }

    /**
     * Called only on an account switch, so one user's reminders are not carried over to the next.
     */
    private void clearReminderData() {
        ReminderDataManager manager = ReminderDataManager.with(this);
        manager.clearAll();
    }

    /**
     * Both calendar permissions are needed. Without either, nothing is deleted.
     */
    private void removeAllCalendarEvents() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            CalendarEventUtils calendarEventUtils = CalendarEventUtils.with(this);
            calendarEventUtils.deleteAll();
        }
    }

    /**
     * The greedy (.*), with (?s) letting dot match newlines, makes the match end at the last
     * occurrence. For example, replaceLast("a-b-c", "-", "+") gives "a-b+c". toReplace is read as
     * a regular expression, so a "." in it matches any character.
     */
    public static String replaceLast(String string, String toReplace, String replacement) {
        return string.replaceFirst("(?s)(.*)" + toReplace, "$1" + replacement);
    }
}
