/**
 * Not a library stand-in: the link of the IM, RTM and RTC stand-ins (io.rong, io.agora) to the local server at
 * System.getProperty("yah.host"): JSON over HTTP on background daemon threads, answers handed to the main looper.
 */
package localrelay;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

public final class RelayYaH {

    /** Code of an answer when the server could not be reached or answered no JSON. */
    public static final int UNREACHABLE = -1;
    private static final int POLL_TIMEOUT_MS = 20000;

    // Requests run one after another, in the order they were made; the thread ends when idle.
    private static final ExecutorService SERIAL = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), r -> daemon(r, "relay-yah"));

    private RelayYaH() {
    }

    public static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void async(Runnable r) {
        SERIAL.execute(r);
    }

    /** {"k1":v1,"k2":v2,...}; null values are left out. */
    public static JSONObject json(Object... keysAndValues) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                o.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o;
    }

    /** A value for a query string. */
    public static String param(Object value) {
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }

    public static int code(JSONObject answer) {
        return answer.optInt("code", UNREACHABLE);
    }

    /** POST of a JSON body; the server's answer, or {"code":-1} when it can't be reached. Call off the main thread. */
    public static JSONObject post(String path, JSONObject body) {
        return request(path, body, 10000, null);
    }

    private static JSONObject request(String path, JSONObject body, int readTimeoutMs, Poll poll) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("yah.host") + path).openConnection();
            if (poll != null) {
                poll.connection = c;
            }
            c.setConnectTimeout(5000);
            c.setReadTimeout(readTimeoutMs);
            if (body != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            return json("code", UNREACHABLE, "error", String.valueOf(e));
        }
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    /**
     * A long poll on its own daemon thread: GET path + "&timeoutMs=..", again and again, each answer handed to the
     * sink (on the poll thread) until the sink answers false or finish() is called. After a failed answer it waits
     * a second before asking again.
     */
    public static final class Poll {
        private volatile boolean stopped;
        private volatile HttpURLConnection connection;

        public Poll(String pathAndQuery, Predicate<JSONObject> sink) {
            daemon(() -> {
                while (!stopped) {
                    JSONObject answer = request(pathAndQuery + "&timeoutMs=" + POLL_TIMEOUT_MS, null,
                            POLL_TIMEOUT_MS + 10000, this);
                    if (stopped || !sink.test(answer)) {
                        return;
                    }
                    if (code(answer) != 0) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
            }, "poll-yah").start();
        }

        /** Ends the poll; an open request is cut off. */
        public void finish() {
            stopped = true;
            HttpURLConnection c = connection;
            if (c != null) {
                c.disconnect();
            }
        }
    }
}
