/*
 * Builds the settings screen from values cached in StoreData and sends the few changes made on
 * this screen, the notification switch, an avatar upload and logout, straight to
 * SystemConnectionManager. Switch listeners are detached around every programmatic setChecked, so
 * only user taps reach the server or the PIN screen. A progress HUD is shown before each request
 * and closed by dialogDismiss, lossConnection or showAlertMessage; after a successful avatar
 * upload it stays open through the follow-up profile read. A receiver that opens HomeActivity is
 * registered only between onResume and onPause.
 */
package com.welnozo.hosplatform.activity.setting;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.BuildConfig;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.auth.LoginActivity;
import com.welnozo.hosplatform.activity.setting.delete_account.DeleteAccountActivity;
import com.welnozo.hosplatform.activity.setting.profileContact.ProfileContactActivity;
import com.welnozo.hosplatform.body.ChangeNotificationBody;
import com.welnozo.hosplatform.cached.ReminderDataManager;
import com.welnozo.hosplatform.body.UserUploadProfileBody;
import com.welnozo.hosplatform.databinding.ActivitySettingBinding;
import com.welnozo.hosplatform.dialog.AttachImageDialog;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.model.ProfileModel;
import com.welnozo.hosplatform.model.ProfileResponse;
import com.welnozo.hosplatform.pages.PageNavigation;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.CalendarEventUtils;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Settings of the logged-in patient: the stored profile (avatar, names, HN, birth date and age,
 * gender, mobile, address) and one row per setting, each opening the screen that changes it.
 * Everything is read again from StoreData on every resume, so changes made on those screens show
 * on return.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes tell which result or permission answer arrives in onActivityResult and
     * onRequestPermissionsResult; they only need to differ from one another.
     */
    private static final int REQUEST_GALLERY = 2001;
    private static final int REQUEST_CAMERA = 2002;
    private static final int REQUEST_CAMERA_PERMISSION = 2003;
    /**
     * Used when opening the PIN screen. Its result is not read here; onResume refreshes the switch
     * from StoreData instead.
     */
    private static final int REQUEST_PIN = 2004;
    /**
     * Pixel limit for the avatar's longer side, used both when decoding a gallery picture and
     * before encoding the upload.
     */
    private static final int AVATAR_MAX_SIZE = 1024;

    private ActivitySettingBinding binding;
    private KProgressHUD hud;
    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime; the starting value of 0
     * lets the first tap through.
     */
    private long lastClickTime = 0;

    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    /**
     * Fires only on user taps, because setUiValue and revertNotificationSwitch detach it while
     * they set the switch.
     */
    private final CompoundButton.OnCheckedChangeListener notificationListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            changeNotification(isChecked);
        }
    };

    private final CompoundButton.OnCheckedChangeListener pinListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The switch follows the stored PIN, so it is put back until the PIN screen has
            // created or removed it; onResume then shows the new state.
            setPinSwitch(!isChecked);
            PinSettingActivity.openForResult(SettingActivity.this, isChecked ? "pin_create" : "pin_disable", REQUEST_PIN);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and exposes each view that has an id as a field of the
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // One HUD is reused for every request on this screen, so the isShowing checks keep it from
        // being shown twice.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        // Click listeners are set once here, and the displayed values are filled in onResume.
        initialEvent();

        // Any OPEN_NEW_ACTIVITY broadcast that arrives while this screen is in front opens
        // HomeActivity.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                startActivity(new Intent(SettingActivity.this, HomeActivity.class));
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        binding.imgAvatar.setOnClickListener(this);
        binding.tvChangeAvatar.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        binding.rlMobileNo.setOnClickListener(this);
        binding.rlContact.setOnClickListener(this);
        binding.rlLanguage.setOnClickListener(this);
        binding.rlChangePassword.setOnClickListener(this);
        binding.rlEditPatientProfile.setOnClickListener(this);
        binding.rlChangePin.setOnClickListener(this);
        binding.rlDeleteAccount.setOnClickListener(this);
        binding.rlLogout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and unregistered on every pause, so each registration has
        // exactly one matching unregistration.
        registerReceiver(mReceiver, mIntentFilter);
        // Runs on every resume, including the return from any edit screen, so the profile and
        // switches show the latest stored values.
        setUiValue();
    }

    @Override
    protected void onPause() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }

    /**
     * Reads every field from StoreData each time; a blank value is shown as "-" or its row is
     * hidden.
     */
    private void setUiValue() {
        StoreData store = StoreData.with(this);
        // Any language other than "en" is treated as Thai for the age text, the gender words and
        // the language label.
        boolean isThai = !store.getUserLanguage().equals("en");

        setAvatar();

        String hnNo = store.getHnNo();
        // An empty HN shows nothing rather than a bare "HN " prefix.
        binding.tvHnNo.setText(hnNo.equals("") ? "" : "HN " + hnNo);
        binding.tvFullName.setText(joinName(store.getTitleName(), store.getFirstName(), store.getMiddleName(), store.getLastName()));
        // The English name parts are read with StoreData's generic string getter, by key.
        binding.tvFullNameEN.setText(joinName(store.getStringValue("title_name_en"), store.getStringValue("first_name_en"),
                store.getStringValue("middle_name_en"), store.getStringValue("last_name_en")));

        String birthday = store.getBirthdayValue();
        // Without a birthday there is no age to compute, so the date shows "-" and the age row is
        // hidden.
        if (birthday.equals("")) {
            binding.tvBirthDate.setText("-");
            binding.rlBirthAge.setVisibility(View.GONE);
        } else {
            binding.tvBirthDate.setText(store.getBirthdayOutput());
            Utility utility = new Utility(this);
            // The raw stored birthday is what Utility works from, while the formatted
            // getBirthdayOutput is only displayed.
            String age = isThai ? utility.calculateAgeTH(birthday) : utility.calculateAgeEN(birthday);
            binding.tvBirthAge.setText(age);
            // The age row is also hidden when Utility returns an empty string.
            binding.rlBirthAge.setVisibility(age.equals("") ? View.GONE : View.VISIBLE);
        }

        binding.tvGender.setText(genderText(store.getGender(), isThai));

        String mobile = mobileNumber();
        binding.tvMobile.setText(mobile.equals("") ? "-" : mobile);
        String address = store.getAddress();
        binding.tvAddress.setText(address.equals("") ? "-" : address);

        binding.tvLang.setText(isThai ? "ภาษาไทย" : "English");

        // Detaching the listener before setChecked keeps this refresh from sending the stored
        // value back to the server.
        binding.swcNoti.setOnCheckedChangeListener(null);
        binding.swcNoti.setChecked(store.isOpenNotification());
        binding.swcNoti.setOnCheckedChangeListener(notificationListener);

        // A non-empty stored PIN turns the switch on and shows the change-PIN row.
        setPinSwitch(!store.getPinCode().equals(""));

        binding.tvVersion.setText("Version " + BuildConfig.VERSION_NAME);
    }

    private void setAvatar() {
        StoreData store = StoreData.with(this);
        String imgUrl = store.getUserImageFull();
        // An empty address falls back to the bundled avatar, with no network load.
        if (!imgUrl.equals("")) {
            // The profile UUID changes after each upload, so the new picture gets a new load key.
            Glide.with(this)
                    .load(imgUrl + store.getUserProfileUUID())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.avatar)
                            .error(R.drawable.avatar))
                    .into(binding.imgAvatar);
        } else {
            // Replaces any picture shown before, so an earlier avatar does not remain when no
            // address is stored.
            binding.imgAvatar.setImageResource(R.drawable.avatar);
        }
    }

    /**
     * The number saved on EditMobileActivity ("mobile"), or else the profile's phone numbers.
     */
    private String mobileNumber() {
        StoreData store = StoreData.with(this);
        // An empty stored mobile falls back to StoreData.fetchPhoneNumber; the result is also what
        // EditMobileActivity receives as CURRENT_MOBILE.
        return store.getMobile().equals("") ? store.fetchPhoneNumber(this) : store.getMobile();
    }

    /**
     * The PIN switch is on while a PIN is stored; changing the PIN is offered only then.
     */
    private void setPinSwitch(boolean hasPin) {
        // Uses the same detach, set and reattach steps as the notification switch, so redrawing
        // the switch never opens the PIN screen.
        binding.swcPin.setOnCheckedChangeListener(null);
        binding.swcPin.setChecked(hasPin);
        binding.swcPin.setOnCheckedChangeListener(pinListener);
        binding.rlChangePin.setVisibility(hasPin ? View.VISIBLE : View.GONE);
    }

    /**
     * Joins the non-blank parts, trimming each one. E.g. title "T", first "F", middle "" and last
     * "L": "T" is added, "F" follows with no space because i is 1, the empty middle is skipped and
     * "L" gets a space, giving "TF L". When every part is blank the result is "-".
     */
    private String joinName(String... parts) {
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            if (part == null || part.trim().equals("")) {
                continue;
            }
            // The title is written straight before the first name, as in StoreData.getFullName.
            if (name.length() > 0 && i > 1) {
                // The index decides the space, so with a title but a blank first name the middle
                // name at index 2 still gets one, e.g. "T M L".
                name.append(" ");
            }
            name.append(part.trim());
        }
        return name.length() == 0 ? "-" : name.toString();
    }

    /**
     * Accepts "M", "MALE", "F" or "FEMALE" in any case and with surrounding spaces, e.g. " f "
     * becomes "F" and reads as female. Any other non-empty value is shown exactly as stored.
     */
    private String genderText(String gender, boolean isThai) {
        if (gender == null || gender.equals("")) {
            return "-";
        }
        String value = gender.trim().toUpperCase();
        if (value.equals("M") || value.equals("MALE")) {
            return isThai ? "ชาย" : "Male";
        } else if (value.equals("F") || value.equals("FEMALE")) {
            return isThai ? "หญิง" : "Female";
        }
        return gender;
    }

    @Override
    public void onClick(View v) {
        // Back is checked before the tap throttle, so it always closes the screen at once.
        if (v.getId() == R.id.imgBack) {
            finish();
            return;
        }
        // Taps within one second of the previous one are ignored, so a screen opens only once.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        // The time is recorded only for accepted taps, so quick repeated taps cannot keep
        // extending the wait.
        lastClickTime = SystemClock.elapsedRealtime();

        switch (v.getId()) {
            // The avatar image and the change-avatar text open the same picker.
            case R.id.imgAvatar:
            case R.id.tv_change_avatar:
                showAttachImageDialog();
                break;
            case R.id.rlAddress:
                startActivity(new Intent(this, EditAddressActivity.class));
                break;
            case R.id.rlMobileNo:
                Intent mobileIntent = new Intent(this, EditMobileActivity.class);
                mobileIntent.putExtra("CURRENT_MOBILE", mobileNumber());
                startActivity(mobileIntent);
                break;
            case R.id.rlContact:
                startActivity(new Intent(this, ProfileContactActivity.class));
                break;
            case R.id.rlLanguage:
                startActivity(new Intent(this, ChangeLanguageActivity.class));
                break;
            case R.id.rlChangePassword:
                // Password change opens through PageNavigation rather than through an intent built
                // here.
                PageNavigation.startChangePasswordPage(this);
                break;
            case R.id.rlEditPatientProfile:
                startActivity(new Intent(this, EditPatientProfileActivity.class));
                break;
            case R.id.rlChangePin:
                startActivity(new Intent(this, ChangePinCodeActivity.class));
                break;
            case R.id.rlDeleteAccount:
                startActivity(new Intent(this, DeleteAccountActivity.class));
                break;
            // Logout asks for confirmation first, and only the OK button starts the request.
            case R.id.rlLogout:
                confirmLogout();
                break;
            default:
                break;
        }
    }

    /**
     * The server is called first, and local session data is cleared only after a 200 reply, so a
     * failed logout leaves the user signed in.
     */
    private void logout() {
        if (!hud.isShowing()) {
            hud.show();
        }
        new SystemConnectionManager(this, true).callLogout(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // The HUD is closed directly, whatever the code, before the reply is handled.
                hud.dismiss();
                BasicResponse res = (BasicResponse) response;
                if (res.getCode() == 200) {
                    StoreData storeData = new StoreData(SettingActivity.this);
                    // PIN data is reset only when a PIN is stored, and is_first_login is then set
                    // to true.
                    if (!storeData.getPinCode().equals("")) {
                        storeData.addStringValue("pin_code", "");
                        storeData.addBoolValue("is_first_login", true);
                    }
                    // The HN is copied to temp_hn_no before hn_no is cleared.
                    storeData.addStringValue("temp_hn_no", storeData.getHnNo());
                    storeData.addStringValue("hn_no", "");
                    // The language goes back to "th", and the API token is emptied on the next
                    // line.
                    storeData.addStringValue("user_lang", "th");
                    storeData.addStringValue("api_token", "");
                    // Either calendar permission is enough to try deleting all events through
                    // CalendarEventUtils.
                    if (ActivityCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                            || ActivityCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                        CalendarEventUtils.with(SettingActivity.this).deleteAll();
                    }
                    // Reminders are cleared whether or not calendar access was granted.
                    ReminderDataManager.with(SettingActivity.this).clearAll();
                    Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the
                    // login screen cannot return to signed-in screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    showAlertMessage(res.getMessage());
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
            public void onRequestError(String errorMessage) {
                showAlertMessage(errorMessage);
            }

            // An expired token shows the duplicate-login dialog instead of a plain alert.
            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(SettingActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    private void confirmLogout() {
        ScbAlert alert = new ScbAlert(this);
        // A two-button dialog with the Thai logout question and confirm and cancel labels; Cancel
        // only closes it.
        alert.alertTwoButtonDialogWithAction("ต้องการออกจากระบบหรือไม่", "ตกลง", "ยกเลิก");
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {
                logout();
            }
        });
        alert.setOnCancelClickListener(new ScbAlert.OnCancelClickListener() {
            @Override
            public void onCancelClick(View v) {
            }
        });
    }

    /* Notification
    //////////////////////////////////////////////////////////*/

    /**
     * The new value is stored only once the server accepts it; otherwise the switch goes back.
     */
    private void changeNotification(final boolean isOpen) {
        // The switch has already moved when this runs, so the request carries the new value.
        if (!hud.isShowing()) {
            hud.show();
        }
        ChangeNotificationBody body = new ChangeNotificationBody();
        body.setNotification(isOpen);
        new SystemConnectionManager(this, true).callChangeNotification(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // The HUD closes first, for a parsed reply and for a null one alike.
                dialogDismiss();
                if (response != null) {
                    BasicResponse basicResponse = (BasicResponse) response;
                    if (basicResponse.getCode() == 200) {
                        // StoreData changes only on code 200, and that stored value is what
                        // setUiValue shows on the next resume.
                        StoreData.with(SettingActivity.this).setOpenNotification(isOpen);
                    } else {
                        // Every failure path, token expiry included, puts the switch back to its
                        // previous state.
                        revertNotificationSwitch(isOpen);
                        showAlertMessage(basicResponse.getMessage());
                    }
                } else {
                    revertNotificationSwitch(isOpen);
                    lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                revertNotificationSwitch(isOpen);
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                revertNotificationSwitch(isOpen);
                lossConnection();
            }

            @Override
            public void onRequestError(String errorMessage) {
                revertNotificationSwitch(isOpen);
                showAlertMessage(errorMessage);
            }

            @Override
            public void onFailure(Throwable t) {
                revertNotificationSwitch(isOpen);
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                dialogDismiss();
                revertNotificationSwitch(isOpen);
                new Utility(SettingActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * requested is the value the user asked for, so the switch is set to its opposite without
     * firing notificationListener again. E.g. a failed attempt to turn notifications on leaves the
     * switch off.
     */
    private void revertNotificationSwitch(boolean requested) {
        binding.swcNoti.setOnCheckedChangeListener(null);
        binding.swcNoti.setChecked(!requested);
        binding.swcNoti.setOnCheckedChangeListener(notificationListener);
    }

    /* Avatar
    //////////////////////////////////////////////////////////*/

    private void showAttachImageDialog() {
        // The gallery and camera choices dismiss the dialog before starting their intent, and
        // cancel does nothing.
        AttachImageDialog dialog = new AttachImageDialog(this);
        dialog.setOnSelectMenuListener(new AttachImageDialog.OnSelectMenuListener() {
            @Override
            public void onGallery(AttachImageDialog dialog) {
                dialog.dismiss();
                openGallery();
            }

            @Override
            public void onCamera(AttachImageDialog dialog) {
                dialog.dismiss();
                // The camera opens at once when the permission is already held; otherwise the flow
                // continues in onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    ActivityCompat.requestPermissions(SettingActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                }
            }

            @Override
            public void onCancel(AttachImageDialog dialog) {
            }
        });
        dialog.show();
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The chooser lets the user pick any app that returns an image, and the result arrives
        // with REQUEST_GALLERY.
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_GALLERY);
    }

    private void openCamera() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can take a picture, nothing happens and no message is shown.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty grant array, as on an interrupted request, counts as denied and shows the
            // toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                android.widget.Toast.makeText(this, getResources().getString(R.string.permission_denied), android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data end here silently; a REQUEST_PIN result passes
        // on but triggers nothing below.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = null;
        // Gallery results carry a content Uri that is decoded scaled down, while camera results
        // carry only the small "data" thumbnail bitmap in their extras.
        if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            bitmap = decodeUri(data.getData());
        } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            Object thumbnail = data.getExtras().get("data");
            if (thumbnail instanceof Bitmap) {
                bitmap = (Bitmap) thumbnail;
            }
        }
        // A bitmap from either source is uploaded; when a gallery or camera result could not be
        // read, an alert says so.
        if (bitmap != null) {
            uploadAvatar(bitmap);
        } else if (requestCode == REQUEST_GALLERY || requestCode == REQUEST_CAMERA) {
            showAlertMessage("ไม่สามารถอ่านรูปภาพได้");
        }
    }

    /**
     * Reads the picked picture, scaled down so its longer side is at most AVATAR_MAX_SIZE pixels.
     */
    private Bitmap decodeUri(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the picture's size, without allocating pixels.
            bounds.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            // The size pass consumes this stream, so a second stream is opened for the real
            // decode.
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();

            int sample = 1;
            // Doubles the sample factor while halving once more would still leave the longer side
            // at AVATAR_MAX_SIZE or above. E.g. for a 4000 x 3000 picture, 4000 / 2 = 2000 is at
            // least 1024, so sample becomes 2; then 4000 / 4 = 1000 is below 1024, so the loop
            // stops and the picture decodes at about 2000 x 1500. A picture whose longer side is
            // 1500 keeps sample 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= AVATAR_MAX_SIZE) {
                sample *= 2;
            }
            // The factor is always a power of two, which is the form inSampleSize uses.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            // The second open can also return null; that case and any exception along the way
            // return null, which onActivityResult reports as an unreadable picture.
            if (in == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Scales the picture down so its longer side equals AVATAR_MAX_SIZE when it is larger, keeping
     * the aspect ratio. E.g. for 2000 x 1500, scale = 1024 / 2000 = 0.512, giving 1024 x 768.
     * Smaller pictures, such as a camera thumbnail, are encoded at their own size.
     */
    private String toBase64(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longer = Math.max(width, height);
        if (longer > AVATAR_MAX_SIZE) {
            float scale = (float) AVATAR_MAX_SIZE / longer;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encoded as JPEG at quality 80, so any transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the request value.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The HUD shown here stays up after a successful upload until reloadProfileImage ends, so the
     * user waits for the new picture.
     */
    private void uploadAvatar(Bitmap bitmap) {
        if (!hud.isShowing()) {
            hud.show();
        }
        UserUploadProfileBody body = new UserUploadProfileBody();
        body.setImageBase64(toBase64(bitmap));
        new SystemConnectionManager(this, true).callUserUploadProfile(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    BasicResponse basicResponse = (BasicResponse) response;
                    if (basicResponse.getCode() == 200) {
                        // The UUID is appended to the picture's address, as a query, to load the new
                        // picture instead of a cached one.
                        StoreData.with(SettingActivity.this).setUserProfileUUID("?v=" + UUID.randomUUID().toString());
                        // Runs after the new UUID is saved, so the setAvatar it ends with uses the
                        // new load key.
                        reloadProfileImage();
                    } else {
                        showAlertMessage(basicResponse.getMessage());
                    }
                } else {
                    // A null reply is handled as a lost connection, and in that case no new UUID
                    // is stored.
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
            public void onRequestError(String errorMessage) {
                showAlertMessage(errorMessage);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                dialogDismiss();
                new Utility(SettingActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * After an upload the profile is read again for the addresses of the new picture.
     */
    private void reloadProfileImage() {
        // Reads the profile to store the three new image addresses, then refreshes the avatar in
        // every outcome except token expiry.
        new SystemConnectionManager(this, true).callGetPatientProfile(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                dialogDismiss();
                if (response != null) {
                    ProfileResponse profileResponse = (ProfileResponse) response;
                    ProfileModel model = profileResponse.getProfileModel();
                    // The addresses are stored only when the code is 200 and the profile is
                    // present; otherwise the old address stays but is still reloaded with the new
                    // UUID.
                    if (profileResponse.getCode() == 200 && model != null) {
                        StoreData store = StoreData.with(SettingActivity.this);
                        store.addStringValue("user_image_full", model.getUserImageFull());
                        store.addStringValue("user_image_round", model.getUserImageRound());
                        store.addStringValue("user_image_round_full", model.getUserImageRoundFull());
                    }
                }
                // Called even after an unusable reply, so the avatar always matches the current
                // stored values.
                setAvatar();
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                dialogDismiss();
                setAvatar();
            }

            @Override
            public void onBodyErrorIsNull() {
                dialogDismiss();
                setAvatar();
            }

            @Override
            public void onRequestError(String errorMessage) {
                dialogDismiss();
                setAvatar();
            }

            @Override
            public void onFailure(Throwable t) {
                dialogDismiss();
                setAvatar();
            }

            @Override
            public void onTokenExpire(String message) {
                dialogDismiss();
                new Utility(SettingActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /* Common
    //////////////////////////////////////////////////////////*/

    private void dialogDismiss() {
        // Checks isShowing first, so calling it when nothing is shown does nothing.
        if (hud.isShowing()) {
            hud.dismiss();
        }
    }

    /**
     * Every alert helper closes the HUD first, so no request leaves the spinner running once an
     * alert appears.
     */
    private void lossConnection() {
        dialogDismiss();
        new ScbAlert(this).networkErrorDialog();
    }

    private void showAlertMessage(String message) {
        dialogDismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }
}
