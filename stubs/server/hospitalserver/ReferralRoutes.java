// Part of the stand-in for the hospital's REST server: referral letters sent in by patients, with their images.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/**
 * Works on "referrals" of seed-referrals.json. A referral is added with upload "uploading", gets its images one by
 * one (referral/img) and is then finished ("complete" with its image count) or failed ("failed"); only complete
 * referrals are listed. Dates are kept as the app shows them: from_date, to_date and create_date month first
 * (MM/dd/yyyy HH:mm:ss), date_of_birth day first as the app sends it. Uploaded images are kept Base64-encoded.
 */
public class ReferralRoutes {

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");
    private static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("uuuu-MM-dd").withResolverStyle(ResolverStyle.STRICT);
    private static final DateTimeFormatter BIRTH = DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT);
    private static final String[] FIELDS = {"title_name", "first_name", "last_name", "citizen_id", "date_of_birth", "email",
            "mobile_no", "medical_welfare", "from_hospital", "more_info", "from_date", "to_date", "status", "remark"};

    public static void register(HospitalServer s) {
        s.route("POST", "referral", r -> add(s, r));
        s.route("POST", "referral/img", r -> uploadImage(s, r));
        s.route("POST", "referral/upload/finish", r -> finish(s, r));
        s.route("POST", "referral/getLast", r -> last(s, r));
        s.route("GET", "referral/detail/{hn_no}/{request_id}", r -> detail(s, r));
        s.route("GET", "referral/image/{request_id}/{no}", r -> image(s, r));
        s.route("GET", "referral/{hn_no}", r -> list(s, r));
    }

    /** The caller's HN when a token is sent, null for a caller without one (a referral may be sent before login). */
    private static String caller(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String auth = r.header("authorization");
        return auth == null || auth.isEmpty() ? null : s.store.hn(r);
    }

    private static Object add(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = caller(s, r);
        String hnNo = text(r, "hn_no");
        String error = null;
        if (!hnNo.matches("\\d{7,}")) error = "กรุณาระบุหมายเลข HN ให้ถูกต้อง";
        else if (hn != null && !hn.equals(hnNo)) error = "หมายเลข HN ไม่ตรงกับผู้ใช้งาน";
        else if (text(r, "first_name").isEmpty()) error = "กรุณาระบุชื่อ";
        else if (text(r, "last_name").isEmpty()) error = "กรุณาระบุนามสกุล";
        else if (!text(r, "citizen_id").matches("[A-Za-z0-9]{6,20}")) error = "กรุณาระบุเลขบัตรประชาชนหรือหนังสือเดินทางให้ถูกต้อง";
        else if (!text(r, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) error = "กรุณาระบุอีเมลให้ถูกต้อง";
        else if (!text(r, "mobile_no").matches("[0-9+\\- ]{9,}")) error = "กรุณาระบุหมายเลขโทรศัพท์ให้ถูกต้อง";
        else if (text(r, "medical_welfare").isEmpty()) error = "กรุณาระบุสิทธิการรักษา";
        else if (!text(r, "date_of_birth").isEmpty() && parse(text(r, "date_of_birth"), BIRTH) == null) error = "วันเกิดไม่ถูกต้อง";
        LocalDate from = parse(text(r, "from_date"), SENT);
        LocalDate to = parse(text(r, "to_date"), SENT);
        if (error == null && (from == null || to == null)) error = "กรุณาระบุวันที่ขอใช้สิทธิ";
        else if (error == null && to.isBefore(from)) error = "วันที่สิ้นสุดต้องไม่ก่อนวันที่เริ่มต้น";
        if (error != null) return Json.obj("code", 400, "status", false, "message", error, "request_id", 0);

        JsonArray all = s.store.array("referrals");
        int id = 1;
        for (JsonElement e : all) id = Math.max(id, e.getAsJsonObject().get("request_id").getAsInt() + 1);
        JsonObject referral = Json.obj("request_id", id, "hn_no", hnNo, "submitted_by", hn);
        for (String f : FIELDS) referral.addProperty(f, text(r, f));
        referral.addProperty("from_date", from.atStartOfDay().format(SHOWN));
        referral.addProperty("to_date", to.atStartOfDay().format(SHOWN));
        referral.addProperty("create_date", LocalDateTime.now(PaymentRoutes.ZONE).format(SHOWN));
        referral.addProperty("status", "Pending");
        referral.addProperty("remark", "");
        referral.addProperty("upload", "uploading");
        referral.add("images", new JsonArray());
        all.add(referral);
        return Json.obj("code", 200, "status", true, "message", "", "request_id", id);
    }

    /**
     * One image of a referral being uploaded, as a multipart file part whose name is "<request id>_<number>_referral".
     * Answers {code, status, message}.
     */
    private static Object uploadImage(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = caller(s, r);
        List<Part> parts = parts(r);
        if (parts.isEmpty()) return Json.obj("code", 400, "status", false, "message", "ไม่พบไฟล์รูปภาพ");
        int stored = 0;
        for (Part part : parts) {
            if (part.filename == null) continue;
            String[] name = part.name.split("_");
            JsonObject referral = name.length < 2 ? null : s.store.find("referrals", "request_id", name[0]);
            if (referral == null || !"uploading".equals(Json.str(referral, "upload"))
                    || (Json.str(referral, "submitted_by") != null && !Json.str(referral, "submitted_by").equals(hn))) {
                return Json.obj("code", 404, "status", false, "message", "ไม่พบคำขอส่งตัวที่รอรับรูปภาพ");
            }
            if (part.data.length == 0) return Json.obj("code", 400, "status", false, "message", "ไฟล์รูปภาพว่างเปล่า");
            JsonArray images = referral.getAsJsonArray("images");
            int no;
            try {
                no = Integer.parseInt(name[1]);
            } catch (NumberFormatException e) {
                no = images.size() + 1;
            }
            for (int i = images.size() - 1; i >= 0; i--) {
                if (images.get(i).getAsJsonObject().get("no").getAsInt() == no) images.remove(i);
            }
            images.add(Json.obj("no", no, "type", part.type == null ? "image/jpeg" : part.type,
                    "data", Base64.getEncoder().encodeToString(part.data)));
            stored++;
        }
        if (stored == 0) return Json.obj("code", 400, "status", false, "message", "ไม่พบไฟล์รูปภาพ");
        return Json.obj("code", 200, "status", true, "message", "อัปโหลดรูปภาพสำเร็จ");
    }

    /** Ends the upload: is_finish 1 completes the referral when count_image images arrived, 0 marks it failed. */
    private static Object finish(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = caller(s, r);
        JsonObject referral = s.store.find("referrals", "request_id", r.get("request_id"));
        if (referral == null || !"uploading".equals(Json.str(referral, "upload"))
                || (Json.str(referral, "submitted_by") != null && !Json.str(referral, "submitted_by").equals(hn))) {
            return Json.obj("code", 404, "status", false, "message", "ไม่พบคำขอส่งตัวนี้");
        }
        int count = number(r.get("count_image"));
        if (number(r.get("is_finish")) != 1) {
            referral.addProperty("upload", "failed");
            return Json.obj("code", 200, "status", true, "message", "ยกเลิกคำขอส่งตัวแล้ว");
        }
        int received = referral.getAsJsonArray("images").size();
        if (count != received) {
            return Json.obj("code", 409, "status", false, "message", "ได้รับรูปภาพ " + received + " จาก " + count + " รูป");
        }
        referral.addProperty("upload", "complete");
        referral.addProperty("count_image", count);
        return Json.obj("code", 200, "status", true, "message", "ส่งหนังสือส่งตัวเรียบร้อยแล้ว");
    }

    private static Object list(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = s.store.hn(r);
        if (!hn.equals(r.params.get("hn_no"))) throw new HospitalServer.HttpError(403, 403, "Forbidden");
        List<JsonObject> mine = completeOf(s, hn);
        JsonArray out = new JsonArray();
        for (JsonObject referral : mine) {
            out.add(Json.obj("request_id", referral.get("request_id").getAsInt(), "create_date", Json.str(referral, "create_date"),
                    "medical_welfare", Json.str(referral, "medical_welfare"), "from_date", Json.str(referral, "from_date"),
                    "to_date", Json.str(referral, "to_date"), "status", Json.str(referral, "status")));
        }
        return Json.obj("code", 200, "status", true, "message", mine.isEmpty() ? "ไม่พบประวัติการส่งตัว" : "", "referrals", out);
    }

    private static Object detail(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = s.store.hn(r);
        if (!hn.equals(r.params.get("hn_no"))) throw new HospitalServer.HttpError(403, 403, "Forbidden");
        JsonObject referral = s.store.find("referrals", "request_id", r.params.get("request_id"));
        if (referral == null || !hn.equals(Json.str(referral, "hn_no")) || !"complete".equals(Json.str(referral, "upload"))) {
            return Json.obj("code", 404, "status", false, "message", "ไม่พบคำขอส่งตัวนี้");
        }
        JsonObject out = new JsonObject();
        for (String f : FIELDS) out.addProperty(f, Json.str(referral, f));
        JsonArray urls = new JsonArray();
        for (JsonElement e : referral.getAsJsonArray("images")) {
            urls.add(PaymentRoutes.url(r, "referral/image/" + referral.get("request_id").getAsInt() + "/" + e.getAsJsonObject().get("no").getAsInt()));
        }
        out.add("image_url_list", urls);
        return Json.obj("code", 200, "status", true, "message", "", "referral_detail", out);
    }

    /** Prefills the form: contact details of the patient's latest referral. */
    private static Object last(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = caller(s, r);
        String hnNo = r.get("hn_no");
        if (hn == null || !hn.equals(hnNo)) return Json.obj("code", 404, "message", "ไม่พบประวัติการส่งตัว");
        List<JsonObject> mine = completeOf(s, hn);
        if (mine.isEmpty()) return Json.obj("code", 404, "message", "ไม่พบประวัติการส่งตัว");
        JsonObject latest = mine.get(0);
        return Json.obj("code", 200, "message", "", "referral_detail", Json.obj("citizen_id", Json.str(latest, "citizen_id"),
                "email", Json.str(latest, "email"), "mobile_no", Json.str(latest, "mobile_no")));
    }

    /** An image of a referral: the uploaded bytes, or for a seeded image a picture drawn from its name. */
    private static Object image(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        JsonObject referral = s.store.find("referrals", "request_id", r.params.get("request_id"));
        if (referral != null) {
            for (JsonElement e : referral.getAsJsonArray("images")) {
                JsonObject image = e.getAsJsonObject();
                if (!image.get("no").getAsString().equals(r.params.get("no"))) continue;
                if (image.has("data")) return new HospitalServer.Raw(Json.str(image, "type"), Base64.getDecoder().decode(Json.str(image, "data")));
                return new HospitalServer.Raw("image/png", PaymentRoutes.qr("referral/" + r.params.get("request_id") + "/"
                        + r.params.get("no"), 6, 0x2A4D69));
            }
        }
        throw new HospitalServer.HttpError(404, 404, "No such image");
    }

    /** The HN's finished referrals, newest first. */
    private static List<JsonObject> completeOf(HospitalServer s, String hn) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : s.store.array("referrals")) {
            JsonObject referral = e.getAsJsonObject();
            if (hn.equals(Json.str(referral, "hn_no")) && "complete".equals(Json.str(referral, "upload"))) mine.add(referral);
        }
        mine.sort(Comparator.comparing((JsonObject o) -> LocalDateTime.parse(Json.str(o, "create_date"), SHOWN))
                .thenComparing(o -> o.get("request_id").getAsInt()).reversed());
        return mine;
    }

    private static String text(HospitalServer.Request r, String name) {
        String v = r.get(name);
        return v == null ? "" : v.trim();
    }

    private static LocalDate parse(String text, DateTimeFormatter format) {
        try {
            return LocalDate.parse(text, format);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static final class Part {
        String name;
        String filename;
        String type;
        byte[] data;
    }

    /** The parts of a multipart/form-data body. */
    private static List<Part> parts(HospitalServer.Request r) {
        List<Part> parts = new ArrayList<>();
        int b = r.contentType.indexOf("boundary=");
        if (!r.contentType.startsWith("multipart/") || b < 0) return parts;
        String boundary = r.contentType.substring(b + 9).split(";")[0].trim();
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        byte[] body = r.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0 || next < 0 || headersEnd > next) break;
            Part part = new Part();
            for (String line : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attribute(line, "name");
                    part.filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            part.data = Arrays.copyOfRange(body, headersEnd + 4, next);
            if (part.name != null) parts.add(part);
            at = next + 2;
        }
        return parts;
    }

    private static String attribute(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
