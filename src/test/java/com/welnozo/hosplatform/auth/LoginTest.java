/*
 * Drives the login screens end to end against the in-process HospitalServer through Robolectric.
 * Each test checks which alert appears, which screen opens next, and what ends up in StoreData and
 * in the server's token table. Small helpers tap through screens, type into fields, press PIN
 * keypad buttons and read the latest dialog. shownAlert waits for a dialog that carries an alert
 * text view, so a progress spinner is skipped. alert also dismisses that dialog, so the next
 * click's dialog becomes the latest one. The tests cover the field checks and the reset offer
 * after repeated failures, PIN creation and PIN login, a session taken over by a second token, and
 * the logout clean-up.
 */
package com.welnozo.hosplatform.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.welnozo.hosplatform.AppTest;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.auth.LoginActivity;
import com.welnozo.hosplatform.activity.setting.ForgetPasswordActivity;
import com.welnozo.hosplatform.activity.setting.PinSettingActivity;
import com.welnozo.hosplatform.cached.ReminderDataManager;
import com.welnozo.hosplatform.util.CalendarEventUtils;
import com.welnozo.hosplatform.util.StoreData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import hospitalhost.CalendarProvider;
import hospitalserver.HospitalServer;

/**
 * Relies on AppTest for the server field and for the started, launch, next, login, tap, await and
 * texts helpers.
 */
public class LoginTest extends AppTest {

    /** Home -> profile (avatar) -> settings. */
    static Activity settings(Activity home) {
        tap(home.findViewById(R.id.imgAvatar));
        // The screen started by the avatar tap is taken from home, and the settings icon is then
        // tapped on that profile screen.
        Activity profile = next(home);
        tap(profile.findViewById(R.id.imgSetting));
        return next(profile);
    }

    /** The server's (Thai) text of a system message. */
    static String message(HospitalServer server, int code) {
        // Scans system_messages linearly and returns the Thai text of the first entry with a
        // matching code, so assertions follow whatever wording the server store holds.
        for (JsonElement e : server.store.array("system_messages")) {
            if (e.getAsJsonObject().get("code").getAsInt() == code) {
                return e.getAsJsonObject().getAsJsonObject("text").get("th").getAsString();
            }
        }
        // Fails at once for an unknown code, instead of returning null and letting the caller's
        // contains(null) throw a less clear NullPointerException.
        throw new AssertionError("no message " + code);
    }

    /** The texts of the alert shown last (not the progress spinner), once one is showing. */
    static String shownAlert() {
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The progress dialog has neither message view, so a spinner still showing during a
            // request cannot end the wait.
            return d != null && d.isShowing() && (d.findViewById(R.id.tvAlertMessage) != null || d.findViewById(R.id.tvMessage) != null);
        });
        return dialogTexts();
    }

    /** The alert's texts, then closes it. */
    static String alert() {
        String text = shownAlert();
        // Dismissing matters because shownAlert checks isShowing on the latest dialog, and an old
        // open alert would satisfy the next wait before the new one appears.
        ShadowDialog.getLatestDialog().dismiss();
        return text;
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void pin(Activity screen, String digits) {
        int[] ids = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
        // Each character indexes ids by its digit value, so '7' - '0' = 7 selects R.id.btn7; a
        // non-digit gives an index outside 0..9 and throws ArrayIndexOutOfBoundsException.
        for (char c : digits.toCharArray()) {
            screen.findViewById(ids[c - '0']).performClick();
        }
    }

    static StoreData stored() {
        // Reads StoreData through the Robolectric application context, so the assertions see what
        // the screens saved.
        return StoreData.with(RuntimeEnvironment.getApplication());
    }

    @Test
    public void passwordLoginChecksTheFieldsOffersResetAfterSixFailuresAndOpensHome() {
        Activity guestHome = started();
        LoginActivity screen = launch(LoginActivity.class, new Intent(guestHome, LoginActivity.class));
        // With both fields empty the first click must show message 301010.
        screen.findViewById(R.id.btnLogin).performClick();
        assertTrue(alert().contains(message(server, 301010)));
        // A username alone gives 301014, and a password alone with the username cleared gives
        // 301013, so each missing field has its own message.
        type(screen, R.id.edtUsername, "somchai");
        screen.findViewById(R.id.btnLogin).performClick();
        assertTrue(alert().contains(message(server, 301014)));
        type(screen, R.id.edtUsername, "");
        type(screen, R.id.edtPassword, "Passw0rd!");
        screen.findViewById(R.id.btnLogin).performClick();
        assertTrue(alert().contains(message(server, 301013)));

        type(screen, R.id.edtUsername, "somchai");
        type(screen, R.id.edtPassword, "wrong");
        // Five wrong passwords each show the server's incorrect-credentials alert; the sixth
        // attempt below switches to message 301012 instead.
        for (int i = 1; i <= 5; i++) {
            screen.findViewById(R.id.btnLogin).performClick();
            assertTrue(alert().contains("(Incorrect username or password)"));
        }
        screen.findViewById(R.id.btnLogin).performClick();
        assertTrue(shownAlert().contains(message(server, 301012)));
        // Confirming that alert opens ForgetPasswordActivity, and none of the failed attempts has
        // stored an API token.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(next(screen) instanceof ForgetPasswordActivity);
        assertEquals("", stored().getApiToken());

        // The correct password on the same screen still succeeds after six failures, and the
        // stored token maps to HN 6500001 in the server's token table.
        type(screen, R.id.edtPassword, "Passw0rd!");
        screen.findViewById(R.id.btnLogin).performClick();
        Activity home = next(screen);
        assertTrue(home instanceof HomeActivity);
        assertEquals("6500001", server.store.tokens.get(stored().getApiToken()));
        String shown = texts(home.getWindow().getDecorView());
        assertTrue(shown, shown.contains("นายสมชาย ใจดี\n") && shown.contains("HN 6500001\n"));
    }

    @Test
    public void theFirstLoginCreatesAPinWhichLaterSignsIn() {
        started();
        Activity home = login("somchai", "Passw0rd!");
        // A first login is followed by the PIN creation screen, which offers a skip button.
        Activity create = next(home);
        assertTrue(create instanceof PinSettingActivity);
        assertEquals(View.VISIBLE, create.findViewById(R.id.btnSkipPin).getVisibility());
        pin(create, "135790");
        // A second entry that differs from the first shows 312004, shakes the bullet row and
        // stores no PIN; the retry below then matches the first entry and completes creation.
        pin(create, "135791");
        assertEquals(message(server, 312004), ((TextView) create.findViewById(R.id.tvTitlePin)).getText().toString());
        assertNotNull(create.findViewById(R.id.llBulletPin).getAnimation());
        assertEquals("", stored().getPinCode());
        pin(create, "135790");
        assertEquals(View.VISIBLE, create.findViewById(R.id.rlComplete).getVisibility());
        create.findViewById(R.id.btnOk).performClick();
        assertTrue(create.isFinishing());

        // Kept to show that a wrong PIN leaves the token unchanged and that a successful PIN login
        // replaces it.
        String firstToken = stored().getApiToken();
        LoginActivity login = launch(LoginActivity.class, new Intent(home, LoginActivity.class));
        // With a PIN stored, launching login starts no screen by itself and shows the PIN login
        // button.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(View.VISIBLE, login.findViewById(R.id.btnPinCodeLogin).getVisibility());
        login.findViewById(R.id.btnPinCodeLogin).performClick();
        Activity pinLogin = next(login);
        pin(pinLogin, "000000");
        assertNotNull(pinLogin.findViewById(R.id.llBulletPin).getAnimation());
        // Draining the main looper lets any delayed handling of the wrong PIN run before asserting
        // that nothing started.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(pinLogin).getNextStartedActivity());
        assertEquals(firstToken, stored().getApiToken());

        // The server refuses the PIN login; the PIN can be entered again.
        com.google.gson.JsonObject account = server.store.find("accounts", "username", "somchai");
        // The real device_id is saved so it can be restored after the refusal; swapping in another
        // value is what makes the server turn the PIN down.
        String device = account.get("device_id").getAsString();
        account.addProperty("device_id", "another-device");
        pin(pinLogin, "135790");
        assertTrue(alert().contains("(Please sign in with your password on this device.)"));
        account.addProperty("device_id", device);
        pin(pinLogin, "135790");
        assertTrue(next(pinLogin) instanceof HomeActivity);
        // The successful PIN login issues a new token that still maps to the same HN.
        assertFalse(stored().getApiToken().equals(firstToken));
        assertEquals("6500001", server.store.tokens.get(stored().getApiToken()));
    }

    @Test
    public void aLoginElsewhereEndsTheSessionWithTheDuplicateLoginDialog() {
        started();
        // Logging in as the second account leads to the PIN creation screen.
        Activity pin = next(login("jane", "Secret#99"));
        // A second token for HN 6500002 is issued on the server before home loads; when home then
        // opens, the duplicate-login alert appears and the stored token is cleared.
        server.store.issueToken("6500002");
        pin.findViewById(R.id.btnSkipPin).performClick();
        Activity home = next(pin);
        assertTrue(shownAlert().contains("This account was signed in on another device or the session ended"));
        assertEquals("", stored().getApiToken());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // Confirming the alert starts HomeActivity again from home.
        assertTrue(next(home) instanceof HomeActivity);
    }

    @Test
    public void logoutClearsTheSessionPinLanguageAndRemindersAndReturnsToLogin() {
        // Registers a calendar provider under the platform authority and grants both calendar
        // permissions, so CalendarEventUtils writes a real row that events() can count.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        started();
        Activity create = next(login("somchai", "Passw0rd!"));
        // A PIN is created so that the logout can be shown to clear it.
        pin(create, "246810");
        pin(create, "246810");
        create.findViewById(R.id.btnOk).performClick();
        Activity home = launch(HomeActivity.class, new Intent(create, HomeActivity.class));
        // The event starts one day ahead (86,400,000 ms) and ends 90,000,000 ms ahead; A1's
        // reminder is saved as 3600 so the reset to 86400 after logout is visible.
        CalendarEventUtils.with(home).insertOrUpdate("A1", "ตรวจตา", "", "", System.currentTimeMillis() + 86_400_000L,
                System.currentTimeMillis() + 90_000_000L, 3600);
        ReminderDataManager.with(home).save("A1", 3600);
        assertEquals(1, events(home));
        // English is set so the return to th after logout can be observed.
        stored().setUserLanguge("en");
        String token = stored().getApiToken();

        Activity settings = settings(home);
        tap(settings.findViewById(R.id.rlLogout));
        // Logout asks for confirmation, and OK on that dialog leads to LoginActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(next(settings) instanceof LoginActivity);
        // After logout the old token is gone from the server's table, the token and PIN are empty,
        // the language is th, A1 reads 86400 and the calendar holds no events.
        assertFalse(server.store.tokens.containsKey(token));
        assertEquals("", stored().getApiToken());
        assertEquals("", stored().getPinCode());
        assertEquals("th", stored().getUserLanguage());
        assertEquals(86400, ReminderDataManager.with(home).findById("A1"));
        assertEquals(0, events(home));
    }

    private static int events(Activity screen) {
        // Counts every row of the Events table with no selection; try-with-resources closes the
        // cursor.
        try (Cursor events = screen.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, null, null, null)) {
            return events.getCount();
        }
    }
}
