/*
 * Runs a patient sign-up screen in three steps, then shows a completion panel. Step 1 takes a
 * hospital number, a citizen ID or passport number, and a phone number, and requests an OTP. Step
 * 2 sends the typed OTP with the reference code the server returned. Step 3 takes a username,
 * password and email and submits the account with a SHA-256 hash of the password. The isPassStep
 * flags record progress: success callbacks set a flag and call initialSignUpStep to show the next
 * panel, and checkBackStep clears the latest flag to go back one step.
 */
package com.welnozo.hosplatform.activity.auth;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.layernet.thaidatetimepicker.date.DatePickerDialog;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.body.CheckOtpBody;
import com.welnozo.hosplatform.body.LoginBody;
import com.welnozo.hosplatform.body.RequestOtpSignUpBody;
import com.welnozo.hosplatform.body.SignUpUSerBody;
import com.welnozo.hosplatform.databinding.ActivitySignupBinding;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.model.LoginModel;
import com.welnozo.hosplatform.model.LoginResponse;
import com.welnozo.hosplatform.model.ProfileModel;
import com.welnozo.hosplatform.model.ProfileResponse;
import com.welnozo.hosplatform.model.RequestOtpSignUpResponse;
import com.welnozo.hosplatform.model.UserTempModel;
import com.welnozo.hosplatform.pages.PageNavigation;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.InputValidate;
import com.welnozo.hosplatform.util.Logger;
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

public class SignUpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Generated binding for activity_signup; every view read or written here goes through it.
     */
    private ActivitySignupBinding binding;
    /**
     * One spinner shared by all requests; onCreate creates it before any request can start, and
     * the callbacks dismiss it directly or through lossConnection and showAlertMessage.
     */
    private KProgressHUD hud;

    private String deviceId;
    private String deviceToken;

    /**
     * 1 means citizen ID mode and any other value means passport mode (the passport tick passes
     * 2). setStateSelected writes it, and validateStep1 and resendOtp branch on it.
     */
    private int fieldStateSelect;

    private String hnNo;
    private String firstName;
    private String lastName;
    /**
     * ID type label sent in the OTP request; setStateSelected keeps it in step with
     * fieldStateSelect.
     */
    private String typeOfId;

    /**
     * In passport mode validateStep1 overwrites this with the passport number, so the sign-up body
     * carries whichever ID the user entered.
     */
    private String citizenId;
    private String passportId;
    private String phone;

    /**
     * Same Calendar object the formatter uses internally (taken in onCreate). It gives the date
     * the picker opens on and receives the picked date.
     */
    private Calendar calendar;
    /**
     * Locale.US keeps ASCII digits and the Gregorian calendar whatever the device locale is, so
     * birthVal always has the dd/MM/yyyy form.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    private String fullName;
    private String mobile;
    /**
     * Reference code from the latest OTP request; step 2 shows it and checkOtp sends it back with
     * the OTP.
     */
    private String refNo;
    private String credentialId;

    /**
     * Running OTP countdown, or null when none runs; clearTimer and onDestroy cancel it and set it
     * back to null.
     */
    MyCount counter = null;

    /**
     * Progress flags read in order by initialSignUpStep: the first false flag decides which panel
     * is shown, and all true shows the completion panel.
     */
    private boolean isPassStep1 = false;
    private boolean isPassStep2 = false;
    private boolean isPassStep3 = false;

    /**
     * Set only by the resend button. When requestOtp succeeds with this set, it keeps step 2 on
     * screen instead of calling initialSignUpStep, and resets the flag.
     */
    private boolean isResend = false;

    /**
     * Picked birthday as dd/MM/yyyy, empty until the date picker sets it.
     */
    private String birthVal = "";

    private String username;
    /**
     * Hex SHA-256 of the password; the plain password is never placed in the request body.
     */
    private String pwd256;
    private static final String TAG_DATE_PICKER = "DatePicker";
    private static final String TAG_Tick = "Tick";
    private static final String VIEW_NAME = "SignUp";

    /**
     * elapsedRealtime of the last time the date picker opened, used to ignore quick repeat taps.
     */
    private long lastClickTime = 0L;

    //CountDown-----------------------------------------------------------------------------------
    private String output;
    /**
     * formatTime writes these two on every tick and clearTimer zeroes them.
     */
    private long seconds = 0;
    private long minutes = 0;
    //End CountDown-------------------------------------------------------------------------------

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onTick and onFinish from writing to the views of a destroyed
        // activity.
        if (counter != null) {
            counter.cancel();
            counter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so this does not close the screen. It only clears the OTP, email
        // and password fields and, once the OTP has been verified, shows the expiry label.
        if(isPassStep2){
            binding.tvTimer.setText("หมดอายุ");
        }
        binding.edtOtp.setText("");
        binding.edtEmail.setText("");
        binding.edtPassword.setText("");
        binding.edtConfirmPassword.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Formats today's date and parses it back, so the formatter's internal calendar holds
        // today at midnight. That calendar object is then kept as the picker's starting date.
        try {
            //get current date time with Calendar()
            Date date = new Date();
            String curDate = simpleDateFormat.format(date);
            simpleDateFormat.parse(curDate);
            calendar = simpleDateFormat.getCalendar();
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Order matters: initialEvent reads calendar to build the picker, and initialSignUpStep
        // shows step 1 because every flag is still false. setStateSelected(1) then starts in
        // citizen ID mode.
        initialUI();
        initialEvent();
        initialSignUpStep();
        initialDefaultVal();
        setStateSelected(1);
        setTextUi();
    }

    private void initialUI() {
        // Puts the stored registration URL in place of the {web_url} placeholder. Tapping the
        // footer opens the same URL through openInAppBrowser.
        String msgIntro = getResources().getString(R.string.lbl_sign_up_intro_th)
                .replace("{web_url}", StoreData.with(this).getRegisterNewPatientUrl());
        binding.tvFooterIntro.setText(msgIntro);
    }

    private void initialDefaultVal() {
        // Reads the device id and the Firebase token that were stored earlier under these keys.
        deviceId = StoreData.with(this).findStringById("device_id");
        deviceToken = StoreData.with(this).findStringById("firebase_token");
    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnResend.setOnClickListener(this);

        binding.imgCheckCitizenId.setOnClickListener(this);
        binding.imgCheckPassportId.setOnClickListener(this);
        binding.tvFooterIntro.setOnClickListener(this);

        // Each touched field becomes focusable again before it handles the touch; see
        // setTouchEvent.
        setTouchEvent(binding.edtHnNo);
        setTouchEvent(binding.edtCitizenId);
        setTouchEvent(binding.edtOtp);
        setTouchEvent(binding.edtPassword);
        setTouchEvent(binding.edtConfirmPassword);
        setTouchEvent(binding.edtEmail);
        setTouchEvent(binding.edtFirstName);
        setTouchEvent(binding.edtLastName);

        // The picker opens on calendar's date. A pick is written back into the same calendar,
        // formatted as dd/MM/yyyy into birthVal, and shown in the converted form
        // ConvertDateManager returns.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DATE, dayOfMonth);
                    birthVal = simpleDateFormat.format(calendar.getTime());
                    binding.edtBirthDay.setText(ConvertDateManager.with(SignUpActivity.this).convertBirthdayOutPut(birthVal));

                }
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE));//Year , month , day

        // Capping the picker at today means a birthday cannot be in the future.
        datePickerDialog.setMaxDate(Calendar.getInstance());//select max Date: today

        datePickerDialog.setAccentColor(ContextCompat.getColor(this, R.color.colorPrimary));

            binding.edtBirthDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                        return;
                    }

                    datePickerDialog.show(getFragmentManager(), TAG_DATE_PICKER);
                    lastClickTime = SystemClock.elapsedRealtime();
                }
            });
    }

    /**
     * Returning false lets the EditText still receive and handle the touch; the listener only
     * makes the field focusable before that happens.
     */
    private void setTouchEvent(EditText editText){
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                return false;
            }
        });
    }

    /**
     * Resets both radio icons to outline, then fills the chosen one. It also empties the ID field
     * of the chosen mode, so tapping a mode, even the current one, clears what was typed there.
     */
    private void setStateSelected(int stateSelected) {
        binding.imgCheckCitizenId.setImageDrawable(getResources().getDrawable(R.drawable.circle_outline));
        binding.imgCheckPassportId.setImageDrawable(getResources().getDrawable(R.drawable.circle_outline));

        fieldStateSelect = stateSelected;
        if (stateSelected == 1) {
            typeOfId = "Citizen ID";

            binding.textInputLayoutCitizen.setVisibility(View.VISIBLE);
            binding.imgCheckCitizenId.setImageDrawable(getResources().getDrawable(R.drawable.circle_dot));

            // In citizen mode the passport field is removed with GONE, while passport mode hides
            // the citizen field with INVISIBLE, which keeps its layout space.
            binding.textInputLayoutPassport.setVisibility(View.GONE);
            binding.edtPassportId.setFocusable(true);
            binding.edtPassportId.setFocusableInTouchMode(true);

            //remove focus//
            binding.edtPassportId.clearFocus();
            binding.edtCitizenId.setText("");
        } else {
            typeOfId = "Passport Number";

            binding.textInputLayoutPassport.setVisibility(View.VISIBLE);
            binding.imgCheckPassportId.setImageDrawable(getResources().getDrawable(R.drawable.circle_dot));

            binding.textInputLayoutCitizen.setVisibility(View.INVISIBLE);
            binding.edtCitizenId.setFocusable(true);
            binding.edtCitizenId.setFocusableInTouchMode(true);

            //remove focus//
            binding.edtCitizenId.clearFocus();
            binding.edtPassportId.setText("");
        }
    }

    /**
     * Hides panels 1 to 3 and then shows the one for the first unpassed step. Step 2 shows the
     * masked mobile number and the reference code, and step 3 puts hnNo in the username field as a
     * default.
     */
    private void initialSignUpStep() {
        binding.rlStep1.setVisibility(View.GONE);
        binding.rlStep2.setVisibility(View.GONE);
        binding.rlStep3.setVisibility(View.GONE);

        if (!isPassStep1)
            binding.rlStep1.setVisibility(View.VISIBLE);
        else if (!isPassStep2) {
            binding.tvMobileNo.setText(new Utility(this).setMobileMasking(mobile));
            binding.tvReference.setText(refNo);
            binding.rlStep2.setVisibility(View.VISIBLE);
        } else if (!isPassStep3) {
            binding.tvHnNo.setText(hnNo);
            binding.tvName.setText(fullName);
            binding.edtUsername.setText(hnNo);
            binding.rlStep3.setVisibility(View.VISIBLE);
            // On entering step 3 the timer text is set to the expiry label and the OTP field is
            // emptied, because checkOtp has already stopped the countdown.
            binding.tvTimer.setText("หมดอายุ");
            binding.edtOtp.setText("");
        } else {
            // Reached only after signUp succeeds; it logs the success event before showing the
            // completion panel.
            MyFirebaseAnalytics myFirebaseAnalytics = new MyFirebaseAnalytics(this);
            myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME, "017", "Status|Success");
            binding.rlStep4.setVisibility(View.VISIBLE);
        }
    }

    private void getPatientProfile(){
        // Copies the returned profile into StoreData under fixed keys and then opens the home
        // screen. A 200 code with no profile, or any other code, shows the server message, and a
        // null response counts as a lost connection.
        new SystemConnectionManager(this, true).callGetPatientProfile(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                if (response != null) {
                    ProfileResponse clientResponse = (ProfileResponse) response;
                    int code = clientResponse.getCode();
                    if (code == 200) {
                        ProfileModel profileModel = clientResponse.getProfileModel();
                        if(profileModel != null){
                            //Save Data//
                            StoreData storeData = new StoreData(SignUpActivity.this);
                            storeData.addStringValue("title_name", profileModel.getTitleName());
                            //Patient//
                            storeData.addStringValue("first_name", profileModel.getFirstName());
                            storeData.addStringValue("last_name", profileModel.getLastName());
                            storeData.addStringValue("middle_name", profileModel.getMiddleName());
                            storeData.addStringValue("pn_no", profileModel.getPatientCode());
                            storeData.saveMapPhone(SignUpActivity.this, "PHONE", "mobile", profileModel.getPhoneNumber());
                            //ADDRESS//
                            storeData.addStringValue("address", profileModel.getAddress());
                            storeData.addStringValue("blood_group", profileModel.getBloodGroup());
                            storeData.addStringValue("gender", profileModel.getGender());
                            storeData.addStringValue("date_of_birth", profileModel.getDateOfBirth());


                            storeData.addStringValue("user_image_round", profileModel.getUserImageRound());
                            storeData.addStringValue("user_image_round_full", profileModel.getUserImageRoundFull());

                            storeData.addStringValue("hn_no", profileModel.getHospitalNumber());

                            toHome();
                        }else showAlertMessage(clientResponse.getMessage());
                    } else showAlertMessage(clientResponse.getMessage());
                } else lossConnection();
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
            public void onRequestError(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onTokenExpire(String message) {
                // The HUD is dismissed directly here because the duplicate-login dialog does not
                // go through showAlertMessage.
                hud.dismiss();
                new Utility(SignUpActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Clears the step 2 and step 3 inputs, then moves back one level. After sign-up, or before
     * step 1 has passed, it closes the screen. Example: on step 3, with flags 1 and 2 true, it
     * clears isPassStep2, so step 2 comes back with the old mobile number and reference code, but
     * the timer has been cleared by the caller.
     */
    private void checkBackStep() {
        binding.edtOtp.setText("");
        binding.edtEmail.setText("");
        binding.edtPassword.setText("");
        binding.edtConfirmPassword.setText("");
        if(isPassStep3){
            MyFirebaseAnalytics myFirebaseAnalytics = new MyFirebaseAnalytics(this);
            myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME, "018", "");
            finish();
        }else if(isPassStep2){
            isPassStep2 = false;
            MyFirebaseAnalytics myFirebaseAnalytics = new MyFirebaseAnalytics(this);
            myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME, "016", "");
            initialSignUpStep();
        }else if(isPassStep1){
            MyFirebaseAnalytics myFirebaseAnalytics = new MyFirebaseAnalytics(this);
            myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME, "013", "");
            isPassStep1 = false;
            initialSignUpStep();
        }else {
            MyFirebaseAnalytics myFirebaseAnalytics = new MyFirebaseAnalytics(this);
            myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME, "018", "");
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Back arrow and hardware back both cancel the countdown before checkBackStep. Next resets
        // isResend so a successful OTP request moves on to step 2.
        switch (view.getId()) {
            case R.id.imgBack:
                clearTimer();
                checkBackStep();
                break;
            case R.id.imgCheckCitizenId:
                setStateSelected(1);
                break;
            case R.id.imgCheckPassportId:
                setStateSelected(2);
                break;
            case R.id.btnNext:
                isResend = false;
                validateStep1();
                break;
            case R.id.tv_footer_intro:
                openInAppBrowser(StoreData.with(this).getRegisterNewPatientUrl());
                break;
            case R.id.btnResend:
                // Resend stops the old countdown before requesting again; a successful response
                // starts a fresh 5-minute timer while step 2 stays on screen.
                clearTimer();
                isResend = true;
                binding.edtOtp.setText("");
                resendOtp();
                break;
            case R.id.btnConfirm:
                validateStep2();
                break;
            case R.id.btnSubmit:
                validateStep3();
                break;
            case R.id.btnOk:
                MyFirebaseAnalytics myFirebaseAnalytics = new MyFirebaseAnalytics(this);
                myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME, "019", "");
                finish();
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every back key event (down and up) by returning true, but acts only on
        // ACTION_DOWN, so one press moves back only once. Other keys return false.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                clearTimer();
                checkBackStep();
            }
            return true;
        }
        return false;
    }

    private void validateStep1() {
        // Only the hospital number has its spaces removed; the ID and phone are checked as typed.
        hnNo = binding.edtHnNo.getText().toString().replace(" ", "");
        firstName = binding.edtFirstName.getText().toString();
        lastName = binding.edtLastName.getText().toString();
        citizenId = binding.edtCitizenId.getText().toString();
        passportId = binding.edtPassportId.getText().toString();
        phone = binding.edtPhone.getText().toString();



        // Checks run in order and the first failure shows its message and stops. Example: citizen
        // ID "12345" passes the empty check but fails the 13-character minimum, showing message
        // 306014.
        if (hnNo.length() == 0){
            showAlertMessage(getTextDb(306013));
        }
        else if(fieldStateSelect == 1) {
            if (citizenId.length() == 0){
                showAlertMessage(getTextDb(306016));
            }
            else if (citizenId.length() < 13){
                showAlertMessage(getTextDb(306014));
            }
            else if (!new InputValidate().isNumberOnly(citizenId)){
                showAlertMessage(getTextDb(306016));
            }
            else if (phone.length() == 0){
                showAlertMessage(getTextDb(306019));
            }
            else{
                requestOtp(new RequestOtpSignUpBody(hnNo, citizenId, typeOfId, "", "", "", phone));
            }
        }
        else {
            if (passportId.length() == 0){
                showAlertMessage(getTextDb(306017));
            }
            else {
                // Passport mode copies the passport number into citizenId, so later steps send it
                // through the same field.
                citizenId = passportId;
                if (phone.length() == 0){
                    showAlertMessage(getTextDb(306019));
                }
                else {
                    requestOtp(new RequestOtpSignUpBody(hnNo, citizenId, typeOfId, "", "", "", phone));
                }
            }
        }
    }

    private void resendOtp() {
        // Reuses the values from the last validateStep1 run, with no new validation. Passport mode
        // sends passportId, which holds the same value that citizenId was given.
        if (fieldStateSelect == 1) {
            requestOtp(new RequestOtpSignUpBody(hnNo, citizenId, typeOfId, "", "", "", phone));
        } else {
            requestOtp(new RequestOtpSignUpBody(hnNo, passportId, typeOfId, "", "", "", phone));
        }
    }

    private void validateStep2() {
        // Only emptiness is checked here; the server judges the OTP against hnNo and the refNo
        // from the latest OTP request.
        String otp = binding.edtOtp.getText().toString().replace(" ", "");
        if (otp.length() == 0)
            showAlertMessage(getTextDb(307011));
        else {
            checkOtp(new CheckOtpBody(hnNo, refNo, otp));
        }
    }

    private void validateStep3() {
        // Spaces are removed from all four inputs before any check, so "a b c" is validated and
        // sent as "abc".
        username = binding.edtUsername.getText().toString().replace(" ", "");
        String password = binding.edtPassword.getText().toString().replace(" ", "");
        String confirmPassword = binding.edtConfirmPassword.getText().toString().replace(" ", "");
        String email = binding.edtEmail.getText().toString().replace(" ", "");
        InputValidate inputValidate = new InputValidate();

        // All empty checks come before the format checks. Example: a weak password together with
        // an empty email reports the missing email first.
        if (username.length() == 0)
            showAlertMessage(getTextDb(308010));
        else if (username.length() < 3)
            showAlertMessage(getTextDb(308011));
        else if (inputValidate.isWhiteSpace(username))
            showAlertMessage(getTextDb(308012));
        else if (inputValidate.isNonSpecialCharacter(username))
            showAlertMessage(getTextDb(308013));
        else if (password.length() == 0)
            showAlertMessage(getTextDb(308015));
        else if (confirmPassword.length() == 0)
            showAlertMessage(getTextDb(308017));
        else if (email.length() == 0)
            showAlertMessage(getTextDb(308019));
        else if (!inputValidate.isPasswordPatternValid(password))
            showAlertMessage(getTextDb(308014));
        else if (!(confirmPassword.equals(password)))
            showAlertMessage(getTextDb(308016));
        else if (!inputValidate.isEmailValid(email))
            showAlertMessage(getTextDb(308018));
        else {
            // Hashing happens only after every check has passed; the body carries the hash,
            // fullName from the OTP step, and citizenId, which may hold a passport number.
            pwd256 = new Utility().encryptSha256(password);
            signUp(new SignUpUSerBody(hnNo, username, pwd256, fullName, email, "Android",
                    "2.0", Build.VERSION.RELEASE, "0",
                    "dummy.jpg", citizenId));
        }
    }

    /**
     * Success marks step 3 as passed, stores a first-login flag, empties the saved PIN and shows
     * the completion panel. Every failure path logs the fail analytics event before showing its
     * alert.
     */
    private void signUp(SignUpUSerBody signUpUSerBody) {
        if(!hud.isShowing()){
            hud.show();
        }
        new SystemConnectionManager(this, false).callSignUp(signUpUSerBody, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                if (response != null) {
                    BasicResponse clientResponse = (BasicResponse) response;
                    int code = clientResponse.getCode();
                    if(code == 200){
                        isPassStep3 = true;
                        new StoreData(SignUpActivity.this).addBoolValue("is_first_login", true);
                        StoreData.with(SignUpActivity.this).setPinCode("");
                        initialSignUpStep();
                    }
                    else {
                        MyFirebaseAnalytics myFirebaseAnalytics = new MyFirebaseAnalytics(SignUpActivity.this);
                        myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME, "017", "Status|Fail");
                        showAlertMessage(clientResponse.getMessage());
                    }
                }
                else {
                    MyFirebaseAnalytics myFirebaseAnalytics = new MyFirebaseAnalytics(SignUpActivity.this);
                    myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME, "017", "Status|Fail");
                    lossConnection();
                }
            }
            @Override
            public void onBodyError(ResponseBody responseBody) {
                MyFirebaseAnalytics myFirebaseAnalytics = new MyFirebaseAnalytics(SignUpActivity.this);
                myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME, "017", "Status|Fail");
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                MyFirebaseAnalytics myFirebaseAnalytics = new MyFirebaseAnalytics(SignUpActivity.this);
                myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME, "017", "Status|Fail");
                lossConnection();
            }

            @Override
            public void onFailure(Throwable t) {
                MyFirebaseAnalytics myFirebaseAnalytics = new MyFirebaseAnalytics(SignUpActivity.this);
                myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME, "017", "Status|Fail");
                lossConnection();
            }

            @Override
            public void onRequestError(String message) {
                MyFirebaseAnalytics myFirebaseAnalytics = new MyFirebaseAnalytics(SignUpActivity.this);
                myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME, "017", "Status|Fail");
                showAlertMessage(message);
            }

            @Override
            public void onTokenExpire(String message) {
                MyFirebaseAnalytics myFirebaseAnalytics = new MyFirebaseAnalytics(SignUpActivity.this);
                myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME, "017", "Status|Fail");
                hud.dismiss();
                new Utility(SignUpActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Success stores the API token and user id and then calls getPatientProfile. The HUD stays up
     * on this path until the profile callback dismisses it.
     */
    private void login(LoginBody loginBody) {
        if(!hud.isShowing()){
            hud.show();
        }
        new SystemConnectionManager(this, false).callLogin(loginBody, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    LoginResponse clientResponse = (LoginResponse) response;
                    // Logs the request body together with the parsed response.
                    Logger.logService("callLogin", loginBody, response);
                    int code = clientResponse.getCode();
                    if (code == 200) {
                        LoginModel loginModel = clientResponse.getLoginModel();
                        if(loginModel != null) {
                            //SAVE DATA//
                            StoreData storeData = new StoreData(SignUpActivity.this);
                            storeData.addStringValue("api_token", loginModel.getAuthorization());
                            storeData.addIntValue("user_id", loginModel.getUserId());


                                    getPatientProfile();
                        }else showAlertMessage(clientResponse.getMessage());
                    } else showAlertMessage(clientResponse.getMessage());
                } else lossConnection();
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
            public void onRequestError(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(SignUpActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    private void toHome() {
        // finishAffinity removes this activity and the ones below it in the task, so back from
        // home does not return to sign-up.
        startActivity(new Intent(SignUpActivity.this, HomeActivity.class));
        finishAffinity();
    }

    /**
     * On a 200 code it stops the countdown, marks step 2 as passed and shows step 3; any other
     * code keeps step 2 open with the server message.
     */
    private void checkOtp(CheckOtpBody checkOtpBody) {
        if(!hud.isShowing()){
            hud.show();
        }
        new SystemConnectionManager(this, false).callVerifyOTP(checkOtpBody, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                if (response != null) {
                    BasicResponse clientResponse = (BasicResponse) response;
                    int code = clientResponse.getCode();
                    if(code == 200){
                        clearTimer();
                        isPassStep2 = true;
                        initialSignUpStep();
                    }
                    else showAlertMessage(clientResponse.getMessage());
                }
                else lossConnection();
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
            public void onRequestError(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(SignUpActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * On success the server's values replace local state. hnNo becomes the server's hospital
     * number, and fullName is built as title plus first name with no space, then a space and the
     * last name. Example: "Mr.", "A", "B" gives "Mr.A B".
     */
    private void requestOtp(RequestOtpSignUpBody requestOtpSignUpBody) {
        if(!hud.isShowing()){
            hud.show();
        }
        new SystemConnectionManager(this, false).callOTP4SignUp(requestOtpSignUpBody, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                if (response != null) {
                    RequestOtpSignUpResponse clientResponse = (RequestOtpSignUpResponse) response;
                    int code = clientResponse.getCode();
                    if(code == 200) {

                        UserTempModel userTempModel = clientResponse.getUserTempModel();
                        if(userTempModel != null) {
                            //SAVE DATA//
                            hnNo = userTempModel.getHnNo();
                            refNo = userTempModel.getReferCode();
                            binding.tvReference.setText(refNo);
                            fullName = userTempModel.getTitleName() + userTempModel.getFirstName() + " " + userTempModel.getLastName();
                            mobile = userTempModel.getMobile_no();
                            credentialId = userTempModel.getCredentialId();
                            StoreData storeData = new StoreData(SignUpActivity.this);
                            storeData.addStringValue("full_name", fullName);
                            storeData.addStringValue("mobile", mobile);
                            storeData.addStringValue("credential_id", credentialId);
                            // 300000 ms with 1000 ms ticks gives a 5-minute countdown that updates
                            // every second.
                            counter = new MyCount(300000, 1000);
                            counter.start();
                            isPassStep1 = true;
                            // A first request advances to step 2. A resend leaves the screen as it
                            // is and resets the flag for the next resend.
                            if (!isResend) initialSignUpStep();
                            else isResend = false;
                        }else showAlertMessage(clientResponse.getMessage());
                    } else showAlertMessage(clientResponse.getMessage());
                } else lossConnection();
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
            public void onRequestError(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(SignUpActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    private void lossConnection() {
        // The HUD is dismissed first so the spinner is gone before the network error dialog
        // appears.
        hud.dismiss();
        new ScbAlert(SignUpActivity.this).networkErrorDialog();
    }

    private void showAlertMessage(String message) {
        // Same dismiss-then-alert order as lossConnection, used for validation messages and server
        // messages alike.
        hud.dismiss();
        new ScbAlert(SignUpActivity.this).alertWithMessageDialog(message);
    }

    private void clearTimer() {
        // Does nothing when no countdown runs. Otherwise it stops the countdown, zeroes the fields
        // and shows a zero-minutes, zero-seconds label.
        if (counter != null) {
            counter.cancel();
            counter = null;
            seconds = 0;
            minutes = 0;
            binding.tvTimer.setText("0 นาที 0 วินาที");
        }
    }

    /**
     * Inner class so that its callbacks can reach binding, output and clearTimer on the activity.
     */
    public class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // formatTime stores its result in output, which the next line compares against the two
            // zero forms to stop the timer early.
            binding.tvTimer.setText(formatTime(millisUntilFinished));

            if(output.equals("0 นาที 0 วินาที") || output.equals("00 นาที 00 วินาที"))
            {
                clearTimer();
            }
        }


        @Override
        public void onFinish() {
            // Shows the same expiry label that onBackPressed and step 3 use.
            binding.tvTimer.setText("หมดอายุ");
        }

        /**
         * Splits milliseconds into minutes and seconds using the Thai unit words. Example: 125000
         * ms gives 125 s, then 2 minutes and 5 seconds, so "2 นาที 5 วินาที". 45000 ms has 0
         * minutes, so only "45 วินาที" is shown.
         */
        public String formatTime(long millis) {
            output = "";
            seconds = (long) millis / 1000;
            minutes = seconds / 60;
            long hours = (long) minutes / 60;
            seconds = seconds % 60;
            minutes = minutes % 60;
            hours = hours % 60;

            String sec = String.valueOf(seconds);
            String min = String.valueOf(minutes);

            if (seconds < 10)
                sec = "" +seconds ;
            if (minutes < 10)
                min = "" + minutes;

            if (minutes <= 0)
                output = sec + " วินาที";
            else
                output = min + " นาที " + sec + " วินาที";
            return output;
        }
    }

    /**
     * Looks up display text by numeric message id in SystemMessageManager; every label and alert
     * on this screen goes through it.
     */
    private String getTextDb(int resourceId) {
        return SystemMessageManager.with(this).getMessage(resourceId);
    }

    private void setTextUi() {
        //----Textfield----//
        binding.edtPassword.setTypeface(Typeface.DEFAULT);
        binding.edtPassword.setTransformationMethod(new PasswordTransformationMethod());
        binding.edtConfirmPassword.setTypeface(Typeface.DEFAULT);
        binding.edtConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
        //Step_1//
        binding.lblCitizenId.setText(getTextDb(706003));
        binding.lblPassportId.setText(getTextDb(706004));
        binding.btnNext.setText(getTextDb(706007));

        //Step_2//
        binding.lblOtpWillSend.setText(getTextDb(707002));
        binding.btnResend.setText(getTextDb(707008));
        binding.lblHowToNotMobileNo.setText(getTextDb(703009));
        binding.btnConfirm.setText(getTextDb(707010));

        //Step_3//
        binding.lblHnNo.setText(getTextDb(708002));
        binding.msgPassword.setText(getTextDb(708008));
        binding.btnSubmit.setText(getTextDb(708009));

        //Step_4//
        binding.btnOk.setText(getTextDb(709003));
    }

    private void openInAppBrowser(String url) {
        // Opens the given URL in the app's web page screen, with the title taken from a string
        // resource.
        PageNavigation.openDirectWebSitePage(this,
                getResources().getString(R.string.title_register_new_patient_th), url);
    }
}
