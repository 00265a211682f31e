// Part of the stand-in for the hospital's REST server: appointments, reminders, check-in and the service journey.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers appointment, reminder, check-in and journey routes on the server, all of which read
 * and change the JSON arrays in s.store, so each change one request makes is seen by the next. At
 * registration, placeholders like {today-30} or {today+7:yyyy-MM-dd} in the seeded appointments
 * and check-ins become real dates counted from the current day, which keeps the same seed on
 * "today" whenever it runs. Every route that reads an appointment first takes the caller's HN from
 * s.store.hn(r) and only uses appointments with that hn_no. A successful check-in adds a record to
 * checkins, sets the appointment to CheckedIn and stores its time as the first journey step. After
 * that, the detail, question-history, answers and journey routes report that check-in, and a
 * second check-in is refused.
 */
public class AppointmentRoutes {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.US);
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss", Locale.US);
    /** A seed date relative to the server's start day: {today}, {today-30}, {today+7:yyyy-MM-dd}. */
    private static final Pattern TODAY = Pattern.compile("\\{today([+-]\\d+)?(?::([^}]+))?}");

    private static final String[] LIST_FIELDS = {"appointment_id", "appointment_title", "appointment_type",
            "appointment_date", "time", "clinic", "clinic_code", "location", "ward_name", "appointment_image",
            "appointment_status", "alert_id"};
    private static final String[] OPD_FIELDS = {"appointment_id", "appointment_title", "appointment_date", "time",
            "appointment_status", "clinic", "clinic_code", "location", "doctor", "behavioral_information",
            "more_details", "type_of_appointment", "type_of_treatment", "treatment_type_code", "alert_id", "hn_no"};
    private static final String[] IPD_FIELDS = {"appointment_id", "appointment_title", "hn_no", "time", "doctor",
            "department", "clinic_code", "ward_name", "patient_room", "patient_room_address", "poi_id", "tips", "notes",
            "type_of_treatment", "treatment_type_code", "booking_by", "alert_id", "assigned_date", "clinical_date"};

    public static void register(HospitalServer s) {
        for (String name : new String[]{"appointments", "checkins"}) {
            resolveDates(s.store.data.get(name));
        }

        s.route("POST", "appointment", r -> list(s, r, true));
        s.route("POST", "appointment/all", r -> list(s, r, false));
        s.route("POST", "appointment/detail", r -> detail(s, r));
        s.route("POST", "appointment/alert", r -> alert(s, r));
        s.route("POST", "appointment/updatestatus", r -> updateStatus(s, r));
        s.route("POST", "checkin/ischeckin", r -> checkinLog(s, r));
        s.route("POST", "cliniccode/getresponse", r -> clinicCode(s, r));
        s.route("GET", "checkin/getconfigMobile", r -> {
            s.store.hn(r);
            return Json.obj("code", 200, "status", true, "message", "", "checkinCondition",
                    s.store.array("checkin_conditions"));
        });
        s.route("GET", "checkin/getquestion", r -> {
            s.store.hn(r);
            return Json.obj("code", 200, "status", true, "message", "", "questions", enabledQuestions(s));
        });
        s.route("POST", "checkin/getquestion/history", r -> questionHistory(s, r));
        s.route("POST", "checkin/getAnswer", r -> answers(s, r));
        s.route("POST", "checkin/verify", r -> verify(s, r));
        s.route("POST", "journey", r -> journey(s, r));
    }

    /** Replaces every {today...} in the strings under e with the date it stands for. */
    static void resolveDates(JsonElement e) {
        if (e == null) return;
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (isText(m.getValue())) {
                    m.setValue(new JsonPrimitive(resolve(m.getValue().getAsString())));
                } else {
                    resolveDates(m.getValue());
                }
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (isText(a.get(i))) {
                    a.set(i, new JsonPrimitive(resolve(a.get(i).getAsString())));
                } else {
                    resolveDates(a.get(i));
                }
            }
        }
    }

    private static boolean isText(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString();
    }

    private static String resolve(String text) {
        Matcher m = TODAY.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            LocalDate day = LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1)));
            DateTimeFormatter format = m.group(2) == null ? DAY : DateTimeFormatter.ofPattern(m.group(2), Locale.US);
            m.appendReplacement(out, Matcher.quoteReplacement(day.format(format)));
        }
        m.appendTail(out);
        return out.toString();
    }

    static LocalDate day(JsonObject appointment) {
        return LocalDate.parse(Json.str(appointment, "appointment_date"), DAY);
    }

    static JsonObject copy(JsonObject from, JsonObject to, String... names) {
        for (String name : names) {
            if (from.has(name)) to.add(name, from.get(name));
        }
        return to;
    }

    /** The caller's appointment with this id, or null. */
    private static JsonObject appointment(HospitalServer s, String hn, String id) {
        JsonObject a = s.store.find("appointments", "appointment_id", id);
        return a != null && hn.equals(Json.str(a, "hn_no")) ? a : null;
    }

    private static JsonObject checkin(HospitalServer s, String appointmentId) {
        return s.store.find("checkins", "appointment_id", appointmentId);
    }

    private static JsonObject clinic(HospitalServer s, String code) {
        return code == null ? null : s.store.find("appointment_clinics", "clinic_code", code);
    }

    private static boolean cancelled(JsonObject a) {
        return Json.str(a, "appointment_type").startsWith("CANCEL_");
    }

    /** Check-in is open on the appointment's day, for a booked appointment of a clinic that takes app check-ins. */
    private static boolean canCheckIn(HospitalServer s, JsonObject a) {
        JsonObject clinic = clinic(s, Json.str(a, "clinic_code"));
        return "Booked".equals(Json.str(a, "appointment_status")) && !cancelled(a)
                && day(a).equals(LocalDate.now()) && checkin(s, Json.str(a, "appointment_id")) == null
                && clinic != null && "Y".equals(Json.str(clinic, "allowCheckin"));
    }

    private static Object list(HospitalServer s, HospitalServer.Request r, boolean upcoming)
            throws HospitalServer.HttpError {
        String hn = s.store.hn(r);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.store.array("appointments")) {
            JsonObject a = e.getAsJsonObject();
            if (hn.equals(Json.str(a, "hn_no")) && (!upcoming || !day(a).isBefore(LocalDate.now()))) found.add(a);
        }
        found.sort(Comparator.comparing(AppointmentRoutes::day).thenComparing(a -> Json.str(a, "time")));
        JsonArray out = new JsonArray();
        for (JsonObject a : found) out.add(copy(a, new JsonObject(), LIST_FIELDS));
        return Json.obj("code", 200, "status", true, "message", "", "appointment", out);
    }

    private static Object detail(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = s.store.hn(r);
        JsonObject a = appointment(s, hn, r.get("appointment_id"));
        String type = r.get("type_of_appointment");
        if (a == null || type == null || !Json.str(a, "appointment_type").endsWith(type)) {
            return Json.obj("code", 404, "status", false, "message", "ไม่พบข้อมูลนัดหมาย");
        }
        JsonObject d = copy(a, new JsonObject(), type.equals("IPD") ? IPD_FIELDS : OPD_FIELDS);
        JsonObject patient = s.store.find("patients", "hn_no", hn);
        if (patient != null) {
            String title = Json.str(patient, "title_name");
            d.addProperty("full_name", title + (title.endsWith(".") ? " " : "") + Json.str(patient, "first_name") + " "
                    + Json.str(patient, "last_name"));
            d.add("id_card_no", patient.get("citizen_id"));
            d.add("date_of_birth", patient.get("date_of_birth"));
            d.addProperty("sex", "M".equals(Json.str(patient, "gender")) ? "ชาย" : "หญิง");
            d.add("mobile_no", patient.get("mobile_no"));
            LocalDate born = LocalDate.parse(Json.str(patient, "date_of_birth"), DAY);
            d.addProperty("age", Period.between(born, LocalDate.now()).getYears() + " ปี");
        }
        JsonObject account = s.store.find("accounts", "hn_no", hn);
        d.addProperty("email", account == null ? "" : Json.str(account, "email"));
        SurveyRoutes.offer(s, a, d);
        JsonObject response = Json.obj("code", 200, "status", true, "message", "");
        if (type.equals("IPD")) {
            d.add("admission_date", a.get("appointment_date"));
            response.add("ipd_detail", d);
        } else {
            d.addProperty("show_checkin", canCheckIn(s, a));
            response.add("opd_detail", d);
        }
        return response;
    }

    private static Object alert(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        JsonObject a = appointment(s, s.store.hn(r), r.get("appointment_id"));
        if (a == null) return Json.obj("code", 404, "status", false, "message", "ไม่พบข้อมูลนัดหมาย");
        if (s.store.find("appointment_alerts", "alert_id", r.get("alert_id")) == null) {
            return Json.obj("code", 400, "status", false, "message", "ไม่พบรูปแบบการแจ้งเตือนที่เลือก");
        }
        a.addProperty("alert_id", Integer.parseInt(r.get("alert_id")));
        return Json.obj("code", 200, "status", true, "message", "บันทึกการแจ้งเตือนเรียบร้อย");
    }

    /** Cancels an appointment (status "Cancel") or asks to postpone it to appointment_date/time (status "Pending"). */
    private static Object updateStatus(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        JsonObject a = appointment(s, s.store.hn(r), r.get("appointment_id"));
        String status = r.get("status");
        if (a == null) return Json.obj("code", 404, "message", "ไม่พบข้อมูลนัดหมาย");
        if (!"Booked".equals(Json.str(a, "appointment_status")) || cancelled(a)) {
            return Json.obj("code", 409, "message", "ไม่สามารถเปลี่ยนแปลงนัดหมายนี้ได้");
        }
        if ("Cancel".equals(status)) {
            a.addProperty("appointment_status", "Cancel");
            a.addProperty("appointment_type", "CANCEL_" + Json.str(a, "appointment_type"));
            return Json.obj("code", 200, "message", "ยกเลิกนัดหมายเรียบร้อย");
        }
        if ("Postpone".equals(status) && r.get("appointment_date") != null && r.get("time") != null) {
            LocalDate wanted = LocalDate.parse(r.get("appointment_date"), DAY);
            if (!wanted.isAfter(LocalDate.now())) return Json.obj("code", 400, "message", "กรุณาเลือกวันที่หลังวันนี้");
            a.addProperty("appointment_status", "Pending");
            a.addProperty("requested_date", wanted.format(DAY));
            a.addProperty("requested_time", r.get("time"));
            return Json.obj("code", 200, "message", "ส่งคำขอเลื่อนนัดเรียบร้อย รอการยืนยันจากโรงพยาบาล");
        }
        return Json.obj("code", 400, "message", "ข้อมูลไม่ถูกต้อง");
    }

    private static Object checkinLog(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        JsonObject a = appointment(s, s.store.hn(r), r.get("appointment_id"));
        JsonObject c = a == null ? null : checkin(s, Json.str(a, "appointment_id"));
        JsonObject status = c == null
                ? Json.obj("messageCode", 200, "messageDescription", "", "messageStatus", "null")
                : Json.obj("messageCode", 200, "messageDescription", "Check-in สำเร็จ|เมื่อ " + Json.str(c, "checked_in_at"),
                        "messageStatus", "Success");
        return Json.obj("code", 200, "status", true, "message", "", "checkinStatus", status);
    }

    private static Object clinicCode(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        s.store.hn(r);
        JsonObject clinic = clinic(s, r.get("clinic_code"));
        if (clinic == null) {
            return Json.obj("code", 404, "status", false, "message", "ไม่พบรหัสคลินิก", "allowCheckin", "N");
        }
        return Json.obj("code", 200, "status", true, "message", Json.str(clinic, "clinic"), "allowCheckin",
                Json.str(clinic, "allowCheckin"));
    }

    private static JsonArray enabledQuestions(HospitalServer s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.store.array("checkin_questions")) {
            if (e.getAsJsonObject().get("isEnabled").getAsBoolean()) out.add(e);
        }
        return out;
    }

    /** The questions as they were asked at the appointment's check-in; empty when none were answered. */
    private static Object questionHistory(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        JsonObject a = appointment(s, s.store.hn(r), r.get("appointmentId"));
        JsonObject c = a == null ? null : checkin(s, Json.str(a, "appointment_id"));
        return Json.obj("code", 200, "status", true, "message", "", "questions",
                c == null ? new JsonArray() : c.get("questions"));
    }

    private static Object answers(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        JsonObject a = appointment(s, s.store.hn(r), r.get("appointmentId"));
        JsonObject c = a == null ? null : checkin(s, Json.str(a, "appointment_id"));
        if (c == null) return Json.obj("code", 404, "status", false, "message", "ไม่พบข้อมูลการ Check-in ของนัดหมายนี้");
        return Json.obj("code", 200, "status", true, "message", "", "answer", c.get("answers"));
    }

    private static JsonObject verifyResult(int code, boolean ok, String description) {
        return Json.obj("messageCode", code, "messageStatus", ok, "messageDescription", description);
    }

    /** Records a check-in with its answers; a second check-in of the same appointment is refused with 409. */
    private static Object verify(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = s.store.hn(r);
        JsonObject body = r.json();
        JsonObject a = appointment(s, hn, Json.str(body, "appointmentId"));
        if (a == null) return verifyResult(404, false, "ไม่พบข้อมูลนัดหมาย");
        String id = Json.str(a, "appointment_id");
        if (checkin(s, id) != null) return verifyResult(409, false, "ท่านได้ Check-in นัดหมายนี้เรียบร้อยแล้ว");
        if (cancelled(a)) return verifyResult(410, false, "นัดหมายนี้ถูกยกเลิกแล้ว");
        JsonObject clinic = clinic(s, Json.str(a, "clinic_code"));
        if (clinic == null || !"Y".equals(Json.str(clinic, "allowCheckin"))) {
            return verifyResult(403, false, "คลินิกนี้ไม่เปิดให้ Check-in ผ่านแอปพลิเคชัน กรุณาติดต่อเคาน์เตอร์");
        }
        if (!day(a).equals(LocalDate.now())) {
            return verifyResult(400, false, day(a).isAfter(LocalDate.now())
                    ? "ยังไม่ถึงวันนัดหมาย สามารถ Check-in ได้ในวันนัดหมายเท่านั้น" : "เลยวันนัดหมายแล้ว");
        }

        JsonArray questions = enabledQuestions(s);
        JsonArray given = body.has("questions") && body.get("questions").isJsonArray()
                ? body.getAsJsonArray("questions") : new JsonArray();
        JsonArray answers = new JsonArray();
        List<Integer> answered = new ArrayList<>();
        for (JsonElement g : given) {
            JsonObject q = byId(questions, g.getAsJsonObject().get("questionId").getAsInt());
            if (q == null) return verifyResult(400, false, "ข้อมูลคำตอบไม่ถูกต้อง");
            boolean text = !List.of("radio", "checkbox", "dropdown").contains(Json.str(q, "answerType"));
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("answers")) {
                JsonObject answer = e.getAsJsonObject();
                JsonObject choice = byId(q.getAsJsonArray("answers"), answer.get("answerId").getAsInt());
                if (choice == null) return verifyResult(400, false, "ข้อมูลคำตอบไม่ถูกต้อง");
                answers.add(Json.obj("questionCode", Json.str(choice, "questionCode"),
                        "answerCode", Json.str(choice, "answerCode"),
                        "answerDesc", text ? Json.str(answer, "answerName") : Json.str(choice, "answerDesc"),
                        "answerValue", text ? Json.str(answer, "answerValue") : Json.str(choice, "answerValue")));
            }
            answered.add(q.get("id").getAsInt());
        }
        for (JsonElement q : questions) {
            JsonObject question = q.getAsJsonObject();
            if (question.get("requiredAnswer").getAsBoolean() && !answered.contains(question.get("id").getAsInt())) {
                return verifyResult(400, false, "กรุณาตอบคำถามที่จำเป็นให้ครบ");
            }
        }

        String now = LocalDateTime.now().format(STAMP);
        s.store.array("checkins").add(Json.obj("appointment_id", id, "hn_no", hn, "checked_in_at", now,
                "questions", answers.size() == 0 ? new JsonArray() : questions, "answers", answers));
        a.addProperty("appointment_status", "CheckedIn");
        if (!a.has("journey")) a.add("journey", new JsonArray());
        a.getAsJsonArray("journey").add(now);
        return verifyResult(200, true, "Check-in สำเร็จ กรุณารอเรียกชื่อที่หน้า" + Json.str(a, "clinic"));
    }

    private static JsonObject byId(JsonArray items, int id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The service steps of one appointment: the first ones done (with their times), the rest still ahead. */
    private static Object journey(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        JsonObject a = appointment(s, s.store.hn(r), r.get("appointmentId"));
        if (a == null) return Json.obj("code", 404, "message", "ไม่พบข้อมูลนัดหมาย", "journeyList", new JsonArray());
        JsonArray done = a.has("journey") ? a.getAsJsonArray("journey") : new JsonArray();
        JsonArray steps = new JsonArray();
        if (done.size() > 0) {
            JsonArray names = s.store.array("journey_steps");
            for (int i = 0; i < names.size(); i++) {
                boolean complete = i < done.size();
                steps.add(Json.obj("journeyNo", i + 1, "journeyName", names.get(i).getAsString(),
                        "journeyStatus", complete ? "complete" : "waiting",
                        "journeyDateTime", complete ? done.get(i).getAsString() : "", "journeyDetail", ""));
            }
        }
        return Json.obj("code", 200, "message", steps.size() == 0 ? "ยังไม่มีข้อมูลการรับบริการของนัดหมายนี้" : "",
                "journeyList", steps);
    }
}
