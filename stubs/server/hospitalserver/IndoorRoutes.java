// Part of the stand-in for the hospital's REST server: the indoor map's location types, buildings, floors and points.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Works on "indoorLocationTypes", "indoorDivisions", "indoorBuildings", "indoorFloors" and "indoorPoints" of
 * seed-indoor.json. The queries come form-encoded (the location types as a query); an id of 0 or an absent or empty
 * field filters nothing. Answers are {code, status, message, data}.
 */
public class IndoorRoutes {

    public static void register(HospitalServer s) {
        s.route("GET", "indoor/locationType/all", r -> locationTypes(s, r));
        s.route("POST", "indoor/buiding", r -> buildings(s, r));
        s.route("POST", "indoor/floor", r -> floors(s, r));
        s.route("POST", "indoor/point", r -> points(s, r));
        s.route("GET", "indoor/img/{kind}/{id}", r -> image(s, r));
    }

    private static Object locationTypes(HospitalServer s, HospitalServer.Request r) {
        int id = number(r.get("id"));
        JsonArray out = new JsonArray();
        for (JsonElement e : s.store.array("indoorLocationTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (id == 0 || t.get("id").getAsInt() == id) out.add(Json.obj("id", t.get("id").getAsInt(), "loc_type_name", Json.str(t, "loc_type_name")));
        }
        return answer(out);
    }

    private static Object buildings(HospitalServer s, HospitalServer.Request r) {
        int id = number(r.get("id"));
        String locId = r.get("loc_id");
        int floorId = number(r.get("floor_id"));
        String planId = r.get("floor_plan_id");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.store.array("indoorBuildings")) {
            JsonObject b = e.getAsJsonObject();
            int bid = b.get("id").getAsInt();
            if (id != 0 && bid != id) continue;
            if (locId != null && !locId.isEmpty() && !locId.equals("0") && !locId.equals(Json.str(b, "loc_id"))) continue;
            boolean floorMatch = floorId == 0, planMatch = planId == null || planId.isEmpty() || planId.equals("0");
            for (JsonElement f : s.store.array("indoorFloors")) {
                JsonObject floor = f.getAsJsonObject();
                if (floor.get("building_id").getAsInt() != bid) continue;
                floorMatch |= floor.get("id").getAsInt() == floorId;
                planMatch |= planId != null && planId.equals(Json.str(floor, "floor_plan_id"));
            }
            if (!floorMatch || !planMatch) continue;
            JsonObject copy = b.deepCopy();
            copy.addProperty("image_url", PaymentRoutes.url(r, "indoor/img/building/" + bid));
            out.add(copy);
        }
        return answer(out);
    }

    private static Object floors(HospitalServer s, HospitalServer.Request r) {
        int id = number(r.get("id"));
        int buildingId = number(r.get("building_id"));
        JsonArray out = new JsonArray();
        for (JsonElement e : s.store.array("indoorFloors")) {
            JsonObject f = e.getAsJsonObject();
            if (id != 0 && f.get("id").getAsInt() != id) continue;
            if (buildingId != 0 && f.get("building_id").getAsInt() != buildingId) continue;
            JsonObject copy = f.deepCopy();
            copy.addProperty("building_name", Json.str(byId(s, "indoorBuildings", f.get("building_id").getAsInt()), "building_name"));
            copy.addProperty("floor_plan_url", PaymentRoutes.url(r, "indoor/img/floor/" + f.get("id").getAsInt()));
            out.add(copy);
        }
        return answer(out);
    }

    /** Points matching every filter sent; poi_name matches any part of the Thai or English name. */
    private static Object points(HospitalServer s, HospitalServer.Request r) {
        int id = number(r.get("id"));
        int typeId = number(r.get("loc_type_id"));
        int floorId = number(r.get("floor_id"));
        int divisionId = number(r.get("division_id"));
        int buildingId = number(r.get("building_id"));
        String name = r.get("poi_name") == null ? "" : r.get("poi_name").trim().toLowerCase();
        String status = r.get("status");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.store.array("indoorPoints")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject floor = byId(s, "indoorFloors", p.get("floor_id").getAsInt());
            int bid = floor.get("building_id").getAsInt();
            if (id != 0 && p.get("id").getAsInt() != id) continue;
            if (typeId != 0 && p.get("loc_type_id").getAsInt() != typeId) continue;
            if (floorId != 0 && p.get("floor_id").getAsInt() != floorId) continue;
            if (divisionId != 0 && p.get("division_id").getAsInt() != divisionId) continue;
            if (buildingId != 0 && bid != buildingId) continue;
            if (status != null && !status.isEmpty() && !status.equalsIgnoreCase(Json.str(p, "p_status"))) continue;
            if (!name.isEmpty() && !(Json.str(p, "loc_name_th") + " " + Json.str(p, "loc_name_en") + " " + Json.str(p, "poi_name"))
                    .toLowerCase().contains(name)) continue;
            JsonObject copy = p.deepCopy();
            copy.addProperty("building_id", String.valueOf(bid));
            copy.addProperty("building_name", Json.str(byId(s, "indoorBuildings", bid), "building_name"));
            copy.addProperty("floor_name", Json.str(floor, "floor_name"));
            copy.addProperty("division_name", Json.str(byId(s, "indoorDivisions", p.get("division_id").getAsInt()), "division_name"));
            copy.addProperty("loc_type_name", Json.str(byId(s, "indoorLocationTypes", p.get("loc_type_id").getAsInt()), "loc_type_name"));
            copy.addProperty("image_url", PaymentRoutes.url(r, "indoor/img/point/" + p.get("id").getAsInt()));
            out.add(copy);
        }
        return answer(out);
    }

    private static Object image(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String kind = r.params.get("kind");
        String array = "building".equals(kind) ? "indoorBuildings" : "floor".equals(kind) ? "indoorFloors" : "point".equals(kind) ? "indoorPoints" : null;
        if (array == null || byId(s, array, number(r.params.get("id"))) == null) throw new HospitalServer.HttpError(404, 404, "No such picture");
        return new HospitalServer.Raw("image/png", PaymentRoutes.pattern("indoor/" + kind + "/" + r.params.get("id"), 20, 6, 0x3B7A57));
    }

    private static JsonObject answer(JsonArray data) {
        return Json.obj("code", 200, "status", true, "message", data.size() == 0 ? "ไม่พบข้อมูล" : "", "data", data);
    }

    private static JsonObject byId(HospitalServer s, String array, int id) {
        return s.store.find(array, "id", String.valueOf(id));
    }

    private static int number(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
