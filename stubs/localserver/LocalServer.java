/**
 * Stand-in for the app's backend server: a local HTTP server (JDK com.sun.net.httpserver) answering every path the app
 * calls (AppApi), the relays of the IM/RTM/RTC stand-ins and the test hooks (Relay), the media files it
 * serves (placeholder images and clips made on request, uploads) and the two web pages. State lives in memory
 * (Model), seeded from localserver/seed.json.
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class LocalServer {
    /** R.string.i5 of the app: first part of the AES key of encrypted answers. */
    static final String APP_NAME = "YaH";
    /** Bytes served for every clip: an MP4 file-type box only (players of the app are stand-ins that need no frames). */
    private static final byte[] CLIP = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    private final HttpServer http;
    private final ExecutorService workers;
    private final ScheduledExecutorService timer;
    private final Model model;
    private final AppApi api;
    private final Relay relay;

    /** A request: path, query and JSON-body parameters in one object, and the exchange. */
    static final class Req {
        final HttpExchange ex;
        final String path;
        final JsonObject p;

        Req(HttpExchange ex, String path, JsonObject p) {
            this.ex = ex;
            this.path = path;
            this.p = p;
        }

        String s(String key) {
            JsonElement e = p.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        long l(String key) {
            try {
                return Long.parseLong(s(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int i(String key) {
            return (int) l(key);
        }

        JsonObject o(String key) {
            JsonElement e = p.get(key);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }
    }

    /** A business error: HTTP 200 with a non-zero code. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private LocalServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        workers = Executors.newCachedThreadPool(r -> daemon(r, "localserver"));
        timer = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "localserver-timer"));
        model = new Model(loadSeed(), "http://127.0.0.1:" + http.getAddress().getPort());
        api = new AppApi(model);
        relay = new Relay(model, timer);
        http.setExecutor(workers);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0 = a free port). */
    public static LocalServer start(int port) {
        try {
            return new LocalServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return model.host;
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
        timer.shutdownNow();
    }

    public static void main(String[] args) {
        LocalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8098);
        System.out.println("Local server at " + server.url());
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    /** The seed: classpath resource localserver/seed.json, else the file in stubs/ of the working directory. */
    private static JsonObject loadSeed() throws IOException {
        InputStream in = LocalServer.class.getResourceAsStream("/localserver/seed.json");
        if (in == null) {
            in = Files.newInputStream(Path.of("stubs/localserver/seed.json"));
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/oss/") && method.equals("PUT")) {
                boolean allowed;
                synchronized (model) {
                    allowed = model.byOss.containsKey(String.valueOf(ex.getRequestHeaders().getFirst("X-Oss-Security-Token")));
                }
                if (allowed) {
                    model.uploads.put(path, body);
                }
                send(ex, allowed ? 200 : 403, "text/plain", new byte[0]);
            } else if (path.startsWith("/oss/")) {
                byte[] file = model.uploads.get(path);
                send(ex, file == null ? 404 : 200, contentType(path), file == null ? new byte[0] : file);
            } else if (path.startsWith("/files/")) {
                sendFile(ex, path.substring("/files/".length()));
            } else if (path.startsWith("/chat/") || path.startsWith("/pay/")) {
                String html = api.page(path);
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "Not found" : html).getBytes(StandardCharsets.UTF_8));
            } else {
                Req r = new Req(ex, path, params(ex.getRequestURI().getRawQuery(), body));
                Map<String, Object> answer = path.startsWith("/stub/") ? relay.handle(r) : api.handle(r);
                if (answer == null) {
                    send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    if (answer.get("data") != null && AppApi.encrypted(path)) {
                        answer.put("data", encrypt(Model.GSON.toJson(answer.get("data")), r.header("X-Platform")));
                    }
                    send(ex, 200, "application/json; charset=utf-8", Model.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static JsonObject params(String query, byte[] body) {
        JsonObject p = new JsonObject();
        if (body.length > 0) {
            try {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    p = json.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // not JSON: only the query counts
            }
        }
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    p.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return p;
    }

    /**
     * AES/ECB/PKCS5 + Base64 of the data JSON, keyed as DecodeYaHUtils.normalKeyYaH derives it: app name lower-cased +
     * platform, spaces removed, left-padded with '0' to 16 characters ("000000yahandroid" for "android").
     */
    static String encrypt(String json, String platform) throws Exception {
        StringBuilder key = new StringBuilder(APP_NAME.toLowerCase() + (platform.isEmpty() ? "android" : platform));
        int length = key.toString().replace(" ", "").length();
        for (int i = 0; i < 16 - length; i++) {
            key.insert(0, "0");
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.toString().replace(" ", "").getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
    }

    /** Placeholder media: a PNG coloured after its name, or the stub clip for .mp4. */
    private static void sendFile(HttpExchange ex, String name) throws IOException {
        if (name.endsWith(".mp4")) {
            send(ex, 200, "video/mp4", CLIP);
        } else if (name.endsWith(".png")) {
            BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            int background = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
            for (int y = 0; y < 96; y++) {
                for (int x = 0; x < 96; x++) {
                    boolean figure = (x - 48) * (x - 48) + (y - 38) * (y - 38) < 400 || (y > 62 && x > 18 && x < 78);
                    image.setRGB(x, y, figure ? 0xffffff : background);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private static String contentType(String path) {
        return path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4"
                : path.matches(".*\\.jpe?g$") ? "image/jpeg" : "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            ex.getResponseBody().write(bytes);
        }
    }
}
