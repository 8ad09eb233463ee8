package standin;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * A stand-in of the app's servers on this machine, for runs and tests of the app (README "Server
 * stand-in"). One JDK HttpServer answers, by the first part of the path, for the servers whose
 * base URLs the app builds from BuildConfig.SERVER_URL and the payments SDK's settings:
 * <pre>
 *   /sym/rs/app/...            the wallet backend's REST API (WalletApi)
 *   /mobile-backend/api/v1/... the mobile backend: e-KYC, accounts, cards, Bakong (MobileBackend)
 *   /gateway/...               the Bakong payment gateway (MobileBackend)
 *   /aggregator-2/...          the bill aggregator (Aggregator)
 *   /auth/...                  the auth server of linked partner apps (Aggregator)
 *   /links/...                 the share-links service: redirects to the app's lorsatra:// links
 *   /simfonie/...              the SOAP payments server of the payments SDK (Simfonie)
 *   /static/...                placeholder logos and bills that the answers link to (Static)
 * </pre>
 * Every answer is made from the request and the in-memory Bank seeded from seed.json; an unknown
 * path gets an error in the shape the app's error handling reads. Usage: StandIn [port], or
 * -Dstandin.port=..; files are read from -Dstandin.home (default: stubs/server or the working
 * directory).
 */
public final class StandIn {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC);

    /** What one server part answers. */
    interface Part {
        Answer answer(Call call) throws Exception;
    }

    /** An HTTP answer. */
    static final class Answer {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Answer(int status, String contentType, String body) {
            this(status, contentType, body.getBytes(StandardCharsets.UTF_8));
        }

        Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Answer json(int status, JsonElement body) {
            return new Answer(status, "application/json; charset=utf-8", GSON.toJson(body));
        }

        Answer header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** One request: path below the part's prefix, query, headers, body (JSON when it is JSON). */
    static final class Call {
        final HttpExchange exchange;
        final String method, path, text;
        final Map<String, String> query = new LinkedHashMap<>();
        final JsonObject body;
        final Bank bank;

        Call(HttpExchange exchange, String prefix, Bank bank) throws IOException {
            this.exchange = exchange;
            this.bank = bank;
            method = exchange.getRequestMethod();
            String p = exchange.getRequestURI().getPath().substring(prefix.length());
            while (p.startsWith("/")) p = p.substring(1);
            while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
            path = p;
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                    query.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JsonObject b = null;
            if (!text.isBlank() && text.trim().startsWith("{")) {
                try {
                    b = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON: SOAP or form data, read as text
                }
            }
            body = b == null ? new JsonObject() : b;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The body's "request" object when it has one (the backend's request envelope), else the body. */
        JsonObject req() {
            JsonElement r = body.get("request");
            return r != null && r.isJsonObject() ? r.getAsJsonObject() : body;
        }

        /** A field of the request envelope, the body or the query, whichever has it first. */
        String field(String name) {
            String v = Bank.str(req(), name);
            if (v == null) v = Bank.str(body, name);
            if (v == null) v = query.get(name);
            return v;
        }

        BigDecimal amount(String name) {
            String v = field(name);
            if (v == null || v.isBlank()) return null;
            try {
                return new BigDecimal(v.replace(",", "").trim());
            } catch (NumberFormatException e) {
                throw new Bank.Refusal("INVALID_AMOUNT", "The amount " + v + " is not a number.");
            }
        }

        /** The signed-in customer: from the session token the app sends, else null. */
        Bank.Customer customer() {
            Bank.Customer c = bank.byToken(header("Authorization-IH"));
            if (c == null) c = bank.byToken(header("Authorization"));
            return c;
        }
    }

    /** A JSON object from name, value pairs (values: JSON elements, strings, numbers, booleans or null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement e ? e : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static String iso(Instant t) {
        return ISO.format(t);
    }

    static double num(BigDecimal v) {
        return v == null ? 0 : v.doubleValue();
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.port", "8089"));
        Path home = Path.of(System.getProperty("standin.home", Files.exists(Path.of("seed.json")) ? "." : "stubs/server"));
        Keys keys = new Keys(home);
        JsonObject seed = JsonParser.parseString(Files.readString(home.resolve("seed.json"))).getAsJsonObject();
        Bank bank = new Bank(seed, keys);

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Map<String, Part> parts = new LinkedHashMap<>();
        parts.put("/sym/rs/app/", new WalletApi());
        MobileBackend mobile = new MobileBackend();
        parts.put("/mobile-backend/api/v1/", mobile);
        parts.put("/gateway/", mobile::gateway);
        Aggregator aggregator = new Aggregator();
        parts.put("/aggregator-2/", aggregator);
        parts.put("/auth/", aggregator::authServer);
        parts.put("/links/", StandIn::link);
        parts.put("/simfonie/", new Simfonie());
        parts.put("/static/", new Static());
        parts.put("/", call -> Answer.json(404, unknown(call)));
        for (Map.Entry<String, Part> e : parts.entrySet()) {
            String prefix = e.getKey();
            Part part = e.getValue();
            server.createContext(prefix, exchange -> serve(exchange, prefix, part, bank));
        }
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("stand-in: the app's servers on http://127.0.0.1:" + port + " (" + bank.customers().size()
                + " customers, " + keys.pgpKeyCount() + " PGP keys, payments SDK keys " + (keys.hasSimfonieKeys() ? "loaded" : "missing") + ")");
        for (Bank.Customer c : bank.customers()) {
            System.out.println("stand-in:   " + c.fullName() + ": phone " + c.msisdn + ", e-mail " + c.email + ", OTP " + c.otp);
        }
    }

    private static void serve(HttpExchange exchange, String prefix, Part part, Bank bank) throws IOException {
        Answer answer;
        try {
            answer = part.answer(new Call(exchange, prefix, bank));
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject r = new JsonObject();
            r.addProperty("status", "failure");
            r.addProperty("message", "The server could not handle the request: " + e);
            r.addProperty("code", "500");
            answer = Answer.json(500, r);
        }
        System.out.println("stand-in: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + answer.status);
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        answer.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        exchange.getResponseBody().write(answer.body);
        exchange.close();
    }

    /** The error body for a path no server part knows, readable as each of the app's envelopes. */
    static JsonObject unknown(Call call) {
        String message = "Unknown service: " + call.method + " " + call.exchange.getRequestURI().getPath();
        JsonObject inner = new JsonObject();
        inner.addProperty("status", "failure");
        inner.addProperty("message", message);
        inner.addProperty("code", "404");
        inner.addProperty("errorCode", "NOT_FOUND");
        JsonObject r = inner.deepCopy();
        r.add("response", inner);
        return r;
    }

    /** The links service: a shared link opens the app at the same place (lorsatra://...). */
    private static Answer link(Call call) {
        String q = call.exchange.getRequestURI().getRawQuery();
        String target = "lorsatra://" + call.path + (q == null ? "" : "?" + q);
        return new Answer(302, "text/plain; charset=utf-8", target).header("Location", target);
    }
}
