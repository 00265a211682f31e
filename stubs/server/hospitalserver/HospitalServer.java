// Stand-in for the hospital's REST server (not available here): a small in-memory server that
// answers the app's Retrofit paths (service/ApiService.java) under the base paths the app uses,
// over the seed data in seed.json beside this file. What a call returns follows from the seed and
// from the calls before it. Run on its own with: java -cp <classes:gson> hospitalserver.HospitalServer --port N
package hospitalserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HospitalServer {

    /** Base paths of the app's URLs; a route's path is what follows one of them. */
    static final String[] BASES = {"/ws/rest/", "/OnelinkTest/MobileService.svc/rest/", "/AppTest/MobileService.svc/rest/", "/"};

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public interface Handler {
        Object handle(Request request) throws HttpError;
    }

    /** Answers with this status and a JSON body {code, message} (or the given body). */
    public static class HttpError extends Exception {
        final int status;
        final Object body;

        public HttpError(int status, Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }

        public HttpError(int status, int code, String message) {
            this(status, Json.obj("code", code, "message", message, "status", false));
        }
    }

    /** A raw answer: content type and bytes (for images and pages). */
    public static class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;
        public final String contentType;

        Request(String method, String path, byte[] body, String contentType) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.contentType = contentType == null ? "" : contentType;
        }

        /** The JSON body as an object (empty when there is none). */
        public JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty() || !text.startsWith("{")) {
                return new JsonObject();
            }
            return JsonParser.parseString(text).getAsJsonObject();
        }

        /** A field from the JSON body, the form, the query or the path, in that order. */
        public String get(String name) {
            JsonElement e = json().get(name);
            if (e != null && !(e instanceof JsonNull)) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (form.containsKey(name)) return form.get(name);
            if (query.containsKey(name)) return query.get(name);
            return params.get(name);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{([^}]+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]*)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    public final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    public HospitalServer() {
        store = Store.load();
        for (String name : new String[]{"SystemRoutes", "AuthRoutes", "ProfileRoutes", "NotificationRoutes", "AppointmentRoutes",
                "QueueRoutes", "MedicalRoutes", "DrugRoutes", "ReferralRoutes", "PaymentRoutes", "SurveyRoutes"}) {
            try {
                Class.forName("hospitalserver." + name).getMethod("register", HospitalServer.class).invoke(null, this);
            } catch (ClassNotFoundException e) {
                // that part of the server is not written yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    public HospitalServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address to give the app in the hosplatform.server setting. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Request request = parse(ex);
            Object result = dispatch(request);
            if (result instanceof Raw) {
                type = ((Raw) result).type;
                out = ((Raw) result).bytes;
            } else {
                out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            status = e.status;
            out = GSON.toJson(e.body).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(Json.obj("code", 500, "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Request parse(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(buf);
        }
        String full = ex.getRequestURI().getRawPath();
        Request r = new Request(ex.getRequestMethod(), full, buf.toByteArray(),
                ex.getRequestHeaders().getFirst("Content-Type"));
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        decode(ex.getRequestURI().getRawQuery(), r.query);
        if (r.contentType.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(r.body, StandardCharsets.UTF_8), r.form);
        }
        return r;
    }

    private static void decode(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private Object dispatch(Request r) throws HttpError {
        for (String base : BASES) {
            if (!r.path.startsWith(base)) continue;
            String rest = r.path.substring(base.length());
            for (Route route : routes) {
                if (!route.method.equals(r.method)) continue;
                Matcher m = route.pattern.matcher(rest);
                if (m.matches()) {
                    for (int i = 0; i < route.names.size(); i++) {
                        r.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                    }
                    synchronized (store) {
                        return route.handler.handle(r);
                    }
                }
            }
        }
        throw new HttpError(404, 404, "No such path: " + r.method + " " + r.path);
    }

    public static void main(String[] args) throws IOException {
        int port = 8123;
        for (int i = 0; i < args.length - 1; i++) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
        }
        HospitalServer server = new HospitalServer().start(port);
        System.out.println("Hospital server stand-in on " + server.url());
    }
}
