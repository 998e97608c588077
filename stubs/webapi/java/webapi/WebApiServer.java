package webapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * STAND-IN for the app's web API, which can't be had here. A small HTTP server on this machine
 * (127.0.0.1, at the port of api.base_url in the app's settings, app_settings.properties) that answers
 * the app's three calls from the data files shipped beside it (stubs/webapi/data, on the test class path
 * under webapi/):
 * - POST of the ring list's address (api.rings.*) with the settings' form parameter: rings.json;
 * - POST of the song list's address (api.songs.*) with the settings' form parameter: songs.json;
 *   each list encrypted as the app's EncryptedData ({iv, data, hmac}: AES/CBC/PKCS5 with the settings'
 *   AES key, Base64, and the hex HMAC-SHA256 of the Base64 data with the settings' HMAC key), its
 *   relative file paths made addresses on this server; without the parameter: 403;
 * - GET of any other path: that file of data/files (the rings' and songs' audio, the rings' images), or 404.
 * Tests and the start command run it: {@code try (WebApiServer server = WebApiServer.start()) { ... }}.
 */
public final class WebApiServer implements AutoCloseable {
    private final HttpServer server;
    private final Properties settings;
    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();

    private WebApiServer(Properties settings) throws IOException {
        this.settings = settings;
        this.baseUrl = settings.getProperty("api.base_url");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(baseUrl).getPort()), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the server at the address of the app's settings. */
    public static WebApiServer start() throws IOException {
        Properties settings = new Properties();
        try (InputStream in = WebApiServer.class.getResourceAsStream("/app_settings.properties")) {
            settings.load(in);
        }
        WebApiServer webApi = new WebApiServer(settings);
        webApi.server.start();
        return webApi;
    }

    /** Stops the server. */
    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if ("POST".equals(exchange.getRequestMethod()) && path.equals(setting("api.rings.url_prefix")
                    + setting("api.rings.url_middle") + setting("api.rings.url_suffix"))) {
                answerList(exchange, "rings.json", setting("api.rings.param_key"), setting("api.rings.param_value"));
            } else if ("POST".equals(exchange.getRequestMethod()) && path.equals(setting("api.songs.path_part1")
                    + setting("api.songs.path_part2") + setting("api.songs.path_part3"))) {
                answerList(exchange, "songs.json", setting("api.songs.key_name"), setting("api.songs.key_value"));
            } else if ("GET".equals(exchange.getRequestMethod())) {
                byte[] file = dataFile("files/" + path);
                if (file == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    String type = URLConnection.guessContentTypeFromName(path);
                    send(exchange, type != null ? type : "application/octet-stream", file);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private void answerList(HttpExchange exchange, String file, String key, String value) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!value.equals(formParameters(form).get(key))) {
            exchange.sendResponseHeaders(403, -1);
            return;
        }
        JsonObject list = new Gson().fromJson(new String(dataFile(file), StandardCharsets.UTF_8), JsonObject.class);
        for (JsonElement item : list.getAsJsonArray("data")) {
            for (String field : new String[] {"mediapath", "imagepath", "path"}) {
                JsonObject entry = item.getAsJsonObject();
                if (entry.has(field) && !entry.get(field).getAsString().contains("://")) {
                    entry.addProperty(field, baseUrl + entry.get(field).getAsString());
                }
            }
        }
        send(exchange, "application/json", encrypt(list.toString()).getBytes(StandardCharsets.UTF_8));
    }

    /** The list as EncryptedData, as the app's CommonUtils.decryptAndParse reads it. */
    private String encrypt(String json) {
        try {
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(setting("api.aes_key").getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv));
            String data = Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(setting("api.hmac_key").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hmac = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                hmac.append(String.format("%02x", b));
            }
            JsonObject encrypted = new JsonObject();
            encrypted.addProperty("iv", Base64.getEncoder().encodeToString(iv));
            encrypted.addProperty("data", data);
            encrypted.addProperty("hmac", hmac.toString());
            return encrypted.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> formParameters(String form) {
        Map<String, String> parameters = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                parameters.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return parameters;
    }

    private static byte[] dataFile(String path) {
        try (InputStream in = WebApiServer.class.getResourceAsStream("/webapi/" + path)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String setting(String name) {
        return settings.getProperty(name);
    }
}
