/*
 * Runs the dialog that follows a successful match, from the waiting state to either an accepted
 * call or a failure view. showResultDialog builds the dialog and starts the animated waiting dots
 * and a timeout timer. It registers a listener for the callee's answer and, if the user is allowed
 * to call, asks the backend to create a call. A successful create stores the channel id and sends
 * an invitation to the matched anchor. If the callee refuses or cancels, the dialog switches to
 * the failure view, and if the callee accepts, the dialog closes. callStatus, channelId and the
 * shared disposable container tie these asynchronous paths together.
 */
package com.gy.ad.pro.match;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.recyclerview2.R;
import com.gy.ad.pro.call.AgoraRTMInstanceYaHUtils;
import com.gy.ad.pro.call.CallInvitationYaHInfo;
import com.gy.ad.pro.call.CallNetYaHUtils;
import com.gy.ad.pro.call.CreateCallYaHBean;
import com.gy.ad.pro.call.CreateCallYaHParams;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.gy.ad.pro.utils.ShowPayQuickYaHUtils;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.SpannableStringYahUtils;
import com.luck.yah.basicyah.utils.YaHSoundPlayer;
import com.luck.yah.basicyah.views.MyYaHDialog;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.MatchAnchorYaHBean;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;

public class MatchResultDialogYaHView {
    public MatchYahYaHActivity matchYahActivity;
    public MatchAnchorYaHBean matchAnchorBean;

    public ImageView ivAnchor;
    public TextView tvFailed;
    public TextView tvResultTop;
    public TextView tvWaiting;
    public ImageView ivUser;
    public ImageView ivUserFailed;

    public TextView tvCancel;
    public TextView tvUserNameFailed;
    public ConstraintLayout clWaiting;
    public ConstraintLayout clSuccess;
    public ConstraintLayout clFailed;
    public LottieAnimationView ivSuccessBg;

    public MyYaHDialog resultDialog;
    public CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Set to true by showResultDialog and set back to false by closeDialog or by any callee
     * answer. While it is true a second dialog cannot open, and once it is false a late
     * create-call reply cancels its channel instead of inviting.
     */
    public boolean callStatus = false;// dialog是否显示
    /**
     * Null or zero means no call channel exists yet. It is filled from the create-call reply and
     * cleared when the call is canceled or refused.
     */
    public volatile Long channelId;

    /**
     * Counter that drives the waiting-dots animation.
     */
    public int refreshDotTimes = 0;

    /**
     * Blocks overlapping create-call requests. Either HTTP outcome resets it, and so does
     * dismissDialog.
     */
    public volatile boolean isCreateVideoCallIng = false;

    /**
     * Must run once the dialog view exists and before anything reads these view fields.
     */
    public final void initDialogView(View dialog) {
        ivAnchor = dialog.findViewById(R.id.q9);
        tvFailed = dialog.findViewById(R.id.a7g);
        tvResultTop = dialog.findViewById(R.id.a96);
        tvWaiting = dialog.findViewById(R.id.a_9);
        ivUserFailed = dialog.findViewById(R.id.rt);
        ivUser = dialog.findViewById(R.id.so);
        clWaiting = dialog.findViewById(R.id.jv);
        tvCancel = dialog.findViewById(R.id.a6m);
        tvUserNameFailed = dialog.findViewById(R.id.a8n);
        clSuccess = dialog.findViewById(R.id.jp);
        clFailed = dialog.findViewById(R.id.jo);
        ivSuccessBg = dialog.findViewById(R.id.qw);
    }

    public void showResultDialog(MatchYahYaHActivity matchYahActivity, MatchAnchorYaHBean matchAnchorBean) {
        // A repeat call is ignored while a result dialog is already active.
        if (callStatus) {
            return;
        }
        this.matchYahActivity = matchYahActivity;
        this.matchAnchorBean = matchAnchorBean;
        callStatus = true;

        // The sound plays until showErrorView or closeDialog stops it.
        YaHSoundPlayer.getInstance().playSound(matchYahActivity);

        resultDialog = new MyYaHDialog(matchYahActivity, R.layout.f0,
                R.style.hx, true);
        resultDialog.getWindow().setWindowAnimations(R.style
                .a52);
        resultDialog.setCanceledOnTouchOutside(false);

        initDialogView(resultDialog.getDialogView());

        startMatchingTips();
        // Until the create-call reply arrives, the timeout and cancel paths treat the call as not
        // yet created.
        channelId = null;

        tvResultTop.setText(SpannableStringYahUtils.getSpannableString(this.matchYahActivity,
                String.format(matchYahActivity.getString(R.string.ok), matchAnchorBean.getNickName()),matchAnchorBean.getNickName()));

        GlideYaHUtils.loadImageYaHRes(matchYahActivity, ivUser, matchYahActivity.getUserInfo().getAvatar(), R.mipmap.ed);
        GlideYaHUtils.loadImageYaHRes(matchYahActivity, ivAnchor, matchAnchorBean.getAvatar(), R.mipmap.ed);


        // The timeout is 20 seconds for a user who can call and 7 seconds otherwise. If it fires
        // after a channel exists, the outgoing invitation is canceled. Without a channel, a user
        // who cannot call is shown the quick diamond purchase before the dialog closes.
        Disposable disposable = Observable.timer(BaseUserYaHUtil.isCanCallYaH(null) ? 20 : 7, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread()).subscribe((e) -> {
                    if (channelId != null && 0 != channelId) {
                        cancelCallInvitation();
                    } else {
                        if (!BaseUserYaHUtil.isCanCallYaH(null)) {
                            ShowPayQuickYaHUtils.getInstance().quickPayDiamond(matchYahActivity, 0);
                        }
                        dismissDialog();
                    }
                });
        // Adding the timer here lets clear() in showErrorView and dismissDialog stop it.
        mDisposable.add(disposable);

        tvCancel.setOnClickListener((view) -> {
            mDisposable.clear();
            closeDialog(resultDialog);
            // After showErrorView the button carries the failure label, and a click in that state
            // only closes. Otherwise the click also cancels the pending invitation, or simply
            // dismisses if there is no channel.
            if (!TextUtils.equals(matchYahActivity.getString(R.string.mu), tvCancel.getText().toString())) {
                cancelCallInvitation();
            }
        });
        // 阻止点击返回键取消Dialog
        resultDialog.setOnKeyListener((dialog, keyCode, event) -> {
            return true;
        });

        // The listener is registered before any invitation is sent, and closeDialog removes it
        // again.
        initCallListener();
        // Only users who can call create a channel. Everyone else just waits for the timeout.
        if (BaseUserYaHUtil.isCanCallYaH(null)) {
            createVideoCall();
        }
        // If the activity is finishing or destroyed the dialog is not shown, but the timer that
        // was already started still runs.
        if (!matchYahActivity.isFinishing() && !matchYahActivity.isDestroyed()) {
            resultDialog.show();
        }
    }

    public final void cancelCallInvitation() {
        // Without a channel there is nothing to cancel remotely, so the dialog just closes.
        if (channelId == null || 0 == channelId) {
            dismissDialog();
        } else {
            AgoraRTMInstanceYaHUtils.getInstance(matchYahActivity).cancelLocalInvitation();
        }
    }

    /**
     * Called when the callee cancels, or when the anchor changed before an invitation could be
     * sent for the new channel.
     */
    public final void cancelMatchCall(long channelId) {
        (new CallNetYaHUtils()).cancelCall(channelId + "");
        this.channelId = null;
        showErrorView();
    }

    /**
     * 显示失败内容
     */
    public final void showErrorView() {
        // Sound and timers stop so the timeout can no longer close the failure view. The cancel
        // button then takes the failure label that its click handler checks.
        YaHSoundPlayer.getInstance().stopSound();
        mDisposable.clear();
        clSuccess.setVisibility(View.GONE);
        ivSuccessBg.setVisibility(View.GONE);
        clFailed.setVisibility(View.VISIBLE);
        clWaiting.setVisibility(View.GONE);
        tvUserNameFailed.setText(matchYahActivity.getUserInfo().getNickName());
        GlideYaHUtils.loadImageYaHRes(matchYahActivity, ivUserFailed, matchYahActivity.getUserInfo().getAvatar(),
                R.mipmap.ed);
        tvCancel.setText(matchYahActivity.getString(R.string.mu));
        tvFailed.setVisibility(View.VISIBLE);
    }

    public final void dismissDialog() {
        // Clearing the flag lets a later dialog create a call even if an earlier request has not
        // answered yet.
        isCreateVideoCallIng = false;
        mDisposable.clear();
        closeDialog(resultDialog);
    }

    public void closeDialog(Dialog dialog) {
        YaHSoundPlayer.getInstance().stopSound();
        // The flag reset and the listener removal happen even when there is no dialog to close.
        callStatus = false;
        AgoraRTMInstanceYaHUtils.getInstance(matchYahActivity).setCalleeRespListener(null);
        if (null == dialog) {
            return;
        }
        // Nothing is closed while the activity is finishing or destroyed, and exceptions from
        // cancel or dismiss are ignored.
        if (dialog != null && !matchYahActivity.isFinishing()
                && !matchYahActivity.isDestroyed()) {
            try {
                dialog.cancel();
                dialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    public final void initCallListener() {
        // Each answer clears callStatus at once and posts its view changes to the main thread.
        AgoraRTMInstanceYaHUtils.getInstance(matchYahActivity).setCalleeRespListener(new AgoraRTMInstanceYaHUtils.RtmCalleeRespListener() {
            @Override
            public void onCanceled() {
                callStatus = false;
                matchYahActivity.runOnUiThread(() -> {
                    // The backend is asked to cancel only when a channel exists at the moment the
                    // posted task runs.
                    if (channelId != null) {
                        cancelMatchCall(channelId);
                    }
                });
            }

            @Override
            public void onRefused() {
                // A refusal clears the channel without asking the backend to cancel it.
                MatchResultDialogYaHView.this.channelId = null;
                callStatus = false;
                matchYahActivity.runOnUiThread(() -> {
                    showErrorView();
                });
            }

            @Override
            public void onAccepted() {

                callStatus = false;
                matchYahActivity.runOnUiThread(() -> {
                    dismissDialog();
                });
            }
        });
    }

    //产生视频通话
    public synchronized void createVideoCall() {
        if (isCreateVideoCallIng) {
            return;
        }
        // The uid is captured so the reply can check that the dialog still targets the same
        // anchor. Long.parseLong requires it to be numeric.
        String createVideoCallUid = matchAnchorBean.getUid();
        isCreateVideoCallIng = true;
        CreateCallYaHParams createCallParams = new CreateCallYaHParams(0,
                BasicConstantYaH.CALLER_ROLE, Long.parseLong(createVideoCallUid));
        String url = ApiYaH.getFullUrl("/autumn/yah/call/create");
        OkHttpUtils.postString().url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(JsonYaHUtil.parseBeanToJson(createCallParams))
                .build()
                .execute(new YaHCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        isCreateVideoCallIng = false;
                    }

                    @Override
                    public void onSuccessYaH(String response, int id) {
                        isCreateVideoCallIng = false;
                        CreateCallYaHBean bean = JsonYaHUtil.parseJsonToBean(response, CreateCallYaHBean.class);
                        // A non-zero error code shows the failure view. A reply with no body or
                        // data returns without any change, leaving the timeout to close the
                        // dialog.
                        if (bean != null && bean.getData() != null) {
                            if (bean.getData().getErrorCode() != 0) {
                                showErrorView();
                                return;
                            }
                        } else {
                            return;
                        }
                        // If the dialog was closed or answered while the request was in flight,
                        // the freshly created channel is canceled instead of being used.
                        if (!callStatus) {
                            (new CallNetYaHUtils()).cancelCall(bean.getData().getChannelId() + "");
                            return;
                        }
                        channelId = Long.valueOf(bean.getData().getChannelId());
                        // The invitation goes out only if the dialog still holds the same anchor.
                        // Otherwise the new channel is canceled.
                        if (matchYahActivity != null && matchAnchorBean != null
                                && TextUtils.equals(matchAnchorBean.getUid(), createVideoCallUid)) {
                            //发送RTM呼叫通知
                            CallInvitationYaHInfo callInvitationYaHInfo = getCallInvitationYaHInfo(bean);
                            AgoraRTMInstanceYaHUtils.getInstance(matchYahActivity).createLocalInvitation(matchYahActivity, createVideoCallUid,
                                    String.valueOf(channelId), JsonYaHUtil.parseBeanToJson(callInvitationYaHInfo));
                        } else {
                            cancelMatchCall(channelId);
                        }
                    }
                });
    }

    public final CallInvitationYaHInfo getCallInvitationYaHInfo(CreateCallYaHBean bean) {
        // The payload combines the caller's profile, the tokens from the create reply and the
        // anchor's per-minute charge. Call type and gender are fixed to 0 and 1.
        CallInvitationYaHInfo callInvitationYaHInfo = new CallInvitationYaHInfo();
        callInvitationYaHInfo.setAge(matchYahActivity.getUserInfo().getAge());
        callInvitationYaHInfo.setAvatar(matchYahActivity.getUserInfo().getAvatar());
        callInvitationYaHInfo.setCalleeToken(bean.getData().getCalleeToken());
        callInvitationYaHInfo.setChargePerMin(matchAnchorBean.getChargePerMin());
        callInvitationYaHInfo.setCallerToken(bean.getData().getCallerToken());
        callInvitationYaHInfo.setCallType(0);
        callInvitationYaHInfo.setGender(1);
        callInvitationYaHInfo.setNickName(matchYahActivity.getUserInfo().getNickName());
        return callInvitationYaHInfo;
    }

    /**
     * 匹配中效果
     */
    public final void startMatchingTips() {
        // The counter is reset so each dialog starts its dots from the first pattern.
        refreshDotTimes = 0;
        String[] dotContent = {".", "..", "...", ""};
        Disposable disposable =
                Observable.interval(200, 800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(e -> {
                    int index = refreshDotTimes++ % dotContent.length;
                    tvWaiting.setText(YaHApplication.contextYaH.getString(R.string.ol, dotContent[index]));
                });
        // Stored with the timeout so that showErrorView and dismissDialog stop the dots too.
        mDisposable.add(disposable);
    }

}
