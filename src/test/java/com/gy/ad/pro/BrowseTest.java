/*
 * Covers what a signed-in user browses against the stub server's anchors: the Recommend grid, the
 * Follow tab, the Discover card stack with swipes and quick messages, the anchor profile with its
 * VIP-gated media, and the follow, block, report and blacklist flows. Tests reach views through
 * public fields of activities, fragments and bindings, click them, then idle the main looper until
 * an expected state appears. Outcomes are checked on three sides: the server through REST calls
 * with the user's token, the Room database through its DAOs, and the local IM history through
 * RongIMClient. The helpers at the end open tabs and profiles, find views by text and drain
 * started activities.
 */
package com.gy.ad.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview2.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gy.ad.pro.databinding.ItemYahBlackListBinding;
import com.gy.ad.pro.databinding.ItemYahRecommendBinding;
import com.gy.ad.pro.ui.activity.AnchorwomanYaHActivity;
import com.gy.ad.pro.ui.activity.BlackListYaHActivity;
import com.gy.ad.pro.ui.activity.CallDialingYaHActivity;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.gy.ad.pro.ui.activity.MyPhotoYaHActivity;
import com.gy.ad.pro.ui.activity.PhotoYaHActivity;
import com.gy.ad.pro.ui.activity.VideoListYaHActivity;
import com.gy.ad.pro.ui.fragment.AttentionYaHFragment;
import com.gy.ad.pro.ui.fragment.DiscoverYaHFragment;
import com.gy.ad.pro.ui.fragment.RecommendAnchorYaHFragment;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.DecodeYaHUtils;
import com.gy.ad.pro.utils.FiltrationBlackListDataYaHUtil;
import com.gy.ad.pro.utils.JudeYaHUtils;
import com.gy.ad.pro.utils.PageStartInstanceYaH;
import com.gy.ad.pro.utils.QMUIYaHUtils;
import com.gy.ad.pro.views.CardChildYaHView;
import com.gy.ad.pro.views.CardStackYaHLayout;
import com.luck.yah.entity.room.data.LocalBlackListYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** Recommend, Follow and Discover tabs, quick message, anchor profile and media, follow, block, blacklist. */
public class BrowseTest extends YaHTestBase {

    /** Seeded anchor that is offline (online 2). */
    private static final String OFFLINE_ANCHOR = "5000004";

    @Test
    public void recommendGridShowsTheServerAnchorsAndACardOpensTheProfile() {
        RecommendAnchorYaHFragment grid = recommend(startSignedIn(newUserToken()));
        assertEquals(8, grid.recommendYaHAdapter.getData().size()); // region "all": every anchor, callable first
        assertEquals(0, grid.recommendYaHAdapter.getData().get(0).getOnline());
        // The first card opens the profile; its name must appear among the profile's texts, and
        // the seeded anchor carries three videos.
        AnchorwomanYaHActivity profile = openProfile(grid, 0);
        String name = grid.recommendYaHAdapter.getData().get(0).getNickName();
        assertTrue(texts(profile.binding.getRoot()).contains(name));
        assertEquals(View.VISIBLE, profile.binding.cl2An.getVisibility());
        assertEquals(3, profile.videoListBean.getVideos().size());
    }

    @Test
    public void callIconOfAnOfflineAnchorStartsNoCallButTellsUserAndAnchor() {
        RecommendAnchorYaHFragment grid = recommend(startSignedIn(newUserToken()));
        // The card is found by uid because the grid order puts callable anchors first, so the
        // offline anchor's index is not fixed.
        card(grid, indexOf(grid, OFFLINE_ANCHOR)).ivCallRecommend.performClick();
        idle();
        assertEquals(app().getString(R.string.iq), ShadowToast.getTextOfLatestToast());
        // assertNoStart drains every started activity, so no dialing screen may have been started
        // since the last drain.
        assertNoStart(CallDialingYaHActivity.class);
        // the hang-up status and text reach the anchor (her first message starts her replies); local copies are deleted
        idleUntil("the anchor's reply", () -> !history(OFFLINE_ANCHOR).isEmpty());
        assertTrue(history(OFFLINE_ANCHOR).stream().allMatch(m -> m.getMessageDirection() == Message.MessageDirection.RECEIVE));
    }

    @Test
    public void followTabListsTheFollowedAnchors() {
        String token = newUserToken();
        // The follow is made on the server before sign-in, so the Follow tab receives it on its
        // first request.
        call("GET", "/autumn/yah/user-show/detail/follow?followUid=5000003&type=0", null, token);
        AttentionYaHFragment follow = followTab(startSignedIn(token));
        idleUntil("followed anchors", () -> follow.attentionYaHAdapter.getData().size() > 0);
        assertEquals("5000003", follow.attentionYaHAdapter.getData().get(0).getUid());
        assertTrue(texts(follow.binding.attRl).contains("Aisha"));
        assertEquals(View.GONE, follow.binding.icNoData.getVisibility());
    }

    @Test
    public void followTabWithoutFollowsShowsTheNoDataView() {
        AttentionYaHFragment follow = followTab(startSignedIn(newUserToken()));
        // A user with no follows gets the no-data view and an empty adapter.
        idleUntil("no-data view", () -> follow.binding.icNoData.getVisibility() == View.VISIBLE);
        assertEquals(0, follow.attentionYaHAdapter.getData().size());
    }

    @Test
    public void discoverRightSwipeFollowsAndSaysHelloLeftSwipeOnlySkips() {
        String token = newUserToken();
        CardStackYaHLayout stack = discover(startSignedIn(token)).discoverBinding.tinderStackLayout;
        // A negative dx drags left and skips, a positive one drags right and likes; each swipe
        // takes the top card and returns its uid.
        String skipped = swipe(stack, -400);
        String liked = swipe(stack, 400);
        // The liked anchor must be followed on the server and answer with exactly one received
        // greeting drawn from string array d; the skipped anchor is neither followed nor messaged.
        idleUntil("follow on the server", () -> followed(liked, token));
        assertFalse(followed(skipped, token));
        List<Message> hello = history(liked);
        assertEquals(1, hello.size());
        assertEquals(Message.MessageDirection.RECEIVE, hello.get(0).getMessageDirection());
        assertTrue(Arrays.asList(app().getResources().getStringArray(R.array.d))
                .contains(((TextMessage) hello.get(0).getContent()).getContent()));
        assertTrue(history(skipped).isEmpty());
    }

    @Test
    public void discoverWithoutCardsShowsTheNoCardView() {
        String token = newUserToken();
        // Blocking every uid from 5000001 to 5000008 through the server before sign-in leaves
        // Discover with no cards.
        for (int uid = 5000001; uid <= 5000008; uid++) {
            call("GET", "/autumn/yah/app/update-black-list?type=0&targetUid=" + uid, null, token);
        }
        MainYaHActivity main = startSignedIn(token);
        tab(main, 1);
        DiscoverYaHFragment discover = main.discoverYaHFragment;
        // recommendBean is set once the Discover request answers, so the empty stack is checked
        // only after the data arrived.
        idleUntil("discover answer", () -> discover.recommendBean != null);
        assertEquals(0, discover.discoverBinding.tinderStackLayout.getChildCount());
        assertEquals(View.VISIBLE, discover.discoverBinding.rlCardNoDataYah.getVisibility());
        // Three clicks on the first-use guide dismiss it even when there are no cards.
        for (int step = 1; step <= 3; step++) {
            discover.discoverBinding.clGuiDiscoverYah.performClick();
        }
        assertEquals(View.GONE, discover.discoverBinding.clGuiDiscoverYah.getVisibility());
    }

    @Test
    public void quickMessageFromADiscoverCardAsksANonVipUserToSubscribe() {
        CardChildYaHView card = top(discover(startSignedIn(newUserToken())).discoverBinding.tinderStackLayout);
        // A non-VIP user gets the VIP dialog, the typed text stays in the box, and nothing reaches
        // the IM conversation.
        EditText box = quickMessage(card, "Hello there");
        assertTrue(vipDialogShown());
        assertEquals("Hello there", box.getText().toString());
        assertTrue(history(card.userShowsDTO.getUid()).isEmpty());
    }

    @Test
    public void quickMessageFromADiscoverCardOfAVipUserIsSentByIm() {
        // The same quick message from a VIP user goes out by IM without a dialog, and the anchor
        // is cached in the anchor table.
        CardChildYaHView card = top(discover(startSignedIn(vipToken())).discoverBinding.tinderStackLayout);
        String uid = card.userShowsDTO.getUid();
        quickMessage(card, "Hello there");
        assertFalse(vipDialogShown());
        idleUntil("message sent", () -> history(uid).stream().anyMatch(m -> m.getMessageDirection() == Message.MessageDirection.SEND
                && m.getSentStatus() == Message.SentStatus.SENT && ((TextMessage) m.getContent()).getContent().equals("Hello there")));
        assertNotNull(RoomDBYaH.getInstance(app()).AnchorDao().queryAnchor(Long.parseLong(uid)));
    }

    @Test
    public void profileOfABlockedAnchorShowsTheBlockDialogAndCloses() {
        MainYaHActivity main = startSignedIn(newUserToken());
        // The local blacklist entry is written directly for the signed-in user, then the profile
        // is opened through the same entry point other screens use.
        FiltrationBlackListDataYaHUtil.addLocalBlackYaH(new LocalBlackListYaHEntity(5000001L, 1, BaseUserYaHUtil.getUserIdPro()));
        PageStartInstanceYaH.showAnchorwoman(main, "5000001", "Lily", 22, 0, 0, null, 60); // e.g. from a call record
        AnchorwomanYaHActivity profile = next(AnchorwomanYaHActivity.class);
        dialog().findViewById(R.id.k7).performClick(); // the block dialog
        assertTrue(profile.isFinishing());
    }

    @Test
    public void vipUserOpensAlbumPhotosAndTheVideoList() {
        AnchorwomanYaHActivity profile = openProfile(recommend(startSignedIn(vipToken())), 0);
        // The first album photo opens at 1/5; the photo grid shows five items and the video list
        // three.
        profile.binding.iv1Album.performClick();
        PhotoYaHActivity photo = next(PhotoYaHActivity.class);
        assertEquals("1/5", photo.binding.tvCount.getText().toString());
        profile.binding.tvPhotoMore.performClick();
        MyPhotoYaHActivity album = next(MyPhotoYaHActivity.class);
        idleUntil("album grid", () -> album.binding.rlPhotoMy.getAdapter() != null);
        assertEquals(5, album.binding.rlPhotoMy.getAdapter().getItemCount());
        profile.binding.tvMediaMore.performClick();
        VideoListYaHActivity videos = next(VideoListYaHActivity.class);
        assertEquals(3, videos.binding.rlVideoList.getAdapter().getItemCount());
    }

    @Test
    public void nonVipUserIsAskedToSubscribeForMoreMediaAndVideos() {
        AnchorwomanYaHActivity profile = openProfile(recommend(startSignedIn(newUserToken())), 0);
        // Each locked view must raise the VIP dialog; closing it through its view rc readies the
        // next click.
        for (View locked : new View[]{profile.binding.tvMediaMore, profile.binding.iv4Video, profile.binding.iv6Video}) {
            locked.performClick();
            assertTrue(vipDialogShown());
            dialog().findViewById(R.id.rc).performClick(); // its close icon
        }
        assertNoStart(VideoListYaHActivity.class);
    }

    @Test
    public void followButtonAndUnfollowItemChangeFansAndServerState() {
        String token = newUserToken();
        AnchorwomanYaHActivity profile = openProfile(recommend(startSignedIn(token)), 0);
        String uid = profile.mAnchorId;
        // The fan count is read as text and parsed, e.g. 12 must become 13 after following and
        // return to 12 after unfollowing.
        String fans = profile.binding.tvFansNumber.getText().toString();
        String more = String.valueOf(Integer.parseInt(fans) + 1);
        profile.binding.btnFollowAnchor.performClick();
        idleUntil("fan count +1", () -> more.equals(profile.binding.tvFansNumber.getText().toString()));
        assertTrue(followed(uid, token));
        // The profile throttles clicks by clickTime, so the test waits until enabledClickYaH
        // allows the next click before opening the sheet.
        idleUntil("click throttle", () -> JudeYaHUtils.enabledClickYaH(profile.clickTime));
        profile.binding.ivMoreAnchor.performClick();
        clickText(dialog(), app().getString(R.string.it));
        idleUntil("fan count -1", () -> fans.equals(profile.binding.tvFansNumber.getText().toString()));
        assertFalse(followed(uid, token));
    }

    @Test
    public void blockFromTheProfileSheetStoresItAndDropsTheAnchorFromTheLists() {
        String token = newUserToken();
        RecommendAnchorYaHFragment grid = recommend(startSignedIn(token));
        String uid = grid.recommendYaHAdapter.getData().get(0).getUid();
        AnchorwomanYaHActivity profile = openProfile(grid, 0);
        profile.binding.ivMoreAnchor.performClick();
        // The sheet item with string no blocks the anchor; once the dialog holding view a6t
        // appears, the local entry, the grid and the server list are checked.
        clickText(dialog(), app().getString(R.string.no));
        idleUntil("block dialog", () -> dialog().findViewById(R.id.a6t) != null);
        assertNotNull(blocked(uid));
        assertEquals(-1, indexOf(grid, uid));
        // The uid is looked for as a quoted JSON string field in the decrypted server list.
        assertFalse(anchorsOnServer(token).contains("\"uid\":\"" + uid + "\""));
        dialog().findViewById(R.id.k7).performClick();
        assertTrue(profile.isFinishing());
    }

    @Test
    public void reportFromADiscoverCardBlocksTheAnchorAndRefiltersTheCards() {
        DiscoverYaHFragment discover = discover(startSignedIn(newUserToken()));
        CardChildYaHView card = top(discover.discoverBinding.tinderStackLayout);
        String uid = card.userShowsDTO.getUid();
        // Report runs through the card's report icon, the sheet item nh, the first reason in
        // recycler a18 and then the dialog's view k7.
        card.ivReport.performClick();
        clickText(dialog(), app().getString(R.string.nh));
        RecyclerView reasons = dialog().findViewById(R.id.a18);
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog().findViewById(R.id.k7).performClick();
        idleUntil("block stored", () -> blocked(uid) != null);
        CardStackYaHLayout stack = discover.discoverBinding.tinderStackLayout;
        // The stack must still hold cards after refiltering, and none may belong to the reported
        // anchor.
        assertTrue(stack.getChildCount() > 0);
        for (int i = 0; i < stack.getChildCount(); i++) {
            assertFalse(uid.equals(((CardChildYaHView) stack.getChildAt(i)).userShowsDTO.getUid()));
        }
    }

    @Test
    public void blacklistRowDeleteUnblocksTheUser() {
        String token = newUserToken();
        MainYaHActivity main = startSignedIn(token);
        RecommendAnchorYaHFragment grid = recommend(main);
        String uid = grid.recommendYaHAdapter.getData().get(0).getUid();
        String name = grid.recommendYaHAdapter.getData().get(0).getNickName();
        QMUIYaHUtils.addServiceBlackList(uid, main, 1, 1); // what the sheet's block item does
        idleUntil("blocked", () -> blocked(uid) != null);
        dialog().findViewById(R.id.k7).performClick();
        tab(main, 3);
        main.userYaHFragment.binding.llBlankUser.performClick();
        // as if blocked before the app cached the anchor: the row takes name and avatar from the by-uid lookup
        RoomDBYaH.getInstance(app()).getOpenHelper().getWritableDatabase().execSQL("delete from AnchorYaHEntity");
        BlackListYaHActivity list = next(BlackListYaHActivity.class);
        idleUntil("blacklist row with the name", () -> texts(list.binding.rlBlank).contains(name));
        assertEquals(1, list.binding.rlBlank.getChildCount());
        // DataBindingUtil.getBinding returns the binding attached to the row view, which exposes
        // its delete icon.
        ItemYahBlackListBinding row = DataBindingUtil.getBinding(list.binding.rlBlank.getChildAt(0));
        row.ivDeleteBlack.performClick();
        idleUntil("row gone", () -> list.binding.rlBlank.getChildCount() == 0);
        // Deleting the row must remove the local entry, show the no-data view and bring the anchor
        // back into the server's list.
        assertNull(blocked(uid));
        assertEquals(View.VISIBLE, list.binding.icNoData.getVisibility());
        assertTrue(anchorsOnServer(token).contains("\"uid\":\"" + uid + "\""));
    }

    // ---- helpers

    /** A user who bought VIP: a web order of the 7-day plan, completed by the server's payment hook. */
    private static String vipToken() {
        String token = newUserToken();
        // The orderId returned by create/order is what the stub's web-order-paid hook needs to
        // complete the purchase.
        String orderId = call("POST", "/autumn/yah/create/order",
                "{\"productId\":\"v7\",\"methodCode\":\"card\",\"country\":\"US\",\"channelId\":\"webpay\"}", token)
                .getAsJsonObject("data").get("orderId").getAsString();
        call("POST", "/stub/sim/web-order-paid", "{\"orderId\":\"" + orderId + "\"}", null);
        return token;
    }

    private static RecommendAnchorYaHFragment recommend(MainYaHActivity main) {
        // The grid lives inside the recommend fragment; the wait covers both a missing adapter and
        // an empty first page.
        RecommendAnchorYaHFragment grid = main.recommendYaHFragment.recommendAnchorYaHFragment;
        idleUntil("anchor grid", () -> grid.recommendYaHAdapter != null && grid.recommendYaHAdapter.getData().size() > 0);
        return grid;
    }

    private static AttentionYaHFragment followTab(MainYaHActivity main) {
        // The top tabs exist only once the recommend fragment has its binding; tab 1 is the Follow
        // list, held at index 1 of fragmentData.
        idleUntil("tabs", () -> main.recommendYaHFragment.binding != null);
        main.recommendYaHFragment.binding.reTabs.getTabAt(1).select();
        idle();
        return (AttentionYaHFragment) main.recommendYaHFragment.fragmentData.get(1);
    }

    private static DiscoverYaHFragment discover(MainYaHActivity main) {
        tab(main, 1);
        DiscoverYaHFragment discover = main.discoverYaHFragment;
        // Discover counts as ready when exactly three cards are stacked; then three clicks dismiss
        // the guide.
        idleUntil("cards", () -> discover.discoverBinding != null && discover.discoverBinding.tinderStackLayout.getChildCount() == 3);
        for (int step = 0; step < 3; step++) {
            discover.discoverBinding.clGuiDiscoverYah.performClick(); // the first-use guide
        }
        idle();
        return discover;
    }

    /** Clicks a tab of the main screen's bottom bar. */
    private static void tab(MainYaHActivity main, int index) {
        ((View) main.mCustomTabYaHView.mTabViews.get(index).getParent()).performClick();
        idle();
    }

    private static int indexOf(RecommendAnchorYaHFragment grid, String uid) {
        List<String> uids = new ArrayList<>();
        grid.recommendYaHAdapter.getData().forEach(a -> uids.add(a.getUid()));
        // Returns -1 when the uid is not in the grid, which the block test relies on.
        return uids.indexOf(uid);
    }

    @SuppressWarnings("unchecked")
    private static ItemYahRecommendBinding card(RecommendAnchorYaHFragment grid, int index) {
        // Adapter positions count header views, so the data index is shifted by
        // getHeaderLayoutCount; the list is scrolled there and the holder polled, because a row
        // gets a holder only once laid out.
        int position = index + grid.recommendYaHAdapter.getHeaderLayoutCount();
        grid.binding.reRl.scrollToPosition(position);
        idleUntil("card " + index, () -> grid.binding.reRl.findViewHolderForAdapterPosition(position) != null);
        return ((BaseDataBindingHolder<ItemYahRecommendBinding>) grid.binding.reRl.findViewHolderForAdapterPosition(position))
                .getDataBinding();
    }

    private AnchorwomanYaHActivity openProfile(RecommendAnchorYaHFragment grid, int index) {
        String uid = grid.recommendYaHAdapter.getData().get(index).getUid();
        card(grid, index).clParentRe.performClick();
        AnchorwomanYaHActivity profile = next(AnchorwomanYaHActivity.class);
        // The profile is ready only when its bean carries the card's uid and the video list has
        // loaded.
        idleUntil("profile data", () -> uid.equals(profile.mAnchorwomanBean.getUid()) && profile.videoListBean != null);
        return profile;
    }

    private static CardChildYaHView top(CardStackYaHLayout stack) {
        // The last child is drawn on top, so it is the card a swipe or click reaches.
        return (CardChildYaHView) stack.getChildAt(stack.getChildCount() - 1);
    }

    /** Drags the top card by dx and lets it fly off; returns its anchor's uid. */
    private static String swipe(CardStackYaHLayout stack, float dx) {
        CardChildYaHView card = top(stack);
        // Down, move and up events at 0, 10 and 20 ms are fed straight to the card's onTouch; one
        // second of looper time then lets the fly-off finish.
        card.onTouch(card, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        card.onTouch(card, MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100 + dx, 100, 0));
        card.onTouch(card, MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100 + dx, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return card.userShowsDTO.getUid();
    }

    private static EditText quickMessage(CardChildYaHView card, String text) {
        card.ivChat.performClick();
        idle();
        // The quick-message sheet holds the input mf and the send view t9.
        EditText box = card.sheetDialog.findViewById(R.id.mf);
        box.setText(text);
        card.sheetDialog.findViewById(R.id.t9).performClick();
        idle();
        return box;
    }

    private static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns the window's decor view so find can search the whole dialog.
        return dialog.getWindow().getDecorView();
    }

    private static boolean vipDialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The VIP dialog counts only when it is the latest dialog, still showing and contains view
        // a16.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.a16) != null;
    }

    /** Clicks the clickable view holding this text (e.g. an item of a bottom sheet). */
    private static void clickText(View root, String text) {
        idle();
        View view = find(root, text);
        // Climbs from the matched TextView to the nearest view with a click listener; notNull
        // fails with the text when nothing matched.
        while (!notNull(text, view).hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Depth-first search returning the first TextView whose text equals the string exactly, or
     * null when none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void assertNoStart(Class<?> type) {
        Intent intent;
        // Drains the queue, failing as soon as an intent for the given type appears.
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            assertFalse(type.getName().equals(intent.getComponent().getClassName()));
        }
    }

    /** Local IM messages of the conversation with this anchor, newest first. */
    private static List<Message> history(String uid) {
        List<List<Message>> result = new ArrayList<>();
        // Asks for up to 50 messages of the private conversation yah plus uid, starting at id -1;
        // the callback fills the list during idle, so get(0) fails if it never answered or
        // answered with an error.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "yah" + uid, -1, 50,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        result.add(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode code) {
                    }
                });
        idle();
        return result.get(0);
    }

    private static boolean followed(String uid, String token) {
        // check-follow answers data 1 when the token's user follows uid; any other value counts as
        // not followed.
        return call("GET", "/autumn/yah/user-info/check-follow?followUid=" + uid, null, token).get("data").getAsInt() == 1;
    }

    private static LocalBlackListYaHEntity blocked(String uid) {
        // Looks up the local blacklist row keyed by anchor uid and the signed-in user's id; null
        // means not blocked.
        return RoomDBYaH.getInstance(app()).LocalBlackListDao().queryLocalBlack(Long.parseLong(uid), BaseUserYaHUtil.getUserIdPro());
    }

    /** The Recommend list the server gives this user (decrypted). */
    private static String anchorsOnServer(String token) {
        // Requests region all, page 1 with 15 per page, and decrypts the data string with
        // DecodeYaHUtils.
        return DecodeYaHUtils.doAESDecrypt(call("GET", "/autumn/yah/strong/user-anchor?region=all&pageNo=1&pageSize=15", null, token)
                .get("data").getAsString());
    }
}
