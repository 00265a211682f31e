// Part of the stand-in for the hospital's REST server: logins, tokens, sign-up and password reset by OTP, the profile.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Iterator;

/**
 * The user store lives in Store.data: "patients" (the hospital's records, by hn_no), "accounts" (app accounts, by
 * hn_no, with the SHA-256 hex password as the app sends it), "otps" (every OTP issued: ref_code, otp, hn_no, purpose
 * signup/forgot/delete, expires_at in ms, verified, used), "otp_logs" (the analytic log entries), "web_logins" (the
 * verify codes of the web login page) and "password_links" (the keys of the change-password page).
 */
public class AuthRoutes {

    static final SecureRandom RANDOM = new SecureRandom();

    static final String LOGIN_RETRY_URL = "http://login.example/AuthenticationOTPWeb/login.jsp";
    static final String CHANGE_PASSWORD_SUCCESS_URL =
            "http://portal.hospital.example/AuthenticationOTPWeb/statusChgPw.jsp?response=success";
    static final String CHANGE_PASSWORD_FAILED_URL =
            "http://portal.hospital.example/AuthenticationOTPWeb/statusChgPw.jsp?response=failed";

    static final String MSG_SESSION_ENDED = "บัญชีนี้ถูกเข้าสู่ระบบจากอุปกรณ์อื่น หรือหมดเวลาการใช้งาน กรุณาเข้าสู่ระบบใหม่"
            + " (This account was signed in on another device or the session ended. Please sign in again.)";

    public static void register(HospitalServer s) {
        s.route("POST", "oauth/token", r -> login(s, r));
        s.route("POST", "oauth/token/pin", r -> loginPin(s, r));
        s.route("POST", "oauth/token/logout", r -> logout(s, r));
        s.route("POST", "user/otp", r -> requestSignUpOtp(s, r, false));
        s.route("POST", "user/otp-analytic", r -> requestSignUpOtp(s, r, true));
        s.route("POST", "verify/otp", r -> verifyOtp(s, r, false));
        s.route("POST", "verify/otp-analytic", r -> verifyOtp(s, r, true));
        s.route("POST", "system/user", r -> createAccount(s, r));
        s.route("POST", "user/otp/password/reset", r -> requestForgotOtp(s, r));
        s.route("POST", "verify/otp/forgot", r -> verifyForgotOtp(s, r));
        s.route("POST", "user/password/reset", r -> resetPassword(s, r));
        s.route("POST", "user/me/password", r -> changePassword(s, r));
        s.route("GET", "user/me", r -> profile(s, r));
        s.route("GET", "getAuthenURL", r -> authenUrl(s, r));
        s.route("POST", "getChangePasswordURL", r -> changePasswordUrl(s, r));
        s.route("GET", "web/authen", r -> authenPage(s, r));
        s.route("POST", "web/authen", r -> authenSubmit(s, r));
        s.route("GET", "web/authen/status", r -> authenStatus(r));
        s.route("GET", "web/changepassword", r -> changePasswordPage(s, r));
        s.route("POST", "web/changepassword", r -> changePasswordSubmit(s, r));
    }

    // ---------------------------------------------------------------------------------------------
    // Logins and tokens

    private static Object login(HospitalServer s, HospitalServer.Request r) {
        Store st = s.store;
        String username = r.get("username");
        String password = r.get("password");
        String verifyCode = r.get("verifyCode");
        JsonObject account = null;
        if ((username == null || username.isEmpty()) && verifyCode != null && !verifyCode.isEmpty()) {
            // The web login page has checked the password and marked its verify code.
            JsonObject web = st.find("web_logins", "verify_code", verifyCode);
            if (web != null && "authenticated".equals(Json.str(web, "status"))) {
                web.addProperty("status", "used");
                account = account(st, Json.str(web, "hn_no"));
            }
        } else if (username != null) {
            for (JsonElement e : st.array("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (username.equalsIgnoreCase(Json.str(a, "username"))) {
                    account = a;
                }
            }
            if (account != null && (password == null || !password.equalsIgnoreCase(Json.str(account, "password")))) {
                account = null;
            }
        }
        if (account == null) {
            return result(603, false, "ชื่อผู้ใช้หรือรหัสผ่านไม่ถูกต้อง (Incorrect username or password)");
        }
        account.addProperty("device_id", r.get("device_id"));
        account.addProperty("device_token", r.get("device_token"));
        return loginAnswer(st, account);
    }

    /** PIN login: the PIN is checked on the device; the server accepts the account on the device that signed in last. */
    private static Object loginPin(HospitalServer s, HospitalServer.Request r) {
        Store st = s.store;
        JsonObject account = st.find("accounts", "user_id", r.get("user_id"));
        if (account == null) {
            return result(603, false, "ไม่พบบัญชีผู้ใช้ กรุณาเข้าสู่ระบบด้วยรหัสผ่าน (Account not found. Please sign in with your password.)");
        }
        String lastDevice = Json.str(account, "device_id");
        String device = r.get("device_id");
        if (lastDevice != null && !lastDevice.isEmpty() && !lastDevice.equals(device)) {
            return result(603, false, "กรุณาเข้าสู่ระบบด้วยรหัสผ่านบนอุปกรณ์นี้ (Please sign in with your password on this device.)");
        }
        if (r.get("device_token") != null) {
            account.addProperty("device_token", r.get("device_token"));
        }
        return loginAnswer(st, account);
    }

    /** A new token for the account (replacing its earlier one); 610 with the token when the password has expired. */
    private static Object loginAnswer(Store st, JsonObject account) {
        String hn = Json.str(account, "hn_no");
        JsonObject data = Json.obj("user_id", account.get("user_id").getAsInt(), "authorization", st.issueToken(hn));
        boolean expired = LocalDate.parse(Json.str(account, "password_expires")).isBefore(LocalDate.now());
        JsonObject answer = expired
                ? result(610, false, "รหัสผ่านของท่านหมดอายุ กรุณาเปลี่ยนรหัสผ่าน (Your password has expired. Please change it.)")
                : result(200, true, "เข้าสู่ระบบสำเร็จ (Signed in)");
        answer.add("data", data);
        return answer;
    }

    private static Object logout(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = caller(s, r);
        s.store.tokens.values().removeIf(hn::equals);
        return result(200, true, "ออกจากระบบสำเร็จ (Signed out)");
    }

    // ---------------------------------------------------------------------------------------------
    // Sign-up

    private static Object requestSignUpOtp(HospitalServer s, HospitalServer.Request r, boolean analytic) {
        Store st = s.store;
        JsonObject patient = matchingPatient(st, r);
        JsonObject answer;
        if (patient == null) {
            answer = result(404, false, "ข้อมูลไม่ตรงกับข้อมูลของโรงพยาบาล กรุณาตรวจสอบ HN เลขประจำตัว และเบอร์โทรศัพท์"
                    + " (The details do not match the hospital's records.)");
        } else if (account(st, Json.str(patient, "hn_no")) != null) {
            answer = result(409, false, "HN นี้ลงทะเบียนใช้งานแล้ว (This HN already has an account.)");
        } else {
            answer = result(200, true, "ส่งรหัส OTP แล้ว (OTP sent)");
            answer.add("data", userTemp(patient, issueOtp(st, patient, "signup")));
        }
        if (analytic) {
            answer.addProperty("log_id", log(st, r, "request_signup_otp", answer));
        }
        return answer;
    }

    private static Object verifyOtp(HospitalServer s, HospitalServer.Request r, boolean analytic) {
        Store st = s.store;
        JsonObject otp = findOtp(st, r);
        JsonObject answer;
        if (otp != null && "forgot".equals(Json.str(otp, "purpose"))) {
            otp = null;
        }
        answer = checkOtp(otp, r.get("otp"));
        if (analytic) {
            answer.addProperty("log_id", log(st, r, "verify_otp", answer));
        }
        return answer;
    }

    private static Object createAccount(HospitalServer s, HospitalServer.Request r) {
        Store st = s.store;
        String hn = r.get("hn_no");
        String username = r.get("username");
        String password = r.get("password");
        JsonObject patient = patient(st, hn);
        JsonObject otp = verifiedOtp(st, hn, "signup");
        if (patient == null || otp == null) {
            return result(403, false, "กรุณายืนยันตัวตนด้วยรหัส OTP ก่อน (Please verify the OTP first.)");
        }
        if (account(st, hn) != null) {
            return result(409, false, "HN นี้ลงทะเบียนใช้งานแล้ว (This HN already has an account.)");
        }
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            return result(400, false, "กรุณาระบุชื่อผู้ใช้และรหัสผ่าน (Username and password are required.)");
        }
        int userId = 1000;
        for (JsonElement e : st.array("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (username.equalsIgnoreCase(Json.str(a, "username"))) {
                return result(409, false, "ชื่อผู้ใช้นี้ถูกใช้แล้ว กรุณาเลือกชื่ออื่น (This username is taken.)");
            }
            userId = Math.max(userId, a.get("user_id").getAsInt());
        }
        JsonObject account = Json.obj("user_id", userId + 1, "hn_no", hn, "username", username,
                "email", r.get("email"), "password", password.toLowerCase(), "lang", "th",
                "is_open_notification", true, "password_expires", newExpiry(st),
                "device_id", null, "device_token", null, "avatar_base64", null, "avatar_key", null);
        st.array("accounts").add(account);
        otp.addProperty("used", true);
        return result(200, true, "ลงทะเบียนสำเร็จ (Account created)");
    }

    // ---------------------------------------------------------------------------------------------
    // Forgotten and changed passwords

    private static Object requestForgotOtp(HospitalServer s, HospitalServer.Request r) {
        Store st = s.store;
        JsonObject patient = matchingPatient(st, r);
        if (patient == null) {
            return result(404, false, "ข้อมูลไม่ตรงกับข้อมูลของโรงพยาบาล กรุณาตรวจสอบ HN เลขประจำตัว และเบอร์โทรศัพท์"
                    + " (The details do not match the hospital's records.)");
        }
        if (account(st, Json.str(patient, "hn_no")) == null) {
            return result(404, false, "HN นี้ยังไม่ได้ลงทะเบียนใช้งาน (This HN has no account.)");
        }
        JsonObject answer = result(200, true, "ส่งรหัส OTP แล้ว (OTP sent)");
        answer.add("data", userTemp(patient, issueOtp(st, patient, "forgot")));
        return answer;
    }

    private static Object verifyForgotOtp(HospitalServer s, HospitalServer.Request r) {
        Store st = s.store;
        JsonObject otp = findOtp(st, r);
        if (otp != null && !"forgot".equals(Json.str(otp, "purpose"))) {
            otp = null;
        }
        JsonObject answer = checkOtp(otp, r.get("otp"));
        if (answer.get("code").getAsInt() == 200) {
            JsonObject account = account(st, Json.str(otp, "hn_no"));
            answer.addProperty("username", account == null ? null : Json.str(account, "username"));
        }
        return answer;
    }

    private static Object resetPassword(HospitalServer s, HospitalServer.Request r) {
        Store st = s.store;
        String hn = r.get("hn_no");
        String password = r.get("password");
        JsonObject account = account(st, hn);
        JsonObject otp = verifiedOtp(st, hn, "forgot");
        if (account == null || otp == null) {
            return result(403, false, "กรุณายืนยันตัวตนด้วยรหัส OTP ก่อน (Please verify the OTP first.)");
        }
        if (password == null || password.isEmpty()) {
            return result(400, false, "กรุณาระบุรหัสผ่านใหม่ (A new password is required.)");
        }
        setPassword(st, account, password);
        otp.addProperty("used", true);
        return result(200, true, "ตั้งรหัสผ่านใหม่สำเร็จ (Password reset)");
    }

    private static Object changePassword(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        Store st = s.store;
        JsonObject account = account(st, caller(s, r));
        String oldPassword = r.get("old_password");
        String newPassword = r.get("new_password");
        if (oldPassword == null || !oldPassword.equalsIgnoreCase(Json.str(account, "password"))) {
            return result(603, false, "รหัสผ่านเดิมไม่ถูกต้อง (The old password is incorrect.)");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            return result(400, false, "กรุณาระบุรหัสผ่านใหม่ (A new password is required.)");
        }
        setPassword(st, account, newPassword);
        return result(200, true, "เปลี่ยนรหัสผ่านสำเร็จ (Password changed)");
    }

    // ---------------------------------------------------------------------------------------------
    // Profile

    private static Object profile(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        Store st = s.store;
        String hn = caller(s, r);
        JsonObject p = patient(st, hn);
        JsonObject a = account(st, hn);
        JsonObject profile = new JsonObject();
        for (String name : new String[]{"hn_no", "pn_no", "citizen_id", "title_name", "first_name", "middle_name",
                "last_name", "title_name_en", "first_name_en", "middle_name_en", "last_name_en", "gender",
                "date_of_birth", "blood_group", "address", "phone_number_list", "contact_information"}) {
            profile.add(name, p.get(name) == null ? null : p.get(name).deepCopy());
        }
        profile.addProperty("email", Json.str(a, "email"));
        String image = null;
        if (Json.str(a, "avatar_key") != null) {
            image = "http://" + r.header("host") + "/ws/rest/user/avatar/" + Json.str(a, "avatar_key");
        }
        profile.addProperty("user_image_full", image);
        profile.addProperty("user_image_round", image);
        profile.addProperty("user_image_round_full", image);
        profile.addProperty("is_open_notification", a.get("is_open_notification").getAsBoolean());
        JsonObject answer = result(200, true, "success");
        answer.addProperty("current_date", System.currentTimeMillis());
        answer.add("profile", profile);
        return answer;
    }

    // ---------------------------------------------------------------------------------------------
    // The web login and change-password pages the app's WebViews open

    private static Object authenUrl(HospitalServer s, HospitalServer.Request r) {
        String code = randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 16);
        s.store.array("web_logins").add(Json.obj("verify_code", code, "status", "pending", "hn_no", null,
                "created_at", System.currentTimeMillis()));
        JsonObject answer = result(200, true, "success");
        answer.addProperty("authenUrl", "http://" + r.header("host") + "/ws/rest/web/authen?verifyCode=" + code);
        answer.addProperty("verifyCode", code);
        return answer;
    }

    private static Object authenPage(HospitalServer s, HospitalServer.Request r) {
        JsonObject web = s.store.find("web_logins", "verify_code", r.get("verifyCode"));
        if (web == null || !"pending".equals(Json.str(web, "status"))) {
            return redirect(LOGIN_RETRY_URL);
        }
        return loginForm(r, Json.str(web, "verify_code"), "");
    }

    private static Object authenSubmit(HospitalServer s, HospitalServer.Request r) {
        Store st = s.store;
        JsonObject web = st.find("web_logins", "verify_code", r.get("verifyCode"));
        if (web == null || !"pending".equals(Json.str(web, "status"))) {
            return redirect(LOGIN_RETRY_URL);
        }
        String username = r.get("username");
        String password = r.get("password");
        for (JsonElement e : st.array("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (username != null && password != null && username.trim().equalsIgnoreCase(Json.str(a, "username"))
                    && sha256(password).equals(Json.str(a, "password"))) {
                web.addProperty("status", "authenticated");
                web.addProperty("hn_no", Json.str(a, "hn_no"));
                return redirect("http://" + r.header("host") + "/ws/rest/web/authen/status?response=success");
            }
        }
        return loginForm(r, Json.str(web, "verify_code"), "ชื่อผู้ใช้หรือรหัสผ่านไม่ถูกต้อง (Incorrect username or password)");
    }

    private static Object authenStatus(HospitalServer.Request r) {
        boolean success = "success".equals(r.get("response"));
        return page(success ? "เข้าสู่ระบบสำเร็จ (Signed in)" : "ออกจากหน้าเข้าสู่ระบบ (Sign-in closed)", "");
    }

    private static HospitalServer.Raw loginForm(HospitalServer.Request r, String verifyCode, String error) {
        String skip = "http://" + r.header("host") + "/ws/rest/web/authen/status?response=skiplogin";
        return page("เข้าสู่ระบบ (Sign in)",
                (error.isEmpty() ? "" : "<p style=\"color:#c00\">" + escape(error) + "</p>")
                        + "<form method=\"post\" action=\"/ws/rest/web/authen\">"
                        + "<input type=\"hidden\" name=\"verifyCode\" value=\"" + escape(verifyCode) + "\">"
                        + "<p><input name=\"username\" placeholder=\"Username\"></p>"
                        + "<p><input name=\"password\" type=\"password\" placeholder=\"Password\"></p>"
                        + "<p><button type=\"submit\">เข้าสู่ระบบ (Sign in)</button></p></form>"
                        + "<p><a href=\"" + escape(skip) + "\">ข้าม (Skip)</a></p>");
    }

    private static Object changePasswordUrl(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = caller(s, r);
        String key = randomCode("abcdefghijkmnpqrstuvwxyz23456789", 24);
        s.store.array("password_links").add(Json.obj("key", key, "hn_no", hn, "used", false,
                "created_at", System.currentTimeMillis()));
        JsonObject answer = result(200, true, "success");
        answer.addProperty("changePasswordURL", "http://" + r.header("host") + "/ws/rest/web/changepassword?key=" + key);
        return answer;
    }

    private static Object changePasswordPage(HospitalServer s, HospitalServer.Request r) {
        JsonObject link = s.store.find("password_links", "key", r.get("key"));
        if (link == null || link.get("used").getAsBoolean()) {
            return redirect(CHANGE_PASSWORD_FAILED_URL);
        }
        return changePasswordForm(Json.str(link, "key"), "");
    }

    private static Object changePasswordSubmit(HospitalServer s, HospitalServer.Request r) {
        Store st = s.store;
        JsonObject link = st.find("password_links", "key", r.get("key"));
        if (link == null || link.get("used").getAsBoolean()) {
            return redirect(CHANGE_PASSWORD_FAILED_URL);
        }
        String newPassword = r.get("new_password");
        if (newPassword == null || newPassword.isEmpty() || !newPassword.equals(r.get("confirm_password"))) {
            return changePasswordForm(Json.str(link, "key"),
                    "รหัสผ่านใหม่และการยืนยันไม่ตรงกัน (The new password and its confirmation differ.)");
        }
        JsonObject account = account(st, Json.str(link, "hn_no"));
        link.addProperty("used", true);
        String oldPassword = r.get("old_password");
        if (account == null || oldPassword == null || !sha256(oldPassword).equals(Json.str(account, "password"))) {
            return redirect(CHANGE_PASSWORD_FAILED_URL);
        }
        setPassword(st, account, sha256(newPassword));
        return redirect(CHANGE_PASSWORD_SUCCESS_URL);
    }

    private static HospitalServer.Raw changePasswordForm(String key, String error) {
        return page("เปลี่ยนรหัสผ่าน (Change password)",
                (error.isEmpty() ? "" : "<p style=\"color:#c00\">" + escape(error) + "</p>")
                        + "<form method=\"post\" action=\"/ws/rest/web/changepassword\">"
                        + "<input type=\"hidden\" name=\"key\" value=\"" + escape(key) + "\">"
                        + "<p><input name=\"old_password\" type=\"password\" placeholder=\"Old password\"></p>"
                        + "<p><input name=\"new_password\" type=\"password\" placeholder=\"New password\"></p>"
                        + "<p><input name=\"confirm_password\" type=\"password\" placeholder=\"Confirm new password\"></p>"
                        + "<p><button type=\"submit\">บันทึก (Save)</button></p></form>");
    }

    // ---------------------------------------------------------------------------------------------
    // Shared with ProfileRoutes

    static JsonObject result(int code, boolean status, String message) {
        return Json.obj("code", code, "status", status, "message", message);
    }

    /** The caller's HN; a 401 whose "error" (what the app's ErrorParser reads) says the session ended. */
    static String caller(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        try {
            String hn = s.store.hn(r);
            if (account(s.store, hn) == null) {
                throw new HospitalServer.HttpError(401, 401, "Unauthorized");
            }
            return hn;
        } catch (HospitalServer.HttpError e) {
            throw new HospitalServer.HttpError(401,
                    Json.obj("code", 401, "status", false, "message", MSG_SESSION_ENDED, "error", MSG_SESSION_ENDED));
        }
    }

    static JsonObject patient(Store st, String hn) {
        return hn == null ? null : st.find("patients", "hn_no", hn.trim());
    }

    static JsonObject account(Store st, String hn) {
        return hn == null ? null : st.find("accounts", "hn_no", hn.trim());
    }

    /** The record whose HN, ID/passport number (citizen_id) and mobile number (mobile_no) all match the body. */
    static JsonObject matchingPatient(Store st, HospitalServer.Request r) {
        JsonObject p = patient(st, r.get("hn_no"));
        String id = r.get("citizen_id");
        String phone = r.get("mobile_no");
        if (p == null || id == null || phone == null) {
            return null;
        }
        boolean idMatches = id.replace(" ", "").replace("-", "").equalsIgnoreCase(Json.str(p, "citizen_id"));
        boolean phoneMatches = digits(phone).equals(digits(Json.str(p, "mobile_no")));
        return idMatches && phoneMatches ? p : null;
    }

    /** Issues an OTP for the record, replacing the earlier unverified ones of the same purpose. */
    static JsonObject issueOtp(Store st, JsonObject patient, String purpose) {
        String hn = Json.str(patient, "hn_no");
        JsonArray otps = st.array("otps");
        for (Iterator<JsonElement> it = otps.iterator(); it.hasNext(); ) {
            JsonObject o = it.next().getAsJsonObject();
            if (hn.equals(Json.str(o, "hn_no")) && purpose.equals(Json.str(o, "purpose")) && !o.get("verified").getAsBoolean()) {
                it.remove();
            }
        }
        long valid = st.object("auth_config").get("otp_valid_seconds").getAsLong();
        JsonObject otp = Json.obj("ref_code", randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ", 4),
                "otp", randomCode("0123456789", 6), "hn_no", hn, "purpose", purpose,
                "mobile_no", Json.str(patient, "mobile_no"),
                "expires_at", System.currentTimeMillis() + valid * 1000, "verified", false, "used", false);
        otps.add(otp);
        return otp;
    }

    /** model/UserTempModel: the patient the OTP was sent to and its reference code. */
    static JsonObject userTemp(JsonObject patient, JsonObject otp) {
        return Json.obj("hn_no", Json.str(patient, "hn_no"), "refer_code", Json.str(otp, "ref_code"),
                "title_name", Json.str(patient, "title_name"), "first_name", Json.str(patient, "first_name"),
                "last_name", Json.str(patient, "last_name"), "mobile_no", Json.str(patient, "mobile_no"),
                "credential_id", Json.str(patient, "citizen_id"));
    }

    private static JsonObject findOtp(Store st, HospitalServer.Request r) {
        String hn = r.get("hn_no");
        for (JsonElement e : st.array("otps")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("ref_code").getAsString().equals(r.get("refer_code")) && (hn == null || hn.equals(Json.str(o, "hn_no")))) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject checkOtp(JsonObject otp, String code) {
        if (otp == null || otp.get("used").getAsBoolean()) {
            return result(404, false, "ไม่พบรหัสอ้างอิง กรุณาขอรหัส OTP ใหม่ (Unknown reference code. Please request a new OTP.)");
        }
        if (System.currentTimeMillis() > otp.get("expires_at").getAsLong()) {
            return result(410, false, "รหัส OTP หมดอายุ กรุณาขอรหัสใหม่ (The OTP has expired. Please request a new one.)");
        }
        if (code == null || !code.trim().equals(Json.str(otp, "otp"))) {
            return result(400, false, "รหัส OTP ไม่ถูกต้อง (Incorrect OTP)");
        }
        otp.addProperty("verified", true);
        return result(200, true, "ยืนยันรหัส OTP สำเร็จ (OTP verified)");
    }

    /** The verified and not yet used OTP of this HN and purpose, or null. */
    static JsonObject verifiedOtp(Store st, String hn, String purpose) {
        for (JsonElement e : st.array("otps")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("hn_no").getAsString().equals(hn) && purpose.equals(Json.str(o, "purpose"))
                    && o.get("verified").getAsBoolean() && !o.get("used").getAsBoolean()) {
                return o;
            }
        }
        return null;
    }

    /** Writes an analytic log entry (device, IP, OS, app version, result) and returns its id. */
    private static String log(Store st, HospitalServer.Request r, String kind, JsonObject answer) {
        JsonArray logs = st.array("otp_logs");
        String id = String.valueOf(logs.size() + 1);
        logs.add(Json.obj("log_id", id, "kind", kind, "hn_no", r.get("hn_no"), "device_id", r.get("device_id"),
                "ip_address", r.get("ip_address"), "os_version", r.get("os_version"), "app_version", r.get("app_version"),
                "status", answer.get("status").getAsBoolean() ? "Y" : "N", "time", System.currentTimeMillis()));
        return id;
    }

    private static void setPassword(Store st, JsonObject account, String hash) {
        account.addProperty("password", hash.toLowerCase());
        account.addProperty("password_expires", newExpiry(st));
    }

    private static String newExpiry(Store st) {
        long days = st.object("auth_config").get("password_valid_days").getAsLong();
        return LocalDate.now().plusDays(days).toString();
    }

    /** What the app sends for a typed password: SHA-256 of its UTF-8 bytes, as lower-case hex. */
    static String sha256(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomCode(String alphabet, int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) {
            b.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return b.toString();
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static HospitalServer.Raw page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + escape(title)
                + "</title></head><body><h3>" + escape(title) + "</h3>" + body + "</body></html>";
        return new HospitalServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A page that sends the WebView on to the url (the WebViewClients watch for these urls). */
    private static HospitalServer.Raw redirect(String url) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta http-equiv=\"refresh\" content=\"0; url="
                + escape(url) + "\"></head><body><a href=\"" + escape(url) + "\">" + escape(url) + "</a></body></html>";
        return new HospitalServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
