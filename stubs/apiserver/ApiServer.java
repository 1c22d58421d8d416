// Stand-in for the service's API server, which cannot be reached from here: a small HTTP server on
// 127.0.0.1 answering the app's endpoints from /apiserver/api-data.json. It refuses every PIN.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ApiServer {
    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final JsonObject data;
    /** Uploaded WireGuard public keys and the address each was given. */
    private final Map<String, String> keys = new LinkedHashMap<>();
    /** Votes per country code. */
    private final Map<String, Integer> votes = new HashMap<>();

    private ApiServer() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/apiserver/api-data.json")) {
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public static ApiServer start() {
        try {
            ApiServer api = new ApiServer();
            api.server.start();
            return api;
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in did not start", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        JsonElement reply;
        if (route.equals("GET location")) {
            reply = data.get("location");
        } else if (route.equals("GET v2/servers-list")) {
            reply = slice("servers", "wireguard");
        } else if (route.equals("GET v2/links")) {
            reply = slice("social-media");
        } else if (route.equals("GET v2/app/notification")) {
            reply = slice("listNotifications");
        } else if (route.equals("GET v3/country-list")) {
            reply = slice("countryList");
        } else if (route.startsWith("POST v2/verify-code/")) {
            reply = message("status", "Invalid");
        } else if (route.equals("POST v2/wg-keys")) {
            String key = publicKey(body);
            if (key == null) {
                status = 400;
                reply = message("result", "error");
            } else {
                reply = message("result", "success");
                reply.getAsJsonObject().addProperty("ipAddress",
                        keys.computeIfAbsent(key, k -> "10.64.0." + (keys.size() + 2) + "/32"));
            }
        } else if (route.equals("POST v1/connect-to-vpn")) {
            Map<String, String> form = form(body);
            reply = peers(form.get("country"), form.get("city"));
        } else if (route.equals("POST v3/suggest-server-location")) {
            String code = form(body).get("country_code");
            String name = null;
            for (JsonElement country : data.getAsJsonArray("countryList")) {
                if (country.getAsJsonObject().get("code").getAsString().equals(code)) {
                    name = country.getAsJsonObject().get("name").getAsString();
                }
            }
            if (name == null) {
                status = 400;
                reply = message("message", "Unknown country code: " + code);
            } else {
                votes.merge(code, 1, Integer::sum);
                reply = message("message", "Thanks, your vote for " + name + " is counted");
            }
        } else {
            status = 404;
            reply = message("message", "Not found");
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject slice(String... names) {
        JsonObject reply = new JsonObject();
        for (String name : names) reply.add(name, data.get(name));
        return reply;
    }

    private static JsonObject message(String name, String value) {
        JsonObject reply = new JsonObject();
        reply.addProperty(name, value);
        return reply;
    }

    /** The base64 key of a {"publicKey": ...} body, or null unless it is 32 bytes. */
    private static String publicKey(String body) {
        try {
            String key = GSON.fromJson(body, JsonObject.class).get("publicKey").getAsString();
            return Base64.getDecoder().decode(key).length == 32 ? key : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The servers of the country; if one is named after the city, only those. */
    private JsonArray peers(String country, String city) {
        JsonArray all = new JsonArray();
        JsonArray inCity = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("servers")) {
            JsonObject server = element.getAsJsonObject();
            if (!server.get("country").getAsString().equals(country)) continue;
            JsonObject peer = new JsonObject();
            peer.add("ip", server.get("ip"));
            peer.add("country", server.get("country"));
            peer.add("city", server.get("name"));
            JsonArray wg = new JsonArray();
            for (JsonElement w : server.getAsJsonArray("wg")) {
                JsonObject entry = new JsonObject();
                entry.add("publicKey", w.getAsJsonObject().get("PublicKey"));
                entry.add("allowedIps", w.getAsJsonObject().get("AllowedIPs"));
                entry.add("port", w.getAsJsonObject().get("port"));
                wg.add(entry);
            }
            peer.add("wg", wg);
            all.add(peer);
            if (server.get("name").getAsString().equals(city)) inCity.add(peer);
        }
        return inCity.size() > 0 ? inCity : all;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
