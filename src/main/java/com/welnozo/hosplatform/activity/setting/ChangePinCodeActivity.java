/*
 * Runs a three-stage six-digit PIN change on one keypad: the user re-enters the stored PIN, then
 * types a new one, then repeats it. onClick sends digit and delete buttons to inputPinValue and
 * deleteLastPinCharacter. Those pick the stage from the isValidOldPin and isNewPin flags, then add
 * to or trim that stage's buffer and recolor the six bullet icons. A matching confirmation writes
 * the new PIN to StoreData under "pin_code". Back, the back key and OK close the screen after
 * setting "is_first_login" to false.
 */
package com.welnozo.hosplatform.activity.setting;

import android.graphics.PorterDuff;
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
import com.welnozo.hosplatform.databinding.ActivityChangePinBinding;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.SystemMessageManager;

public class ChangePinCodeActivity extends BaseActivity implements View.OnClickListener {

    ActivityChangePinBinding binding;
    /**
     * Spinner built in onCreate; the only code here that touches it is showAlertMessage, which
     * dismisses it.
     */
    private KProgressHUD hud;

    /**
     * Stage flags: isValidOldPin false means stage one, otherwise isNewPin false means stage two,
     * otherwise stage three. No code here sets either flag back to false, so the stage only moves
     * forward.
     */
    boolean isValidOldPin = false;
    boolean isNewPin = false;
    boolean isConfirmPin = false;
    /**
     * Decides whether a confirmed PIN reveals rlComplete or finishes the activity; it starts
     * false.
     */
    boolean showCompleteChangePINScreen = false;

    /**
     * The stored PIN, loaded in setViewValue; stage one compares the six typed digits with it
     * using equals.
     */
    private String oldPinCode = "";
    /**
     * Digit buffer for stage one; newPinCode and confirmPinCode serve stages two and three. Each
     * buffer's length is the index of the next bullet to light.
     */
    private String currentPinCode = "";
    private String newPinCode = "";
    private String confirmPinCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_pin);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        setViewValue();
        initialEvent();
        setTextUi();
    }

    private void setViewValue(){
        StoreData storeData = new StoreData(this);
        oldPinCode = storeData.getStringValue("pin_code");
    }

    /**
     * All these buttons share this activity as listener, so onClick tells them apart by view id.
     */
    private void initialEvent(){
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
        binding.btnDeletePin.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id with no case here matches nothing and the click does nothing.
        switch (v.getId()){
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
            case R.id.btnDeletePin:
                deleteLastPinCharacter();
                break;
            // OK and back take one path: set the first-login flag to false and close, without
            // saving any PIN state.
            case R.id.btnOk:
            case R.id.imgBack:
                StoreData storeData = new StoreData(this);
                storeData.addBoolValue("is_first_login", false);
                finish();
                break;
        }
    }

    /**
     * Appends one digit to the current stage's buffer and lights the bullet at the buffer's old
     * length, so bullet n turns colorPrimary when digit n arrives. The sixth digit triggers that
     * stage's check. A buffer already holding six digits matches no branch, so further presses are
     * ignored.
     */
    private void inputPinValue(String inputText){
        if(isValidOldPin == false){
            int len = currentPinCode.length();
            if(len == 0){
                binding.icPin1.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                currentPinCode = currentPinCode + inputText;
            }else if(len == 1){
                binding.icPin2.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                currentPinCode = currentPinCode + inputText;
            }else if(len == 2){
                binding.icPin3.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                currentPinCode = currentPinCode + inputText;
            }else if(len == 3){
                binding.icPin4.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                currentPinCode = currentPinCode + inputText;
            }else if(len == 4){
                binding.icPin5.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                currentPinCode = currentPinCode + inputText;
            }else if(len == 5){
                binding.icPin6.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                currentPinCode = currentPinCode + inputText;

                // Example: stored "123456" and typed "123456" moves on to stage two with the
                // bullets reset. Typed "123450" instead empties the buffer, shakes the bullet row
                // and stays in stage one.
                if(currentPinCode.equals(oldPinCode)) {
                    isValidOldPin = true;
                    // getTextDb fetches the next prompt by numeric key before the bullets are
                    // reset for the new entry.
                    binding.tvTitlePin.setText(getTextDb(722002));
                    clearBulletPin();
                }else{
                    // The buffer is emptied before the shake so the next tap starts again at
                    // bullet one.
                    currentPinCode = "";
                    clearBulletPin();
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    binding.llBulletPin.startAnimation(shake);
                    clearBulletPin();
                }
            }
        }else if(isNewPin == false){
            // Stage two takes any six digits without a check. Reaching six sets isNewPin, so the
            // next digit goes to confirmPinCode.
            int len = newPinCode.length();
            if(len == 0){
                binding.icPin1.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                newPinCode = newPinCode + inputText;
            }else if(len == 1){
                binding.icPin2.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                newPinCode = newPinCode + inputText;
            }else if(len == 2){
                binding.icPin3.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                newPinCode = newPinCode + inputText;
            }else if(len == 3){
                binding.icPin4.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                newPinCode = newPinCode + inputText;
            }else if(len == 4){
                binding.icPin5.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                newPinCode = newPinCode + inputText;
            }else if(len == 5){
                binding.icPin6.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                newPinCode = newPinCode + inputText;

                isNewPin = true;
                binding.tvTitlePin.setText(getTextDb(723002));
                clearBulletPin();
            }
        }else{
            int len = confirmPinCode.length();
            if(len == 0){
                binding.icPin1.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                confirmPinCode = confirmPinCode + inputText;
            }else if(len == 1){
                binding.icPin2.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                confirmPinCode = confirmPinCode + inputText;
            }else if(len == 2){
                binding.icPin3.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                confirmPinCode = confirmPinCode + inputText;
            }else if(len == 3){
                binding.icPin4.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                confirmPinCode = confirmPinCode + inputText;
            }else if(len == 4){
                binding.icPin5.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                confirmPinCode = confirmPinCode + inputText;
            }else if(len == 5){
                binding.icPin6.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                confirmPinCode = confirmPinCode + inputText;

                // A match saves the new PIN, sets the first-login flag to false and hides back.
                // With showCompleteChangePINScreen false, the activity then finishes.
                if(newPinCode.equals(confirmPinCode)){
                    StoreData storeData = new StoreData(this);
                    storeData.addBoolValue("is_first_login", false);
                    storeData.addStringValue("pin_code", newPinCode);
                    isConfirmPin = true;

                    binding.imgBack.setVisibility(View.GONE);
                    if(showCompleteChangePINScreen){
                        binding.rlComplete.setVisibility(View.VISIBLE);
                    }else{
                        finish();
                    }
                }else{
                    // A mismatch empties only confirmPinCode, so newPinCode is kept and the user
                    // retypes just the confirmation. Example: new "111111" and confirm "111112"
                    // shakes the row and waits for six more digits to compare with "111111".
                    isConfirmPin = false;
                    confirmPinCode = "";
                    binding.tvTitlePin.setText(getTextDb(723002));
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    binding.llBulletPin.startAnimation(shake);
                    clearBulletPin();
                }

            }
        }
    }

    /**
     * Mirror of inputPinValue: removes the last digit of the current stage's buffer and dims the
     * bullet at the old length back to a hint color. Example: length 4 dims icPin4 and leaves
     * three digits. An empty buffer matches no branch. No flag is cleared here, so deleting never
     * moves back to an earlier stage.
     */
    private void deleteLastPinCharacter(){
        if(isValidOldPin == false) {
            int len = currentPinCode.length();
            if (len == 6) {
                currentPinCode = deleteLastCharacter(currentPinCode);
                binding.icPin6.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
            } else if (len == 5) {
                currentPinCode = deleteLastCharacter(currentPinCode);
                binding.icPin5.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
            } else if (len == 4) {
                currentPinCode = deleteLastCharacter(currentPinCode);
                binding.icPin4.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
            } else if (len == 3) {
                currentPinCode = deleteLastCharacter(currentPinCode);
                binding.icPin3.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
            } else if (len == 2) {
                currentPinCode = deleteLastCharacter(currentPinCode);
                binding.icPin2.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
            } else if (len == 1) {
                currentPinCode = deleteLastCharacter(currentPinCode);
                binding.icPin1.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
            }
        }else if(isNewPin == false) {
            int len = newPinCode.length();
            if (len == 6) {
                newPinCode = deleteLastCharacter(newPinCode);
                binding.icPin6.setColorFilter(ContextCompat.getColor(this, R.color.hint_color), PorterDuff.Mode.SRC_IN);
            } else if (len == 5) {
                newPinCode = deleteLastCharacter(newPinCode);
                binding.icPin5.setColorFilter(ContextCompat.getColor(this, R.color.hint_color), PorterDuff.Mode.SRC_IN);
            } else if (len == 4) {
                newPinCode = deleteLastCharacter(newPinCode);
                binding.icPin4.setColorFilter(ContextCompat.getColor(this, R.color.hint_color), PorterDuff.Mode.SRC_IN);
            } else if (len == 3) {
                newPinCode = deleteLastCharacter(newPinCode);
                binding.icPin3.setColorFilter(ContextCompat.getColor(this, R.color.hint_color), PorterDuff.Mode.SRC_IN);
            } else if (len == 2) {
                newPinCode = deleteLastCharacter(newPinCode);
                binding.icPin2.setColorFilter(ContextCompat.getColor(this, R.color.hint_color), PorterDuff.Mode.SRC_IN);
            } else if (len == 1) {
                newPinCode = deleteLastCharacter(newPinCode);
                binding.icPin1.setColorFilter(ContextCompat.getColor(this, R.color.hint_color), PorterDuff.Mode.SRC_IN);
            }
        }else{
            int len = confirmPinCode.length();
            if (len == 6) {
                confirmPinCode = deleteLastCharacter(confirmPinCode);
                binding.icPin6.setColorFilter(ContextCompat.getColor(this, R.color.hint_color), PorterDuff.Mode.SRC_IN);
            } else if (len == 5) {
                confirmPinCode = deleteLastCharacter(confirmPinCode);
                binding.icPin5.setColorFilter(ContextCompat.getColor(this, R.color.hint_color), PorterDuff.Mode.SRC_IN);
            } else if (len == 4) {
                confirmPinCode = deleteLastCharacter(confirmPinCode);
                binding.icPin4.setColorFilter(ContextCompat.getColor(this, R.color.hint_color), PorterDuff.Mode.SRC_IN);
            } else if (len == 3) {
                confirmPinCode = deleteLastCharacter(confirmPinCode);
                binding.icPin3.setColorFilter(ContextCompat.getColor(this, R.color.hint_color), PorterDuff.Mode.SRC_IN);
            } else if (len == 2) {
                confirmPinCode = deleteLastCharacter(confirmPinCode);
                binding.icPin2.setColorFilter(ContextCompat.getColor(this, R.color.hint_color), PorterDuff.Mode.SRC_IN);
            } else if (len == 1) {
                confirmPinCode = deleteLastCharacter(confirmPinCode);
                binding.icPin1.setColorFilter(ContextCompat.getColor(this, R.color.hint_color), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * Returns null or an empty string unchanged; otherwise returns the string without its last
     * character, e.g. "1234" becomes "123".
     */
    public String deleteLastCharacter(String value) {
        return value != null && value.length() > 0 ? value.substring(0, value.length() - 1) : value;
    }

    /**
     * Only recolors the six bullets; no buffer changes here, so each caller resets or advances its
     * buffer itself.
     */
    private void clearBulletPin(){
        binding.icPin1.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
        binding.icPin2.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
        binding.icPin3.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
        binding.icPin4.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
        binding.icPin5.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
        binding.icPin6.setColorFilter(ContextCompat.getColor(this, R.color.hint_pincolor), PorterDuff.Mode.SRC_IN);
    }

    /**
     * hud is dismissed first, so only the ScbAlert dialog stays on screen.
     */
    private void showAlertMessage (String message){
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.alertWithMessageDialog(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                StoreData storeData = new StoreData(this);
                storeData.addBoolValue("is_first_login", false);
                ChangePinCodeActivity.this.finish();
            }
            return true;
        }
        return false;
    }

    /**
     * Looks up display text by numeric message key through SystemMessageManager, bound to this
     * activity.
     */
    private String getTextDb(int key) {
        return SystemMessageManager.with(ChangePinCodeActivity.this).getMessage(key);
    }

    /**
     * Sets the header and the stage-one prompt. The later stages replace tvTitlePin as they begin.
     */
    private void setTextUi(){
        binding.tvHeader.setText(getTextDb(721001));
        binding.tvTitlePin.setText(getTextDb(721002));
    }
}
