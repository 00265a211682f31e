// Part of the stand-in for the hospital's REST server: master data, home menu config, terms, home data, news and general information.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class SystemRoutes {

    private static final String[] LAST_APPOINTMENT_KEYS = {"appointment_id", "appointment_title", "appointment_date",
            "appointment_image", "clinic", "clinic_code", "location", "reason_type", "remark", "time", "type_of_appointment"};

    private static final String[] LAST_QUEUE_KEYS = {"amount_queue_for_waiting", "current_queue", "location", "admission_date",
            "short_message", "notification_type", "queue_no", "queue_system", "more_info", "remark", "menu_type", "is_urgent",
            "is_warning", "time", "queue_name", "receive_prescription", "service_time", "guarantee_time"};

    public static void register(HospitalServer s) {
        s.route("GET", "system/data/{platform}", r -> masterData(s, r, 0));
        s.route("GET", "system/data/{platform}/{timestamp}", r -> masterData(s, r, number(r.params.get("timestamp"))));
        s.route("GET", "system/menu/config/{timestamp}", r -> menuConfig(s, r));
        s.route("GET", "system/image/{name}", r -> image(s, r.params.get("name")));
        s.route("GET", "system/page/{name}", r -> page(s, r.params.get("name")));
        s.route("GET", "term/{timestamp}", r -> terms(s, r));
        s.route("POST", "term/needUpdateTerm", r -> needUpdateTerm(s, r));
        s.route("POST", "term/accept", r -> acceptTerm(s, r));
        s.route("GET", "home/{hn_no}", r -> home(s, r));
        s.route("GET", "system/news/{timestamp}", r -> news(s, r));
        s.route("GET", "system/general/information/{timestamp}/{gi_id}", r -> generalInformation(s, r));
    }

    /** The language the app asked for in its lang header: "en" or else Thai. */
    static String lang(HospitalServer.Request r) {
        return "en".equals(r.header("lang")) ? "en" : "th";
    }

    /** A text of the seed: a plain string, or an object with one text per language. */
    static String text(JsonElement e, String lang) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        JsonObject o = e.getAsJsonObject();
        return o.has(lang) ? o.get(lang).getAsString() : Json.str(o, "th");
    }

    /** An address on this server, as the app reaches it. */
    static String url(HospitalServer.Request r, String path) {
        return "http://" + r.header("host") + "/ws/rest/" + path;
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonArray localized(JsonArray items, String lang, String idKey, String nameKey) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add(idKey, item.get("id"));
            o.addProperty(nameKey, text(item.get("name"), lang));
            out.add(o);
        }
        return out;
    }

    private static Object masterData(HospitalServer s, HospitalServer.Request r, long since) {
        String lang = lang(r);
        JsonObject master = s.store.object("master_data");
        JsonObject out = Json.obj("code", 200, "status", true, "message", "",
                "current_date", System.currentTimeMillis() / 1000);
        // Lists are sent when the app's copy is older than the last change of the master data.
        if (since < master.get("updated_at").getAsLong()) {
            JsonArray messages = new JsonArray();
            for (JsonElement e : s.store.array("system_messages")) {
                JsonObject m = e.getAsJsonObject();
                messages.add(Json.obj("message_code", m.get("code").getAsInt(), "message_text", text(m.get("text"), lang)));
            }
            out.add("system_message", messages);
            JsonArray alerts = new JsonArray();
            for (JsonElement e : s.store.array("appointment_alerts")) {
                JsonObject a = e.getAsJsonObject();
                alerts.add(Json.obj("alert_id", a.get("alert_id").getAsInt(), "alert_name", text(a.get("alert_name"), lang),
                        "alert_order", a.get("alert_order").getAsInt(), "time_second", a.get("time_second").getAsInt()));
            }
            out.add("appointment_alert", alerts);
            out.add("title_name", localized(s.store.array("title_names"), lang, "id", "name"));
            out.add("medical_right_type", localized(s.store.array("medical_right_types"), lang, "id", "name"));
        }
        out.addProperty("register_new_patient_url", url(r, "system/page/" + Json.str(master, "register_new_patient_page")));
        out.addProperty("edit_patient_url", url(r, "system/page/" + Json.str(master, "edit_patient_page")));
        out.addProperty("pay_by_scb_link", master.get("pay_by_scb_link").toString());
        out.addProperty("referral_attach_image_limit", master.get("referral_attach_image_limit").getAsInt());
        out.addProperty("referrals_information", text(master.get("referrals_information"), lang));
        return out;
    }

    private static Object menuConfig(HospitalServer s, HospitalServer.Request r) {
        String lang = lang(r);
        JsonObject config = s.store.object("menu_config");
        JsonArray rows = new JsonArray();
        for (JsonElement e : config.getAsJsonArray("rows")) {
            JsonObject row = e.getAsJsonObject();
            JsonArray menus = new JsonArray();
            for (JsonElement m : row.getAsJsonArray("menu_list")) {
                JsonObject menu = m.getAsJsonObject();
                menus.add(Json.obj("name", text(menu.get("name"), lang), "type", Json.str(menu, "type"),
                        "image_url", url(r, "system/image/" + Json.str(menu, "image") + ".png"),
                        "action", Json.str(menu, "action"), "links", link(r, text(menu.get("links"), lang)),
                        "required_login", menu.get("required_login").getAsBoolean(),
                        "show_name", menu.get("show_name").getAsBoolean()));
            }
            rows.add(Json.obj("menu_type", row.get("menu_type").getAsInt(), "menu_list", menus));
        }
        // The message tells why the app can't be used; it is sent when status is false.
        boolean status = config.get("status").getAsBoolean();
        return Json.obj("code", 200, "status", status, "message", status ? "" : text(config.get("message"), lang),
                "current_date", System.currentTimeMillis() / 1000, "menu_config", rows,
                "versionAndroid", Json.str(config, "versionAndroid"), "playStoreLink", Json.str(config, "playStoreLink"));
    }

    /** Website links of the seed name a page of this server ("page:NAME"); those become its address. */
    static String link(HospitalServer.Request r, String link) {
        return link != null && link.startsWith("page:") ? url(r, "system/page/" + link.substring(5)) : link;
    }

    private static Object page(HospitalServer s, String name) throws HospitalServer.HttpError {
        JsonObject pages = s.store.object("system_pages");
        if (!pages.has(name)) throw new HospitalServer.HttpError(404, 404, "No such page");
        return new HospitalServer.Raw("text/html; charset=utf-8", pages.get(name).getAsString().getBytes(StandardCharsets.UTF_8));
    }

    /** The tile pictures of the menu and the pictures notifications name, as small plain PNGs. */
    private static Object image(HospitalServer s, String file) throws HospitalServer.HttpError {
        String name = file.endsWith(".png") ? file.substring(0, file.length() - 4) : file;
        boolean known = false;
        for (JsonElement e : s.store.object("menu_config").getAsJsonArray("rows")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("menu_list")) {
                known |= name.equals(Json.str(m.getAsJsonObject(), "image"));
            }
        }
        for (JsonElement e : s.store.array("notifications")) {
            JsonElement desc = e.getAsJsonObject().get("notify_desc_appointment");
            if (desc != null && desc.isJsonObject()) known |= name.equals(Json.str(desc.getAsJsonObject(), "appointment_image"));
        }
        if (!known) throw new HospitalServer.HttpError(404, 404, "No such image");
        return new HospitalServer.Raw("image/png", png(48, 48, 0x406080 ^ (name.hashCode() & 0x7f7f7f)));
    }

    static byte[] png(int width, int height, int rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            raw.writeTo(z);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(name);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static Object terms(HospitalServer s, HospitalServer.Request r) {
        JsonObject terms = s.store.object("terms");
        return Json.obj("term_version", Json.str(terms, "version"), "term_condition", text(terms.get("text"), lang(r)));
    }

    /** The current terms need accepting unless this member (when one is named) or this device accepted them. */
    private static Object needUpdateTerm(HospitalServer s, HospitalServer.Request r) {
        String version = Json.str(s.store.object("terms"), "version");
        String userId = r.get("user_id");
        String deviceId = r.get("device_id");
        boolean accepted = false;
        for (JsonElement e : s.store.array("term_acceptances")) {
            JsonObject a = e.getAsJsonObject();
            if (!version.equals(Json.str(a, "term_version"))) continue;
            boolean sameMember = userId != null && !userId.equals("0") && userId.equals(Json.str(a, "member_id"));
            boolean sameDevice = deviceId != null && deviceId.equals(Json.str(a, "device_id"));
            accepted |= sameMember || sameDevice;
        }
        return Json.obj("code", 200, "status", true, "message", "", "need_update_term", !accepted);
    }

    private static Object acceptTerm(HospitalServer s, HospitalServer.Request r) {
        String deviceId = r.get("device_id");
        String version = r.get("term_version");
        if (deviceId == null || deviceId.isEmpty() || version == null || version.isEmpty()) {
            return Json.obj("code", 400, "status", false, "message", "device_id and term_version are required");
        }
        String memberId = r.get("member_id");
        s.store.array("term_acceptances").add(Json.obj("device_id", deviceId, "member_id", memberId == null ? "0" : memberId,
                "term_version", version, "accepted_at", System.currentTimeMillis() / 1000));
        return Json.obj("code", 200, "status", true, "message", "Accepted");
    }

    private static Object home(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = s.store.hn(r);
        if (!hn.equals(r.params.get("hn_no"))) throw new HospitalServer.HttpError(403, 403, "Forbidden");
        int unread = 0;
        for (JsonElement e : s.store.array("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (hn.equals(Json.str(n, "hn_no")) && !(n.has("is_read") && n.get("is_read").getAsBoolean())) unread++;
        }
        JsonObject lastAppointment = lastAppointment(s, hn);
        JsonObject lastQueue = null;
        int openQueues = 0;
        if (s.store.data.has("queues")) {
            for (JsonElement e : s.store.array("queues")) {
                JsonObject q = e.getAsJsonObject();
                if (!hn.equals(Json.str(q, "hn_no")) || (q.has("is_finish") && q.get("is_finish").getAsBoolean())) continue;
                openQueues++;
                lastQueue = q;
            }
        }
        return Json.obj("code", 200, "status", true, "message", "", "count_badge", unread, "count_queue", openQueues,
                "last_appointment", lastAppointment == null ? null : appointmentCard(lastAppointment),
                "last_queue", lastQueue == null ? null : queueCard(lastQueue, openQueues));
    }

    /** The nearest coming appointment of the HN that is not cancelled; when none is coming, the latest past one. */
    private static JsonObject lastAppointment(HospitalServer s, String hn) {
        if (!s.store.data.has("appointments")) return null;
        LocalDate today = LocalDate.now();
        JsonObject next = null, latest = null;
        LocalDate nextDate = null, latestDate = null;
        for (JsonElement e : s.store.array("appointments")) {
            JsonObject a = e.getAsJsonObject();
            String status = Json.str(a, "appointment_status");
            if (!hn.equals(Json.str(a, "hn_no")) || (status != null && status.toLowerCase().startsWith("cancel"))) continue;
            LocalDate date = date(Json.str(a, "appointment_date"));
            if (date == null) continue;
            if (!date.isBefore(today) && (nextDate == null || date.isBefore(nextDate))) {
                next = a;
                nextDate = date;
            }
            if (latestDate == null || date.isAfter(latestDate)) {
                latest = a;
                latestDate = date;
            }
        }
        return next != null ? next : latest;
    }

    private static LocalDate date(String text) {
        if (text == null) return null;
        for (String pattern : new String[]{"d/M/yyyy", "yyyy-MM-dd"}) {
            try {
                LocalDate d = LocalDate.parse(text.trim().split(" ")[0], DateTimeFormatter.ofPattern(pattern));
                return d.getYear() > 2400 ? d.minusYears(543) : d;
            } catch (RuntimeException e) {
                // try the next form
            }
        }
        return null;
    }

    private static JsonObject copy(JsonObject from, String[] keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) out.add(key, from.get(key));
        }
        return out;
    }

    private static JsonObject appointmentCard(JsonObject appointment) {
        JsonObject out = copy(appointment, LAST_APPOINTMENT_KEYS);
        if (!out.has("appointment_title")) out.add("appointment_title", appointment.get("clinic"));
        return out;
    }

    private static JsonObject queueCard(JsonObject queue, int openQueues) {
        JsonObject out = copy(queue, LAST_QUEUE_KEYS);
        out.add("queue_id", queue.has("queue_id") ? queue.get("queue_id") : queue.get("id"));
        out.addProperty("count_queue", openQueues);
        // The app reads the waiting time under this name, as in the queue detail.
        out.add("receive_prescription", queue.get("waiting_time"));
        return out;
    }

    private static Object news(HospitalServer s, HospitalServer.Request r) {
        String lang = lang(r);
        JsonArray items = new JsonArray();
        for (JsonElement e : s.store.array("news")) {
            JsonObject n = e.getAsJsonObject();
            String link = link(r, Json.str(n, "link"));
            items.add(Json.obj("name", text(n.get("name"), lang), "link", link == null ? "" : link));
        }
        return Json.obj("code", 200, "status", true, "message", items.size() == 0 ? (lang.equals("en") ? "No news" : "ยังไม่มีข่าวสาร") : "",
                "news", items);
    }

    /** The entries directly under gi_id (-1 is the top): each opens its link, or has entries under it when its link is empty. */
    private static Object generalInformation(HospitalServer s, HospitalServer.Request r) {
        String lang = lang(r);
        int parent = (int) number(r.params.get("gi_id"));
        JsonArray all = s.store.array("general_information");
        if (parent != -1 && find(all, parent) == null) {
            return Json.obj("code", 404, "status", false, "message", lang.equals("en") ? "Information not found" : "ไม่พบข้อมูล",
                    "general_information", new JsonArray());
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : all) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("parent_id").getAsInt() != parent) continue;
            String link = link(r, Json.str(g, "link"));
            items.add(Json.obj("gi_id", g.get("gi_id").getAsInt(), "name", text(g.get("name"), lang), "link", link == null ? "" : link));
        }
        return Json.obj("code", 200, "status", true, "message", "", "general_information", items);
    }

    private static JsonObject find(JsonArray all, int id) {
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("gi_id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }
}
