/*
 * A stand-in for the game's backend server, NOT the real one. It is a small local program of this
 * project that answers the app's calls (POST /trpg/phone, uploads POST /trpg/sys) by tranCode from
 * its own in-memory state, starting from the world data in stubs/data (test class path stubdata/).
 * It also plays the file storage: GET of uploaded files and of stubdata files (ReadFile/...), PUT or
 * POST of any other path stores the bytes. Room events go to the GroupPush it is given.
 * The SMS codes it "sends" (SYS0110) are printed on standard output.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** One operation: reads the call, changes the state, returns the answer body. */
    interface Handler { JsonElement handle(Call c); }

    /** Codes answered without a logged-in user. */
    private static final Set<String> OPEN = Set.of("SYS0110", "USR0110", "USR0116", "USR0117", "SYS0191",
            "SYS0194", "SYS0195", "USR9090", "USR0410");

    /** Nulls are left out, so the app keeps its own defaults for them. */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final State st;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "stand-in-server");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Handler> handlers = new HashMap<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        st = new State(World.load("http://127.0.0.1:" + http.getAddress().getPort() + "/"));
        new AccountApi(st).register(handlers);
        new RoomApi(st).register(handlers);
        new ItemApi(st).register(handlers);
        GmApi gm = new GmApi(st);
        gm.register(handlers);
        new DataApi(st, gm).register(handlers);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start", e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The address the app's hosts (JINGTU_URL, TEMP_FILE_URL) should point at, ending in "/". */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Where room events go (the IM stand-in); without one they are only printed. */
    public void setGroupPush(GroupPush push) { st.push = push; }

    /** The last SMS code "sent" to a phone, or null. */
    public String lastSmsCode(String phone) { synchronized (st) { return st.sms.get(phone); } }

    /** Forgets the tokens that later logins replaced: a new launch is a new phone, whose app never held them. */
    public void forgetReplacedTokens() { synchronized (st) { st.staleTokens.clear(); } }

    /** A room's feature switches (gmStatus/usrStatus, one digit per feature), set by the server's operators: no app call sets them. */
    public void setRoomStatus(String romId, String gmStatus, String usrStatus) {
        synchronized (st) {
            st.rooms.get(romId).addProperty("gmStatus", gmStatus);
            st.rooms.get(romId).addProperty("usrStatus", usrStatus);
        }
    }

    /** The answer SYS0194 gives as the latest app version (the data file holds the first one). */
    public void setLatestVersion(String versionCode, String versionMsg) {
        synchronized (st) {
            st.world.version.addProperty("versionCode", versionCode);
            st.world.version.addProperty("versionMsg", versionMsg);
        }
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server on port " + s.port());
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            String method = ex.getRequestMethod();
            byte[] in = readAll(ex.getRequestBody());
            if ("POST".equals(method) && path.equals("/trpg/phone")) {
                String code = ex.getRequestHeaders().getFirst("tranCode");
                answer(ex, call(code, in, ex.getRequestHeaders().getFirst("tokenId")));
            } else if ("POST".equals(method) && path.equals("/trpg/sys")) {
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                String stored = st.storeUpload(ct, in);
                answer(ex, envelope("GRN00000", "成功", J.o("filePath", stored)));
            } else if ("PUT".equals(method) || "POST".equals(method)) {
                st.putFile(path, in);
                send(ex, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] file = st.file(path);
                if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/octet-stream", file);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject call(String code, byte[] in, String token) {
        JsonObject req = in.length == 0 ? new JsonObject()
                : JsonParser.parseString(new String(in, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject head = req.has("head") && req.get("head").isJsonObject() ? req.getAsJsonObject("head") : new JsonObject();
        JsonObject body = req.has("body") && req.get("body").isJsonObject() ? req.getAsJsonObject("body") : new JsonObject();
        if (code == null || code.isEmpty()) code = J.s(head, "tranCode");
        Handler h = handlers.get(code);
        if (h == null) return envelope("SYS99999", "交易码不支持: " + code, new JsonObject());
        JsonObject answer;
        List<String[]> events;
        synchronized (st) {
            try {
                Call c = new Call(st, code, body, head, token == null ? "" : token);
                if (!OPEN.contains(code)) c.me();
                JsonElement out = h.handle(c);
                answer = envelope("GRN00000", "成功", out == null ? new JsonObject() : out);
            } catch (Fail f) {
                st.pending.clear();
                answer = envelope(f.code, f.getMessage(), new JsonObject());
            }
            events = new ArrayList<>(st.pending);
            st.pending.clear();
        }
        st.deliver(events);
        return answer;
    }

    private static JsonObject envelope(String code, String msg, JsonElement body) {
        Date now = new Date();
        JsonObject head = J.o("errorCode", code, "errorMsg", msg,
                "tranDate", new SimpleDateFormat("yyyyMMdd").format(now),
                "tranTime", new SimpleDateFormat("HHmmss").format(now));
        JsonObject r = new JsonObject();
        r.add("head", head);
        r.add("body", body);
        return r;
    }

    private static void answer(HttpExchange ex, JsonObject json) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(data); }
    }

    static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        is.transferTo(bo);
        return bo.toByteArray();
    }
}
