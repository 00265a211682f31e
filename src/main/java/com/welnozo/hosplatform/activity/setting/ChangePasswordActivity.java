/*
 * Lets a signed-in user change their password and then signs them out. A save tap runs the field
 * checks in validateData; if they pass, both passwords are hashed and sent to the server. A 200
 * reply triggers a logout call, and a 200 logout reply clears the stored session, calendar events
 * and reminders before a completion panel appears, whose OK button leads to the login flow. The
 * progress HUD is shared by every step: each request shows it if hidden, and every result path
 * dismisses it, directly or through the alert helpers. Once the panel is shown, back navigation is
 * blocked.
 */
package com.welnozo.hosplatform.activity.setting;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.body.ChangePasswordBody;
import com.welnozo.hosplatform.cached.ReminderDataManager;
import com.welnozo.hosplatform.databinding.ActivityChangePasswordBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.pages.PageNavigation;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.CalendarEventUtils;
import com.welnozo.hosplatform.util.InputValidate;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.SystemMessageManager;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    private ActivityChangePasswordBinding binding;
    private KProgressHUD hud;
    private boolean PicStatus;
    /**
     * Cleared by openComplete so that, after logout, the system back button cannot return to the
     * form of a session that no longer exists.
     */
    private boolean shouldAllowBack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        setViewValue();
        initialEvent();
        setTextUi();
    }

    private void setViewValue() {

    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);

        // Each field becomes focusable at its first touch; returning false leaves the event
        // unconsumed, so the field's own touch handling still runs.
        binding.edtOldPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                return false;
            }
        });
        binding.edtNewPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                return false;
            }
        });
        binding.edtConfirmPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                return false;
            }
        });
    }

    /**
     * Checks run in a fixed order and only the first failure is reported, so one tap shows at most
     * one message; the request is sent only when every check passes.
     */
    private void validateData() {

        // All spaces are stripped, not just trimmed: " ab c " becomes "abc", and a field of only
        // spaces counts as empty. The stripped strings, not the typed ones, are compared and sent.
        String old = binding.edtOldPassword.getText().toString().replace(" ", "");
        String pw = binding.edtNewPassword.getText().toString().replace(" ", "");
        String confirm = binding.edtConfirmPassword.getText().toString().replace(" ", "");

        if(old.length() == 0){
            showAlertMessage(getTextDb(320007));
        }else if (pw.length() == 0) {
            showAlertMessage(getTextDb(320008));
        } else if (confirm.length() == 0) {
            showAlertMessage(getTextDb(320011));
        } else if (old.equals(pw)) {
            showAlertMessage(getTextDb(320012));
        } else if (!new InputValidate().isPasswordPatternValid(pw)) {
            showAlertMessage(getTextDb(308014));
        } else if (!pw.equals(confirm)) {
            showAlertMessage(getTextDb(320010));
        } else {
            changePassword(old,pw);
        }

    }

    private void changePassword(String old, String pw) {
        if (!hud.isShowing()) {
            hud.show();
        }
        Utility utility = new Utility();
        // Only the outputs of encryptSha256 go into the request body; the plain strings from the
        // fields are not sent.
        String oldPassword = utility.encryptSha256(old);
        String newPassword = utility.encryptSha256(pw);

        ChangePasswordBody body = new ChangePasswordBody(oldPassword, newPassword);
        new SystemConnectionManager(this,true).callChangePassword(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // A null response is handled as a network failure by the else branch below.
                if (response != null) {
                    hud.dismiss();
                    BasicResponse res = (BasicResponse) response;
                    // Any code other than 200 is shown as a wrong-old-password message, whatever
                    // the server says. On 200, the HUD was already dismissed above, and logout
                    // shows it again for the second request.
                    if(res.getCode() == 200){
                        logout();
                    }else {
                        showAlertMessage("รหัสผ่านเดิม (Old Password) ไม่ถูกต้อง กรุณาระบุใหม่อีกครั้ง");
                    }
                } else
                    lossConnection();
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
            public void onRequestError(final String errorMessage) {
                showAlertMessage(errorMessage);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                // Token expiry dismisses the HUD directly because it opens its own dialog instead
                // of going through showAlertMessage.
                hud.dismiss();
                new Utility(ChangePasswordActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    private void logout() {
        if (!hud.isShowing()) {
            hud.show();
        }
        new SystemConnectionManager(this,true).callLogout(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    BasicResponse res = (BasicResponse) response;
                    if(res.getCode() == 200){
                        StoreData storeData = new StoreData(ChangePasswordActivity.this);
                        // The PIN is cleared, and the first-login flag set, only when a PIN was
                        // stored; a user with no PIN keeps their current first-login value.
                        if (!StoreData.with(ChangePasswordActivity.this).getPinCode().equals("")) {
                            storeData.addStringValue("pin_code", "");
                            storeData.addBoolValue("is_first_login", true);
                        }
                        // The HN number must be read before hn_no is blanked two lines below;
                        // reversing these steps would copy the cleared value into temp_hn_no.
                        String hnNo = StoreData.with(ChangePasswordActivity.this).getHnNo();
                        storeData.addStringValue("temp_hn_no", hnNo);
                        storeData.addStringValue("hn_no", "");
                        // Language falls back to "th" and the API token is blanked, so later
                        // screens run as a signed-out user with the Thai preference.
                        storeData.addStringValue("user_lang", "th");
                        storeData.addStringValue("api_token", "");
                        // Local clean-up runs only after the server confirms logout; any other
                        // outcome leaves the token, events and reminders in place.
                        removeAllCalendarEvents();
                        clearReminderData();
                        openComplete();
                    }else {
                        showAlertMessage(res.getMessage());
                    }

                } else
                    lossConnection();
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
            public void onRequestError(String errorMessage) {
                showAlertMessage(errorMessage);
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(ChangePasswordActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    private void removeAllCalendarEvents() {
        // Cleanup is skipped unless both calendar permissions are granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        CalendarEventUtils.with(this).deleteAll();
    }

    /**
     * Shows the completion panel and removes both ways back to the form; from here, the OK
     * button's handler is the exit this screen offers.
     */
    private void openComplete() {
        hud.dismiss();
        binding.rlComplete.setVisibility(View.VISIBLE);
        binding.imgBack.setVisibility(View.GONE);
        binding.btnSave.setVisibility(View.GONE);

        shouldAllowBack = false;
    }

    @Override
    public void onBackPressed() {
        if (shouldAllowBack) {
            super.onBackPressed();
        }
    }

    private void clearReminderData() {
        ReminderDataManager.with(this).clearAll();
    }

    /**
     * Shared failure path: the HUD is dismissed before the network-error dialog opens, so the
     * spinner does not stay over it.
     */
    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }

    private void showAlertMessage(String message) {
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack: {
                finish();
                break;
            }
            case R.id.btnSave: {
                validateData();
                break;
            }
            case R.id.btnOk: {
                // btnOk lives on the completion panel, so this runs only after logout has cleared
                // the stored session values.
                PageNavigation.startLoginFinish(this, PicStatus);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Looks up display text by numeric message id; the same helper supplies the header labels and
     * every validation alert.
     */
    private String getTextDb(int id) {
        return SystemMessageManager.with(this).getMessage(id);
    }

    private void setTextUi() {
        // Each field is masked by PasswordTransformationMethod while its typeface is set to
        // Typeface.DEFAULT, so masked input keeps the regular font.
        binding.edtOldPassword.setTypeface(Typeface.DEFAULT);
        binding.edtOldPassword.setTransformationMethod(new PasswordTransformationMethod());
        binding.edtNewPassword.setTypeface(Typeface.DEFAULT);
        binding.edtNewPassword.setTransformationMethod(new PasswordTransformationMethod());
        binding.edtConfirmPassword.setTypeface(Typeface.DEFAULT);
        binding.edtConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());

        binding.tvHeader.setText(getTextDb(720001));
        binding.msgNewPassword.setText(getTextDb(708008));
        binding.btnOk.setText(getTextDb(741003));
    }


}
