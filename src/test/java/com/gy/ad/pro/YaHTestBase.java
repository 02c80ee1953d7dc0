package com.gy.ad.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gy.ad.pro.commion.ConstantYaH;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.gy.ad.pro.ui.activity.SplashYaHActivity;
import com.gy.ad.pro.utils.DecodeYaHUtils;
import com.gy.ad.pro.utils.FiltrationBlackListDataYaHUtil;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/**
 * Runs the app under Robolectric against the local server (started once per JVM; "yah.host" points the app at it).
 * Activities started by the app are not created by Robolectric: {@link #next} builds the one the app asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class YaHTestBase {

    /** Runs before Robolectric creates the application, so the app's host constants see the setting. */
    @BeforeClass
    public static void startServer() {
        // Starts the server only if no host is set, so it runs once per JVM, or not at all when a
        // host is given.
        if (System.getProperty("yah.host") == null) {
            // Port 0 lets the server take any free port.
            System.setProperty("yah.host", LocalServer.start(0).url());
        }
    }

    /**
     * Activities in creation order. destroyActivities walks the list backwards.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Together with nanoTime, this keeps each new user's openId unique within the JVM.
     */
    private static int userCount;

    @Before
    public void resetAppState() throws Exception {
        // singletons of the app outlive a test in the shared class loader; the app's own logout clears the rest
        setStatic("com.luck.yah.entity.room.db.RoomDBYaH", "instance", null);
        setStatic("com.gy.ad.pro.utils.RongYunClientYaHUtils", "utils", null);
        setStatic("com.gy.ad.pro.utils.HintDialogYaHUtils", "utils", null);
        setStatic("com.gy.ad.pro.push.NotificationLocalYaHUtils", "mNotificationManagerCompat", null);
        // The static session values are cleared so a test never starts signed in from an earlier
        // one.
        BasicConstantYaH.LOGIN_TOKEN = "";
        BasicConstantYaH.REGION = "";
        BasicConstantYaH.COUNTRY = "";
        BasicConstantYaH.AIB_WAIT_COUNT = 0;
        ConstantYaH.mUserYaHEntity = null;
        ConstantYaH.mBasicYaHEntity = null;
        FiltrationBlackListDataYaHUtil.localBlackListEntities = null;
    }

    @After
    public void destroyActivities() {
        // activities the app finished are not destroyed by Robolectric: destroy them, so their onDestroy releases
        // what they hold (EventBus, IM, calls)
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = controllers.get(i);
            // Each step runs on its own, so a step that throws does not skip the ones after it.
            for (Runnable step : new Runnable[]{controller::pause, controller::stop, controller::destroy}) {
                try {
                    if (!controller.get().isDestroyed()) {
                        step.run();
                    }
                } catch (RuntimeException ignored) {
                    // a step the activity already went through
                }
            }
        }
        // answers still on their way would land in the next test
        idleUntil("requests of this test", YaHTestBase::requestsAnswered);
    }

    /** No request of the app's HTTP client is on its way. */
    protected static boolean requestsAnswered() {
        // Counts only running calls of this client, not queued ones or calls made by other
        // clients.
        return OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0;
    }

    /** The user leaves the app (home key): the started activities are paused and stopped. */
    protected void leaveApp() {
        for (ActivityController<?> controller : controllers) {
            // This also pauses activities the app already finished.
            controller.pause().stop();
        }
    }

    protected static void setStatic(String className, String field, Object value) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what is due on the main looper and lets the simulated clock move a little. */
    protected static void idle() {
        // Moves the simulated clock 50 ms, running posts that fall due within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Idles until the condition holds: background threads (HTTP, relays) answer in real time. */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        // The deadline is in real time because background answers take real time. On timeout the
        // test fails, naming what it waited for.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Gives background threads real time between polls.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag. The loop still runs until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        // setup takes the activity through create, start and resume.
        return controller.setup().get();
    }

    /** Waits until the app started an activity of this type, creates it and returns it. */
    protected <T extends Activity> T next(Class<T> type) {
        // Built from the app's own intent, so its extras reach the new activity.
        return start(type, started(type));
    }

    /** Waits until the app started an activity of this type and returns the intent (nothing is created). */
    protected static Intent started(Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        idleUntil("start of " + type.getSimpleName(), () -> {
            Intent intent;
            // Intents of other types are taken off the queue and lost to later callers.
            while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return started[0];
    }

    /** A new user known to the server (Google login through the server API); returns its access token. */
    protected static String newUserToken() {
        String id = "test-" + System.nanoTime() + "-" + (++userCount);
        JsonObject answer = call("POST", "/autumn/yah/login",
                "{\"uid\":0,\"source\":1,\"openId\":\"" + id + "\",\"token\":\"" + id + "\",\"lang\":\"en\"}", null);
        return answer.getAsJsonObject("data").get("accessToken").getAsString();
    }

    /** Starts the launcher with this saved token (as a signed-in user) and returns the main screen it reaches. */
    protected MainYaHActivity startSignedIn(String token) {
        // Saved before the splash starts, since the splash reads the token on launch.
        SPYaHUtils.put(app(), BasicConstantYaH.TOKEN, token);
        start(SplashYaHActivity.class, null);
        MainYaHActivity main = next(MainYaHActivity.class);
        return main;
    }

    /** Plain HTTP to the local server (test hooks, server-side checks); token goes in X-Access-Token. */
    protected static JsonObject call(String method, String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("yah.host") + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            c.setRequestProperty("X-Platform", BasicConstantYaH.PLATFORM_YAH);
            if (token != null) {
                c.setRequestProperty("X-Access-Token", token);
            }
            if (json != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Checked before reading, since getInputStream throws on an error status.
            assertEquals(path, 200, c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            // I/O errors become assertion failures that carry the path.
            throw new AssertionError(path, e);
        }
    }

    /** The decrypted data of an encrypted answer (GET of a path under /autumn/yah/strong/). */
    protected static JsonObject strong(String path, String token) {
        String data = call("GET", path, null, token).get("data").getAsString();
        // The answer's data field is an encrypted string, decrypted with the app's own utility.
        return JsonParser.parseString(DecodeYaHUtils.doAESDecrypt(data)).getAsJsonObject();
    }

    /** The user buys a product on the web pay page (a paid non-Google order). */
    protected static void payOnWeb(String token, String productId) {
        JsonObject order = call("POST", "/autumn/yah/create/order", "{\"productId\":\"" + productId
                + "\",\"methodCode\":\"card\",\"country\":\"US\",\"channelId\":\"webpay\"}", token);
        call("POST", "/stub/sim/web-order-paid", "{\"orderId\":\"" + order.getAsJsonObject("data").get("orderId").getAsString() + "\"}", null);
    }

    /** Visible texts of a view tree, for assertions on what a screen shows. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // Hidden and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. Each text ends with a newline.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    protected static <T> T notNull(String what, T value) {
        assertNotNull(what, value);
        return value;
    }
}
