// Part of the stand-in for the hospital's REST server: prescriptions, drug history, drug pictures and allergies.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class DrugRoutes {

    private static final String[] DRUG_FIELDS = {"drugCode", "medicine", "commonMedicineNameEn", "commonMedicineNameTh",
            "drugUnitType", "drugAttribute", "drugStorage", "drugRecommendation", "warning", "moreInformation"};

    public static void register(HospitalServer s) {
        AppointmentRoutes.resolveDates(s.store.data.get("prescriptions"));

        s.route("POST", "lastPrescription", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : prescriptions(s, s.store.hn(r))) {
                if (out.size() == 5) break;
                out.add(AppointmentRoutes.copy(p, new JsonObject(), "docNo", "doctor", "clinic", "orderDate",
                        "orderTime", "orderDateHos"));
            }
            return Json.obj("prescriptionList", out);
        });

        // periodFlag "Last": the drugs of one prescription (docNo and its orderDateHos);
        // otherwise the drugs of the last six months, grouped by day, newest first.
        s.route("POST", "drugHistory", r -> {
            String hn = s.store.hn(r);
            boolean last = "Last".equals(r.get("periodFlag"));
            LocalDate from = LocalDate.now().minusMonths(6);
            JsonArray groups = new JsonArray();
            for (JsonObject p : prescriptions(s, hn)) {
                if (last ? !(p.get("docNo").getAsString().equals(r.get("docNo"))
                        && p.get("orderDateHos").getAsString().equals(r.get("orderDate")))
                        : LocalDate.parse(Json.str(p, "orderDate"), AppointmentRoutes.DAY).isBefore(from)) {
                    continue;
                }
                JsonObject group = groups.size() == 0 ? null : groups.get(groups.size() - 1).getAsJsonObject();
                if (group == null || !Json.str(group, "date").equals(Json.str(p, "orderDate"))) {
                    group = Json.obj("date", Json.str(p, "orderDate"), "drugHistoryList", new JsonArray());
                    groups.add(group);
                }
                for (JsonElement item : p.getAsJsonArray("items")) {
                    group.getAsJsonArray("drugHistoryList").add(drugLine(s, r, p, item.getAsJsonObject()));
                }
            }
            return Json.obj("groupDate", groups);
        });

        s.route("POST", "drugImage", r -> {
            s.store.hn(r);
            JsonObject drug = s.store.find("drugs", "drugCode", r.get("drugCode"));
            JsonArray images = new JsonArray();
            for (int i = 1; drug != null && i <= drug.get("images").getAsInt(); i++) {
                images.add(Json.obj("drugImage", imageUrl(r, drug, i)));
            }
            return Json.obj("drugImageList", images);
        });

        s.route("GET", "drugImage/{drugCode}/{file}", r -> {
            JsonObject drug = s.store.find("drugs", "drugCode", r.params.get("drugCode"));
            String file = r.params.get("file");
            int n = file.matches("\\d+\\.png") ? Integer.parseInt(file.substring(0, file.length() - 4)) : 0;
            if (drug == null || n < 1 || n > drug.get("images").getAsInt()) {
                throw new HospitalServer.HttpError(404, 404, "No such image");
            }
            return new HospitalServer.Raw("image/png", picture(drug, n));
        });

        s.route("POST", "drugAllergy", r -> {
            String hn = s.store.hn(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.store.array("drug_allergies")) {
                JsonObject a = e.getAsJsonObject();
                if (hn.equals(Json.str(a, "hn_no"))) {
                    out.add(AppointmentRoutes.copy(a, new JsonObject(), "medicine", "drugAllergy",
                            "evaluationOfDrugAllergy"));
                }
            }
            return Json.obj("drugAllergy", out);
        });
    }

    /** The patient's prescriptions, newest first. */
    private static List<JsonObject> prescriptions(HospitalServer s, String hn) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.store.array("prescriptions")) {
            if (hn.equals(Json.str(e.getAsJsonObject(), "hn_no"))) found.add(e.getAsJsonObject());
        }
        found.sort(Comparator.comparing((JsonObject p) -> Json.str(p, "orderDateHos"))
                .thenComparing(p -> Json.str(p, "orderTime")).reversed());
        return found;
    }

    private static JsonObject drugLine(HospitalServer s, HospitalServer.Request r, JsonObject prescription,
            JsonObject item) {
        JsonObject drug = s.store.find("drugs", "drugCode", Json.str(item, "drugCode"));
        JsonObject line = AppointmentRoutes.copy(drug, new JsonObject(), DRUG_FIELDS);
        AppointmentRoutes.copy(item, line, "drugAmount", "drugInstruction");
        AppointmentRoutes.copy(prescription, line, "doctor", "orderDate", "orderTime");
        line.addProperty("drugImage", imageUrl(r, drug, 1));
        return line;
    }

    private static String imageUrl(HospitalServer.Request r, JsonObject drug, int n) {
        return "http://" + r.header("host") + "/ws/rest/drugImage/" + Json.str(drug, "drugCode") + "/" + n + ".png";
    }

    /** Picture 1 is the tablet or capsule in the drug's colours, picture 2 its blister strip. */
    private static byte[] picture(JsonObject drug, int n) {
        int w = 160;
        int h = 120;
        int first = Integer.parseInt(drug.getAsJsonArray("colors").get(0).getAsString().substring(1), 16);
        int second = Integer.parseInt(drug.getAsJsonArray("colors").get(1).getAsString().substring(1), 16);
        boolean capsule = "แคปซูล".equals(Json.str(drug, "drugUnitType"));
        int[] rgb = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = 0xF2F2F2;
                if (n == 1 && capsule) {
                    int dx = Math.max(0, Math.abs(x - 80) - 36);
                    if (dx * dx + (y - 60) * (y - 60) <= 24 * 24) c = x < 80 ? first : second;
                } else if (n == 1) {
                    if ((x - 80) * (x - 80) + (y - 60) * (y - 60) <= 40 * 40) c = Math.abs(y - 60) <= 1 ? second : first;
                } else if (x >= 10 && x < 150 && y >= 15 && y < 105) {
                    int cx = 24 + (x - 10) / 28 * 28;
                    int cy = (y < 60 ? 37 : 83);
                    c = (x - cx) * (x - cx) + (y - cy) * (y - cy) <= 10 * 10 ? first : 0xC9CED6;
                }
                rgb[y * w + x] = c;
            }
        }
        return png(w, h, rgb);
    }

    private static byte[] png(int w, int h, int[] rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        int c = rgb[y * w + x];
                        z.write(c >> 16 & 0xFF);
                        z.write(c >> 8 & 0xFF);
                        z.write(c & 0xFF);
                    }
                }
            }
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream hd = new DataOutputStream(header);
            hd.writeInt(w);
            hd.writeInt(h);
            hd.write(new byte[]{8, 2, 0, 0, 0});
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(file);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return file.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
