/*
 * Drives messaging end to end against the local server. Users and VIP purchases come from server
 * calls, and a second user, the peer, talks to the IM relay stub directly through /stub/im/send
 * and /stub/im/poll. Anchor robot messages are injected through /stub/sim endpoints. Each test
 * starts the main screen signed in, opens chats through the app's own navigation helper, and
 * clicks views and dialogs found by resource id. It then checks the screen, the server's balance
 * or the IM client's local store. The IM query helpers turn the client's callbacks into return
 * values by idling the main looper after each call.
 */
package com.gy.ad.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview2.R;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gy.ad.pro.adapter.ChatYaHAdapter;
import com.gy.ad.pro.call.AgoraRTCInstanceYaHUtils;
import com.gy.ad.pro.call.AgoraRTMInstanceYaHUtils;
import com.gy.ad.pro.databinding.ItemYahVoiceChatRemoteBinding;
import com.gy.ad.pro.ui.activity.CallDialingYaHActivity;
import com.gy.ad.pro.ui.activity.ChatYaHActivity;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.gy.ad.pro.ui.fragment.MessageYaHFragment;
import com.gy.ad.pro.utils.DecodeYaHUtils;
import com.gy.ad.pro.utils.PageStartInstanceYaH;
import com.gy.ad.pro.utils.YaHAIHelper;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.basicyah.voice.YaHAudioPlayerMgr;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.luck.yah.entity.vm.ChatMsgYaHBean;
import com.luck.yah.message.GiftYaHMessage;
import com.luck.yah.message.RobotCallVideoYaHMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Message list, chat (text, emoji, image, voice, call, robot answers, gifts) and customer service. */
public class MessagingTest extends YaHTestBase {

    /**
     * Uids of two anchors known to the server; their IM target ids are these numbers prefixed with
     * "yah".
     */
    private static final long LILY = 5000001, AISHA = 5000003;

    @Before
    public void resetDialogSingletons() throws Exception {
        // these keep the activity (or balance) of an earlier test
        setStatic("com.gy.ad.pro.utils.HintDialogYaHUtils", "utils", null);
        // Runs before every test, so each one starts with both static fields set to null.
        setStatic("com.gy.ad.pro.utils.CallLineCalculateDiamondYaH", "utils", null);
    }

    // ---- message list

    @Test
    public void messageTabListsConversationsTapOpensChatClearingUnreadAndLongPressDeletes() {
        MainYaHActivity main = startSignedIn(newUserToken());
        long uid = main.getUserInfo().getUid();
        robotMessage(uid, LILY, "Hi from Lily");
        MessageYaHFragment list = messageTab(main);
        // the app names a robot message once its sender is looked up, and names the latest one: one at a time
        idleUntil("Lily's row and lookup", () -> row(list, "Lily") > 1 && requestsAnswered());
        robotMessage(uid, AISHA, "Hi from Aisha");
        idleUntil("both anchor rows", () -> row(list, "Lily") > 1 && row(list, "Aisha") > 1);
        assertEquals("System", list.msgAdapter.getData().get(0).getSenderUserName());
        assertEquals("Customer service", list.msgAdapter.getData().get(1).getSenderUserName());
        TextView badge = main.mCustomTabYaHView.getMesCountView();
        // One unread message from each of the two anchors makes the badge read 2.
        idleUntil("badge 2", () -> "2".contentEquals(badge.getText()));

        // A long press opens a dialog; a click in it deletes Aisha's row, after which the badge
        // drops to 1.
        holder(list.binding.rlMsg, row(list, "Aisha")).itemView.performLongClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.k7).performClick();
        idleUntil("Aisha removed", () -> row(list, "Aisha") < 0 && "1".contentEquals(badge.getText()));
        // The deletion reaches the IM client's conversation list as well, not only the adapter.
        assertTrue(conversationIds().contains("yah" + LILY));
        assertFalse(conversationIds().contains("yah" + AISHA));

        holder(list.binding.rlMsg, row(list, "Lily")).itemView.performClick();
        ChatYaHActivity chat = next(ChatYaHActivity.class);
        // The chat opens with Lily's IM target id, "yah" plus her uid.
        assertEquals("yah" + LILY, chat.targetId);
        idleUntil("Lily's message in chat", () -> texts(chat.binding.rlChat).contains("Hi from Lily"));
        // Once the unread message has been seen, the badge is hidden rather than showing 0.
        idleUntil("unread cleared", () -> badge.getVisibility() == View.GONE);
    }

    // ---- chat text and emoji

    @Test
    public void vipTextWithEmojiReachesTheOtherUserAndTheReplyShowsInChat() {
        // The peer is a second new user; its uid and IM token come from its own basic data.
        JsonObject bob = peer();
        MainYaHActivity main = startSignedIn(paidVipToken());
        long uid = main.getUserInfo().getUid();
        // The row is found under the name Bob because peerSend puts that name in the message's
        // user object.
        peerSend(bob, uid, "RC:TextMsg", "\"content\":\"Hello from Bob\",\"extra\":\"\"");
        MessageYaHFragment list = messageTab(main);
        idleUntil("Bob's row", () -> row(list, "Bob") > 1);
        holder(list.binding.rlMsg, row(list, "Bob")).itemView.performClick();
        ChatYaHActivity chat = next(ChatYaHActivity.class);
        idleUntil("Bob's text in chat", () -> texts(chat.binding.rlChat).contains("Hello from Bob"));

        chat.binding.emjChat.performClick();
        idle();
        // Tapping the first emoji inserts it into the input; the appended words then give the
        // expected text below.
        holder(chat.binding.rlEmotion, 0).itemView.performClick();
        chat.binding.etChat.getText().append(" hi Bob");
        String text = "\uD83D\uDE00 hi Bob";
        assertEquals(text, chat.binding.etChat.getText().toString());
        chat.binding.btnSendChat.performClick();
        // peerReceive polls the relay until a message arrives, so a failed send shows up as that
        // wait running out.
        JsonObject got = peerReceive(bob);
        assertEquals("RC:TextMsg", got.get("objectName").getAsString());
        JsonObject content = JsonParser.parseString(got.get("content").getAsString()).getAsJsonObject();
        assertEquals(text, content.get("content").getAsString());
        // The app attaches its own user to the content, with id "yah" plus its uid.
        assertEquals("yah" + uid, content.getAsJsonObject("user").get("id").getAsString());
        idleUntil("own text shown", () -> texts(chat.binding.rlChat).contains(text));
        // The input is cleared once the message is sent.
        assertEquals("", chat.binding.etChat.getText().toString());

        peerSend(bob, uid, "RC:TextMsg", "\"content\":\"Nice to meet you\",\"extra\":\"\"");
        idleUntil("reply shown", () -> texts(chat.binding.rlChat).contains("Nice to meet you"));
    }

    @Test
    public void nonVipSendOpensTheVipOfferKeepingTheTextAndLongTextIsWarned() {
        MainYaHActivity main = startSignedIn(newUserToken());
        ChatYaHActivity chat = openChat(main, LILY, "Lily");
        // The toast fires as soon as the text reaches 100 characters.
        String text = "a".repeat(100);
        chat.binding.etChat.setText(text);
        assertEquals("At most 100 characters", ShadowToast.getTextOfLatestToast());
        chat.binding.btnSendChat.performClick();
        idle();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertNotNull("VIP plans", offer.findViewById(R.id.a16));
        assertEquals(text, chat.binding.etChat.getText().toString());
        // The empty local history shows the non-VIP send never reached the IM store.
        assertTrue(history(LILY).isEmpty());
    }

    @Test
    public void blockingFromChatClosesItRemovesTheConversationAndReopeningShowsTheBlockDialog() {
        MainYaHActivity main = startSignedIn(newUserToken());
        robotMessage(main.getUserInfo().getUid(), LILY, "Hi from Lily");
        // Waiting for the conversation makes sure a removal can be observed after the block.
        idleUntil("Lily's conversation", () -> conversationIds().contains("yah" + LILY));
        ChatYaHActivity chat = openChat(main, LILY, "Lily");
        chat.binding.ivReportChat.performClick();
        idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Block");
        idleUntil("block dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.a6t) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.k7).performClick();
        // The chat finishes during the click itself, before any idle.
        assertTrue(chat.isFinishing());
        idleUntil("conversation removed", () -> !conversationIds().contains("yah" + LILY));

        // Reopening the chat at once shows the block dialog again, and its button closes this chat
        // too.
        ChatYaHActivity again = openChat(main, LILY, "Lily");
        Dialog blocked = ShadowDialog.getLatestDialog();
        assertTrue(blocked.isShowing() && blocked.findViewById(R.id.a6t) != null);
        blocked.findViewById(R.id.k7).performClick();
        assertTrue(again.isFinishing());
    }

    // ---- chat image

    @Test
    public void vipPicksAnImageThatIsCompressedUploadedAndSentWithItsRemoteUrl() throws Exception {
        JsonObject bob = peer();
        MainYaHActivity main = startSignedIn(paidVipToken());
        ChatYaHActivity chat = openChat(main, bob.get("uid").getAsLong(), "Bob");
        // With the image permissions granted, the image button starts the picker for a result
        // instead of asking for them.
        shadowOf(app()).grantPermissions(AppYaHUtils.getImagePermissions());
        chat.binding.imgChat.performClick();
        idle();
        Intent picker = notNull("picker", shadowOf(chat).getNextStartedActivityForResult()).intent;
        File photo = new File(app().getCacheDir(), "photo.png");
        // The photo bytes are fetched from the server's files and written to the cache dir, then
        // handed back as a file Uri, as a picker would return them.
        try (InputStream in = new URL(System.getProperty("yah.host") + "/files/photo.png").openStream()) {
            Files.write(photo.toPath(), in.readAllBytes());
        }
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        JsonObject got = peerReceive(bob);
        assertEquals("RC:ImageMsg", got.get("objectName").getAsString());
        String url = JsonParser.parseString(got.get("content").getAsString()).getAsJsonObject().get("imageUri").getAsString();
        // The sent URL must point into the server's message_image store and must be readable.
        assertTrue(url, url.startsWith(System.getProperty("yah.host") + "/oss/yah/message_image/"));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue("uploaded bytes", in.readAllBytes().length > 0);
        }
        ChatMsgYaHBean last = chat.mChatYaHAdapter.getLastMsg();
        assertEquals(3, last.getType());
        // The adapter's newest row carries the remote URL, not the local file.
        assertEquals(url, last.getMsg());
    }

    // ---- voice

    @Test
    public void receivedVoiceRowPlaysAndStopsOnTapAndOneWithoutUrlShowsAToast() {
        // Every media source reports 3000 ms of length and no preparation delay, so the shadow
        // player can prepare any URI.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        JsonObject bob = peer();
        MainYaHActivity main = startSignedIn(newUserToken());
        long uid = main.getUserInfo().getUid();
        ChatYaHActivity chat = openChat(main, bob.get("uid").getAsLong(), "Bob");
        peerSend(bob, uid, "RC:VoiceMsg", "\"uri\":\"" + System.getProperty("yah.host") + "/files/voice.mp4\",\"duration\":3,\"extra\":\"\"");
        // The second voice message has an empty URI.
        peerSend(bob, uid, "RC:VoiceMsg", "\"uri\":\"\",\"duration\":2,\"extra\":\"\"");
        // A new peer's chat starts empty, so exactly two rows means both voice messages arrived.
        idleUntil("two voice rows", () -> chat.mChatYaHAdapter.getItemCount() == 2);
        View first = voiceBubble(chat, 0), empty = voiceBubble(chat, 1);

        first.performClick();
        idleUntil("playing", () -> YaHAudioPlayerMgr.getInstance().mediaPlayer != null
                && YaHAudioPlayerMgr.getInstance().mediaPlayer.isPlaying());
        first.performClick();
        // The second tap stops playback and drops the manager's player.
        assertNull(YaHAudioPlayerMgr.getInstance().mediaPlayer);

        empty.performClick();
        // The empty URI gives a toast and never creates a player.
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
        assertNull(YaHAudioPlayerMgr.getInstance().mediaPlayer);
    }

    // ---- call from chat

    @Test
    public void callIconLooksUpTheAnchorRateAndStartsTheDialFlow() {
        MainYaHActivity main = startSignedIn(newUserToken());
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Waits for both Agora clients to report they are initialised before tapping the call
        // icon.
        idleUntil("RTM and RTC ready", () -> AgoraRTMInstanceYaHUtils.getInstance(main).guYaInitSuccess()
                && AgoraRTCInstanceYaHUtils.getInstance(main).rtcInitSuccess());
        ChatYaHActivity chat = openChat(main, AISHA, "Aisha");
        chat.binding.imgCall.performClick();
        CallDialingYaHActivity dialing = next(CallDialingYaHActivity.class);
        // The dialing screen receives the anchor as a serializable extra; Aisha's rate is 100 per
        // minute.
        AnchorwomanYaHBean anchor = (AnchorwomanYaHBean) dialing.getIntent().getSerializableExtra("anchorData");
        assertEquals(String.valueOf(AISHA), anchor.getUid());
        assertEquals(100, anchor.getChargePerMin());
    }

    // ---- robot Q&A

    @Test
    public void robotQuestionOffersTwoAnswersAndAnAnswerGetsTheCannedReplyAndIsReported() {
        MainYaHActivity main = startSignedIn(paidVipToken());
        ChatYaHActivity chat = openChat(main, LILY, "Lily");
        chat.binding.etChat.setText("Hello Lily");
        chat.binding.btnSendChat.performClick();
        // the first message to an anchor starts her robot script on the server: a question with two answers
        idleUntil("answer panel", () -> chat.binding.flEssay.getVisibility() == View.VISIBLE);
        TextView first = chat.binding.ilEssay.findViewById(R.id.go);
        assertEquals("Nice to meet you too", first.getText().toString());
        assertEquals("Who are you?", ((TextView) chat.binding.ilEssay.findViewById(R.id.gp)).getText().toString());

        first.performClick();
        // The answer panel hides as soon as the answer is tapped, before any idle.
        assertEquals(View.GONE, chat.binding.flEssay.getVisibility());
        idleUntil("answer and canned reply", () -> texts(chat.binding.rlChat).contains("Nice to meet you too")
                && texts(chat.binding.rlChat).contains("I'm so happy you answered!"));
        // the server took the answer: the script goes on with its next step
        idleUntil("next robot step", () -> history(LILY).stream()
                .anyMatch(m -> m.getContent() instanceof RobotCallVideoYaHMessage));
    }

    // ---- gifts

    @Test
    public void paidUserSendsTheSelectedGiftFromChatAndPaysForIt() {
        String token = paidVipToken();
        MainYaHActivity main = startSignedIn(token);
        ChatYaHActivity chat = openChat(main, LILY, "Lily");
        chat.binding.ivGiftChat.performClick();
        idle();
        Dialog panel = ShadowDialog.getLatestDialog();
        // The panel shows the balance of 60 before any gift is sent.
        assertEquals("60", ((TextView) panel.findViewById(R.id.a77)).getText().toString());
        panel.findViewById(R.id.a9b).performClick(); // the first gift (10 diamonds) is preselected
        idleUntil("gift message sent", () -> history(LILY).stream().anyMatch(m -> m.getContent() instanceof GiftYaHMessage
                && "10001".equals(((GiftYaHMessage) m.getContent()).getGiftId())
                && m.getSentStatus() == Message.SentStatus.SENT));
        // 60 minus the 10-diamond gift leaves 50, both in the app's cached user and on the server.
        assertEquals(50L, (long) main.getUserInfo().getBalance());
        assertEquals(50, basicData(token).getAsJsonObject("userInfo").get("balance").getAsLong());
    }

    @Test
    public void userWhoNeverPaidGetsTheHintAndNoGiftIsSent() {
        String token = newUserToken();
        MainYaHActivity main = startSignedIn(token);
        ChatYaHActivity chat = openChat(main, LILY, "Lily");
        chat.binding.ivGiftChat.performClick();
        idle();
        // For a user who never paid, the send button opens a hint instead of sending.
        ShadowDialog.getLatestDialog().findViewById(R.id.a9b).performClick();
        idle();
        TextView hint = ShadowDialog.getLatestDialog().findViewById(R.id.a53);
        assertEquals("Buy diamonds to send gifts", hint.getText().toString());
        // The balance stays at 60 and the local history stays empty, so nothing was charged or
        // sent.
        assertEquals(60, basicData(token).getAsJsonObject("userInfo").get("balance").getAsLong());
        assertTrue(history(LILY).isEmpty());
    }

    @Test
    public void giftDearerThanTheBalanceOpensTheQuickTopUp() {
        String token = paidVipToken();
        MainYaHActivity main = startSignedIn(token);
        ChatYaHActivity chat = openChat(main, LILY, "Lily");
        chat.binding.ivGiftChat.performClick();
        idle();
        Dialog panel = ShadowDialog.getLatestDialog();
        // The ViewPager's first child is the first gift page's list.
        RecyclerView page = (RecyclerView) ((ViewPager) panel.findViewById(R.id.aas)).getChildAt(0);
        holder(page, 4).itemView.findViewById(R.id.j3).performClick(); // 99 diamonds, balance 60
        panel.findViewById(R.id.a9b).performClick();
        idle();
        // The quick top-up dialog opens and the server balance stays at 60.
        assertNotNull("quick top-up", ShadowDialog.getLatestDialog().findViewById(R.id.gt));
        assertEquals(60, basicData(token).getAsJsonObject("userInfo").get("balance").getAsLong());
    }

    // ---- customer service and the system chat's help

    @Test
    public void serviceRowOpensSupportAndTheSystemChatHelpLeadsToTheMineTab() {
        MainYaHActivity main = startSignedIn(newUserToken());
        MessageYaHFragment list = messageTab(main);
        idleUntil("support ready", () -> YaHAIHelper.getInstance().isInitSuc());
        // Row 1 is the customer service row; tapping it makes the support helper log a
        // conversation for this user's uid.
        holder(list.binding.rlMsg, 1).itemView.performClick();
        assertTrue(ShadowLog.getLogsForTag("AIHelpSupport").stream().anyMatch(l -> l.msg.contains(
                "conversation for " + main.getUserInfo().getUid())));

        holder(list.binding.rlMsg, 0).itemView.performClick();
        ChatYaHActivity system = next(ChatYaHActivity.class);
        // Row 0 is the system chat, which hides its input bar.
        assertEquals(View.GONE, system.binding.clBottom.getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.uk).performClick();
        assertTrue(system.isFinishing());
        // The dialog's button finishes the chat and starts the main screen with startIndex 3 and
        // openType 1.
        Intent toMain = started(MainYaHActivity.class);
        assertEquals(3, toMain.getIntExtra("startIndex", 0));
        assertEquals(1, toMain.getIntExtra("openType", 0));
        // The test hands the intent to the existing main activity itself and idles, after which
        // the user fragment is visible.
        main.onNewIntent(toMain);
        idle();
        assertTrue(main.userYaHFragment.isVisible());
    }

    // ---- helpers

    /** A user who bought 30 days of VIP through a web order the server completed (VIP, totalCost > 0). */
    private static String paidVipToken() {
        String token = newUserToken();
        String orderId = call("POST", "/autumn/yah/create/order",
                "{\"productId\":\"v30\",\"channelId\":\"webpay\",\"methodCode\":\"card\",\"country\":\"US\"}", token)
                .getAsJsonObject("data").get("orderId").getAsString();
        // The stub marks the order paid; the token is returned only after that call.
        call("POST", "/stub/sim/web-order-paid", "{\"orderId\":\"" + orderId + "\"}", null);
        return token;
    }

    private static JsonObject basicData(String token) {
        String data = call("GET", "/autumn/yah/strong/basic-data?lang=en", null, token).get("data").getAsString();
        // The data field of basic-data is AES-encrypted, so it is decrypted with the app's own
        // utility before it is parsed.
        return JsonParser.parseString(DecodeYaHUtils.doAESDecrypt(data)).getAsJsonObject();
    }

    /** Another user, talking to the IM relay as its client would: {uid, im}. */
    private static JsonObject peer() {
        // The peer is built from a fresh user: its uid from userInfo and its IM token from
        // basicData.rongCloudToken.
        JsonObject data = basicData(newUserToken());
        JsonObject peer = new JsonObject();
        peer.add("uid", data.getAsJsonObject("userInfo").get("uid"));
        peer.add("im", data.getAsJsonObject("basicData").get("rongCloudToken"));
        return peer;
    }

    /**
     * Builds the content by string concatenation, so fields must be ready-made JSON members:
     * "\"content\":\"Hi\",\"extra\":\"\"" becomes {"content":"Hi","extra":"","user":{...}}.
     */
    private static void peerSend(JsonObject peer, long to, String objectName, String fields) {
        String user = "{\"id\":\"yah" + peer.get("uid").getAsLong() + "\",\"name\":\"Bob\",\"portrait\":\""
                + System.getProperty("yah.host") + "/files/bob.png\"}";
        JsonObject body = new JsonObject();
        body.addProperty("token", peer.get("im").getAsString());
        body.addProperty("targetId", "yah" + to);
        body.addProperty("objectName", objectName);
        body.addProperty("content", "{" + fields + ",\"user\":" + user + "}");
        // The relay answers with code 0 when it accepted the message.
        assertEquals(0, call("POST", "/stub/im/send", body.toString(), null).get("code").getAsInt());
    }

    /** The next message the relay holds for the peer (while the app keeps running). */
    private static JsonObject peerReceive(JsonObject peer) {
        // Each poll waits up to 200 ms on the relay; the token is URL-encoded because it goes into
        // the query string.
        String path = "/stub/im/poll?timeoutMs=200&token=" + URLEncoder.encode(peer.get("im").getAsString(), StandardCharsets.UTF_8);
        JsonArray[] messages = new JsonArray[1];
        // The assignment inside the lambda keeps the batch from the last poll, and only its first
        // message is returned.
        idleUntil("message to the peer", () -> (messages[0] = call("GET", path, null, null).getAsJsonArray("messages")).size() > 0);
        return messages[0].get(0).getAsJsonObject();
    }

    private static void robotMessage(long uid, long anchor, String text) {
        // The text is placed into the JSON unescaped, so it must not contain quotes or
        // backslashes.
        call("POST", "/stub/sim/robot-message", "{\"uid\":" + uid + ",\"anchorId\":" + anchor + ",\"text\":\"" + text + "\"}", null);
    }

    /** The chat as an anchor profile's "say" button opens it. */
    private ChatYaHActivity openChat(MainYaHActivity main, long uid, String name) {
        // The chat opens from a bean with the anchor's uid and name and an empty portrait, through
        // the helper the app itself uses.
        PageStartInstanceYaH.showChatIntent(main, new ChatMsgYaHBean(String.valueOf(uid), name, "", 20));
        return next(ChatYaHActivity.class);
    }

    private static MessageYaHFragment messageTab(MainYaHActivity main) {
        // The third tab is the message tab.
        main.mCustomTabYaHView.getChildAt(2).performClick();
        idle();
        return main.messageYaHFragment;
    }

    /**
     * Returns the index of the first row whose sender name matches, or -1 when there is none;
     * callers test for > 1 and < 0.
     */
    private static int row(MessageYaHFragment list, String name) {
        for (int i = 0; i < list.msgAdapter.getItemCount(); i++) {
            if (name.equals(list.msgAdapter.getData().get(i).getSenderUserName())) {
                return i;
            }
        }
        return -1;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Scrolls first so the row gets bound; findViewHolderForAdapterPosition returns null for
        // rows that are not laid out.
        list.scrollToPosition(position);
        idle();
        return notNull("row " + position, list.findViewHolderForAdapterPosition(position));
    }

    private static View voiceBubble(ChatYaHActivity chat, int position) {
        // The casts expect a received voice row at that position.
        return ((ItemYahVoiceChatRemoteBinding) ((ChatYaHAdapter.ViewHolder) holder(chat.binding.rlChat, position)).binding).llChat;
    }

    private static void clickText(View root, String text) {
        // Clicks every TextView in the subtree whose text matches, walking up from each one to its
        // nearest clickable ancestor.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View clickable = root;
            while (!clickable.isClickable()) {
                clickable = (View) clickable.getParent();
            }
            clickable.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** The IM client's local history with this user (the store the chat screen pages through). */
    private static List<Message> history(long uid) {
        List<Message> out = new ArrayList<>();
        // Asks for up to 100 messages, with -1 starting from the newest one.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "yah" + uid, -1, 100,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        out.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode code) {
                    }
                });
        // Idling lets the callback fill the list before it is returned; on error, or if the
        // callback has not run yet, the list is empty.
        idle();
        return out;
    }

    private static List<String> conversationIds() {
        List<String> out = new ArrayList<>();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                conversations.forEach(c -> out.add(c.getTargetId()));
            }

            @Override
            public void onError(RongIMClient.ErrorCode code) {
            }
        });
        // Same idle-then-return pattern as history, here for the target ids of all conversations.
        idle();
        return out;
    }
}
