package com.gy.ad.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gy.ad.pro.databinding.ItemYahRecommendBinding;
import com.gy.ad.pro.ui.activity.CallBusyYaHActivity;
import com.gy.ad.pro.ui.activity.CallDialingYaHActivity;
import com.gy.ad.pro.ui.activity.CallEndYaHActivity;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.gy.ad.pro.ui.fragment.RecommendAnchorYaHFragment;
import com.gy.ad.pro.utils.CallLineCalculateDiamondYaH;
import com.luck.yah.basicyah.views.MyYaHDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview2.R;

import java.util.Arrays;
import java.util.List;

/** Jobs 23-30: calls (permission gate, dial, in-call, incoming, virtual, AIB mock call, call end, match). */
public class CallTest extends YaHTestBase {

    /** Clicks the call icon of an anchor's card in the Recommend grid of the main screen. */
    private static void callFromRecommend(MainYaHActivity main, String uid) {
        RecommendAnchorYaHFragment recommend = main.recommendYaHFragment.recommendAnchorYaHFragment;
        idleUntil("anchor list", () -> recommend.recommendYaHAdapter.data.stream().anyMatch(a -> uid.equals(a.getUid())));
        int position = recommend.recommendYaHAdapter.getHeaderLayoutCount();
        while (!uid.equals(recommend.recommendYaHAdapter.data.get(position - 1).getUid())) {
            position++;
        }
        RecyclerView list = recommend.binding.reRl;
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = notNull("card", list.findViewHolderForAdapterPosition(position));
        ItemYahRecommendBinding card = DataBindingUtil.getBinding(holder.itemView);
        card.ivCallRecommend.performClick();
    }

    @Test
    public void callToAnOnlineAnchorIsChargedPerMinuteAndEndsOnTheCallEndPage() {
        MainYaHActivity main = startSignedIn(newUserToken());
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        callFromRecommend(main, "5000001");
        next(CallDialingYaHActivity.class);
        CallBusyYaHActivity busy = next(CallBusyYaHActivity.class);
        assertEquals("Lily", busy.binding.tvNameCall.getText().toString());
        idleUntil("remote video", () -> busy.binding.flBusyRemote.getChildCount() > 0);
        idleUntil("first minute charged", () -> CallLineCalculateDiamondYaH.callConsumptionDiamond == 60);
        busy.binding.ivHangUpCall.performClick();
        latestDialogView().findViewById(R.id.h2).performClick();
        CallEndYaHActivity end = next(CallEndYaHActivity.class);
        assertEquals("Lily", end.endBinding.inTop.tvNameCall.getText().toString());
        assertEquals(0L, (long) end.getUserInfo().getBalance());
        assertEquals(View.VISIBLE, end.endBinding.llDiamond.getVisibility());
        idleUntil("rating dialog", () -> ShadowDialog.getLatestDialog() instanceof MyYaHDialog
                && ((MyYaHDialog) ShadowDialog.getLatestDialog()).getDialogView().findViewById(R.id.zz) != null);
        View rating = latestDialogView();
        ((RatingBar) rating.findViewById(R.id.zz)).setRating(2);
        rating.findViewById(R.id.h4).performClick();
        assertEquals(end.getString(R.string.o0), ShadowToast.getTextOfLatestToast());
    }

    private static View latestDialogView() {
        return ((MyYaHDialog) ShadowDialog.getLatestDialog()).getDialogView();
    }

    @Test
    public void callWithoutCameraAndMicrophoneShowsTheSettingsDialog() {
        MainYaHActivity main = startSignedIn(newUserToken());
        callFromRecommend(main, "5000001");
        ShadowActivity.PermissionsRequest request = notNull("permission request", shadowOf(main).getLastRequestedPermission());
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(List.of(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)));
        shadowOf(app()).clearNextStartedActivities();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(main.getString(R.string.n2), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void tooFewDiamondsOpenTheQuickTopUpAndClosingItHangsUp() {
        MainYaHActivity main = startSignedIn(newUserToken());
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        callFromRecommend(main, "5000003");
        CallDialingYaHActivity dialing = next(CallDialingYaHActivity.class);
        idleUntil("quick top-up", () -> dialing.createCallYaHBean != null);
        assertEquals(5102, dialing.createCallYaHBean.getData().getErrorCode());
        latestDialogView().findViewById(R.id.a_p).performClick();
        assertTrue(dialing.isFinishing());
    }

    @Test
    public void busyAnchorRefusesAndTheCallEndPageRecommendsAnchors() {
        MainYaHActivity main = startSignedIn(newUserToken());
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        callFromRecommend(main, "5000008");
        next(CallDialingYaHActivity.class);
        CallEndYaHActivity end = next(CallEndYaHActivity.class);
        assertEquals("Mia", end.endBinding.inTop.tvNameCall.getText().toString());
        assertEquals(View.VISIBLE, end.endBinding.llAnchor.getVisibility());
        idleUntil("recommended anchors", () -> end.mAnchorAdapter != null && end.mAnchorAdapter.getItemCount() > 0);
    }

    @Test
    public void hangingUpWhileRingingCancelsTheInvitation() {
        MainYaHActivity main = startSignedIn(newUserToken());
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        callFromRecommend(main, "5000001");
        CallDialingYaHActivity dialing = next(CallDialingYaHActivity.class);
        idleUntil("invitation sent", () -> dialing.createCallYaHBean != null);
        dialing.callDialingBinding.ivHangUpDialing.performClick();
        assertTrue(dialing.isFinishing());
        idleUntil("invitation canceled", () -> dialing.rtmInstanceUtils.isCancelSuccess);
    }
}
