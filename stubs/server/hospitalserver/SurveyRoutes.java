// Part of the stand-in for the hospital's REST server: satisfaction surveys, their questions and the answers given.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;

/**
 * Works on "surveys" and "surveyUsers" of seed-surveys.json. A survey's audience is "all" (anyone, signed in or
 * not), "patient" (the HNs it lists) or "walkin" (only who has a survey user for it, given by a visit). A survey
 * user is one person's (HN, or device when not signed in) round of one survey: it keeps their answers and becomes
 * complete when the last question is answered. A visit's survey user names its appointment (appointment_id); the
 * appointment's detail then offers that survey while it is open.
 */
public class SurveyRoutes {

    public static void register(HospitalServer s) {
        s.route("POST", "survey", r -> list(s, r));
        s.route("POST", "survey/answer", r -> answer(s, r));
        s.route("GET", "survey/{survey_id}/question/{question_no}", r -> question(s, r));
        s.route("GET", "survey/img/{answer_id}", r -> image(s, r));
    }

    /** The caller's HN when a token is sent, null for a caller without one. */
    private static String caller(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String auth = r.header("authorization");
        return auth == null || auth.isEmpty() ? null : s.store.hn(r);
    }

    /** The surveys open to the caller, each with the caller's survey user (made on first sight). */
    private static Object list(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = caller(s, r);
        String device = r.get("device_id");
        if (hn == null && (device == null || device.isEmpty())) {
            return Json.obj("code", 400, "status", false, "message", "ไม่พบรหัสอุปกรณ์");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : s.store.array("surveys")) {
            JsonObject survey = e.getAsJsonObject();
            int id = survey.get("id").getAsInt();
            String audience = Json.str(survey, "audience");
            JsonObject user = userOf(s, id, hn, device);
            boolean open = "all".equals(audience)
                    || ("patient".equals(audience) && hn != null && survey.getAsJsonArray("hns").contains(new JsonPrimitive(hn)))
                    || ("walkin".equals(audience) && user != null);
            if (!open) continue;
            if (user == null) {
                JsonArray users = s.store.array("surveyUsers");
                int next = 1;
                for (JsonElement u : users) next = Math.max(next, u.getAsJsonObject().get("survey_user_id").getAsInt() + 1);
                user = Json.obj("survey_user_id", next, "survey_id", id, "hn", hn, "device_id", hn == null ? device : null,
                        "status_complete", false, "answers", new JsonArray());
                users.add(user);
            }
            out.add(Json.obj("id", id, "survey_user_id", user.get("survey_user_id").getAsInt(),
                    "total_questions", survey.getAsJsonArray("questions").size(),
                    "status_complete", user.get("status_complete").getAsBoolean(),
                    "title", Json.str(survey, "title"), "description", Json.str(survey, "description")));
        }
        return Json.obj("code", 200, "status", true, "message", "", "survey", out);
    }

    /** Question number question_no of the survey; past the last one there is no question (the end). */
    private static Object question(HospitalServer s, HospitalServer.Request r) {
        JsonObject survey = s.store.find("surveys", "id", r.params.get("survey_id"));
        if (survey == null) return Json.obj("code", 404, "status", false, "message", "ไม่พบแบบสอบถามนี้");
        int number;
        try {
            number = Integer.parseInt(r.params.get("question_no"));
        } catch (NumberFormatException e) {
            number = 0;
        }
        if (number < 1) return Json.obj("code", 400, "status", false, "message", "ไม่พบคำถามข้อนี้");
        JsonObject q = byNumber(survey, number);
        return Json.obj("code", 200, "status", true, "message", "", "question", q == null ? null : shown(r, survey, q));
    }

    /**
     * Records the answers to one question of a survey user's round and answers with the next question, or with no
     * question when it was the last one (the round is then complete).
     */
    private static Object answer(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = caller(s, r);
        JsonObject body = r.json();
        JsonObject user = s.store.find("surveyUsers", "survey_user_id", r.get("survey_user_id"));
        boolean mine = user != null && (Json.str(user, "hn") != null ? Json.str(user, "hn").equals(hn)
                : Json.str(user, "device_id") != null && Json.str(user, "device_id").equals(r.get("device_id")));
        if (!mine) return Json.obj("code", 404, "status", false, "message", "ไม่พบแบบสอบถามของท่าน");
        if (user.get("status_complete").getAsBoolean()) return Json.obj("code", 409, "status", false, "message", "ท่านตอบแบบสอบถามนี้แล้ว");
        JsonObject survey = s.store.find("surveys", "id", user.get("survey_id").getAsString());
        JsonObject q = null;
        for (JsonElement e : survey.getAsJsonArray("questions")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.get("question_id"))) q = e.getAsJsonObject();
        }
        if (q == null) return Json.obj("code", 404, "status", false, "message", "ไม่พบคำถามข้อนี้");

        String type = Json.str(q, "answer_type");
        JsonArray given = body.has("answers") && body.get("answers").isJsonArray() ? body.getAsJsonArray("answers") : new JsonArray();
        JsonArray kept = new JsonArray();
        for (JsonElement e : given) {
            JsonObject a = e.getAsJsonObject();
            int id = a.has("id") ? a.get("id").getAsInt() : 0;
            String text = Json.str(a, "text") == null ? "" : Json.str(a, "text").trim();
            String optional = Json.str(a, "optional_text") == null ? "" : Json.str(a, "optional_text").trim();
            if (id == 0 || "none".equals(type) || (text.isEmpty() && optional.isEmpty())) continue;
            JsonObject choice = null;
            for (JsonElement c : q.getAsJsonArray("answers")) {
                if (c.getAsJsonObject().get("id").getAsInt() == id) choice = c.getAsJsonObject();
            }
            if (choice == null) return Json.obj("code", 400, "status", false, "message", "คำตอบไม่ตรงกับตัวเลือกของคำถาม");
            if ("text".equals(type) && text.isEmpty()) continue;
            if (!"text".equals(type) && choice.get("has_optional").getAsBoolean() && optional.isEmpty()) {
                return Json.obj("code", 400, "status", false, "message", "กรุณาระบุรายละเอียดของตัวเลือก \"" + Json.str(choice, "title") + "\"");
            }
            kept.add(Json.obj("id", id, "text", text, "optional_text", optional));
        }
        boolean single = type.equals("radiobox") || type.equals("imageradiobox") || type.equals("dropdownlist") || type.equals("text");
        if (single && kept.size() > 1) return Json.obj("code", 400, "status", false, "message", "คำถามนี้เลือกได้เพียงคำตอบเดียว");
        if (q.get("required_answer").getAsBoolean() && kept.size() == 0) {
            return Json.obj("code", 400, "status", false, "message", "กรุณาตอบคำถามข้อที่ " + q.get("number").getAsInt());
        }

        JsonArray answers = user.getAsJsonArray("answers");
        for (int i = answers.size() - 1; i >= 0; i--) {
            if (answers.get(i).getAsJsonObject().get("question_id").getAsInt() == q.get("id").getAsInt()) answers.remove(i);
        }
        if (!"none".equals(type)) answers.add(Json.obj("question_id", q.get("id").getAsInt(), "answers", kept,
                "answer_date", LocalDateTime.now(PaymentRoutes.ZONE).format(PaymentRoutes.DATE_TIME)));

        JsonObject next = byNumber(survey, q.get("number").getAsInt() + 1);
        if (next != null) return Json.obj("code", 200, "status", true, "message", "", "question", shown(r, survey, next));
        for (JsonElement e : survey.getAsJsonArray("questions")) {
            JsonObject each = e.getAsJsonObject();
            if (!each.get("required_answer").getAsBoolean() || "none".equals(Json.str(each, "answer_type"))) continue;
            boolean answered = false;
            for (JsonElement a : answers) answered |= a.getAsJsonObject().get("question_id").getAsInt() == each.get("id").getAsInt();
            if (!answered) return Json.obj("code", 400, "status", false, "message", "กรุณาตอบคำถามข้อที่ " + each.get("number").getAsInt());
        }
        user.addProperty("status_complete", true);
        user.addProperty("complete_date", LocalDateTime.now(PaymentRoutes.ZONE).format(PaymentRoutes.DATE_TIME));
        return Json.obj("code", 200, "status", true, "message", "ขอบคุณที่ร่วมตอบแบบสอบถาม", "question", null);
    }

    /** The picture of an image choice. */
    private static Object image(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String id = r.params.get("answer_id");
        for (JsonElement e : s.store.array("surveys")) {
            for (JsonElement q : e.getAsJsonObject().getAsJsonArray("questions")) {
                for (JsonElement a : q.getAsJsonObject().getAsJsonArray("answers")) {
                    if (a.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return new HospitalServer.Raw("image/png", PaymentRoutes.qr("survey/" + id, 4, 0xE08A00));
                    }
                }
            }
        }
        throw new HospitalServer.HttpError(404, 404, "No such picture");
    }

    /** Offers in an appointment's detail the survey its visit gave the patient, while that round is open. */
    static void offer(HospitalServer s, JsonObject appointment, JsonObject detail) {
        JsonObject user = s.store.find("surveyUsers", "appointment_id", Json.str(appointment, "appointment_id"));
        boolean open = user != null && !user.get("status_complete").getAsBoolean();
        detail.addProperty("show_survey_online", open);
        detail.addProperty("survey_id", open ? user.get("survey_id").getAsInt() : 0);
        detail.addProperty("survey_user_id", open ? user.get("survey_user_id").getAsInt() : 0);
    }

    private static JsonObject userOf(HospitalServer s, int surveyId, String hn, String device) {
        for (JsonElement e : s.store.array("surveyUsers")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("survey_id").getAsInt() != surveyId) continue;
            if (hn != null ? hn.equals(Json.str(u, "hn")) : Json.str(u, "hn") == null && device != null && device.equals(Json.str(u, "device_id"))) {
                return u;
            }
        }
        return null;
    }

    private static JsonObject byNumber(JsonObject survey, int number) {
        for (JsonElement e : survey.getAsJsonArray("questions")) {
            if (e.getAsJsonObject().get("number").getAsInt() == number) return e.getAsJsonObject();
        }
        return null;
    }

    /** The question as the app reads it (model/QuestionModel), image choices with their picture's address. */
    private static JsonObject shown(HospitalServer.Request r, JsonObject survey, JsonObject q) {
        JsonObject out = q.deepCopy();
        out.addProperty("survey_id", survey.get("id").getAsInt());
        for (JsonElement a : out.getAsJsonArray("answers")) {
            JsonObject choice = a.getAsJsonObject();
            if (Json.str(q, "answer_type").startsWith("image")) {
                choice.addProperty("image", PaymentRoutes.url(r, "survey/img/" + choice.get("id").getAsInt()));
            }
        }
        return out;
    }
}
