package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's REST server (the one it reaches through api.ApiService): there is none
 * here, so this one answers the same paths on 127.0.0.1, computing each answer from a small data
 * file (stubs/stubserver/data.json, or JSON a test passes). In the data text, {{today}},
 * {{month}} and {{year}} stand for today's yyyy-MM-dd, yyyy-MM and yyyy.
 * <pre>
 *   GET  api/version               {data: version}                 (setVersion changes it)
 *   GET  api/privacy-policy        {data: {body: privacy_policy}}  (HTML)
 *   GET  api/terms-and-conditions  {data: {body: terms}}           (HTML)
 *   GET  api/live?current_date=D   {success, message, data: the live figures of day D}
 *   POST api/two-and-three-d       {current_date: D} -> 2D of day D and the latest 2D and 3D up to D
 *   POST api/two-d-history         {current_date: D} -> the 2D days of D's month
 *   POST api/three-d-history       {current_date: D} -> the 3D draws of D's year
 *   GET  api/event-detail          {data: event}
 *   POST api/predict-events        {start: N} -> page N (PAGE_SIZE a page) of the predictions,
 *                                  newest first
 *   POST api/predict               {prediction_phone, prediction_number} -> stores a prediction
 * </pre>
 * Anything else, a body it cannot read, or a path made to fail with fail(path) gets an HTTP error
 * with {"message": ...}. Start from code with start(dataFileOrJson) and stop(), or from
 * main(dataFile, port).
 */
public final class StubServer {
    public static final String DEFAULT_DATA = "stubs/stubserver/data.json";
    public static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final JsonObject data;
    private final List<String> failing = new ArrayList<>();
    private final Gson gson = new Gson();

    private StubServer(JsonObject data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on a free port; dataFileOrJson is a file path, JSON text, or null for DEFAULT_DATA. */
    public static StubServer start(String dataFileOrJson) throws IOException {
        return start(dataFileOrJson, 0);
    }

    public static StubServer start(String dataFileOrJson, int port) throws IOException {
        String text = dataFileOrJson == null ? DEFAULT_DATA : dataFileOrJson;
        if (!text.trim().startsWith("{")) {
            text = new String(Files.readAllBytes(Paths.get(text)), StandardCharsets.UTF_8);
        }
        Date now = new Date();
        text = text.replace("{{today}}", format("yyyy-MM-dd", now))
                .replace("{{month}}", format("yyyy-MM", now)).replace("{{year}}", format("yyyy", now));
        return new StubServer(new JsonParser().parse(text).getAsJsonObject(), port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base address, e.g. http://127.0.0.1:41234/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void setVersion(String version, boolean force) {
        JsonObject v = new JsonObject();
        v.addProperty("current_version", version);
        v.addProperty("is_force_update", force);
        data.add("version", v);
    }

    /** Makes a path (e.g. "api/version") answer HTTP 500 from now on. */
    public synchronized void fail(String path) {
        failing.add(path);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        int status = 200;
        Object answer;
        try {
            if (failing.contains(path)) {
                throw new Failure(500, "Server error");
            }
            answer = answer(path, exchange);
        } catch (Failure e) {
            status = e.status;
            answer = message(e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = message("Bad request: " + e);
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String path, HttpExchange exchange) {
        boolean post = "POST".equals(exchange.getRequestMethod());
        switch (post ? "POST " + path : "GET " + path) {
            case "GET api/version":
                return ok(data.get("version"));
            case "GET api/privacy-policy":
                return ok(body(data.get("privacy_policy")));
            case "GET api/terms-and-conditions":
                return ok(body(data.get("terms")));
            case "GET api/live":
                return ok(live(date(query(exchange).get("current_date"))));
            case "POST api/two-and-three-d":
                return ok(twoAndThreeD(date(read(exchange).get("current_date"))));
            case "POST api/two-d-history":
                return ok(twoDHistory(date(read(exchange).get("current_date"))));
            case "POST api/three-d-history":
                return ok(threeDHistory(date(read(exchange).get("current_date"))));
            case "GET api/event-detail":
                return ok(data.get("event"));
            case "POST api/predict-events":
                return ok(predictions(read(exchange).get("start").getAsInt()));
            case "POST api/predict":
                return predict(read(exchange));
            default:
                throw new Failure(404, "Not found: " + exchange.getRequestMethod() + " /" + path);
        }
    }

    /** The live figures of a day: its 2D entry's keys; live_* are the latest set, value and result. */
    private JsonObject live(String date) {
        JsonObject live = new JsonObject();
        JsonObject day = twoD(date);
        if (day != null) {
            for (String key : new String[]{"internet_930", "modern_930", "set_1200", "val_1200", "result_1200",
                    "internet_200", "modern_200", "set_430", "val_430", "result_430"}) {
                live.add(key, day.get(key));
            }
            live.addProperty("is_close_day", String.valueOf(day.get("is_close_day").getAsInt()));
            boolean evening = has(day, "result_430");
            live.add("live_set", day.get(evening ? "set_430" : "set_1200"));
            live.add("live_val", day.get(evening ? "val_430" : "val_1200"));
            live.add("live_result", day.get(evening ? "result_430" : "result_1200"));
        }
        live.addProperty("current_date", date);
        return live;
    }

    /** The 2D of a day (its last result), the latest 2D day up to it, and the latest 3D draw up to it. */
    private JsonObject twoAndThreeD(String date) {
        JsonObject answer = new JsonObject();
        JsonObject day = twoD(date);
        answer.addProperty("current_date", date);
        if (day != null) {
            answer.add("current_result_twd", day.get(has(day, "result_430") ? "result_430" : "result_1200"));
            answer.add("is_close_day", day.get("is_close_day"));
        }
        JsonObject latest = latest(data.getAsJsonArray("two_d"), date);
        if (latest != null) {
            answer.add("latest_result_twd", latest.get(has(latest, "result_430") ? "result_430" : "result_1200"));
            answer.add("latest_is_close_day", latest.get("is_close_day"));
        }
        JsonObject threeD = latest(data.getAsJsonArray("three_d"), date);
        if (threeD != null) {
            answer.add("result_3d", threeD.get("result"));
            answer.add("result_3d_date", threeD.get("result_date"));
        }
        return answer;
    }

    private JsonArray twoDHistory(String date) {
        JsonArray month = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("two_d")) {
            JsonObject day = e.getAsJsonObject();
            if (day.get("result_date").getAsString().startsWith(date.substring(0, 7))) {
                JsonObject history = new JsonObject();
                history.addProperty("twod_history_id", month.size() + 1);
                for (String key : new String[]{"result_1200", "result_430", "result_date", "is_close_day"}) {
                    history.add(key, day.get(key));
                }
                month.add(history);
            }
        }
        return month;
    }

    private JsonArray threeDHistory(String date) {
        JsonArray year = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("three_d")) {
            if (e.getAsJsonObject().get("result_date").getAsString().startsWith(date.substring(0, 4))) {
                year.add(e);
            }
        }
        return year;
    }

    private JsonArray predictions(int start) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("predictions")) {
            all.add(e.getAsJsonObject());
        }
        all.sort((a, b) -> b.get("prediction_date").getAsString().compareTo(a.get("prediction_date").getAsString()));
        JsonArray page = new JsonArray();
        for (int i = start * PAGE_SIZE; i >= 0 && i < all.size() && i < (start + 1) * PAGE_SIZE; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private Map<String, Object> predict(JsonObject request) {
        String phone = request.get("prediction_phone").getAsString();
        String number = request.get("prediction_number").getAsString();
        JsonObject prediction = new JsonObject();
        prediction.add("prediction_name", data.getAsJsonObject("event").get("predicted_name"));
        prediction.addProperty("prediction_number", number);
        prediction.addProperty("prediction_phone", phone);
        prediction.addProperty("prediction_date", format("yyyy-MM-dd HH:mm:ss", new Date()));
        data.getAsJsonArray("predictions").add(prediction);
        Map<String, Object> answer = ok(prediction);
        answer.put("message", "Your prediction was sent.");
        return answer;
    }

    private JsonObject twoD(String date) {
        for (JsonElement e : data.getAsJsonArray("two_d")) {
            if (e.getAsJsonObject().get("result_date").getAsString().equals(date)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The entry with the latest result_date not after date, or null. */
    private static JsonObject latest(JsonArray entries, String date) {
        JsonObject latest = null;
        for (JsonElement e : entries) {
            String d = e.getAsJsonObject().get("result_date").getAsString();
            if (d.compareTo(date) <= 0 && (latest == null || d.compareTo(latest.get("result_date").getAsString()) > 0)) {
                latest = e.getAsJsonObject();
            }
        }
        return latest;
    }

    private static boolean has(JsonObject day, String key) {
        JsonElement value = day.get(key);
        return value != null && !value.isJsonNull() && !"--".equals(value.getAsString());
    }

    private static String date(Object value) {
        String date = value instanceof JsonElement ? ((JsonElement) value).getAsString() : (String) value;
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new Failure(400, "current_date must be yyyy-MM-dd, not " + date);
        }
        return date;
    }

    private static JsonObject body(JsonElement html) {
        JsonObject body = new JsonObject();
        body.add("body", html);
        return body;
    }

    private static Map<String, Object> ok(Object value) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("success", true);
        answer.put("message", "Success");
        answer.put("data", value);
        return answer;
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("message", text);
        return answer;
    }

    private static JsonObject read(HttpExchange exchange) {
        return new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** An answer that is an HTTP error. */
    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Starts the server: args are [data file] [port]; it runs until the process ends. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? args[0] : null, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Stub server at " + server.url());
    }
}
