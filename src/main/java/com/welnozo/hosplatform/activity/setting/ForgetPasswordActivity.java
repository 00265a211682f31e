/*
 * Runs a four-step password recovery screen. Step 1 identifies the account by hnNo, a citizen or
 * passport ID and a phone number. Step 2 checks an OTP sent to the mobile, step 3 sets a new
 * password, and step 4 shows completion. Three progress flags record how far the user has got, and
 * initialForgetPasswordStep shows whichever step they point to. Each button validates its step
 * locally, then calls SystemConnectionManager; success callbacks fill shared fields such as hnNo,
 * refNo and username and set a flag before re-rendering, while errors open alert dialogs. Each OTP
 * request starts a five-minute countdown, and back navigation unwinds one step at a time.
 */
package com.welnozo.hosplatform.activity.setting;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.layernet.thaidatetimepicker.date.DatePickerDialog;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.auth.LoginActivity;
import com.welnozo.hosplatform.body.CheckOtpBody;
import com.welnozo.hosplatform.body.ForgetPasswordBody;
import com.welnozo.hosplatform.body.ResetPasswordBody;
import com.welnozo.hosplatform.databinding.ActivityForgetPasswordBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.model.ForgetPasswordResponse;
import com.welnozo.hosplatform.model.UserTempModel;
import com.welnozo.hosplatform.model.VerifyOtpForgetPasswordResponse;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.InputValidate;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.SystemMessageManager;
import com.welnozo.hosplatform.util.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * The activity is its own click listener, so every button and radio icon registered in
 * initialEvent is handled in onClick by view id.
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG_DATE_PICKER = "DatePicker";
    private ActivityForgetPasswordBinding binding;
    private Calendar calendar;
    private KProgressHUD hud;
    private String username;
    private String hnNo;
    private String citizenId;
    private String passportId;
    private String firstName;
    private String lastName;
    private String phone;
    private String refNo;
    private String mobile;
    private String credentialId;
    private String fullName;
    /**
     * 5*60*1000 = 300000 ms, so each OTP request gets five minutes, with the display refreshed
     * every 100 ms by the interval below.
     */
    private final long COUNTDOWN_TIME = 5*60*1000; // milliseconds
    private final long COUNTDOWN_INTERVAL_TIME = 100; // milliseconds
    /**
     * seconds, minutes and output are scratch values that formatTime overwrites on each tick; the
     * two timer-stop methods zero seconds and minutes.
     */
    long seconds = 0;
    long minutes = 0;
    /**
     * Holds the running countdown, or null when there is none; clearTimer and setTimerExpired
     * check this before cancelling.
     */
    MyCount counter = null;
    String output;
    /**
     * The progress flags are set in order by the network success callbacks and cleared in reverse
     * by checkBackStep; initialForgetPasswordStep reads them to pick the visible step.
     */
    private boolean isPassStep1 = false;
    private boolean isPassStep2 = false;
    private boolean isPassStep3 = false;
    /**
     * The date chosen in the picker, kept in dd/MM/yyyy form.
     */
    private String birthVal = "";
    /**
     * 1 means citizen ID mode; any other value means passport mode, both in validateStep1 and in
     * resendOtp.
     */
    private int fieldStateSelect = 0;
    /**
     * Set while a resend request is pending, so that its success keeps the OTP step on screen
     * instead of re-rendering.
     */
    private boolean isResend = false;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from writing to binding after the activity is gone.
        if (counter != null) {
            counter.cancel();
            counter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Once the OTP step is passed, the timer text is replaced with the same fixed label that
        // onFinish uses, and the OTP and both password inputs are wiped.
        if (isPassStep2){
            binding.tvTimer.setText("หมดอายุ");
        }

        binding.edtOtp.setText("");
        binding.edtPassword.setText("");
        binding.edtConfirmPassword.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Formatting today's date and parsing it back leaves the formatter's own Calendar holding
        // today's date at midnight. That Calendar becomes the field the date picker starts from
        // and writes into.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        try {
            sdf.parse(sdf.format(new Date()));
            calendar = sdf.getCalendar();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // initialEvent must run after calendar is set, because it reads the year, month and day
        // from calendar to build the picker. setStateSelected(1) starts in citizen ID mode, and
        // since no flag is set yet, initialForgetPasswordStep shows step 1.
        initialEvent();
        setStateSelected(1);
        setTextUi();
        initialForgetPasswordStep();
    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnResend.setOnClickListener(this);
        binding.imgCheckCitizenId.setOnClickListener(this);
        binding.imgCheckPassportId.setOnClickListener(this);

        setTouchEvent(binding.edtHnNo);
        setTouchEvent(binding.edtPassportId);
        setTouchEvent(binding.edtCitizenId);
        setTouchEvent(binding.edtOtp);
        setTouchEvent(binding.edtPassword);
        setTouchEvent(binding.edtConfirmPassword);

        // The picker callback writes the chosen day into the shared calendar, keeps it in birthVal
        // as dd/MM/yyyy, and shows ConvertDateManager's display form of it in edtBirthDay.
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((dialog, year, monthOfYear, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            birthVal = sdf.format(calendar.getTime());
            binding.edtBirthDay.setText(ConvertDateManager.with(this).convertBirthdayOutPut(birthVal));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // Limits selection to the current date or earlier.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setAccentColor(getResources().getColor(R.color.colorPrimary));
        binding.edtBirthDay.setOnClickListener(view -> datePickerDialog.show(getFragmentManager(), TAG_DATE_PICKER));
    }

    private void setTouchEvent(EditText editText) {
        // A touch restores focusability, which matters for the field that setStateSelected cleared
        // focus from. Returning false leaves the touch to normal EditText handling, so the cursor
        // and keyboard still respond.
        editText.setOnTouchListener((v, event) -> {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            return false;
        });
    }

    private void initialForgetPasswordStep() {
        // Only steps 1 to 3 are hidden here, so step 4 stays shown once reached. The first step
        // whose flag is false is then shown; for example, with isPassStep1 true and isPassStep2
        // false, step 2 appears with the masked mobile and refNo.
        binding.rlStep1.setVisibility(View.GONE);
        binding.rlStep2.setVisibility(View.GONE);
        binding.rlStep3.setVisibility(View.GONE);

        if (!isPassStep1) {
            binding.rlStep1.setVisibility(View.VISIBLE);
            // Going back to step 1 discards any typed OTP and stops the countdown.
            binding.edtOtp.setText("");
            clearTimer();
        } else {
            if (!isPassStep2) {
                binding.tvMobileNo.setText(new Utility(this).setMobileMasking(mobile));
                binding.tvReference.setText(refNo);
                binding.rlStep2.setVisibility(View.VISIBLE);
            } else {
                if (!isPassStep3) {
                    binding.tvHnNo.setText(hnNo);
                    binding.tvName.setText(username);
                    binding.rlStep3.setVisibility(View.VISIBLE);
                } else {
                    // With every step done, the back icon is hidden, so btnOk is the way onward
                    // from this screen.
                    binding.rlStep4.setVisibility(View.VISIBLE);
                    binding.imgBack.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Both radio icons are reset to outline before the chosen one gets the dot. A value of 1 shows
     * the citizen field and removes the passport field with GONE; any other value shows the
     * passport field and hides the citizen field with INVISIBLE. In each case the newly shown
     * field is emptied and the other field loses focus.
     */
    private void setStateSelected(int select) {
        binding.imgCheckCitizenId.setImageDrawable(getResources().getDrawable(R.drawable.circle_outline));
        binding.imgCheckPassportId.setImageDrawable(getResources().getDrawable(R.drawable.circle_outline));

        fieldStateSelect = select;
        if (select == 1) {
            binding.textInputLayoutCitizen.setVisibility(View.VISIBLE);
            binding.imgCheckCitizenId.setImageDrawable(getResources().getDrawable(R.drawable.circle_dot));
            binding.textInputLayoutPassport.setVisibility(View.GONE);
            binding.edtPassportId.setFocusable(true);
            binding.edtPassportId.setFocusableInTouchMode(true);
            binding.edtPassportId.clearFocus();
            binding.edtCitizenId.setText("");
        } else {
            binding.textInputLayoutPassport.setVisibility(View.VISIBLE);
            binding.imgCheckPassportId.setImageDrawable(getResources().getDrawable(R.drawable.circle_dot));
            binding.textInputLayoutCitizen.setVisibility(View.INVISIBLE);
            binding.edtCitizenId.setFocusable(true);
            binding.edtCitizenId.setFocusableInTouchMode(true);
            binding.edtCitizenId.clearFocus();
            binding.edtPassportId.setText("");
        }
    }

    /**
     * Reads every input into fields that resendOtp reuses later, stripping spaces only from the
     * HN. The checks run in order: HN empty, then the citizen ID empty or short (or the passport
     * empty), then the phone empty. The first failure shows its message and stops. The request
     * body carries the HN, the chosen ID, three empty strings and the phone.
     */
    private void validateStep1() {
        // A fresh request from step 1 must render step 2 on success, so any leftover resend flag
        // is cleared first.
        isResend = false;
        hnNo = binding.edtHnNo.getText().toString().replace(" ", "");
        citizenId = binding.edtCitizenId.getText().toString();
        passportId = binding.edtPassportId.getText().toString();
        firstName = binding.edtFname.getText().toString();
        lastName = binding.edtLname.getText().toString();
        phone = binding.edtPhone.getText().toString();

        if (hnNo.length() == 0){
            showAlertMessage(getTextDb(302012));
        } else {
            if (fieldStateSelect == 1){
                if (citizenId.length() == 0){
                    showAlertMessage(getTextDb(302013));
                } else {
                    // Only a lower bound applies: 12 characters fail, while 13 or more pass.
                    if (citizenId.length() < 13){
                        showAlertMessage(getTextDb(302014));
                    } else {
                        if (phone.length() == 0){
                                showAlertMessage(getTextDb(306019));
                            } else {
                                forgetPassword(new ForgetPasswordBody(hnNo, citizenId, "", "", "", phone));
                            }
                    }
                }
            } else {
                if (passportId.length() == 0){
                    showAlertMessage(getTextDb(302016));
                } else {
                    if (phone.length() == 0){
                            showAlertMessage(getTextDb(306019));
                        } else {
                            forgetPassword(new ForgetPasswordBody(hnNo, passportId, "", "", "", phone));
                        }
                }
            }
        }
    }

    private void validateStep2() {
        // Spaces are removed, so "12 34 56" is sent as "123456", together with the hnNo and refNo
        // returned by the step 1 request.
        String otp = binding.edtOtp.getText().toString().replace(" ", "");
        if (otp.length() == 0){
            showAlertMessage(getTextDb(303011));
        } else{
            checkOtp(new CheckOtpBody(hnNo, refNo, otp));
        }
    }

    private void validateStep3() {
        // Spaces are stripped from both entries. The checks run in order: new password empty,
        // confirmation empty, pattern rejected by InputValidate, then mismatch. Only when all pass
        // is the password hashed with encryptSha256, and it is sent with hnNo in hashed form only.
        String newPass = binding.edtPassword.getText().toString().replace(" ", "");
        String confirmPass = binding.edtConfirmPassword.getText().toString().replace(" ", "");
        InputValidate inputValidate = new InputValidate();

        if (newPass.length() == 0){
            showAlertMessage(getTextDb(304009));
        } else {
            if (confirmPass.length() == 0){
                showAlertMessage(getTextDb(304011));
            } else {
                if (!inputValidate.isPasswordPatternValid(newPass)) {
                    showAlertMessage(getTextDb(308014));
                } else {
                    Utility utility = new Utility();

                    if (!confirmPass.equals(newPass)) {
                        showAlertMessage(getTextDb(304010));
                    } else {
                        String newPassEncryptSha256 = utility.encryptSha256(newPass);
                        resetPassword(new ResetPasswordBody(hnNo, newPassEncryptSha256));
                    }
                }
            }
        }
    }

    /**
     * Clears the stored PIN, opens LoginActivity and finishes this screen so that back does not
     * return here.
     */
    private void resetPIN() {
        StoreData.with(this).setPinCode("");
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void resetPassword(final ResetPasswordBody resetPasswordBody) {
        // The HUD is shown only if it is not already up; every callback path dismisses it, either
        // directly or through showAlertMessage or lossConnection.
        if (!hud.isShowing()){
            hud.show();
        }

        new SystemConnectionManager(this, true).callResetPassword(resetPasswordBody, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                if (response != null) {
                    BasicResponse res = (BasicResponse) response;
                    if (res.getCode() == 200) {
                        // Marks the final step as passed and stores is_first_login as true before
                        // re-rendering, which shows step 4.
                        isPassStep3 = true;

                        StoreData storeData = new StoreData(ForgetPasswordActivity.this);
                        storeData.addBoolValue("is_first_login", true);

                        initialForgetPasswordStep();
                    } else {
                        showAlertMessage(res.getMessage());
                    }
                } else {
                    // A null response is treated like a network failure.
                    lossConnection();
                }
            }

            @Override
            public void onRequestError(String message) {
                // Server error text is shown as is; body errors and failures show the generic
                // network dialog instead.
                showAlertMessage(message);
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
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
                // On token expiry the HUD is dismissed and the duplicate-login dialog is shown
                // instead of an alert.
                hud.dismiss();
                Utility utility = new Utility(ForgetPasswordActivity.this);
                utility.showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Rebuilds the same body as validateStep1 from the stored fields; by this point hnNo holds the
     * value returned by the first response.
     */
    private void resendOtp() {
        if (fieldStateSelect == 1){
            forgetPassword(new ForgetPasswordBody(hnNo, citizenId, "", "", "", phone));
        } else {
            forgetPassword(new ForgetPasswordBody(hnNo, passportId, "", "",  "", phone));
        }
    }

    private void forgetPassword(final ForgetPasswordBody forgetPasswordBody) {
        if (!hud.isShowing()){
            hud.show();
        }

        new SystemConnectionManager(this, false).callRequestVerifyForgetPassword(forgetPasswordBody, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                if (response != null) {
                    ForgetPasswordResponse res = (ForgetPasswordResponse) response;
                    Log.e("GetAppointmentListAll", new Gson().toJson(res));
                    if (res.getCode() == 200) {
                        // On success, hnNo is replaced by the server's value and refNo is kept for
                        // checkOtp. The full name, mobile and credential id are saved to
                        // StoreData.
                        UserTempModel userTempModel = res.getUserTempModel();
                        if (userTempModel != null){
                            hnNo = userTempModel.getHnNo();
                            refNo = userTempModel.getReferCode();
                            fullName = userTempModel.getFirstName() + " " + userTempModel.getLastName();
                            binding.tvReference.setText(refNo);
                            mobile = userTempModel.getMobile_no();
                            credentialId = userTempModel.getCredentialId();

                            StoreData storeData = new StoreData(ForgetPasswordActivity.this);
                            storeData.addStringValue("full_name", fullName);
                            storeData.addStringValue("mobile", mobile);
                            storeData.addStringValue("credential_id", credentialId);

                            // Starts a new five-minute countdown for this OTP; a resend has
                            // already cancelled the old one in onClick.
                            counter = new MyCount(COUNTDOWN_TIME , COUNTDOWN_INTERVAL_TIME);
                            counter.start();

                            isPassStep1 = true;
                            // On a resend, step 2 is already visible, so the flag is consumed here
                            // and the next request renders normally.
                            if (!isResend) {
                                initialForgetPasswordStep();
                            }else {
                                isResend=false;
                            }

                        } else {
                            // A 200 code without user data is still reported as a message.
                            showAlertMessage(res.getMessage());
                        }
                    } else {
                        showAlertMessage(res.getMessage());
                    }
                } else {
                    lossConnection();
                }
            }

            @Override
            public void onRequestError(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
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
                hud.dismiss();
                Utility utility = new Utility(ForgetPasswordActivity.this);
                utility.showDuplicateLoginDialog(message);
            }
        });
    }

    private void checkOtp(final CheckOtpBody checkOtpBody) {
        if (!hud.isShowing()){
            hud.show();
        }

        new SystemConnectionManager(this, false).callVerifyOTPForgot(checkOtpBody, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                if (response != null) {
                    VerifyOtpForgetPasswordResponse res = (VerifyOtpForgetPasswordResponse) response;
                    if (res.getCode() == 200) {
                        // username is later shown on step 3 in tvName; the countdown is cleared
                        // because the OTP is no longer needed.
                        username = res.getUsername();
                        clearTimer();
                        isPassStep2 = true;
                        initialForgetPasswordStep();
                    } else {
                        showAlertMessage(res.getMessage());
                    }
                } else {
                    lossConnection();
                }
            }

            @Override
            public void onRequestError(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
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
                hud.dismiss();
                Utility utility = new Utility(ForgetPasswordActivity.this);
                utility.showDuplicateLoginDialog(message);
            }
        });
    }

    private void showAlertMessage(String message) {
        // Dismissing the HUD first keeps the dialog from appearing under a spinner.
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.alertWithMessageDialog(message);
    }

    private void lossConnection() {
        // Same as showAlertMessage, but shows ScbAlert's network error dialog.
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.networkErrorDialog();
    }

    /**
     * Unwinds one step after wiping the OTP and password inputs. If step 3 is done, the screen
     * finishes; on step 3, it returns to step 2; on step 2, it returns to step 1; on step 1, it
     * finishes.
     */
    private void checkBackStep() {
        binding.edtOtp.setText("");
        binding.edtPassword.setText("");
        binding.edtConfirmPassword.setText("");

        if (isPassStep3) {
            finish();
        } else {
            // checkOtp already cleared the timer, so step 2 reappears with the fixed expired label
            // and needs a resend before a new OTP can be used.
            if (isPassStep2) {
                isPassStep2 = false;
                binding.tvTimer.setText("หมดอายุ");
                binding.edtOtp.setText("");
                initialForgetPasswordStep();
            } else {
                if (isPassStep1) {
                    isPassStep1 = false;
                    initialForgetPasswordStep();
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed on both its down and up events but acted on only on down, so
        // one press moves back exactly one step.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN)
                checkBackStep();

            return true;
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgCheckCitizenId:
                setStateSelected(1);
                break;

            case R.id.imgCheckPassportId:
                setStateSelected(2);
                break;

            case R.id.btnNext:
                validateStep1();
                break;

            case R.id.btnConfirm:
                validateStep2();
                break;

            case R.id.btnSubmit:
                validateStep3();
                break;

            case R.id.btnResend:
                // Stops the old countdown and empties the OTP before requesting; forgetPassword
                // starts a new countdown on success.
                clearTimer();
                binding.edtOtp.setText("");
                isResend=true;
                resendOtp();
                break;

            case R.id.btnOk:
                resetPIN();
                break;

            case R.id.imgBack:
                checkBackStep();
                break;
        }
    }

    /**
     * An inner class so it can write to binding; onTick fires about every 100 ms until the five
     * minutes pass or it is cancelled.
     */
    public class MyCount extends CountDownTimer   {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvTimer.setText(formatTime(millisUntilFinished));
            // Integer division makes anything under one second count as zero; for example,
            // 950/1000 = 0. The timer then cancels itself here and shows the string resource, so
            // onFinish's fixed label may not appear.
            if ( millisUntilFinished/1000 <= 0 ) {
                setTimerExpired();
            }
        }

        @Override
        public void onFinish() {
            binding.tvTimer.setText("หมดอายุ");
        }
    }

    /**
     * Splits milliseconds into minutes and seconds. For example, 125400 ms gives 125 s, so minutes
     * is 2 and seconds is 5, and both appear with their unit text. 45000 ms gives 0 minutes, so
     * only the seconds part is returned.
     */
    public String formatTime(long millis) {
        output = "";
        seconds = millis / 1000;
        minutes = seconds / 60;
        long hours = minutes / 60;
        seconds = seconds % 60;
        minutes = minutes % 60;
        hours = hours % 60;

        String secondsD = String.valueOf(seconds);
        String minutesD = String.valueOf(minutes);

        if (seconds < 10)
            secondsD = "" + seconds;
        if (minutes < 10)
            minutesD = "" + minutes;

        if (minutes <= 0)
            output = secondsD + " วินาที";
        else
            output = minutesD + " นาที " + secondsD + " วินาที";

        return output;
    }

    /**
     * Acts only when a counter exists, resetting the display to the zero-time text.
     */
    private void clearTimer() {
        if (counter != null) {
            counter.cancel();
            counter = null;
            seconds = 0;
            minutes = 0;
            binding.tvTimer.setText("0 นาที 0 วินาที");
        }
    }

    /**
     * Unlike clearTimer, this always writes the expired resource string, even when no counter is
     * running.
     */
    private void setTimerExpired() {
        if (counter != null) {
            counter.cancel();
            counter = null;
            seconds = 0;
            minutes = 0;
        }
        binding.tvTimer.setText(getResources().getString(R.string.countdown_timer_expired));
    }

    /**
     * Fetches display text by numeric message id from SystemMessageManager.
     */
    private String getTextDb(int id){
        return SystemMessageManager.with(this).getMessage(id);
    }

    private void setTextUi() {
        // The typeface is set to DEFAULT, so the masked password fields match the other inputs
        // while PasswordTransformationMethod hides the characters.
        binding.edtPassword.setTypeface(Typeface.DEFAULT);
        binding.edtPassword.setTransformationMethod(new PasswordTransformationMethod());
        binding.edtConfirmPassword.setTypeface(Typeface.DEFAULT);
        binding.edtConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());

        binding.tvHeader.setText(getTextDb(702001));
        binding.lblCitizenId.setText(getTextDb(702003));
        binding.lblPassportId.setText(getTextDb(702004));
        binding.btnNext.setText(getTextDb(702007));
        binding.lblOtpWillSend.setText(getTextDb(703002));
        binding.btnResend.setText(getTextDb(703008));
        binding.lblHowToNotMobileNo.setText(getTextDb(703009));
        binding.btnConfirm.setText(getTextDb(703010));
        binding.lblHnNo.setText(getTextDb(704002));
        binding.lblName.setText(getTextDb(704003));
        binding.msgForgotPassword.setText(getTextDb(708008));
        binding.btnOk.setText(getTextDb(705003));
    }
}
