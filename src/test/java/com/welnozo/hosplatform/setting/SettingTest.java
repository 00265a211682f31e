/*
 * Drives the settings screen under Robolectric against the test server that AppTest exposes as
 * server. Each test signs a user in through ProfileTest and opens SettingActivity from the
 * profile's setting button. It then taps rows, switches and dialogs, and checks both the rendered
 * text and the state kept in the server store or in StoreData. openSettings must run first,
 * because it fills the profile, controller and settings fields that open, back and the tests read.
 * back stands for the user returning: it pauses and resumes the same activity, so views held by a
 * test stay valid across the return.
 */
package com.welnozo.hosplatform.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welnozo.hosplatform.AppTest;
import com.welnozo.hosplatform.BuildConfig;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.auth.LoginActivity;
import com.welnozo.hosplatform.activity.auth.PatientProfileActivity;
import com.welnozo.hosplatform.activity.common.PhotoPreviewActivity;
import com.welnozo.hosplatform.activity.drug.activity.LastDrugHistoryActivity;
import com.welnozo.hosplatform.activity.setting.ChangeLanguageActivity;
import com.welnozo.hosplatform.activity.setting.ChangePinCodeActivity;
import com.welnozo.hosplatform.activity.setting.ChangePasswordActivity;
import com.welnozo.hosplatform.activity.setting.ChangePasswordWebviewActivity;
import com.welnozo.hosplatform.activity.setting.EditAddressActivity;
import com.welnozo.hosplatform.activity.setting.EditMobileActivity;
import com.welnozo.hosplatform.activity.setting.EditPatientProfileActivity;
import com.welnozo.hosplatform.activity.setting.PinSettingActivity;
import com.welnozo.hosplatform.activity.setting.SettingActivity;
import com.welnozo.hosplatform.activity.setting.delete_account.DeleteAccountActivity;
import com.welnozo.hosplatform.activity.setting.profileContact.ProfileContactActivity;
import com.welnozo.hosplatform.activity.setting.profileContact.ProfileContactDetail;
import com.welnozo.hosplatform.fragment.ProfileCardFragment;
import com.welnozo.hosplatform.util.StoreData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

public class SettingTest extends AppTest {

    /**
     * Kept so the avatar test can resume the profile screen afterwards and check its card as well.
     */
    private ActivityController<PatientProfileActivity> profile;
    /**
     * Drives the settings lifecycle in back(); settings is the activity it created.
     */
    private ActivityController<SettingActivity> controller;
    private SettingActivity settings;

    /** From login, the settings as the profile's setting button opens them. */
    private void openSettings(String user, String password) {
        profile = ProfileTest.profile(user, password);
        tap(profile.get().findViewById(R.id.imgSetting));
        // The tap only records a start intent, so the test builds the activity itself from that
        // same intent, letting its extras reach SettingActivity.
        Intent intent = ProfileTest.started(profile.get());
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the screen is interactive when openSettings
        // returns.
        controller = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        settings = controller.get();
    }

    /** Taps the row and starts the screen it opens. */
    private Activity open(int row) {
        // The tap records the intent; next(settings) turns it into the running screen that the
        // caller then drives.
        tap(settings.findViewById(row));
        return next(settings);
    }

    /** The user comes back to the settings. */
    private String back() {
        // Pause then resume rather than recreate, so the same SettingActivity instance reloads on
        // resume and switches already held by a test still point at live views.
        controller.pause().resume();
        return texts(settings.getWindow().getDecorView());
    }

    /**
     * Acts on the most recently shown dialog only, so call it right after the step that opened the
     * dialog.
     */
    private static void clickDialogButton(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /**
     * Scans the server's accounts array for the hn_no given as a string and returns null when none
     * matches, which the delete test uses as proof of removal.
     */
    private JsonObject account(String hn) {
        for (JsonElement e : server.store.array("accounts")) {
            if (hn.equals(e.getAsJsonObject().get("hn_no").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void settingsShowTheProfileAndEachRowOpensItsScreen() {
        openSettings("somchai", "Passw0rd!");
        String shown = texts(settings.getWindow().getDecorView());
        assertTrue(shown, shown.contains("HN 6500001\nนายสมชาย ใจดี\nMr.Somchai Jaidee\n12 เมษายน 2528"));
        assertTrue(shown, shown.contains("\nชาย\n"));
        assertTrue(shown, shown.contains("99/1 ถนนพหลโยธิน แขวงสามเสนใน เขตพญาไท กรุงเทพมหานคร 10400"));
        assertTrue(shown, shown.contains("0812345678"));
        assertTrue(shown, shown.contains("ภาษาไทย"));
        assertTrue(shown, shown.contains("Version " + BuildConfig.VERSION_NAME));
        // The change-PIN row stays hidden while no PIN is set; the PIN test shows it appearing
        // once one is created.
        assertEquals(View.GONE, settings.findViewById(R.id.rlChangePin).getVisibility());

        // rows and screens are parallel arrays: tapping rows[i] must start screens[i], so keep
        // them the same length and order.
        int[] rows = {R.id.rlAddress, R.id.rlMobileNo, R.id.rlContact, R.id.rlLanguage, R.id.rlChangePassword,
                R.id.rlEditPatientProfile, R.id.rlDeleteAccount};
        Class<?>[] screens = {EditAddressActivity.class, EditMobileActivity.class, ProfileContactActivity.class,
                ChangeLanguageActivity.class, ChangePasswordActivity.class, EditPatientProfileActivity.class,
                DeleteAccountActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(settings.findViewById(rows[i]));
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent from its own tap.
            Intent started = shadowOf(settings).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void chosenLanguageIsStoredAndUsed() {
        openSettings("somchai", "Passw0rd!");
        Activity language = open(R.id.rlLanguage);
        assertEquals(View.VISIBLE, language.findViewById(R.id.imgCheckThai).getVisibility());
        language.findViewById(R.id.rlEnglish).performClick();
        assertEquals(View.VISIBLE, language.findViewById(R.id.imgCheckEnglish).getVisibility());
        assertEquals(View.GONE, language.findViewById(R.id.imgCheckThai).getVisibility());
        // The choice is written to storage as soon as the row is tapped, before the user leaves
        // the language screen.
        assertEquals("en", StoreData.with(settings).getUserLanguage());
        language.findViewById(R.id.imgBack).performClick();

        // After the return, the language row, the gender and the birth date all render in English,
        // which shows that the stored language drives the formatting.
        String shown = back();
        assertTrue(shown, shown.contains("English"));
        assertTrue(shown, shown.contains("Male"));
        assertTrue(shown, shown.contains("12 April 1985"));
        // Reopening the screen shows the check mark read back from storage rather than the
        // default.
        Activity again = open(R.id.rlLanguage);
        assertEquals(View.VISIBLE, again.findViewById(R.id.imgCheckEnglish).getVisibility());
    }

    @Test
    public void editedMobileAndAddressAreCheckedSavedAndShown() {
        openSettings("somchai", "Passw0rd!");
        Activity mobile = open(R.id.rlMobileNo);
        EditText number = mobile.findViewById(R.id.edtMobile);
        // A single space is rejected with the empty-mobile message, so whitespace-only input
        // counts as empty.
        number.setText(" ");
        mobile.findViewById(R.id.btnSave).performClick();
        assertTrue(dialogTexts().contains(settings.getString(R.string.msg_mobile_empty)));
        number.setText("0899990000");
        mobile.findViewById(R.id.btnSave).performClick();
        assertTrue(dialogTexts().contains(settings.getString(R.string.msg_save_complete)));
        assertTrue(back().contains("0899990000"));

        Activity address = open(R.id.rlAddress);
        EditText field = address.findViewById(R.id.edtAddress);
        // The field is prefilled with the address currently on the account.
        assertEquals("99/1 ถนนพหลโยธิน แขวงสามเสนใน เขตพญาไท กรุงเทพมหานคร 10400", field.getText().toString());
        field.setText("");
        address.findViewById(R.id.btnSave).performClick();
        assertTrue(dialogTexts().contains(settings.getString(R.string.msg_address_empty)));
        field.setText("12 ถนนมิตรภาพ ขอนแก่น 40000");
        address.findViewById(R.id.btnSave).performClick();
        assertTrue(dialogTexts().contains(settings.getString(R.string.msg_save_complete)));
        assertTrue(back().contains("12 ถนนมิตรภาพ ขอนแก่น 40000"));
    }

    @Test
    public void editPatientProfileOpensTheWebPageOfTheMasterData() {
        openSettings("somchai", "Passw0rd!");
        Activity edit = open(R.id.rlEditPatientProfile);
        // Cast to WebView to reach Robolectric's shadow, which records the last URL the screen
        // loaded.
        String url = shadowOf((android.webkit.WebView) edit.findViewById(R.id.wvNewPatient)).getLastLoadedUrl();
        assertEquals(server.url() + "/ws/rest/system/page/edit-patient", url);
    }

    @Test
    public void contactsListTheProfileContactsAndOpenTheirDetail() {
        openSettings("somchai", "Passw0rd!");
        Activity contacts = open(R.id.rlContact);
        RecyclerView list = contacts.findViewById(R.id.listView1Contact);
        // The contacts arrive asynchronously, so the wait is for both the adapter and its two
        // items.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Idling the main looper for 100 ms lets the RecyclerView lay out its rows before
        // getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        String first = texts(list.getChildAt(0));
        assertTrue(first, first.contains("ข้อมูลผู้ติดต่อ 1"));
        assertTrue(first, first.contains("สมหญิง ใจดี\nความสัมพันธ์\nภรรยา"));
        assertTrue(first, first.contains("0823456789"));
        assertTrue(first, first.contains("026543210"));

        // Tapping the first row starts the detail screen for that contact.
        list.getChildAt(0).performClick();
        Activity detail = next(contacts);
        assertTrue(detail instanceof ProfileContactDetail);
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("สมหญิง ใจดี\nภรรยา"));
        assertTrue(shown, shown.contains("โทรศัพท์มือถือ\n0823456789\nโทรศัพท์ที่ทำงาน\n026543210"));

        // Scrolls to position 1 and idles so the second contact's row is bound before the whole
        // list's text is read.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(texts(list).contains("ข้อมูลผู้ติดต่อ 2\nชื่อ-นามสกุล\nสมศักดิ์ ใจดี"));
    }

    @Test
    public void notificationSwitchIsSentAndKept() {
        openSettings("somchai", "Passw0rd!");
        CompoundButton noti = settings.findViewById(R.id.swc_noti);
        // The switch starts on, taken from the account's stored flag.
        assertTrue(noti.isChecked());
        noti.performClick();
        // The request is asynchronous, so the server flag and the local flag are each awaited on
        // their own.
        await(() -> !account("6500001").get("is_open_notification").getAsBoolean());
        await(() -> !StoreData.with(settings).isOpenNotification());
        back();
        // After the return, the switch keeps the stored state instead of resetting on resume.
        assertFalse(noti.isChecked());
        noti.performClick();
        await(() -> account("6500001").get("is_open_notification").getAsBoolean());
        await(() -> StoreData.with(settings).isOpenNotification());
        back();
        assertTrue(noti.isChecked());
    }

    /**
     * Maps each character to a keypad button by its offset from '0'; for example '7' - '0' = 7
     * selects R.id.btn7. Only digit characters are meant to be passed.
     */
    private static void enterPin(Activity pin, String digits) {
        int[] buttons = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
        for (char c : digits.toCharArray()) {
            pin.findViewById(buttons[c - '0']).performClick();
        }
    }

    @Test
    public void pinSwitchCreatesAndRemovesThePin() {
        openSettings("somchai", "Passw0rd!");
        CompoundButton pinSwitch = settings.findViewById(R.id.swc_pin);
        assertFalse(pinSwitch.isChecked());
        pinSwitch.performClick();
        Activity create = next(settings);
        // Turning the switch on while no PIN exists starts the PIN screen in create mode.
        assertEquals("pin_create", create.getIntent().getStringExtra(PinSettingActivity.EXTRA_PIN_MODE));
        // The same six digits are entered twice, as entry and confirmation, before OK accepts
        // them.
        enterPin(create, "135790");
        enterPin(create, "135790");
        create.findViewById(R.id.btnOk).performClick();
        assertTrue(create.isFinishing());
        assertEquals("135790", StoreData.with(settings).getPinCode());
        back();
        assertTrue(pinSwitch.isChecked());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rlChangePin).getVisibility());
        assertTrue(open(R.id.rlChangePin) instanceof ChangePinCodeActivity);

        pinSwitch.performClick();
        Activity remove = next(settings);
        // Turning the switch off starts the same screen in disable mode, which asks for the
        // current PIN.
        assertEquals("pin_disable", remove.getIntent().getStringExtra(PinSettingActivity.EXTRA_PIN_MODE));
        // A wrong PIN leaves the screen open; the correct one closes it and clears the stored PIN
        // to an empty string.
        enterPin(remove, "000000");
        assertFalse(remove.isFinishing());
        enterPin(remove, "135790");
        assertTrue(remove.isFinishing());
        assertEquals("", StoreData.with(settings).getPinCode());
        back();
        assertFalse(pinSwitch.isChecked());
    }

    /**
     * Native graphics mode gives bitmaps real pixel data, which the PNG encoding and the pixel
     * checks in awaitPicked need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedAvatarIsUploadedAndShown() {
        openSettings("somchai", "Passw0rd!");
        tap(settings.findViewById(R.id.tv_change_avatar));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        // The gallery choice starts a chooser whose EXTRA_INTENT carries the actual
        // ACTION_GET_CONTENT request.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // Builds a 40x30 picture filled with one colour and encodes it as PNG in memory.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF2E7D32);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Registering a stream supplier for the content URI lets the app read the PNG through its
        // ContentResolver as if it came from the gallery.
        shadowOf(settings.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        // Delivers the pick result to the chooser request, as if the user had chosen that URI.
        shadowOf(settings).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));

        // The key is checked for both absence and JSON null, since either can hold until the
        // upload has been stored.
        await(() -> account("6500001").get("avatar_key") != null && !account("6500001").get("avatar_key").isJsonNull());
        String key = account("6500001").get("avatar_key").getAsString();
        // The stored full image URL must end with the avatar path for the new key, so the screens
        // load the uploaded copy.
        await(() -> StoreData.with(settings).getUserImageFull().endsWith("/ws/rest/user/avatar/" + key));
        awaitPicked(settings.findViewById(R.id.imgAvatar));

        settings.findViewById(R.id.imgBack).performClick();
        // Resuming the profile screen lets it reload the avatar, which must also show the picked
        // picture on its first card.
        profile.pause().resume();
        awaitPicked(ProfileTest.page(profile.get(), 0, ProfileCardFragment.class).findViewById(R.id.imgProfile));
    }

    /** Waits until the view shows the picked green picture, as loaded back from the server (JPEG keeps it within a few levels). */
    private static void awaitPicked(ImageView view) {
        // Compares only the centre pixel, allowing each channel to differ by less than 8 from the
        // filled colour's components; for example, a red of 0x30 against 0x2E differs by 2 and
        // passes.
        await(() -> {
            // Glide loads once the view is laid out, so frames are drawn while waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (!(view.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
            int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            return Math.abs(Color.red(pixel) - 0x2E) < 8 && Math.abs(Color.green(pixel) - 0x7D) < 8 && Math.abs(Color.blue(pixel) - 0x32) < 8;
        });
    }

    @Test
    public void deleteAccountWithOtp() {
        openSettings("somchai", "Passw0rd!");
        Activity delete = open(R.id.rlDeleteAccount);
        // The screen opens with an information dialog that must be confirmed before the form shows
        // the account's HN.
        assertTrue(dialogTexts().contains("Demo Health Portal"));
        clickDialogButton(R.id.btnOk);
        assertTrue(texts(delete.findViewById(R.id.linSec1)).contains("6500001"));

        EditText id = delete.findViewById(R.id.edtCitizenId);
        EditText phone = delete.findViewById(R.id.edtPhone);
        // Each press runs one validation in order: an empty ID, then a 12-digit ID that fails the
        // 13-digit length rule, then a missing phone, and finally a phone that does not match the
        // account, which the server refuses.
        delete.findViewById(R.id.btnNext).performClick();
        assertTrue(dialogTexts().contains("กรุณากรอกเลขบัตรประชาชนเป็นตัวเลขให้ถูกต้อง"));
        id.setText("110170020345");
        delete.findViewById(R.id.btnNext).performClick();
        assertTrue(dialogTexts().contains("เลขบัตรประชาชนต้องมี 13 หลัก"));
        id.setText("1101700203451");
        delete.findViewById(R.id.btnNext).performClick();
        assertTrue(dialogTexts().contains("กรุณากรอกหมายเลขโทรศัพท์มือถือ"));
        phone.setText("0898765432");
        delete.findViewById(R.id.btnNext).performClick();
        await(() -> dialogTexts().contains("ข้อมูลไม่ตรงกับข้อมูลของบัญชีนี้"));
        // The matching phone makes the server issue an OTP and reveals the second section.
        phone.setText("0812345678");
        delete.findViewById(R.id.btnNext).performClick();
        await(() -> delete.findViewById(R.id.linSec2).getVisibility() == View.VISIBLE);
        // The OTP just issued is the last entry in the server's otps array.
        JsonObject otp = server.store.array("otps").get(server.store.array("otps").size() - 1).getAsJsonObject();
        assertEquals("delete", otp.get("purpose").getAsString());
        assertEquals(otp.get("ref_code").getAsString(), ((TextView) delete.findViewById(R.id.tvReference)).getText().toString());

        // Chooses a code that is certain to differ from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        String wrong = otp.get("otp").getAsString().equals("000000") ? "111111" : "000000";
        ((EditText) delete.findViewById(R.id.edtOtp)).setText(wrong);
        delete.findViewById(R.id.btnNext).performClick();
        assertTrue(dialogTexts().contains("รหัส OTP ไม่ถูกต้อง"));
        // A wrong code leaves the account in place.
        assertNotNull(account("6500001"));

        ((EditText) delete.findViewById(R.id.edtOtp)).setText(otp.get("otp").getAsString());
        delete.findViewById(R.id.btnNext).performClick();
        await(() -> delete.findViewById(R.id.linSec3).getVisibility() == View.VISIBLE);
        // After success, the account is gone and the local token and HN are cleared.
        assertNull(account("6500001"));
        assertEquals("", StoreData.with(delete).getApiToken());
        assertEquals("", StoreData.with(delete).getHnNo());
        StoreData kept = StoreData.with(delete);
        // The concatenation equals "" only if all three stored strings are empty.
        assertEquals("", kept.getStringValue("full_name") + kept.getStringValue("mobile") + kept.getStringValue("credential_id"));
        delete.findViewById(R.id.btnNext).performClick();
        Activity home = next(delete);
        assertTrue(home instanceof HomeActivity);
        // From home, the avatar now leads to login, because no one is signed in.
        tap(home.findViewById(R.id.imgAvatar));
        assertTrue(next(home) instanceof LoginActivity);
    }

    @Test
    public void deleteAccountGoesOnAfterAFailedResend() {
        openSettings("somchai", "Passw0rd!");
        Activity delete = open(R.id.rlDeleteAccount);
        clickDialogButton(R.id.btnOk);
        ((EditText) delete.findViewById(R.id.edtCitizenId)).setText("1101700203451");
        EditText phone = delete.findViewById(R.id.edtPhone);
        phone.setText("0812345678");
        delete.findViewById(R.id.btnNext).performClick();
        await(() -> delete.findViewById(R.id.linSec2).getVisibility() == View.VISIBLE);
        // The record's number changed meanwhile: the resend is refused, and the user goes back to ask with the new one.
        server.store.find("patients", "hn_no", "6500001").addProperty("mobile_no", "0800000000");
        delete.findViewById(R.id.btnResend).performClick();
        assertTrue(dialogTexts().contains("ข้อมูลไม่ตรงกับข้อมูลของบัญชีนี้"));
        // Backing out of the OTP step and confirming the latest dialog returns to the form, where
        // the changed number is accepted.
        delete.onBackPressed();
        clickDialogButton(R.id.btnOk);
        phone.setText("0800000000");
        delete.findViewById(R.id.btnNext).performClick();
        await(() -> delete.findViewById(R.id.linSec2).getVisibility() == View.VISIBLE);
    }

    @Test
    public void screensTheUserComesBackToStillOpenHomeOnTheBroadcast() {
        // Alone, so that no other screen's receiver starts home.
        Class<?>[] screens = {ChangeLanguageActivity.class, EditAddressActivity.class, EditPatientProfileActivity.class,
                ProfileContactActivity.class, DeleteAccountActivity.class, EditMobileActivity.class, ChangePasswordWebviewActivity.class,
                LastDrugHistoryActivity.class, PhotoPreviewActivity.class};
        // One intent carries the extras that some of these screens read, a current mobile number
        // and an image URL, and is reused for every screen.
        Intent extras = new Intent().putExtra("CURRENT_MOBILE", "0812345678").putExtra("extra_image_url", server.url());
        for (Class<?> type : screens) {
            // asSubclass is needed because the array is typed Class<?> and buildActivity needs an
            // Activity subclass.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type.asSubclass(Activity.class), extras).setup();
            // Each screen is paused and resumed, as when the user comes back to it, before the
            // broadcast is sent.
            screen.pause().resume();
            screen.get().sendBroadcast(new Intent("OPEN_NEW_ACTIVITY"));
            // Idling the main looper delivers the broadcast to the screen's receiver.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(screen.get()).getNextStartedActivity();
            assertNotNull(type.getSimpleName(), started);
            assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
            // Each screen is destroyed before the next is built, so only one receiver can answer
            // each broadcast.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void logoutFromSettings() {
        openSettings("somchai", "Passw0rd!");
        tap(settings.findViewById(R.id.rlLogout));
        assertTrue(dialogTexts().contains("ต้องการออกจากระบบหรือไม่"));
        clickDialogButton(R.id.btnOk);
        Activity login = next(settings);
        assertTrue(login instanceof LoginActivity);
        // Logging out empties the server's token store and clears the locally stored token.
        assertTrue(server.store.tokens.isEmpty());
        assertEquals("", StoreData.with(login).getApiToken());
    }
}
