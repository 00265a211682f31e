/*
 * A six-digit PIN keypad screen that runs in one of three modes, named by an intent extra: create
 * (enter the PIN, confirm it, save it locally), login (check it against the stored PIN, then
 * request a session from the server and open home) and disable (check it, then clear the stored
 * PIN). Each digit tap goes onClick → inputPinValue, and the sixth digit hands the full entry to
 * validatePinMode, which sends it to the handler for the mode. The isNewPin flag picks which
 * buffer, pinCode or confirmPinCode, collects the digits. The six bullet icons are recoloured to
 * match that buffer's length. A stored first-login flag decides whether the skip button shows, and
 * skip, OK, the back arrow and the back key all clear that flag before leaving.
 */
package com.welnozo.hosplatform.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.body.LoginPinCodeBody;
import com.welnozo.hosplatform.databinding.ActivityPinSettingBinding;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.LoginModel;
import com.welnozo.hosplatform.model.LoginResponse;
import com.welnozo.hosplatform.pages.PageNavigation;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.SystemMessageManager;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * One listener serves every keypad key and button, and onClick dispatches on the view id.
 */
public class PinSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Screen name attached to every analytics event this screen sends.
     */
    private static final String VIEW_NAME = "PinSetting";

    /**
     * Intent extra key for the mode; setViewValue and validatePinMode compare its value to
     * "pin_create", "pin_login" and "pin_disable".
     */
    public static final String EXTRA_PIN_MODE = "extra_pin_mode";

    private ActivityPinSettingBinding binding;
    /**
     * False while the first entry fills pinCode. Create mode sets it true after six digits, and
     * from then on input and deletion act on confirmPinCode.
     */
    boolean isNewPin = false;
    boolean isConfirmPin = false;
    boolean isSetUpMode = false;
    /**
     * Read from local storage in setViewValue; when true, the screen acts as first-time setup with
     * a skip option.
     */
    boolean isFirstLogin;
    /**
     * Digits of the first entry; its length (0–6) always equals the number of filled bullets while
     * this buffer is active.
     */
    private String pinCode = "";
    /**
     * Digits of the confirmation entry in create mode; it is reset on a mismatch while the first
     * entry is kept.
     */
    private String confirmPinCode = "";
    private String pinMode = "";
    /**
     * Spinner shown during the login request; each callback path that ends the request dismisses
     * it, directly or through a helper.
     */
    private KProgressHUD hud;

    /**
     * Starts the screen so that the caller's onActivityResult receives requestCode when it closes.
     */
    public static void openForResult(Activity activity, String pinMode, int requestCode) {
        Intent in = new Intent(activity, PinSettingActivity.class);
        in.putExtra(EXTRA_PIN_MODE, pinMode);
        activity.startActivityForResult(in, requestCode);
    }

    /**
     * Starts the screen in the given mode as a plain launch.
     */
    public static void open(Activity activity, String pinMode, int requestCode) {
        Intent in = new Intent(activity, PinSettingActivity.class);
        in.putExtra(EXTRA_PIN_MODE, pinMode);
        activity.startActivity(in);
    }

    /**
     * The order matters: the binding must exist before the helpers touch views, and getExtras must
     * fill pinMode before setViewValue reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pin_setting);
        // Created once and reused for every login attempt on this screen.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        getExtras();
        setBold();
        setViewValue();
        initialEvent();
    }

    /**
     * Keeps each key's current typeface and only adds the bold style.
     */
    private void setBold() {
        binding.btn0.setTypeface(binding.btn0.getTypeface(), Typeface.BOLD);
        binding.btn1.setTypeface(binding.btn1.getTypeface(), Typeface.BOLD);
        binding.btn2.setTypeface(binding.btn2.getTypeface(), Typeface.BOLD);
        binding.btn3.setTypeface(binding.btn3.getTypeface(), Typeface.BOLD);
        binding.btn4.setTypeface(binding.btn4.getTypeface(), Typeface.BOLD);
        binding.btn5.setTypeface(binding.btn5.getTypeface(), Typeface.BOLD);
        binding.btn6.setTypeface(binding.btn6.getTypeface(), Typeface.BOLD);
        binding.btn7.setTypeface(binding.btn7.getTypeface(), Typeface.BOLD);
        binding.btn8.setTypeface(binding.btn8.getTypeface(), Typeface.BOLD);
        binding.btn9.setTypeface(binding.btn9.getTypeface(), Typeface.BOLD);
    }

    /**
     * Replaces the empty default mode with the value from the launching intent.
     */
    private void getExtras() {
        if (getIntent() != null) {
            pinMode = getIntent().getStringExtra(EXTRA_PIN_MODE);
        }
    }

    /**
     * The first-login flag wins over the mode: when it is set, the skip button shows and the
     * header keeps its layout text. Otherwise the header text comes from the message table (ids
     * 712001, 701008) or from a string resource, depending on the mode.
     */
    private void setViewValue() {
        StoreData storeData = new StoreData(this);
        isFirstLogin = storeData.getBoolValue("is_first_login");
        storeData.getStringValue("pin_code");
        if (isFirstLogin) {
            isSetUpMode = true;
            // INVISIBLE keeps the forget button's space in the layout, while GONE in create mode
            // removes the skip button's space entirely.
            binding.btnSkipPin.setVisibility(View.VISIBLE);
            binding.btnForgetPin.setVisibility(View.INVISIBLE);
        } else {
            binding.btnForgetPin.setVisibility(View.INVISIBLE);
            if (pinMode.equals("pin_create")) {
                binding.tvHeader.setText(getTextDb(712001));
                binding.btnSkipPin.setVisibility(View.GONE);
            } else if (pinMode.equals("pin_login")) {
                binding.tvHeader.setText(getTextDb(701008));
            } else if (pinMode.equals("pin_disable")) {
                binding.tvHeader.setText(getResources().getText(R.string.title_disable_pin_th));
            }
        }
    }

    /**
     * Every key shares this activity as its listener; btnForgetPin is registered here but onClick
     * has no case for it.
     */
    private void initialEvent() {
        binding.btn0.setOnClickListener(this);
        binding.btn1.setOnClickListener(this);
        binding.btn2.setOnClickListener(this);
        binding.btn3.setOnClickListener(this);
        binding.btn4.setOnClickListener(this);
        binding.btn5.setOnClickListener(this);
        binding.btn6.setOnClickListener(this);
        binding.btn7.setOnClickListener(this);
        binding.btn8.setOnClickListener(this);
        binding.btn9.setOnClickListener(this);
        binding.btnForgetPin.setOnClickListener(this);
        binding.btnSkipPin.setOnClickListener(this);
        binding.btnDeletePin.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
    }

    /**
     * Appends the digit to the active buffer and fills the bullet at the new position. For
     * example, "123" (length 3) becomes "1234" and bullet 4 turns primary-coloured. At length 5
     * the sixth digit completes the entry and passes it to validatePinMode. At length 6 no branch
     * matches, so further taps are ignored until the buffer is cleared.
     */
    private void inputPinValue(String pin) {
        if (!isNewPin) {
            int pinLength = pinCode.length();
            if (pinLength == 0) {
                binding.icPin1.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                pinCode = pinCode + pin;
            } else if (pinLength == 1) {
                binding.icPin2.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                pinCode = pinCode + pin;
            } else if (pinLength == 2) {
                binding.icPin3.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                pinCode = pinCode + pin;
            } else if (pinLength == 3) {
                binding.icPin4.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                pinCode = pinCode + pin;
            } else if (pinLength == 4) {
                binding.icPin5.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                pinCode = pinCode + pin;
            } else if (pinLength == 5) {
                binding.icPin6.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                pinCode = pinCode + pin;
                validatePinMode(pinCode);
            }
        } else {
            // Confirmation branch, which mirrors the first branch using confirmPinCode.
            int pinLength = confirmPinCode.length();
            if (pinLength == 0) {
                binding.icPin1.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                confirmPinCode = confirmPinCode + pin;
            } else if (pinLength == 1) {
                binding.icPin2.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                confirmPinCode = confirmPinCode + pin;
            } else if (pinLength == 2) {
                binding.icPin3.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                confirmPinCode = confirmPinCode + pin;
            } else if (pinLength == 3) {
                binding.icPin4.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                confirmPinCode = confirmPinCode + pin;
            } else if (pinLength == 4) {
                binding.icPin5.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                confirmPinCode = confirmPinCode + pin;
            } else if (pinLength == 5) {
                binding.icPin6.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                confirmPinCode = confirmPinCode + pin;
                validatePinMode(confirmPinCode);
            }
        }

    }

    /**
     * The parameter shadows the field, so this.pinCode is always the first entry. Create mode runs
     * in two stages, while login and disable check the entry once.
     */
    private void validatePinMode(String pinCode) {
        if (pinMode.equals("pin_create")) {
            if (!isNewPin) {
                // On the first stage, the argument is the field's own value, so this assignment
                // keeps it unchanged.
                this.pinCode = pinCode;
                isNewPin = true;
                binding.tvTitlePin.setText(getTextDb(712002));
                // Clearing the bullets lets the same six icons show the confirmation, while the
                // first PIN stays in the field.
                clearBulletPin();

            } else {
                if (!pinCode.equals(this.pinCode)) {
                    isConfirmPin = false;
                    // Only the confirmation is reset, and isNewPin stays true. For example, first
                    // "123456" and confirm "123465" give a mismatch, and the next six digits are
                    // compared with "123456" again.
                    confirmPinCode = "";
                    binding.tvTitlePin.setText(getTextDb(312004));
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    binding.llBulletPin.startAnimation(shake);
                    clearBulletPin();
                } else {
                    // On a match, the PIN is saved under "pin_code" and first login is cleared.
                    // The completion panel then shows, with back and skip hidden, so btnOk becomes
                    // the way out.
                    StoreData storeData = new StoreData(this);
                    storeData.addBoolValue("is_first_login", false);
                    storeData.addStringValue("pin_code", this.pinCode);
                    isConfirmPin = true;

                    binding.rlComplete.setVisibility(View.VISIBLE);
                    binding.imgBack.setVisibility(View.GONE);
                    binding.btnSkipPin.setVisibility(View.GONE);

                }
            }
        } else if (pinMode.equals("pin_login")) {
            validateLoginByPinCode(pinCode);
        } else if (pinMode.equals("pin_disable")) {
            disablePin(pinCode);
        }
    }

    /**
     * Compares the entry with the stored PIN. A wrong entry empties the buffer and bullets so the
     * user can retry. The right entry blanks the stored PIN and closes the screen.
     */
    private void disablePin(String pinCode) {
        if (!pinCode.equals(StoreData.with(this).getCurrentPinCode())) {
            //incorrect pin
            this.pinCode = "";
            isNewPin = false;
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            binding.llBulletPin.startAnimation(shake);

            clearBulletPin();

        } else {
            //correct pin
            StoreData.with(this).addStringValue("pin_code", "");
            finish();

        }
    }

    /**
     * The entry is checked locally first, and only a match starts the network login. A miss resets
     * the buffer for another try.
     */
    private void validateLoginByPinCode(String pinCode) {
        if (!pinCode.equals(StoreData.with(this).getCurrentPinCode())) {
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            binding.llBulletPin.startAnimation(shake);
            this.pinCode = "";
            clearBulletPin();
        } else {
            loginWithPin(pinCode);
        }
    }

    /**
     * The request body is built from the stored device id, Firebase token and user id, plus fixed
     * platform fields and the OS release string.
     */
    private void loginWithPin(String pinCode) {
        // Guards against showing the spinner twice if a login is already in progress.
        if (!hud.isShowing()) {
            hud.show();
        }
        StoreData storeData = new StoreData(this);
        String deviceId = storeData.getStringValue("device_id");
        String firebaseToken = storeData.getStringValue("firebase_token");
        int userId = storeData.getIntValue("user_id");
        LoginPinCodeBody body = new LoginPinCodeBody(userId, deviceId, firebaseToken, "Android", "2.0", Build.VERSION.RELEASE, "0");
        SystemConnectionManager manager = new SystemConnectionManager(this, false);
        manager.callLoginPinCode(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // A null response is reported to analytics as a failure and handled like a lost
                // connection.
                if (response != null) {
                    LoginResponse loginResponse = (LoginResponse) response;
                    // A 200 response with a login model stores the new token and user id before
                    // going home. A 200 response without a model shows the server message.
                    if (loginResponse.getCode() == 200) {
                        LoginModel info = loginResponse.getLoginModel();
                        if (info != null) {
                            new MyFirebaseAnalytics(PinSettingActivity.this).sendAnalyticWithUserId(VIEW_NAME, "021", "Status|Success");
                            //success
                            StoreData storeData = new StoreData(PinSettingActivity.this);
                            storeData.addStringValue("api_token", info.getAuthorization());
                            storeData.addIntValue("user_id", info.getUserId());
                            hud.dismiss();
                            toHome();

                        } else {
                            new MyFirebaseAnalytics(PinSettingActivity.this).sendAnalyticWithUserId(VIEW_NAME, "021", "Status|Fail");
                            showAlertMessage(loginResponse.getMessage());
                        }
                    } else if (loginResponse.getCode() == 610) {
                        new MyFirebaseAnalytics(PinSettingActivity.this).sendAnalyticWithUserId(VIEW_NAME, "021", "Status|Fail");
                        LoginModel model = loginResponse.getLoginModel();
                        StoreData.with(PinSettingActivity.this).setUserId(model.getUserId());
                        StoreData.with(PinSettingActivity.this).setApiToken(model.getAuthorization());

                        passwordExpireAlert(loginResponse.getMessage());

                    } else {
                        new MyFirebaseAnalytics(PinSettingActivity.this).sendAnalyticWithUserId(VIEW_NAME, "021", "Status|Fail");
                        PinSettingActivity.this.pinCode = "";
                        clearBulletPin();
                        showAlertMessage(loginResponse.getMessage());
                    }
                } else {
                    //Response null
                    new MyFirebaseAnalytics(PinSettingActivity.this).sendAnalyticWithUserId(VIEW_NAME, "021", "Status|Fail");
                    lossConnection();
                }
            }

            // An error body, a null error body and a transport failure all lead to the same
            // network-error dialog.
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

            // Shows the message from the request error and stops the spinner.
            @Override
            public void onRequestError(String message) {
                showAlertMessage(message);
            }

            // Stops the spinner, then hands the message to the shared duplicate-login dialog.
            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(PinSettingActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Stops the spinner and resets the entry, then shows an alert whose OK button opens the
     * change-password page.
     */
    private void passwordExpireAlert(String message) {
        hud.dismiss();
        clearBulletPin();
        pinCode = "";
        ScbAlert alert = new ScbAlert(this);
        alert.alertDialogWithAction(message, getTextDb(301011), "");
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {
                PageNavigation.startChangePasswordPage(PinSettingActivity.this);
            }
        });
    }

    /**
     * Stops the spinner and shows the shared network-error dialog.
     */
    private void lossConnection() {
        hud.dismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.networkErrorDialog();
    }

    /**
     * Resets only the six icons to the hint colour; callers reset the buffers themselves.
     */
    private void clearBulletPin() {
        binding.icPin1.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
        binding.icPin2.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
        binding.icPin3.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
        binding.icPin4.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
        binding.icPin5.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
        binding.icPin6.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Dismissing the spinner here lets this one helper serve both server replies and request
     * errors.
     */
    private void showAlertMessage(String message) {
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    /**
     * Removes the last digit of the active buffer and unfills the matching bullet. For example,
     * "1234" becomes "123" and bullet 4 is cleared. An empty buffer matches no branch, and in the
     * confirmation stage deletion cannot reach back into the first entry.
     */
    private void deleteLastPinCharacter() {
        if (!isNewPin) {
            int len = pinCode.length();
            if (len == 6) {
                pinCode = deleteLastCharacter(pinCode);
                binding.icPin6.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
            } else if (len == 5) {
                pinCode = deleteLastCharacter(pinCode);
                binding.icPin5.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
            } else if (len == 4) {
                pinCode = deleteLastCharacter(pinCode);
                binding.icPin4.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
            } else if (len == 3) {
                pinCode = deleteLastCharacter(pinCode);
                binding.icPin3.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
            } else if (len == 2) {
                pinCode = deleteLastCharacter(pinCode);
                binding.icPin2.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
            } else if (len == 1) {
                pinCode = deleteLastCharacter(pinCode);
                binding.icPin1.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
            }
        } else {
            int len = confirmPinCode.length();
            if (len == 6) {
                confirmPinCode = deleteLastCharacter(confirmPinCode);
                binding.icPin6.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
            } else if (len == 5) {
                confirmPinCode = deleteLastCharacter(confirmPinCode);
                binding.icPin5.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
            } else if (len == 4) {
                confirmPinCode = deleteLastCharacter(confirmPinCode);
                binding.icPin4.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
            } else if (len == 3) {
                confirmPinCode = deleteLastCharacter(confirmPinCode);
                binding.icPin3.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
            } else if (len == 2) {
                confirmPinCode = deleteLastCharacter(confirmPinCode);
                binding.icPin2.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
            } else if (len == 1) {
                confirmPinCode = deleteLastCharacter(confirmPinCode);
                binding.icPin1.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
            }
        }
    }


    /**
     * Returns null or an empty string unchanged; otherwise it drops the final character, so "12"
     * becomes "1".
     */
    public String deleteLastCharacter(String str) {
        return (str != null && str.length() > 0) ? str.substring(0, str.length() - 1) : str;
    }

    /**
     * Sends the create-mode analytics event only in create mode. finishAffinity then closes this
     * activity and those below it in the task with the same affinity, so back from home does not
     * return here.
     */
    private void toHome() {
        if (pinMode.equals("pin_create"))
            new MyFirebaseAnalytics(this).sendAnalyticWithUserId(VIEW_NAME, "020", "");
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Consumes the back key for both press and release, but acts only on ACTION_DOWN, so the
     * default back handling never runs. Every other key returns false without calling the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        final int action = event.getAction();
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (action == KeyEvent.ACTION_DOWN) {
                new StoreData(this).addBoolValue("is_first_login", false);
                finish();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn0:
                inputPinValue("0");
                break;
            case R.id.btn1:
                inputPinValue("1");
                break;
            case R.id.btn2:
                inputPinValue("2");
                break;
            case R.id.btn3:
                inputPinValue("3");
                break;
            case R.id.btn4:
                inputPinValue("4");
                break;
            case R.id.btn5:
                inputPinValue("5");
                break;
            case R.id.btn6:
                inputPinValue("6");
                break;
            case R.id.btn7:
                inputPinValue("7");
                break;
            case R.id.btn8:
                inputPinValue("8");
                break;
            case R.id.btn9:
                inputPinValue("9");
                break;
            case R.id.btnSkipPin:
                new StoreData(this).addBoolValue("is_first_login", false);
                toHome();
                break;
            case R.id.btnDeletePin:
                deleteLastPinCharacter();
                break;
            case R.id.btnOk:
                new StoreData(this).addBoolValue("is_first_login", false);
                finish();
                break;
            case R.id.imgBack:
                new StoreData(this).addBoolValue("is_first_login", false);
                finish();
                break;
        }
    }

    /**
     * Looks up UI text by numeric id through SystemMessageManager.
     */
    private String getTextDb(int id) {
        return SystemMessageManager.with(this).getMessage(id);
    }
}
