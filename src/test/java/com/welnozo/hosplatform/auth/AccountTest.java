/*
 * Tests the account flows under Robolectric against the test server. It covers sign-up and
 * password reset by OTP, an expired password forced through the change form, changing the PIN, and
 * the server-hosted pages for password change and login. Each test types into a screen and clicks,
 * then checks the alert, the step layouts turning visible, the next started activity, and the
 * accounts, otps and tokens in the server store. The OTP is read straight from the store, and
 * page() waits until the WebView was asked to load a URL. After that, the test calls the
 * WebViewClient's callbacks by hand.
 */
package com.welnozo.hosplatform.auth;

import static com.welnozo.hosplatform.auth.LoginTest.alert;
import static com.welnozo.hosplatform.auth.LoginTest.message;
import static com.welnozo.hosplatform.auth.LoginTest.pin;
import static com.welnozo.hosplatform.auth.LoginTest.settings;
import static com.welnozo.hosplatform.auth.LoginTest.shownAlert;
import static com.welnozo.hosplatform.auth.LoginTest.stored;
import static com.welnozo.hosplatform.auth.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welnozo.hosplatform.AppTest;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.auth.LoginActivity;
import com.welnozo.hosplatform.activity.auth.RegisterPatiantActivity;
import com.welnozo.hosplatform.activity.auth.SignUpActivity;
import com.welnozo.hosplatform.activity.auth.loginAuthen.LoginAuthenActivity;
import com.welnozo.hosplatform.activity.setting.ChangePasswordActivity;
import com.welnozo.hosplatform.activity.setting.ChangePasswordWebviewActivity;
import com.welnozo.hosplatform.activity.setting.ChangePinCodeActivity;
import com.welnozo.hosplatform.activity.setting.ForgetPasswordActivity;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.robolectric.shadows.ShadowDialog;

public class AccountTest extends AppTest {

    /**
     * Base of the portal URLs the tests hand to the WebViewClient, with statusChgPw.jsp or
     * login.jsp appended.
     */
    private static final String PORTAL = "http://portal.hospital.example/AuthenticationOTPWeb/";

    /** The OTP the server sent (by SMS) to the patient of this HN. */
    private String otp(String hn) {
        // Reads the code from the store, so a test can type the right one or deliberately a
        // different one.
        return server.store.find("otps", "hn_no", hn).get("otp").getAsString();
    }

    private JsonObject account(String username) {
        return server.store.find("accounts", "username", username);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The screen's WebView, once it was asked to load a page. */
    private static WebView page(Activity screen) {
        WebView web = screen.findViewById(R.id.webview);
        // The last loaded URL stays null until the screen calls loadUrl, so it is awaited rather
        // than read at once.
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        return web;
    }

    private Activity loginScreen() {
        return launch(LoginActivity.class, new Intent(started(), LoginActivity.class));
    }

    @Test
    public void signUpInFourStepsCreatesAnAccountThatLogsIn() {
        Activity login = loginScreen();
        tap(login.findViewById(R.id.btnSignUp));
        Activity signUp = next(login);
        assertTrue(signUp instanceof SignUpActivity);
        // The footer link starts a screen whose LINK extra must equal the stored
        // register-new-patient URL.
        signUp.findViewById(R.id.tv_footer_intro).performClick();
        assertEquals(stored().getRegisterNewPatientUrl(), next(signUp).getIntent().getStringExtra("LINK"));
        // Phone 0861110000 does not match patient 6500003's record and is rejected. 0861112222
        // then opens step 2.
        type(signUp, R.id.edtHnNo, "6500003");
        type(signUp, R.id.edtCitizenId, "3100600123457");
        type(signUp, R.id.edtPhone, "0861110000");
        signUp.findViewById(R.id.btnNext).performClick();
        assertTrue(alert().contains("The details do not match the hospital's records."));

        type(signUp, R.id.edtPhone, "0861112222");
        signUp.findViewById(R.id.btnNext).performClick();
        await(() -> signUp.findViewById(R.id.rlStep2).getVisibility() == View.VISIBLE);
        // A failed resend, back to step 1, and Next again: the OTP step opens.
        server.store.find("patients", "hn_no", "6500003").addProperty("mobile_no", "0860000000");
        signUp.findViewById(R.id.btnResend).performClick();
        assertTrue(alert().contains("The details do not match the hospital's records."));
        server.store.find("patients", "hn_no", "6500003").addProperty("mobile_no", "0861112222");
        signUp.findViewById(R.id.imgBack).performClick();
        signUp.findViewById(R.id.btnNext).performClick();
        await(() -> signUp.findViewById(R.id.rlStep2).getVisibility() == View.VISIBLE);
        assertEquals(server.store.find("otps", "hn_no", "6500003").get("ref_code").getAsString(), text(signUp, R.id.tvReference));
        // A wrong OTP is any six digits other than the stored one: 111111 if the stored one
        // happens to be 000000, and 000000 otherwise.
        type(signUp, R.id.edtOtp, otp("6500003").equals("000000") ? "111111" : "000000");
        signUp.findViewById(R.id.btnConfirm).performClick();
        assertTrue(alert().contains("Incorrect OTP"));
        type(signUp, R.id.edtOtp, otp("6500003"));
        signUp.findViewById(R.id.btnConfirm).performClick();
        await(() -> signUp.findViewById(R.id.rlStep3).getVisibility() == View.VISIBLE);
        assertEquals("6500003", text(signUp, R.id.tvHnNo));
        assertEquals("นางสาววิภา สุขใจ", text(signUp, R.id.tvName));
        assertEquals("6500003", text(signUp, R.id.edtUsername));

        // Each row holds a password, a confirmation, an email and the message code expected. Every
        // row fails, so account 6500003 must still be missing afterwards. The last row leaves both
        // passwords as Wipa2024, so only the email is retyped before the successful submit.
        String[][] rules = {
                {"", "", "", "308015"},
                {"Wipa2024", "", "", "308017"},
                {"Wipa2024", "Wipa2024", "", "308019"},
                {"wipa", "wipa", "wipa@example.com", "308014"},
                {"Wipa2024", "Wipa2025", "wipa@example.com", "308016"},
                {"Wipa2024", "Wipa2024", "wipa@", "308018"}};
        for (String[] rule : rules) {
            type(signUp, R.id.edtPassword, rule[0]);
            type(signUp, R.id.edtConfirmPassword, rule[1]);
            type(signUp, R.id.edtEmail, rule[2]);
            signUp.findViewById(R.id.btnSubmit).performClick();
            assertTrue(rule[3], alert().contains(message(server, Integer.parseInt(rule[3]))));
        }
        assertEquals(null, account("6500003"));
        type(signUp, R.id.edtEmail, "wipa@example.com");
        signUp.findViewById(R.id.btnSubmit).performClick();
        await(() -> signUp.findViewById(R.id.rlStep4).getVisibility() == View.VISIBLE);
        assertEquals("6500003", account("6500003").get("hn_no").getAsString());
        assertEquals("wipa@example.com", account("6500003").get("email").getAsString());
        signUp.findViewById(R.id.btnOk).performClick();
        assertTrue(signUp.isFinishing());

        // The new account logs in, and its token maps to username 6500003 in the server's token
        // table.
        assertTrue(login("6500003", "Wipa2024") instanceof HomeActivity);
        assertEquals("6500003", server.store.tokens.get(stored().getApiToken()));
    }

    @Test
    public void aForgottenPasswordIsResetByOtp() {
        Activity login = loginScreen();
        tap(login.findViewById(R.id.btnForgetPwd));
        Activity forgot = next(login);
        assertTrue(forgot instanceof ForgetPasswordActivity);
        forgot.findViewById(R.id.imgCheckPassportId).performClick();
        type(forgot, R.id.edtHnNo, "6500002");
        type(forgot, R.id.edtPassportId, "AA1234567");
        type(forgot, R.id.edtPhone, "0898765432");
        forgot.findViewById(R.id.btnNext).performClick();
        await(() -> forgot.findViewById(R.id.rlStep2).getVisibility() == View.VISIBLE);
        assertEquals(server.store.find("otps", "hn_no", "6500002").get("ref_code").getAsString(), text(forgot, R.id.tvReference));
        type(forgot, R.id.edtOtp, otp("6500002"));
        forgot.findViewById(R.id.btnConfirm).performClick();
        await(() -> forgot.findViewById(R.id.rlStep3).getVisibility() == View.VISIBLE);
        assertEquals("jane", text(forgot, R.id.tvName));
        // Mismatched new passwords produce message 304010 and leave the screen on step 3.
        type(forgot, R.id.edtPassword, "Jane2025x");
        type(forgot, R.id.edtConfirmPassword, "Jane2025y");
        forgot.findViewById(R.id.btnSubmit).performClick();
        assertTrue(alert().contains(message(server, 304010)));
        type(forgot, R.id.edtConfirmPassword, "Jane2025x");
        forgot.findViewById(R.id.btnSubmit).performClick();
        await(() -> forgot.findViewById(R.id.rlStep4).getVisibility() == View.VISIBLE);
        forgot.findViewById(R.id.btnOk).performClick();
        Activity again = next(forgot);
        assertTrue(again instanceof LoginActivity);

        // Back on the login screen, the old password is refused and the new one signs in.
        type(again, R.id.edtUsername, "jane");
        type(again, R.id.edtPassword, "Secret#99");
        again.findViewById(R.id.btnLogin).performClick();
        assertTrue(alert().contains("(Incorrect username or password)"));
        assertTrue(login("jane", "Jane2025x") instanceof HomeActivity);
    }

    @Test
    public void anExpiredPasswordLeadsToTheChangeFormWhichChangesItAndLogsOut() {
        // An expiry date long past makes the next login answer with the expired-password alert.
        account("somchai").addProperty("password_expires", "2000-01-01");
        Activity login = loginScreen();
        type(login, R.id.edtUsername, "somchai");
        type(login, R.id.edtPassword, "Passw0rd!");
        login.findViewById(R.id.btnLogin).performClick();
        assertTrue(shownAlert().contains("(Your password has expired. Please change it.)"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        Activity change = next(login);
        assertTrue(change instanceof ChangePasswordActivity);

        // Reusing the current password as the new one is refused with 320012. A wrong old password
        // is refused after that.
        type(change, R.id.edtOldPassword, "Passw0rd!");
        type(change, R.id.edtNewPassword, "Passw0rd!");
        type(change, R.id.edtConfirmPassword, "Passw0rd!");
        change.findViewById(R.id.btnSave).performClick();
        assertTrue(alert().contains(message(server, 320012)));
        type(change, R.id.edtOldPassword, "Passw0rd?");
        type(change, R.id.edtNewPassword, "Somchai2025");
        type(change, R.id.edtConfirmPassword, "Somchai2025");
        change.findViewById(R.id.btnSave).performClick();
        assertTrue(alert().contains("รหัสผ่านเดิม (Old Password) ไม่ถูกต้อง"));
        // The token is read before the successful change, so the test can check that the server
        // dropped it and that the app blanked its stored copy.
        String token = stored().getApiToken();
        type(change, R.id.edtOldPassword, "Passw0rd!");
        change.findViewById(R.id.btnSave).performClick();
        await(() -> change.findViewById(R.id.rlComplete).getVisibility() == View.VISIBLE);
        assertFalse(server.store.tokens.containsKey(token));
        assertEquals("", stored().getApiToken());
        change.findViewById(R.id.btnOk).performClick();
        assertTrue(next(change) instanceof LoginActivity);
        assertTrue(login("somchai", "Somchai2025") instanceof HomeActivity);
    }

    @Test
    public void changingThePinAsksForTheOldOneAndTheNewOneTwice() {
        // Logging in leads to PIN creation, where 111111 is entered twice and confirmed.
        started();
        Activity home = login("somchai", "Passw0rd!");
        Activity create = next(home);
        pin(create, "111111");
        pin(create, "111111");
        create.findViewById(R.id.btnOk).performClick();
        Activity settings = settings(home);
        tap(settings.findViewById(R.id.rlChangePin));
        Activity change = next(settings);
        assertTrue(change instanceof ChangePinCodeActivity);
        assertEquals(message(server, 721001), text(change, R.id.tv_header));
        assertEquals(message(server, 721002), text(change, R.id.tvTitlePin));
        // The wrong old PIN 222222 keeps the first prompt, and the right 111111 moves on. Then
        // 333333 followed by a mismatched 444444 leaves the stored PIN at 111111 with the screen
        // still open. Entering 333333 again stores it and finishes the screen.
        pin(change, "222222");
        assertEquals(message(server, 721002), text(change, R.id.tvTitlePin));
        pin(change, "111111");
        assertEquals(message(server, 722002), text(change, R.id.tvTitlePin));
        pin(change, "333333");
        assertEquals(message(server, 723002), text(change, R.id.tvTitlePin));
        pin(change, "444444");
        assertEquals("111111", stored().getPinCode());
        assertFalse(change.isFinishing());
        pin(change, "333333");
        assertEquals("333333", stored().getPinCode());
        assertTrue(change.isFinishing());
    }

    @Test
    public void theWebChangePasswordPageComesFromTheServerAndItsResultsAreFollowed() {
        Activity home = signedIn("somchai", "Passw0rd!");
        ChangePasswordWebviewActivity failed = launch(ChangePasswordWebviewActivity.class, new Intent(home, ChangePasswordWebviewActivity.class));
        WebView web = page(failed);
        // The page URL must carry the key of the first password link the server created.
        String key = server.store.array("password_links").get(0).getAsJsonObject().get("key").getAsString();
        assertEquals(server.url() + "/ws/rest/web/changepassword?key=" + key, shadowOf(web).getLastLoadedUrl());
        // A WebView loads nothing under Robolectric, so the client's callbacks are called
        // directly. A failed response finishes the screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, PORTAL + "statusChgPw.jsp?response=failed");
        assertTrue(failed.isFinishing());

        ChangePasswordWebviewActivity changed = launch(ChangePasswordWebviewActivity.class, new Intent(home, ChangePasswordWebviewActivity.class));
        WebView web2 = page(changed);
        // A success status seen at page start, followed by closing, logs out: the app's token is
        // blank and the server holds no tokens.
        shadowOf(web2).getWebViewClient().onPageStarted(web2, PORTAL + "statusChgPw.jsp?response=success", null);
        changed.findViewById(R.id.btn_close).performClick();
        assertTrue(next(changed) instanceof HomeActivity);
        assertEquals("", stored().getApiToken());
        assertTrue(server.store.tokens.isEmpty());

        login("somchai", "Passw0rd!");
        ChangePasswordWebviewActivity toLogin = launch(ChangePasswordWebviewActivity.class, new Intent(home, ChangePasswordWebviewActivity.class));
        WebView web3 = page(toLogin);
        // A request for login.jsp starts the web login screen and then home, again with every
        // server token gone.
        shadowOf(web3).getWebViewClient().shouldOverrideUrlLoading(web3, PORTAL + "login.jsp");
        assertTrue(next(toLogin) instanceof LoginAuthenActivity);
        assertTrue(next(toLogin) instanceof HomeActivity);
        assertTrue(server.store.tokens.isEmpty());

        // Back after a change logs out too; when that cannot reach the server, the screen stays and says why.
        login("somchai", "Passw0rd!");
        ChangePasswordWebviewActivity back = launch(ChangePasswordWebviewActivity.class, new Intent(home, ChangePasswordWebviewActivity.class));
        WebView web4 = page(back);
        shadowOf(web4).getWebViewClient().onPageStarted(web4, PORTAL + "statusChgPw.jsp?response=success", null);
        // Stopping the server makes the logout on back fail. The screen then stays open with a
        // network dialog.
        server.stop();
        back.onBackPressed();
        await(() -> dialogTexts().contains("กรุณาตรวจสอบการเชื่อมต่อเครือข่าย"));
        assertFalse(back.isFinishing());
    }

    @Test
    public void theWebLoginPageComesFromTheServerAndItsSuccessSignsIn() throws Exception {
        Activity home = started();
        LoginAuthenActivity screen = launch(LoginAuthenActivity.class, new Intent(home, LoginAuthenActivity.class));
        WebView web = page(screen);
        String first = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.url() + "/ws/rest/web/authen?verifyCode="
                + server.store.array("web_logins").get(0).getAsJsonObject().get("verify_code").getAsString(), first);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Asking to load login.jsp makes the screen load a new URL, and the store now holds two
        // web logins.
        client.shouldOverrideUrlLoading(web, "http://login.example/AuthenticationOTPWeb/login.jsp");
        await(() -> !first.equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals(2, server.store.array("web_logins").size());

        client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The page's own sign-in: its form posts to the server, which redirects to the result.
        String code = server.store.array("web_logins").get(1).getAsJsonObject().get("verify_code").getAsString();
        // The form post is made with a plain HttpURLConnection. The redirect target is taken from
        // the url= in the response body with the regex.
        HttpURLConnection post = (HttpURLConnection) new URL(server.url() + "/ws/rest/web/authen").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(("verifyCode=" + code + "&username=somchai&password=Passw0rd!").getBytes(StandardCharsets.UTF_8));
        String redirect = new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s).*url=([^\"]+)\".*", "$1");
        assertTrue(redirect.endsWith("?response=success"));
        // Handing that success URL to the client opens home, with a token the server maps to
        // 6500001.
        client.shouldOverrideUrlLoading(web, redirect);
        assertTrue(next(screen) instanceof HomeActivity);
        assertEquals("6500001", server.store.tokens.get(stored().getApiToken()));

        LoginAuthenActivity skipped = launch(LoginAuthenActivity.class, new Intent(home, LoginAuthenActivity.class));
        WebView web2 = page(skipped);
        // A skiplogin response finishes the screen.
        shadowOf(web2).getWebViewClient().shouldOverrideUrlLoading(web2, server.url() + "/ws/rest/web/authen/status?response=skiplogin");
        assertTrue(skipped.isFinishing());
    }

    @Test
    public void registeringAsANewPatientOpensTheRegistrationPage() {
        Activity login = loginScreen();
        tap(login.findViewById(R.id.btnRegister));
        Activity register = next(login);
        assertTrue(register instanceof RegisterPatiantActivity);
        // The loaded page is checked against this exact URL.
        assertEquals("https://hospital.example/mr/mr-online/P_register_with_idcard.php",
                shadowOf((WebView) register.findViewById(R.id.wvNewPatient)).getLastLoadedUrl());
    }
}
