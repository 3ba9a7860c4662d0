/*
 * Stand-in for the app's backend, which can't be had: a small JVM HTTP server (the JDK's
 * com.sun.net.httpserver) that keeps members, sessions and settings in memory and answers each
 * request from what the app sent, in the shape the app's parsers read.
 *
 * Requests:
 * - the TX channel: POST to "/" + trx code, one form field "" holding the message's JSON. The app
 *   URL-decodes the answer, then reads it: for trx codes the code leaves blank, {"": {"": [record]}}
 *   (or {"": code} when refused); for the others, the record's fields with the header {"": {"": false}}.
 * - the web pages the app opens ("*.act"): a plain page naming the address.
 * - the brand-gift API ("/api/..."): see BrandApiHandlers.
 * Each area of the app has its handlers (TxHandler); the first that answers a message wins.
 *
 * Settings are system properties "standin.<name>" (see Settings); the port is "standin.port".
 * Run alone: java -cp target/classes standin.server.StandInServer [port]
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInServer {

    /** Answers one area's messages of the TX channel. */
    public interface TxHandler {
        /** The answer to the message sent under the trx code, or null when the message isn't this area's. */
        Object answer(StandInServer server, Exchange exchange, String trxCode, Map<String, Object> message);
    }

    /** One request: its session cookie, and the member the session logged in. */
    public static final class Exchange {
        public final String sessionId;
        private final StandInServer server;

        Exchange(StandInServer server, String sessionId) {
            this.server = server;
            this.sessionId = sessionId;
        }

        public Map<String, Object> member() {
            String code = server.sessions.get(sessionId);
            return code == null ? null : server.members.get(code);
        }

        public void login(String memberCode) {
            server.sessions.put(sessionId, memberCode);
        }
    }

    public final Settings settings = new Settings();
    /** Members by member code; each holds its fields in the app's key names. */
    public final Map<String, Map<String, Object>> members = new ConcurrentHashMap<>();
    /** The member code each session logged in. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();

    private final List<TxHandler> txHandlers = new ArrayList<>(Arrays.asList(
            new SettingsHandlers(),
            new PayHandlers(),
            new GiftBoxHandlers(),
            new BrandApiHandlers(),
            new SignupHandlers(),
            new StartHandlers()));
    private final HttpServer http;
    private int memberSeq;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds a member under a new member code and returns the code. */
    public synchronized String addMember(Map<String, Object> fields) {
        String code = String.format("M%06d", ++memberSeq);
        Map<String, Object> member = new LinkedHashMap<>(fields);
        member.put("MEMB_CD", code);
        members.put(code, member);
        return code;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String sessionId = cookie(exchange, "STANDIN_SESSION");
            if (sessionId == null) {
                sessionId = UUID.randomUUID().toString();
                exchange.getResponseHeaders().add("Set-Cookie", "STANDIN_SESSION=" + sessionId + "; Path=/");
            }
            Exchange ex = new Exchange(this, sessionId);
            if (path.endsWith(".act")) {
                String page = "<html><body><h1>" + path.substring(1) + "</h1></body></html>";
                reply(exchange, 200, "text/html; charset=UTF-8", page);
                return;
            }
            Map<String, String> form = form(read(exchange.getRequestBody()));
            if (path.startsWith("/api/")) {
                reply(exchange, 200, "application/json; charset=UTF-8", Json.write(BrandApiHandlers.answer(this, exchange, path, form)));
                return;
            }
            String text = form.get("");
            Map<String, Object> message = text == null || text.isEmpty() ? new LinkedHashMap<>() : Json.parseObject(text);
            String trxCode = path.substring(1);
            for (TxHandler handler : txHandlers) {
                Object answer = handler.answer(this, ex, trxCode, message);
                if (answer != null) {
                    String json = Json.write(answer);
                    reply(exchange, 200, "text/plain; charset=UTF-8", URLEncoder.encode(json, "UTF-8"));
                    return;
                }
            }
            reply(exchange, 404, "text/plain; charset=UTF-8", "no handler for " + path);
        } catch (RuntimeException e) {
            reply(exchange, 500, "text/plain; charset=UTF-8", String.valueOf(e));
        }
    }

    /** The answer to a trx code the app leaves blank: one record. */
    public static Map<String, Object> record(Map<String, Object> record) {
        return Json.obj("", Json.obj("", new ArrayList<>(Arrays.asList(record))));
    }

    /** The answer to a trx code the app leaves blank, refusing it with a code. */
    public static Map<String, Object> refuse(String code) {
        return Json.obj("", code);
    }

    /** The answer to a named trx code: the fields with the header that says there was no error. */
    public static Map<String, Object> fields(Map<String, Object> fields) {
        Map<String, Object> answer = new LinkedHashMap<>(fields);
        answer.put("", Json.obj("", false));
        return answer;
    }

    /** How many records a page of a list holds. */
    static final int PAGE_SIZE = 20;

    /** The page number a request sent (1 when none or not a number). */
    static int page(Object pageNo) {
        String text = pageNo == null ? "" : String.valueOf(pageNo);
        return text.matches("\\d+") ? Math.max(1, Integer.parseInt(text)) : 1;
    }

    /** One page of a list. */
    static List<Object> slice(List<Object> records, int page) {
        int from = Math.min(records.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(records.subList(from, Math.min(records.size(), from + PAGE_SIZE)));
    }

    /** The date (yyyyMMdd) the given number of days from today. */
    static String date(int days) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** The time of day (HHmmss). */
    static String time() {
        return new SimpleDateFormat("HHmmss").format(new Date());
    }

    /** The answer to a named trx code, refusing it. */
    public static Map<String, Object> error() {
        return Json.obj("", Json.obj("", true));
    }

    private static String cookie(HttpExchange exchange, String name) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers == null) {
            return null;
        }
        for (String header : headers) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    static Map<String, String> form(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        if (body.isEmpty()) {
            return form;
        }
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return form;
    }

    static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 8480);
        StandInServer server = start(port);
        System.out.println("stand-in server on http://localhost:" + server.port() + "/");
    }
}
