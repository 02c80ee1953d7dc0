/*
 * Exercises the app's background behaviour under Robolectric against a stub server. Each test
 * signs in a fresh user through the base class helpers, drives the UI or calls stub endpoints,
 * then idles the main looper until the expected state appears. Server state is read back through
 * the strong endpoints. IM traffic is injected through the stub relay and watched with a temporary
 * receive listener. Timed work moves forward by advancing the looper clock or, for notification
 * rounds, through a TestScheduler put in place of RxJava's computation scheduler, and started
 * activities are drained from the application shadow so each check sees only new starts.
 */
package com.gy.ad.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview2.R;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.gy.ad.pro.call.AgoraRTCInstanceYaHUtils;
import com.gy.ad.pro.call.AgoraRTMInstanceYaHUtils;
import com.gy.ad.pro.push.NotificationAnchorsInfoYaHUtils;
import com.gy.ad.pro.push.NotificationLocalYaHUtils;
import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.ui.activity.AIBMockCallYaHActivity;
import com.gy.ad.pro.ui.activity.AnchorwomanYaHActivity;
import com.gy.ad.pro.ui.activity.CallCalledYaHActivity;
import com.gy.ad.pro.ui.activity.ChatYaHActivity;
import com.gy.ad.pro.ui.activity.LoginYaHActivity;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.gy.ad.pro.ui.activity.SettingYaHActivity;
import com.gy.ad.pro.ui.fragment.UserYaHFragment;
import com.gy.ad.pro.utils.AIBMockCalTaskYaH;
import com.gy.ad.pro.utils.RongYunClientYaHUtils;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.entity.room.data.GiftsYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.vm.ChatMsgYaHBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

/** Do-not-disturb, heartbeat, IM and Agora start-up, local notifications, gift files, mock calls, entry points. */
public class BackgroundTest extends YaHTestBase {

    /**
     * Reads the user's online field from the server; the heartbeat test expects 2 before the app
     * runs and 0 after the first heartbeat.
     */
    private static int online(String token) {
        return strong("/autumn/yah/strong/user-basic", token).get("online").getAsInt();
    }

    /** Class names of the activities the app started since the last call. */
    private static List<String> startedActivities() {
        // getNextStartedActivity removes each intent it returns, so the loop drains the queue and
        // a later call sees only activities started afterwards.
        List<String> names = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app()).getNextStartedActivity()) != null; ) {
            names.add(intent.getComponent().getClassName());
        }
        return names;
    }

    /**
     * Advances the main looper's clock by the given seconds, so delayed tasks that fall due within
     * that span run without waiting in real time.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void heartbeatTellsTheServerThatTheUserIsOnline() {
        // A brand-new user reads 2 on the server; signing in starts the heartbeat, and the test
        // polls until the server reports 0.
        String token = newUserToken();
        assertEquals(2, online(token));
        startSignedIn(token);
        idleUntil("first heartbeat", () -> online(token) == 0);
    }

    @Test
    public void doNotDisturbStopsHeartbeatsAndMockAndVirtualCalls() {
        String token = newUserToken();
        MainYaHActivity main = startSignedIn(token);
        // Child 3 of the bottom bar opens the Mine tab, whose fragment holds the do-not-disturb
        // control.
        main.mCustomTabYaHView.getChildAt(3).performClick();
        idle();
        UserYaHFragment mine = main.userYaHFragment;
        mine.binding.topDisturb.performClick();
        // Turning the mode on goes through a dialog, and the click on its view k7 is what sets the
        // flag and the switch checked by the next assertions.
        ShadowDialog.getLatestDialog().findViewById(R.id.k7).performClick();
        idle();
        assertTrue(BasicConstantYaH.doNotDisturb);
        assertTrue(mine.binding.switchMuteUser.isChecked());

        // Sixty-one seconds of looper time pass; the heartbeat params must stay null and the
        // server must still report 2, so no heartbeat went out.
        idleFor(61);
        assertNull(main.heartbeatYaHParams);
        assertEquals(2, online(token));
        YaHApplication.recordAppForegroundTime -= 20_000; // system calls are taken 20 s (wall clock) after foregrounding
        // The stub raises a virtual call from anchor 5000001 to this user, and deliver waits until
        // the IM client has handed it to the app; neither call screen may have been started in
        // response.
        deliver(() -> call("POST", "/stub/sim/virtual-call", "{\"anchorId\":5000001,\"uid\":" + main.getUserInfo().getUid() + "}", null));
        List<String> started = startedActivities();
        assertFalse(started.contains(AIBMockCallYaHActivity.class.getName()));
        assertFalse(started.contains(CallCalledYaHActivity.class.getName()));

        // A second click turns the mode off with no dialog in between, clearing both the flag and
        // the switch.
        mine.binding.topDisturb.performClick();
        idle();
        assertFalse(BasicConstantYaH.doNotDisturb);
        assertFalse(mine.binding.switchMuteUser.isChecked());
    }

    @Test
    public void messageFromAnotherUserCachesTheSenderAndRaisesTheUnreadBadge() {
        // The sender is a second fresh user whose basic data supplies the uid and IM token that
        // sendText uses.
        JsonObject sender = strong("/autumn/yah/strong/basic-data?lang=en", newUserToken());
        MainYaHActivity main = startSignedIn(newUserToken());
        sendText(sender, main.getUserInfo().getUid(), "Hello there");
        TextView badge = main.mCustomTabYaHView.getMesCountView();
        // The badge must become visible and read exactly 1 for the single message.
        idleUntil("unread badge", () -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()));
        // The sender is cached in the anchor table under the name carried in the message's user
        // object, which sendText sets to Bob.
        assertEquals("Bob", RoomDBYaH.getInstance(app()).AnchorDao().queryAnchor(senderUid(sender)).getName());
    }

    @Test
    public void inReviewModeReceivedMessagesAreDeleted() {
        JsonObject sender = strong("/autumn/yah/strong/basic-data?lang=en", newUserToken());
        String token = newUserToken();
        long uid = strong("/autumn/yah/strong/user-basic", token).get("uid").getAsLong();
        // Review mode is switched on for this uid at the stub before sign-in, so the app starts
        // already in it.
        call("POST", "/stub/sim/review", "{\"uid\":" + uid + ",\"on\":true}", null);
        MainYaHActivity main = startSignedIn(token);
        deliver(() -> sendText(sender, uid, "Hello there"));
        // Forces a badge refresh so the assertions see the count after the message was handled;
        // the deleted message must leave the badge GONE and the sender uncached.
        RongYunClientYaHUtils.getInstance(main).setTotalUnreadCount(); // the next badge refresh
        idle();
        assertEquals(View.GONE, main.mCustomTabYaHView.getMesCountView().getVisibility());
        assertNull(RoomDBYaH.getInstance(app()).AnchorDao().queryAnchor(senderUid(sender)));
    }

    /** Runs send and idles until the IM client has handed the message to the app. */
    private static void deliver(Runnable send) {
        // A one-element array lets the anonymous listener set a flag that the enclosing method
        // reads.
        boolean[] received = {false};
        OnReceiveMessageWrapperListener observer = new OnReceiveMessageWrapperListener() {
            @Override
            public void onReceivedMessage(Message message, ReceivedProfile profile) {
                received[0] = true;
            }
        };
        // The listener is added before send runs, so a message that arrives at once is not missed,
        // and removed in finally so it does not carry into later tests even when the wait throws.
        RongIMClient.addOnReceiveMessageListener(observer);
        try {
            send.run();
            idleUntil("IM message", () -> received[0]);
        } finally {
            RongIMClient.removeOnReceiveMessageListener(observer);
        }
    }

    private static long senderUid(JsonObject senderBasicData) {
        return senderBasicData.getAsJsonObject("userInfo").get("uid").getAsLong();
    }

    /** The other user's app sends a text message through the IM relay. */
    private static void sendText(JsonObject sender, long toUid, String text) {
        // IM ids are the app uid prefixed with yah, e.g. uid 42 becomes yah42, for both sender and
        // target.
        String senderId = "yah" + senderUid(sender);
        JsonObject content = new JsonObject();
        content.addProperty("content", text);
        JsonObject user = new JsonObject();
        user.addProperty("id", senderId);
        user.addProperty("name", "Bob");
        user.addProperty("portrait", System.getProperty("yah.host") + "/files/bob.png");
        content.add("user", user);
        JsonObject body = new JsonObject();
        // The relay sends as the owner of the sender's rongCloudToken, and the content field is
        // the message JSON serialised to a string, not a nested object.
        body.addProperty("token", sender.getAsJsonObject("basicData").get("rongCloudToken").getAsString());
        body.addProperty("targetId", "yah" + toUid);
        body.addProperty("objectName", "RC:TextMsg");
        body.addProperty("content", content.toString());
        // A code other than 0 fails the test here rather than as a later wait timeout.
        assertEquals(0, call("POST", "/stub/im/send", body.toString(), null).get("code").getAsInt());
    }

    @Test
    public void mainLogsIntoRtmAndPreparesTheVideoEngine() {
        MainYaHActivity main = startSignedIn(newUserToken());
        // Waits for the RTM login flag, then checks the RTM init result and that the RTC engine
        // field has been set.
        idleUntil("RTM login", () -> AgoraRTMInstanceYaHUtils.getInstance(main).loginStatus);
        assertTrue(AgoraRTMInstanceYaHUtils.getInstance(main).guYaInitSuccess());
        assertNotNull(AgoraRTCInstanceYaHUtils.mRtcEngine);
    }

    @Test
    public void inTheBackgroundEachRoundPostsRechargeGuideAndAnchorNotifications() {
        startSignedIn(newUserToken());
        // The detail notification's anchor is checked against the anchor table at the end, so the
        // recommended anchors must be cached first.
        idleUntil("recommended anchors cached", () -> !RoomDBYaH.getInstance(app()).AnchorDao().getAll().isEmpty());
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
        TestScheduler clock = new TestScheduler();
        // Every Rx computation scheduler now resolves to the TestScheduler, so rounds started
        // after this line move only when clock is advanced; RxJavaPlugins.reset in finally
        // restores the default for later tests.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            // the rounds of the earlier test applications in this JVM stop; a round starts as the application does
            NotificationLocalYaHUtils.stopNotificationYaH();
            NotificationAnchorsInfoYaHUtils.showingUserMap.clear();
            YaHApplication.startTimePushYaH = 0;
            NotificationLocalYaHUtils.startNotificationYaH();
            // Seventy seconds into a round with the app in the foreground, no notification may
            // have been posted.
            clock.advanceTimeBy(70, TimeUnit.SECONDS);
            idle();
            assertEquals(0, notifications.size());

            // After leaving the app, 30 minutes of scheduler time bring the next round and 70 more
            // seconds let it post; the wait expects exactly three notifications.
            leaveApp();
            clock.advanceTimeBy(30, TimeUnit.MINUTES);
            idle(); // the next round starts on the main thread
            clock.advanceTimeBy(70, TimeUnit.SECONDS);
            idleUntil("three notifications", () -> notifications.size() == 3);
        } finally {
            NotificationLocalYaHUtils.stopNotificationYaH();
            RxJavaPlugins.reset();
        }
        // Notification 222 opens the main screen with startIndex 3 and openType 1, the same extras
        // that open the Mine tab and store dialog in the intent-extras test.
        Intent recharge = shadowOf(notifications.getNotification(222).contentIntent).getSavedIntent();
        assertEquals(MainYaHActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(3, recharge.getIntExtra("startIndex", 0));
        assertEquals(1, recharge.getIntExtra("openType", 0));
        assertEquals(MainYaHActivity.class.getName(),
                shadowOf(notifications.getNotification(333).contentIntent).getSavedIntent().getComponent().getClassName());
        // The third notification is whichever is neither 222 nor 333; it opens an anchor profile
        // whose anchorId must be in the anchor table.
        Notification detail = notifications.getAllNotifications().stream()
                .filter(n -> n != notifications.getNotification(222) && n != notifications.getNotification(333)).findFirst().get();
        Intent profile = shadowOf(detail.contentIntent).getSavedIntent();
        assertEquals(AnchorwomanYaHActivity.class.getName(), profile.getComponent().getClassName());
        assertNotNull(RoomDBYaH.getInstance(app()).AnchorDao().queryAnchor(Long.parseLong(profile.getStringExtra("anchorId"))));
    }

    @Test
    public void giftFilesDownloadOnceTheUserHasPaidAndCanAffordThem() {
        String token = newUserToken();
        MainYaHActivity main = startSignedIn(token);
        // The chat with anchor 5000001 is opened directly by an intent carrying a ChatMsgYaHBean.
        Intent intent = new Intent(app(), ChatYaHActivity.class)
                .putExtra("msgBean", new ChatMsgYaHBean("5000001", "Lily", System.getProperty("yah.host") + "/files/a5000001_avatar.png", 22));
        ChatYaHActivity chat = start(ChatYaHActivity.class, intent);
        chat.binding.ivGiftChat.performClick();
        idle();
        // Before any payment no gift may be cached or marked as loading.
        assertTrue(gifts().stream().allMatch(g -> g.getIsCache() == 0 && g.getIsShowLoading() == 0));

        // After the d100 web payment each gift is cached exactly when its diamond price fits the
        // new balance; e.g. were the balance 100, a 99-diamond gift would be cached and a
        // 150-diamond one would not.
        payOnWeb(token, "d100");
        idleUntil("affordable gifts cached", () -> gifts().stream()
                .allMatch(g -> (g.getIsCache() == 1) == (g.getDiamond() <= main.getUserInfo().getBalance())));
        // The cache flag must match a file under vapGift in the external files dir named after the
        // gift; the gift name serves as the assertion message.
        for (GiftsYaHEntity gift : gifts()) {
            assertEquals(gift.getName(), gift.getIsCache() == 1,
                    new File(app().getExternalFilesDir(null), "vapGift/" + gift.getName()).isFile());
        }
    }

    private static List<GiftsYaHEntity> gifts() {
        return RoomDBYaH.getInstance(app()).GiftsDao().getAll();
    }

    @Test
    public void mockCallsStartWhileSignedInAndStopAfterLogout() {
        MainYaHActivity main = startSignedIn(newUserToken());
        // After 61 seconds of looper time while signed in, a mock call screen must have been
        // started.
        idleFor(61);
        idleUntil("mock call", () -> startedActivities().contains(AIBMockCallYaHActivity.class.getName()));

        main.mCustomTabYaHView.getChildAt(3).performClick();
        idle();
        // Logout runs through the settings row, the log-out item and the dialog's view k7, after
        // which the login screen must be started.
        main.userYaHFragment.binding.llSetUser.performClick();
        SettingYaHActivity settings = next(SettingYaHActivity.class);
        settings.binding.clOutSetting.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.k7).performClick();
        next(LoginYaHActivity.class);
        idleFor(61);
        // Once logged out the mock runnable is no longer queued on its handler, and another 61
        // seconds start no mock call.
        assertFalse(AIBMockCalTaskYaH.handler.hasCallbacks(AIBMockCalTaskYaH.mockRunnable));
        assertFalse(startedActivities().contains(AIBMockCallYaHActivity.class.getName()));
    }

    @Test
    public void intentExtrasOpenTheMineStoreTheChatAndTheAnchorProfile() {
        MainYaHActivity main = startSignedIn(newUserToken());
        // Delivers a new intent to the running main activity; startIndex 3 must show the Mine tab
        // and hide Recommend, and openType 1 must open a dialog whose view a7b reads 60.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main,
                new Intent(app(), MainYaHActivity.class).putExtra("startIndex", 3).putExtra("openType", 1));
        idleUntil("Mine tab", () -> main.userYaHFragment != null && main.userYaHFragment.isVisible());
        assertTrue(main.recommendYaHFragment.isHidden());
        Dialog store = ShadowDialog.getLatestDialog();
        assertTrue(store.isShowing());
        assertEquals("60", ((TextView) store.findViewById(R.id.a7b)).getText().toString());

        // The chat title comes from the bean in the intent, while the profile loads its details
        // from the server by anchorId, hence the wait.
        ChatYaHActivity chat = start(ChatYaHActivity.class, new Intent(app(), ChatYaHActivity.class)
                .putExtra("msgBean", new ChatMsgYaHBean("5000002", "Priya", "", 24)));
        assertTrue(texts(chat.binding.getRoot()).contains("Priya"));

        AnchorwomanYaHActivity profile = start(AnchorwomanYaHActivity.class,
                new Intent(app(), AnchorwomanYaHActivity.class).putExtra("anchorId", "5000003"));
        idleUntil("anchor details", () -> "Aisha".contentEquals(profile.binding.tvNameAnchorwoman.getText()));
    }

    @Test
    public void chatIntentWithoutConversationClosesWithAToast() {
        // With no msgBean extra the chat screen finishes during creation and shows the km toast.
        ChatYaHActivity chat = start(ChatYaHActivity.class, new Intent(app(), ChatYaHActivity.class));
        assertTrue(chat.isFinishing());
        assertEquals(app().getString(R.string.km), ShadowToast.getTextOfLatestToast());
    }
}
