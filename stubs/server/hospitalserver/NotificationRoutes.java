// Part of the stand-in for the hospital's REST server: the patients' notification lists and their deletion.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class NotificationRoutes {

    private static final DateTimeFormatter CREATE_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    public static void register(HospitalServer s) {
        s.route("GET", "notification/{hn_no}", r -> list(s, r));
        s.route("POST", "notification", r -> cancel(s, r));
    }

    /** The caller's notifications, newest first. */
    private static Object list(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = s.store.hn(r);
        if (!hn.equals(r.params.get("hn_no"))) throw new HospitalServer.HttpError(403, 403, "Forbidden");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : s.store.array("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (hn.equals(Json.str(n, "hn_no"))) mine.add(n);
        }
        mine.sort(Comparator.comparing((JsonObject n) -> LocalDateTime.parse(Json.str(n, "create_date"), CREATE_DATE)).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject n : mine) {
            JsonObject copy = n.deepCopy();
            JsonElement desc = copy.get("notify_desc_appointment");
            if (desc != null && desc.isJsonObject()) {
                JsonObject appointment = desc.getAsJsonObject();
                String image = Json.str(appointment, "appointment_image");
                if (image != null && !image.startsWith("http")) {
                    appointment.addProperty("appointment_image", SystemRoutes.url(r, "system/image/" + image + ".png"));
                }
            }
            out.add(copy);
        }
        return Json.obj("code", 200, "status", true, "message", "", "notification", out);
    }

    /** Deletes one of the caller's notifications (body noti_id). */
    private static Object cancel(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = s.store.hn(r);
        boolean en = SystemRoutes.lang(r).equals("en");
        String id = r.get("noti_id");
        JsonArray all = s.store.array("notifications");
        for (int i = 0; i < all.size(); i++) {
            JsonObject n = all.get(i).getAsJsonObject();
            if (n.get("id").getAsString().equals(id) && hn.equals(Json.str(n, "hn_no"))) {
                all.remove(i);
                return Json.obj("code", 200, "status", true, "message", en ? "Notification deleted" : "ลบการแจ้งเตือนเรียบร้อยแล้ว");
            }
        }
        return Json.obj("code", 404, "status", false, "message", en ? "Notification not found" : "ไม่พบการแจ้งเตือนนี้");
    }
}
