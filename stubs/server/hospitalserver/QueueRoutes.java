// Part of the stand-in for the hospital's REST server: the patient's service queues.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Each queue keeps its ticket number and the number now being served (current_number; the shown
 * fields are worked out from these on every answer). Whenever the patient fetches a queue's detail
 * after its countdown has run out, the queue moves on by one and the countdown starts again. Time
 * is read with System.nanoTime, the real clock (Robolectric does not rewrite the server's classes),
 * so it does not follow the paused clock the app's CountDownTimer runs on under Robolectric.
 */
public class QueueRoutes {

    public static void register(HospitalServer s) {
        AppointmentRoutes.resolveDates(s.store.data.get("queues"));
        for (JsonElement e : s.store.array("queues")) {
            JsonObject q = e.getAsJsonObject();
            q.addProperty("countdown_started_ns", System.nanoTime());
            describe(q);
        }

        s.route("POST", "queue", r -> {
            String hn = s.store.hn(r);
            JsonArray out = new JsonArray();
            long countdown = 0;
            for (JsonElement e : s.store.array("queues")) {
                JsonObject q = e.getAsJsonObject();
                if (!hn.equals(Json.str(q, "hn_no"))) continue;
                describe(q);
                countdown = out.size() == 0 ? remaining(q) : Math.min(countdown, remaining(q));
                out.add(AppointmentRoutes.copy(q, new JsonObject(), "id", "queue_system", "create_date", "time",
                        "update_date", "queue_no", "queue_name", "notification_type", "is_warning", "is_finish",
                        "is_urgent", "amount_queue_for_waiting", "waiting_time", "guarantee_time"));
                out.get(out.size() - 1).getAsJsonObject().add("receive_prescription", q.get("current_queue"));
            }
            return Json.obj("code", 200, "status", true, "message", "", "countdown_time", String.valueOf(countdown),
                    "queue", out);
        });

        s.route("POST", "queue/detail", r -> {
            String hn = s.store.hn(r);
            JsonObject q = s.store.find("queues", "id", r.get("queue_id"));
            if (q == null || !hn.equals(Json.str(q, "hn_no"))) {
                return Json.obj("code", 404, "status", false, "message", "ไม่พบข้อมูลคิว");
            }
            if (remaining(q) == 0) {
                if (q.get("current_number").getAsInt() < q.get("queue_number").getAsInt()) {
                    q.addProperty("current_number", q.get("current_number").getAsInt() + 1);
                    q.addProperty("update_date", LocalDateTime.now().format(AppointmentRoutes.STAMP));
                }
                q.addProperty("countdown_started_ns", System.nanoTime());
            }
            describe(q);
            JsonObject d = AppointmentRoutes.copy(q, new JsonObject(), "id", "hn_no", "queue_system", "create_date",
                    "time", "update_date", "queue_no", "queue_name", "poi_id", "more_info", "is_warning",
                    "notification_type", "location", "is_urgent", "guarantee_time");
            d.add("current_time", q.get("current_queue"));
            d.addProperty("receive_drug_time", String.valueOf(q.get("amount_queue_for_waiting").getAsInt()));
            d.add("receive_prescription", q.get("waiting_time"));
            return Json.obj("code", 200, "status", true, "message", "", "countdown_time",
                    String.valueOf(remaining(q)), "queue_detail", d);
        });
    }

    /** Whole seconds left before the queue may move on (0 once the countdown has run out). */
    private static long remaining(JsonObject q) {
        long elapsed = System.nanoTime() - q.get("countdown_started_ns").getAsLong();
        long left = q.get("countdown_seconds").getAsLong() * 1_000_000_000L - elapsed;
        return elapsed < 0 || left <= 0 ? 0 : (left + 999_999_999L) / 1_000_000_000L;
    }

    /** Writes the shown fields from the ticket number and the number now being served. */
    private static void describe(JsonObject q) {
        String prefix = Json.str(q, "queue_prefix");
        int mine = q.get("queue_number").getAsInt();
        int current = q.get("current_number").getAsInt();
        int waiting = mine - current;
        int minutes = waiting * q.get("minutes_per_queue").getAsInt();
        q.addProperty("queue_no", String.format("%s%03d", prefix, mine));
        q.addProperty("current_queue", String.format("%s%03d", prefix, current));
        q.addProperty("amount_queue_for_waiting", waiting);
        q.addProperty("waiting_time", waiting == 0 ? "ถึงคิวของท่านแล้ว" : "ประมาณ " + minutes + " นาที");
        q.addProperty("guarantee_time", LocalDateTime.now().plusMinutes(minutes).format(DateTimeFormatter.ofPattern("HH:mm"))
                + " น.");
        q.addProperty("is_warning", waiting <= 1);
    }
}
