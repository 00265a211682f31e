// Part of the stand-in for the hospital's REST server: the patient's medical rights.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class MedicalRoutes {

    /** The rights' effective dates are month first without leading zeros, as the medical card reads them. */
    private static final DateTimeFormatter MONTH_FIRST = DateTimeFormatter.ofPattern("M/d/yyyy");

    public static void register(HospitalServer s) {
        AppointmentRoutes.resolveDates(s.store.data.get("medical_rights"));

        s.route("POST", "medical", r -> {
            String hn = s.store.hn(r);
            LocalDate today = LocalDate.now();
            JsonArray rights = new JsonArray();
            for (JsonElement e : s.store.array("medical_rights")) {
                JsonObject m = e.getAsJsonObject();
                String end = Json.str(m, "effectiveEndDate");
                if (!hn.equals(Json.str(m, "hn_no"))
                        || LocalDate.parse(Json.str(m, "effectiveStartDate"), MONTH_FIRST).isAfter(today)
                        || !end.isEmpty() && LocalDate.parse(end, MONTH_FIRST).isBefore(today)) {
                    continue;
                }
                rights.add(AppointmentRoutes.copy(m, new JsonObject(), "medicalWelfares", "medicalWelfaresInformation",
                        "medicalWelfaresStatus", "payer", "effectiveStartDate", "effectiveEndDate"));
            }
            if (rights.size() == 0) {
                // 611: no right in effect, the patient pays cash
                return Json.obj("code", 611, "status", true, "message", "ไม่พบสิทธิการรักษา ชำระเงินเอง",
                        "medicalRights", rights);
            }
            return Json.obj("code", 200, "status", true, "message", "", "medicalRights", rights);
        });
    }
}
