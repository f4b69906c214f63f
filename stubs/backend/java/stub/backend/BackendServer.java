// Backend replacement for the app's server: the HTTP server (NanoHTTPD) with the endpoint table and the uploads folder.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Answers POST /app/mobileapi/mobile_app_test/&lt;endpoint&gt; through a handler per endpoint name,
 * and GET /app/uploads/&lt;path&gt; from the uploads folder (files the app uploaded). Catalogue images
 * that the seed names but no upload provided are answered with a small generated PNG.
 * Each endpoint group registers its handlers with {@link #on}; see {@link Attendance}.
 */
public class BackendServer {
    public static final String API_PATH = "/app/mobileapi/mobile_app_test/";
    public static final String UPLOADS_PATH = "/app/uploads/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One endpoint: returns a JsonElement (sent as JSON) or a String (sent as text). */
    public interface Handler {
        Object handle(Req request) throws Exception;
    }

    public final Store store;
    public final Path uploadDir;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final NanoHTTPD http;
    /** Requests being answered now; the tests wait for it to fall to 0. */
    public final AtomicInteger busy = new AtomicInteger();

    BackendServer(int port, Store store, Path uploadDir) {
        this.store = store;
        this.uploadDir = uploadDir;
        this.http = new NanoHTTPD("127.0.0.1", port) {
            @Override
            public Response serve(IHTTPSession session) {
                busy.incrementAndGet();
                try {
                    return BackendServer.this.serve(session);
                } finally {
                    busy.decrementAndGet();
                }
            }
        };
        Attendance.register(this);
        FieldWork.register(this);
        Sales.register(this);
        Forms.register(this);
        Catalogue.register(this);
    }

    public void on(String endpoint, Handler handler) {
        handlers.put(endpoint, handler);
    }

    /** Starts a server on the port (0 = any free port) with the seed data and a fresh uploads folder. */
    public static BackendServer start(int port) throws IOException {
        return start(port, true);
    }

    private static BackendServer start(int port, boolean daemon) throws IOException {
        String dir = System.getProperty("backend.uploads");
        Path uploads = dir != null ? Files.createDirectories(Paths.get(dir))
                : Files.createTempDirectory("backend-uploads");
        BackendServer server = new BackendServer(port, Store.loadSeed(), uploads);
        server.http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, daemon);
        return server;
    }

    public int port() {
        return http.getListeningPort();
    }

    public void stop() {
        http.stop();
    }

    public String address() {
        return "http://127.0.0.1:" + port();
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(Integer.parseInt(System.getProperty("backend.port", "8080")), false);
        LiveSocket live = LiveSocket.start(Integer.parseInt(System.getProperty("socket.port", "3000")), server.store);
        System.out.println("Backend replacement listening on " + server.address()
                + " (API " + API_PATH + ", uploads " + server.uploadDir + "), live-tracking socket.io stand-in on "
                + live.address() + ": run the app with -Dobritro.backend=" + server.address()
                + " -Dobritro.socket=" + live.address());
    }

    private Response serve(IHTTPSession session) {
        String uri = session.getUri();
        try {
            if (session.getMethod() == Method.GET && uri.startsWith(UPLOADS_PATH)) {
                return serveUpload(uri.substring(UPLOADS_PATH.length()));
            }
            if (session.getMethod() == Method.POST && uri.startsWith(API_PATH)) {
                String endpoint = uri.substring(API_PATH.length());
                Req request = Req.read(endpoint, session, uploadDir); // always read the body: keep-alive needs it consumed
                Handler handler = handlers.get(endpoint);
                if (handler == null) {
                    System.out.println("backend: no handler for " + request);
                    return json(Response.Status.NOT_FOUND, fail("Unknown endpoint: " + endpoint));
                }
                Object out = handler.handle(request);
                System.out.println("backend: " + request);
                if (out instanceof String) {
                    return NanoHTTPD.newFixedLengthResponse(Response.Status.OK, "text/plain; charset=utf-8", (String) out);
                }
                return json(Response.Status.OK, (JsonElement) out);
            }
            return json(Response.Status.NOT_FOUND, fail("Not found: " + session.getMethod() + " " + uri));
        } catch (Exception e) {
            e.printStackTrace();
            return json(Response.Status.INTERNAL_ERROR, fail("Server error: " + e));
        }
    }

    private Response json(Response.Status status, JsonElement body) {
        return NanoHTTPD.newFixedLengthResponse(status, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private Response serveUpload(String relative) throws IOException {
        Path file = uploadDir.resolve(relative).normalize();
        if (!file.startsWith(uploadDir) || !Files.isRegularFile(file)) {
            file = uploadDir.resolve(Req.baseName(relative));
        }
        if (Files.isRegularFile(file)) {
            byte[] data = Files.readAllBytes(file);
            String mime = Files.probeContentType(file);
            return NanoHTTPD.newFixedLengthResponse(Response.Status.OK, mime == null ? "application/octet-stream" : mime,
                    new ByteArrayInputStream(data), data.length);
        }
        String name = relative.substring(relative.lastIndexOf('/') + 1);
        if (!name.isEmpty() && store.seedText().contains("\"" + name + "\"")) {
            byte[] png = placeholderPng(name);
            return NanoHTTPD.newFixedLengthResponse(Response.Status.OK, "image/png", new ByteArrayInputStream(png), png.length);
        }
        return NanoHTTPD.newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "Not found: " + relative);
    }

    /** A 64x64 PNG of one colour derived from the name. */
    private static byte[] placeholderPng(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, (x < 4 || y < 4 || x > 59 || y > 59) ? 0x555555 : rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- reply shapes shared by the endpoint groups ----

    /** Retrofit envelope {"status":true,"message":...,"result":...}; message is never empty. */
    public static JsonObject ok(String message, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", message == null || message.isEmpty() ? "success" : message);
        o.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        return o;
    }

    /** Retrofit envelope for a list: result is always an array (maybe empty). */
    public static JsonObject okList(String found, String none, JsonArray rows) {
        return ok(rows.size() > 0 ? found : none, rows);
    }

    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("message", message);
        o.add("result", JsonNull.INSTANCE);
        return o;
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /** 12-hour time with AM/PM, e.g. "09:30:00 AM", as ModelDailyTrans2.getInPunchTime parses it. */
    public static String timeNow() {
        return new SimpleDateFormat("hh:mm:ss a", Locale.ENGLISH).format(new Date());
    }

    /** Writes the activity log row that every submit carrying an activityId leaves. */
    public void logActivity(Req request, String userId, String refId) {
        String activityId = request.get("activityId");
        if (activityId.isEmpty()) {
            return;
        }
        JsonObject row = new JsonObject();
        row.addProperty("fld_user_id", userId);
        row.addProperty("fld_activity_id", activityId);
        row.addProperty("fld_endpoint", request.endpoint);
        row.addProperty("fld_ref_id", refId);
        row.addProperty("fld_date", today());
        row.addProperty("fld_time", timeNow());
        store.insert("activity_log", "fld_activity_log_id", row);
    }
}
