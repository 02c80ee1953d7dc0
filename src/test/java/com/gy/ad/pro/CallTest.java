/*
 * Robolectric tests that drive the app's video-call flows against a stub server, each starting
 * from a newly signed-in user. A test opens a call in one of several ways: from a Recommend card,
 * through an anchor invitation or virtual call sent by a /stub/sim server hook, through an AIB
 * mock call or through a video match. It then follows the screens with next(...) and checks views,
 * dialogs and toasts. Server hooks also play the anchor's side, such as inviting or hanging up.
 * Some tests reset static fields first, because those values carry over from earlier tests.
 */
package com.gy.ad.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview2.R;

import com.gy.ad.pro.call.AgoraRTMInstanceYaHUtils;
import com.gy.ad.pro.databinding.ItemYahRecommendBinding;
import com.gy.ad.pro.match.MatchResultYaHView;
import com.gy.ad.pro.match.MatchYahYaHActivity;
import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.ui.activity.AIBMockCallYaHActivity;
import com.gy.ad.pro.ui.activity.CallBusyYaHActivity;
import com.gy.ad.pro.ui.activity.CallCalledYaHActivity;
import com.gy.ad.pro.ui.activity.CallDialingYaHActivity;
import com.gy.ad.pro.ui.activity.CallEndYaHActivity;
import com.gy.ad.pro.ui.activity.CallVirtualEndYaHActivity;
import com.gy.ad.pro.ui.activity.CallVirtualYaHActivity;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.gy.ad.pro.ui.fragment.RecommendAnchorYaHFragment;
import com.gy.ad.pro.utils.CallLineCalculateDiamondYaH;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.luck.yah.basicyah.views.MyYaHDialog;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.luck.yah.entity.vm.CallEndInfoYaHBean;
import com.luck.yah.message.VideoCallStatusYaHMessage;
import com.zhy.http.okhttp.OkHttpUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Calls (permission gate, dial, in-call, incoming, virtual, AIB mock call, call end, match). */
public class CallTest extends YaHTestBase {

    /** The main screen of this user, with camera and microphone granted. */
    private MainYaHActivity signedInWithCamera(String token) {
        // Permissions are granted only after sign-in. Later permission checks then pass, so the
        // call flow skips its request; the permission-gate test leaves this helper out to get that
        // request.
        MainYaHActivity main = startSignedIn(token);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return main;
    }

    /** Clicks the call icon of an anchor's card in the Recommend grid of the main screen. */
    private static void callFromRecommend(MainYaHActivity main, String uid) {
        RecommendAnchorYaHFragment recommend = main.recommendYaHFragment.recommendAnchorYaHFragment;
        // The anchor list loads asynchronously, so this waits until the adapter data holds the
        // wanted uid before looking for its position.
        idleUntil("anchor list", () -> recommend.recommendYaHAdapter.data.stream().anyMatch(a -> uid.equals(a.getUid())));
        // Adapter positions count header rows, but data indices do not. The search starts at the
        // header count and steps forward until data.get(position - 1) has the uid. For example,
        // with one header and the anchor at data index 0, position stays 1.
        int position = recommend.recommendYaHAdapter.getHeaderLayoutCount();
        while (!uid.equals(recommend.recommendYaHAdapter.data.get(position - 1).getUid())) {
            position++;
        }
        RecyclerView list = recommend.binding.reRl;
        // Scrolling and then idling lays the row out. Without it, findViewHolderForAdapterPosition
        // returns null for a row off screen.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = notNull("card", list.findViewHolderForAdapterPosition(position));
        // Returns the binding that was attached when the row was inflated, which gives typed
        // access to the card's call icon.
        ItemYahRecommendBinding card = DataBindingUtil.getBinding(holder.itemView);
        card.ivCallRecommend.performClick();
    }

    /**
     * The cast assumes the latest dialog is a MyYaHDialog; any other dialog type throws
     * ClassCastException.
     */
    private static View latestDialogView() {
        return ((MyYaHDialog) ShadowDialog.getLatestDialog()).getDialogView();
    }

    @Test
    public void callToAnOnlineAnchorIsChargedPerMinuteAndEndsOnTheCallEndPage() {
        MainYaHActivity main = signedInWithCamera(newUserToken());
        callFromRecommend(main, "5000001");
        next(CallDialingYaHActivity.class);
        CallBusyYaHActivity busy = next(CallBusyYaHActivity.class);
        assertEquals("Lily", busy.binding.tvNameCall.getText().toString());
        idleUntil("remote video", () -> busy.binding.flBusyRemote.getChildCount() > 0);
        // The diamond counter reaching 60 shows that the first minute has been billed.
        idleUntil("first minute charged", () -> CallLineCalculateDiamondYaH.callConsumptionDiamond == 60);
        // Waits until the timer shows only two digits, the form the last paid minute's countdown
        // takes.
        idleUntil("last paid minute counts down", () -> busy.binding.tvTimeBusy.getText().toString().matches("\\d\\d"));
        // Another 30 seconds of looper time runs that countdown far enough for the top-up offer to
        // appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNotNull("top-up offer", latestDialogView().findViewById(R.id.a_p));
        busy.binding.ivHangUpCall.performClick();
        // Hanging up opens a confirmation dialog; this clicks its button to end the call.
        latestDialogView().findViewById(R.id.h2).performClick();
        CallEndYaHActivity end = next(CallEndYaHActivity.class);
        assertEquals("Lily", end.endBinding.inTop.tvNameCall.getText().toString());
        // The expected time is read from the callEndInfo extra the page received, so the check
        // holds for any call length.
        int seconds = JsonYaHUtil.parseJsonToBean(end.getIntent().getStringExtra("callEndInfo"), CallEndInfoYaHBean.class).getData().getDuration();
        assertEquals(CommonYaHUtil.getDuration(seconds), end.endBinding.inTop.tvTimeEndTop.getText().toString());
        // The whole balance goes to the one paid minute: 60 spent, 0 left, and a user balance of
        // 0.
        assertEquals("60", end.endBinding.inTop.tvConsumeEndTop.getText().toString());
        assertEquals("0", end.endBinding.inTop.tvSurplusEndTop.getText().toString());
        assertEquals(0L, (long) end.getUserInfo().getBalance());
        assertEquals(View.VISIBLE, end.endBinding.llDiamond.getVisibility());
        assertEquals(View.GONE, end.endBinding.llConfirmEnd.getVisibility());
        // The rating dialog shows up only after the page opens, so this waits until the latest
        // dialog holds the rating bar.
        idleUntil("rating dialog", () -> ShadowDialog.getLatestDialog() instanceof MyYaHDialog
                && ((MyYaHDialog) ShadowDialog.getLatestDialog()).getDialogView().findViewById(R.id.zz) != null);
        View rating = latestDialogView();
        ((RatingBar) rating.findViewById(R.id.zz)).setRating(2);
        rating.findViewById(R.id.h4).performClick();
        assertEquals(end.getString(R.string.o0), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callWithoutCameraAndMicrophoneShowsTheSettingsDialog() {
        // Unlike other tests, this one grants no permissions, so clicking the call icon must raise
        // a runtime permission request.
        MainYaHActivity main = startSignedIn(newUserToken());
        callFromRecommend(main, "5000001");
        ShadowActivity.PermissionsRequest request = notNull("permission request", shadowOf(main).getLastRequestedPermission());
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(List.of(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)));
        // Clears activities started so far, so that the assertNull below sees only activities
        // started after the denial.
        shadowOf(app()).clearNextStartedActivities();
        // Robolectric does not answer the request on its own, so the test sends both denials
        // straight to the activity.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(main.getString(R.string.n2), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void tooFewDiamondsOpenTheQuickTopUpAndClosingItHangsUp() {
        MainYaHActivity main = signedInWithCamera(newUserToken());
        callFromRecommend(main, "5000003");
        CallDialingYaHActivity dialing = next(CallDialingYaHActivity.class);
        // createCallYaHBean is set once the server answers the create-call request; this anchor's
        // answer has error code 5102.
        idleUntil("quick top-up", () -> dialing.createCallYaHBean != null);
        assertEquals(5102, dialing.createCallYaHBean.getData().getErrorCode());
        // Clicking the dialog button finishes the dialing screen right away, with no idling.
        latestDialogView().findViewById(R.id.a_p).performClick();
        assertTrue(dialing.isFinishing());
    }

    @Test
    public void busyAnchorRefusesAndTheCallEndPageRecommendsAnchors() {
        MainYaHActivity main = signedInWithCamera(newUserToken());
        callFromRecommend(main, "5000008");
        // Anchor 5000008 refuses, so the dialing screen goes straight to the end page and no busy
        // screen opens.
        next(CallDialingYaHActivity.class);
        CallEndYaHActivity end = next(CallEndYaHActivity.class);
        assertEquals("Mia", end.endBinding.inTop.tvNameCall.getText().toString());
        assertEquals(View.VISIBLE, end.endBinding.llAnchor.getVisibility());
        // A refused call shows recommended anchors instead of the diamond summary; that list then
        // fills asynchronously.
        assertEquals(View.GONE, end.endBinding.llDiamond.getVisibility());
        idleUntil("recommended anchors", () -> end.mAnchorAdapter != null && end.mAnchorAdapter.getItemCount() > 0);
    }

    @Test
    public void hangingUpWhileRingingCancelsTheInvitation() {
        MainYaHActivity main = signedInWithCamera(newUserToken());
        callFromRecommend(main, "5000001");
        CallDialingYaHActivity dialing = next(CallDialingYaHActivity.class);
        idleUntil("invitation sent", () -> dialing.createCallYaHBean != null);
        // The screen finishes at once on click, while the invitation is canceled over RTM later;
        // the next line waits for that.
        dialing.callDialingBinding.ivHangUpDialing.performClick();
        assertTrue(dialing.isFinishing());
        idleUntil("invitation canceled", () -> dialing.rtmInstanceUtils.isCancelSuccess);
    }

    /** A signed-in user with camera and microphone granted whom the anchor calls (server hook); returns the channel id. */
    private String anchorCalls(long anchorId) {
        MainYaHActivity main = signedInWithCamera(newUserToken());
        // The server hook is called only after the RTM singleton reports it is logged in, so the
        // invitation reaches a connected client.
        idleUntil("RTM login", () -> AgoraRTMInstanceYaHUtils.SingletonHolder.INSTANCE.loginStatus);
        // The hook's JSON reply carries the channel id that later hang-up hooks need.
        return call("POST", "/stub/sim/invite-user", "{\"anchorId\":" + anchorId + ",\"uid\":" + main.getUserInfo().getUid() + "}",
                null).get("channelId").getAsString();
    }

    /** The anchor leaves the call (server hook); the app ends it on the call-end page. */
    private CallEndYaHActivity anchorHangsUp(CallBusyYaHActivity busy) {
        // Remote video in the frame shows the call is connected before the anchor's hang-up is
        // simulated.
        idleUntil("remote video", () -> busy.binding.flBusyRemote.getChildCount() > 0);
        call("POST", "/stub/sim/anchor-hangup", "{\"channelId\":\"" + busy.channelId + "\"}", null);
        return next(CallEndYaHActivity.class);
    }

    @Test
    public void answeredIncomingCallJoinsTheAnchorUntilSheHangsUp() {
        anchorCalls(5000001);
        CallCalledYaHActivity called = next(CallCalledYaHActivity.class);
        assertEquals("Lily", called.calledBinding.tvNameCall.getText().toString());
        called.calledBinding.ivAnswerCalled.performClick();
        CallBusyYaHActivity busy = next(CallBusyYaHActivity.class);
        // An answered incoming call opens the busy screen with callSource 1, while mock and match
        // calls use 2.
        assertEquals(1, busy.callSource);
        assertEquals("Lily", anchorHangsUp(busy).endBinding.inTop.tvNameCall.getText().toString());
    }

    @Test
    public void answeredIncomingCallClosesWithAToastWhenTheServerCannotBeReached() {
        String channelId = anchorCalls(5000001);
        CallCalledYaHActivity called = next(CallCalledYaHActivity.class);
        // Swaps in a client whose interceptor throws IOException only for paths ending in
        // /call/accept; every other request goes through unchanged.
        OkHttpUtils.initClient(OkHttpUtils.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/call/accept")) throw new IOException("connection lost");
            return chain.proceed(chain.request());
        }).build());
        called.calledBinding.ivAnswerCalled.performClick();
        idleUntil("closed", called::isFinishing);
        assertEquals(called.getString(R.string.km), ShadowToast.getTextOfLatestToast());
        // Ends the anchor's side on the stub server, because the client never accepted the call.
        call("POST", "/stub/sim/anchor-hangup", "{\"channelId\":\"" + channelId + "\"}", null);
    }

    @Test
    public void answeringAnIncomingCallWithTooFewDiamondsOffersATopUp() {
        String channelId = anchorCalls(5000003);
        CallCalledYaHActivity called = next(CallCalledYaHActivity.class);
        called.calledBinding.ivAnswerCalled.performClick();
        assertNotNull("top-up offer", latestDialogView().findViewById(R.id.a_p));
        // The incoming-call screen stays open behind the top-up offer instead of hanging up.
        assertFalse(called.isFinishing());
        call("POST", "/stub/sim/anchor-hangup", "{\"channelId\":\"" + channelId + "\"}", null); // she stops ringing
    }

    @Test
    public void declinedIncomingCallIsRejectedAndCloses() {
        anchorCalls(5000001);
        CallCalledYaHActivity called = next(CallCalledYaHActivity.class);
        called.calledBinding.ivHangUpCalled.performClick();
        idleUntil("rejected", called::isFinishing);
    }

    @Test
    public void incomingCallClosesWhenTheAnchorCancels() {
        String channelId = anchorCalls(5000001);
        CallCalledYaHActivity called = next(CallCalledYaHActivity.class);
        call("POST", "/stub/sim/anchor-hangup", "{\"channelId\":\"" + channelId + "\"}", null);
        idleUntil("closed", called::isFinishing);
    }

    @Test
    public void virtualCallPlaysTheRecordingAndEndsOnTheVirtualEndPage() {
        MainYaHActivity main = signedInWithCamera(newUserToken());
        YaHApplication.recordAppForegroundTime -= 20_000; // system calls are dropped in the first 20 s in the foreground
        // ShadowMediaPlayer plays only sources that have registered media info. Here the clip
        // lasts 10000 ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(System.getProperty("yah.host") + "/files/a5000001_video1.mp4"),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
        call("POST", "/stub/sim/virtual-call", "{\"anchorId\":5000001,\"uid\":" + main.getUserInfo().getUid() + "}", null);
        CallCalledYaHActivity called = next(CallCalledYaHActivity.class);
        // The free label is shown, which marks this incoming call as a virtual one.
        assertEquals(View.VISIBLE, called.calledBinding.tvFreeYah.getVisibility());
        called.calledBinding.ivAnswerCalled.performClick();
        CallVirtualYaHActivity virtual = next(CallVirtualYaHActivity.class);
        assertEquals("Lily", virtual.virtualBinding.tvNameCall.getText().toString());
        // Ten seconds of looper time plays the 10-second clip to its end, and that opens the
        // virtual end page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        CallVirtualEndYaHActivity end = next(CallVirtualEndYaHActivity.class);
        assertEquals("Lily", end.callVirtualBinding.tvNameCall.getText().toString());
        // String comparison works here because the time is zero-padded mm:ss; for example, "00:11"
        // compares at or above "00:10".
        assertTrue(end.callVirtualBinding.tvTimeEndTop.getText().toString().compareTo("00:10") >= 0); // played to its end
    }

    /** The call-status bubble the app last stored in its conversation with this user. */
    private static VideoCallStatusYaHMessage latestCallStatus(String uid) {
        // The list is an effectively final holder that the callback can fill; idleUntil polls it
        // until the single page arrives.
        List<List<Message>> page = new ArrayList<>();
        // Reads one message from this user's private conversation, whose target id is the uid
        // prefixed with "yah".
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "yah" + uid, -1, 1,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        page.add(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode code) {
                    }
                });
        idleUntil("history", () -> !page.isEmpty());
        // The cast assumes the newest stored message is the call-status bubble.
        return (VideoCallStatusYaHMessage) page.get(0).get(0).getContent();
    }

    /** The mock call screen as the AIB task opens it for this anchor, over the main screen of a new user. */
    private AIBMockCallYaHActivity mockCallOf(String uid, String name, int rate) {
        // A signed-in main screen with permissions comes first, and then the mock call screen is
        // started directly with the anchor bean; rate is its last argument.
        signedInWithCamera(newUserToken());
        return start(AIBMockCallYaHActivity.class, new Intent(app(), AIBMockCallYaHActivity.class)
                .putExtra("anchorData", new AnchorwomanYaHBean(uid, name, 22, "", rate)));
    }

    @Test
    public void mockCallComesWithinAMinuteAndDecliningLeavesAHungUpBubble() {
        BasicConstantYaH.AIB_WAIT_COUNT = 0; // each decline (also of an earlier test) adds a minute before the next one
        signedInWithCamera(newUserToken());
        // Sixty seconds of looper time lets the mock call fire with a wait count of zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        AIBMockCallYaHActivity mock = next(AIBMockCallYaHActivity.class);
        mock.getActivityAibMockCallBinding().ivHangUpCalled.performClick();
        assertTrue(mock.isFinishing());
        // Declining stores a status bubble in the conversation with that anchor, and its status
        // must be REMOTE_HANG_UP.
        assertEquals(VideoCallStatusYaHMessage.Status.REMOTE_HANG_UP.getStatus(), latestCallStatus(mock.getAnchorData().getUid()).getCallStatus());
    }

    @Test
    public void answeringAMockCallWithTooFewDiamondsOpensTheVipOffer() {
        AIBMockCallYaHActivity mock = mockCallOf("5000003", "Aisha", 100);
        mock.getActivityAibMockCallBinding().ivAnswerCalled.performClick();
        // A mock call cannot be answered without enough diamonds; the VIP dialog opens and the
        // call screen stays.
        assertNotNull(latestDialogView().findViewById(R.id.a16)); // VIP plans
        assertFalse(mock.isFinishing());
    }

    @Test
    public void answeringAMockCallPlacesARealCall() {
        AIBMockCallYaHActivity mock = mockCallOf("5000001", "Lily", 60);
        mock.getActivityAibMockCallBinding().ivAnswerCalled.performClick();
        CallBusyYaHActivity busy = next(CallBusyYaHActivity.class);
        assertEquals(2, busy.callSource);
        anchorHangsUp(busy);
    }

    /** A new user who blocked every anchor but Lily, so the match finds her; on the match screen. */
    private MatchYahYaHActivity matchWithLily() {
        String token = newUserToken();
        // Blocks the seven anchors 5000002 to 5000008 for this token before sign-in, so the match
        // can only find 5000001.
        for (int anchor = 5000002; anchor <= 5000008; anchor++) {
            call("GET", "/autumn/yah/app/update-black-list?type=0&targetUid=" + anchor, null, token);
        }
        MainYaHActivity main = signedInWithCamera(token);
        for (int i = 1; i <= 3; i++) {
            // Registers the anchor's three match clips, 60 seconds each, so ShadowMediaPlayer can
            // play whichever one the match picks.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(System.getProperty("yah.host") + "/files/a5000001_video" + i + ".mp4"),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        // frames that lay out again (the avatar strips scrolling without end, the online count animating the count an
        // earlier match screen left) keep Robolectric's paused looper running frame after frame: a fresh count, still strips
        MatchYahYaHActivity.cAnchorCount = 0;
        // Clicking the match entry on the Recommend tab opens the match screen.
        main.recommendYaHFragment.recommendAnchorYaHFragment.binding.clMatchRecommend.performClick();
        MatchYahYaHActivity match = next(MatchYahYaHActivity.class);
        match.matchBinding.rl1SideMatch.suppressLayout(true);
        match.matchBinding.rl2SideMatch.suppressLayout(true);
        // Three seconds let the match screen start looking for an anchor before the tests wait on
        // their own conditions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return match;
    }

    @Test
    public void mutualLikeInAVideoMatchCallsTheAnchor() {
        MatchYahYaHActivity match = matchWithLily();
        MatchResultYaHView result = match.matchBinding.clResultChoiceMatch;
        // A finished load plus a progress animation means the matched clip is playing.
        idleUntil("clip playing", () -> !match.anchorLoading && result.progressAnim != null);
        assertEquals("Lily", result.tvName.getText().toString());
        result.ivHeart.performClick();
        // The user's like is recorded first; the call is placed only once the anchor's like is
        // added as well.
        assertTrue(result.userHeartStatus);
        result.anchorClickHeart(); // the anchor's like comes at a random moment of the clip, or with a later clip
        CallBusyYaHActivity busy = next(CallBusyYaHActivity.class);
        assertEquals(2, busy.callSource);
        anchorHangsUp(busy);
    }

    @Test
    public void afterFiftyMatchesTodayANonVipMeetsTheVipOffer() {
        // Stores the current time and a count of 50, so the app sees fifty matches already made
        // today.
        SPYaHUtils.put(app(), BasicConstantYaH.SP_SHOW_COUNT_MATCH, System.currentTimeMillis());
        SPYaHUtils.put(app(), BasicConstantYaH.SP_VIDEO_MATH_COUNT, 50);
        MatchYahYaHActivity match = matchWithLily();
        MatchResultYaHView result = match.matchBinding.clResultChoiceMatch;
        idleUntil("match", () -> !match.anchorLoading && result.mMatchAnchorBean != null);
        // At the limit, the VIP hint shows on the match result.
        assertEquals(View.VISIBLE, result.ivBuyVipHint.getVisibility());
        result.ivHeart.performClick();
        assertNotNull(latestDialogView().findViewById(R.id.a16));
        // The heart click opens the VIP dialog instead of recording a like.
        assertFalse(result.userHeartStatus);
    }
}
