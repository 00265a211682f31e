// Part of the stand-in for the hospital's REST server: the signed-in user's avatar, settings and account deletion.
package hospitalserver;

import com.google.gson.JsonObject;

import java.util.Base64;

/** Works on the "accounts", "patients" and "otps" of seed-users.json, with the helpers of AuthRoutes. */
public class ProfileRoutes {

    public static void register(HospitalServer s) {
        s.route("POST", "user/me/avatarbase64", r -> uploadAvatar(s, r));
        s.route("GET", "user/avatar/{key}", r -> avatar(s, r));
        s.route("POST", "user/me/noti", r -> notification(s, r));
        s.route("POST", "user/me/lang", r -> language(s, r));
        s.route("POST", "user/otp/deleteaccount", r -> requestDeleteOtp(s, r));
        s.route("POST", "account/delete", r -> deleteAccount(s, r));
    }

    private static Object uploadAvatar(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        JsonObject account = AuthRoutes.account(s.store, AuthRoutes.caller(s, r));
        String image = r.get("image_base64");
        byte[] bytes;
        try {
            bytes = image == null ? new byte[0] : Base64.getMimeDecoder().decode(image);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            return AuthRoutes.result(400, false, "ไม่สามารถอ่านรูปภาพได้ (The picture could not be read.)");
        }
        account.addProperty("avatar_base64", image);
        account.addProperty("avatar_key", AuthRoutes.randomCode("abcdefghijkmnpqrstuvwxyz23456789", 24));
        return AuthRoutes.result(200, true, "บันทึกรูปโปรไฟล์สำเร็จ (Profile picture saved)");
    }

    /** The uploaded picture, at the address user/me gives (the key changes with every upload). */
    private static Object avatar(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        JsonObject account = s.store.find("accounts", "avatar_key", r.params.get("key"));
        if (account == null) {
            throw new HospitalServer.HttpError(404, 404, "No such picture");
        }
        byte[] bytes = Base64.getMimeDecoder().decode(Json.str(account, "avatar_base64"));
        String type = bytes.length > 3 && bytes[0] == (byte) 0x89 && bytes[1] == 'P' ? "image/png" : "image/jpeg";
        return new HospitalServer.Raw(type, bytes);
    }

    private static Object notification(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        JsonObject account = AuthRoutes.account(s.store, AuthRoutes.caller(s, r));
        String open = r.get("is_open_notification");
        if (open == null) {
            return AuthRoutes.result(400, false, "ไม่ได้ระบุการตั้งค่าการแจ้งเตือน (The notification setting is missing.)");
        }
        account.addProperty("is_open_notification", Boolean.parseBoolean(open));
        return AuthRoutes.result(200, true, "บันทึกการตั้งค่าการแจ้งเตือนสำเร็จ (Notification setting saved)");
    }

    /** The language comes in the body's "lang" or, as the app sends it, in the "lang" header. */
    private static Object language(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        JsonObject account = AuthRoutes.account(s.store, AuthRoutes.caller(s, r));
        String lang = r.get("lang") != null ? r.get("lang") : r.header("lang");
        if (lang == null || !(lang.equalsIgnoreCase("th") || lang.equalsIgnoreCase("en"))) {
            return AuthRoutes.result(400, false, "ภาษาไม่ถูกต้อง (Unknown language)");
        }
        account.addProperty("lang", lang.toLowerCase());
        return AuthRoutes.result(200, true, "บันทึกภาษาสำเร็จ (Language saved)");
    }

    /** OTP for deleting the caller's own account: its ID/passport number and mobile number must match the record. */
    private static Object requestDeleteOtp(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = AuthRoutes.caller(s, r);
        String bodyHn = r.get("hn_no");
        JsonObject patient = AuthRoutes.matchingPatient(s.store, r);
        if (patient == null || (bodyHn != null && !bodyHn.isEmpty() && !bodyHn.trim().equals(hn))
                || !hn.equals(Json.str(patient, "hn_no"))) {
            return AuthRoutes.result(404, false, "ข้อมูลไม่ตรงกับข้อมูลของบัญชีนี้ กรุณาตรวจสอบเลขประจำตัวและเบอร์โทรศัพท์"
                    + " (The details do not match this account.)");
        }
        JsonObject answer = AuthRoutes.result(200, true, "ส่งรหัส OTP แล้ว (OTP sent)");
        answer.add("data", AuthRoutes.userTemp(patient, AuthRoutes.issueOtp(s.store, patient, "delete")));
        return answer;
    }

    /** Deletes the caller's account once a delete OTP of it has been verified; its tokens stop working. */
    private static Object deleteAccount(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        Store st = s.store;
        String hn = AuthRoutes.caller(s, r);
        String bodyHn = r.get("hn_no");
        JsonObject otp = AuthRoutes.verifiedOtp(st, hn, "delete");
        if ((bodyHn != null && !bodyHn.trim().equals(hn)) || otp == null) {
            return AuthRoutes.result(403, false, "กรุณายืนยันตัวตนด้วยรหัส OTP ก่อนลบบัญชี (Please verify the OTP before deleting the account.)");
        }
        st.array("accounts").remove(AuthRoutes.account(st, hn));
        st.tokens.values().removeIf(hn::equals);
        otp.addProperty("used", true);
        return AuthRoutes.result(200, true, "ลบบัญชีผู้ใช้สำเร็จ (Account deleted)");
    }
}
