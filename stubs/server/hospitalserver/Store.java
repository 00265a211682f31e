// Part of the stand-in for the hospital's REST server: the in-memory state, loaded from the
// seed-*.json files beside this class and changed by the calls the server answers.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Store {

    static final String[] PARTS = {"system", "users", "notifications", "appointments", "queues", "medical", "drugs",
            "referrals", "payments", "surveys"};

    /** Every seed file's top-level members, merged; the routes change it in place. */
    public final JsonObject data = new JsonObject();
    /** Issued token -> HN. A new login of the same HN replaces its earlier token. */
    public final Map<String, String> tokens = new HashMap<>();

    static Store load() {
        Store s = new Store();
        for (String part : PARTS) {
            InputStream in = Store.class.getResourceAsStream("seed-" + part + ".json");
            if (in == null) continue;
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                s.data.add(e.getKey(), e.getValue());
            }
        }
        return s;
    }

    public JsonArray array(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    public JsonObject object(String name) {
        if (!data.has(name)) data.add(name, new JsonObject());
        return data.getAsJsonObject(name);
    }

    /** The first element of the array whose field equals the value, or null. Takes the lock the routes hold. */
    public synchronized JsonObject find(String array, String field, String value) {
        for (JsonElement e : array(array)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    public String issueToken(String hn) {
        tokens.values().removeIf(hn::equals);
        String token = "tk-" + UUID.randomUUID();
        tokens.put(token, hn);
        return token;
    }

    /** The HN of the caller's token; 401 when the token is unknown or was replaced by a newer login. */
    public String hn(HospitalServer.Request r) throws HospitalServer.HttpError {
        String auth = r.header("authorization");
        if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
        String hn = auth == null ? null : tokens.get(auth);
        if (hn == null) throw new HospitalServer.HttpError(401, Json.obj("code", 401, "status", false,
                "message", "Unauthorized", "error", "บัญชีนี้มีการเข้าสู่ระบบจากอุปกรณ์อื่น (This account was signed in on another device)"));
        return hn;
    }
}
