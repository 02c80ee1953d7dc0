package com.gy.ad.pro.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.recyclerview2.R;
import com.gy.ad.pro.call.AgoraRTMInstanceYaHUtils;
import com.gy.ad.pro.call.CallInvitationYaHInfo;
import com.gy.ad.pro.call.CallNetYaHUtils;
import com.gy.ad.pro.call.CreateCallYaHBean;
import com.gy.ad.pro.call.CreateCallYaHParams;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.ui.activity.AIBMockCallYaHActivity;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.SpannableStringYahUtils;
import com.luck.yah.basicyah.utils.WaitTextTipsYaH;
import com.luck.yah.basicyah.utils.YaHSoundPlayer;
import com.luck.yah.basicyah.views.MyYaHDialog;
import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.utils.TimeYaHUtils;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Drives one outgoing call's waiting dialog: creates the call on the server, sends the invitation,
 * and shows either a failure view or closes when the call is answered, cancelled or times out.
 */
public class AibCallWaitViewYaH {
    public AnchorwomanYaHBean anchorBean;
    public TextView tvWaiting;
    public TextView tvCancel;
    public AIBMockCallYaHActivity aibMockActivity;
    public MyYaHDialog resultDialog;
    public ConstraintLayout clSuccess;
    public ConstraintLayout clFailed;
    public TextView tvFailed;
    public Group clSuccessGroup;
    public ImageView ivUserFailed;
    /**
     * Null or 0 means no call is open yet, so cancelling only closes the dialog; it is written
     * from network and listener callbacks, hence volatile.
     */
    public volatile Long channelId;
    public volatile boolean isCreateVideoCallIng = false;
    public long lastTimeYaH = 0;
    public CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Set to false once the user presses cancel; the failure path then finishes the activity
     * instead of showing the failed view.
     */
    public boolean isAutoHangUp = true;
    /**
     * Seconds before the waiting call is cancelled automatically.
     */
    public int autoHangUpTime = 15;

    /**
     * fill avatars, waiting text and cancel button
     */
    @SuppressLint("StringFormatMatches")
    public final void setPageInfo(ImageView ivUser, TextView tvNick, ImageView ivAnchor) {
        GlideYaHUtils.loadImageYaHRes(aibMockActivity, ivUser, BaseUserYaHUtil.getInstance().getUserInfo().getAvatar(), R.mipmap.ed);
        GlideYaHUtils.loadImageYaHRes(aibMockActivity, ivAnchor, anchorBean.getAvatar(), R.mipmap.ed);
        SpannableStringYahUtils.setSpannableTextColorYah(anchorBean.getNickName(),
                String.format(tvWaiting.getContext().getString(R.string.ok, anchorBean.getNickName())),
                Color.parseColor("#FF9B73"),
                tvNick);
        showCancelCallButton();
        tvCancelListener();
        mDisposable.add(WaitTextTipsYaH.startCallWaitTipsYaH(tvWaiting));
    }

    /**
     * setting listener
     */
    public final void tvCancelListener() {
        tvCancel.setOnClickListener(v -> {
            // The same button serves two roles, told apart by its current text: the cancel label
            // cancels the call, and the label set in setFailViewYaH closes the screen.
            if (TextUtils.equals(aibMockActivity.getString(R.string.k1), tvCancel.getText().toString())) {
                isAutoHangUp = false;
                cancelCallInvitationYaH();
            }
            if (TextUtils.equals(aibMockActivity.getString(R.string.mu), tvCancel.getText().toString())) {
                closeDialog(resultDialog);
                aibMockActivity.finish();
            }
        });
    }

    /**
     * show call wait view
     */
    public void showWaitViewYaH(AIBMockCallYaHActivity aibMockActivity, AnchorwomanYaHBean anchorBean) {
        // Cleared first so a timer or callback from an earlier call cannot cancel a channel that
        // belongs to it.
        this.channelId = null;
        this.aibMockActivity = aibMockActivity;
        this.anchorBean = anchorBean;
        // Start time for the 3 second minimum before the failure view may appear.
        this.lastTimeYaH = TimeYaHUtils.getCurrentTimeInLong();
        resultDialog = new MyYaHDialog(aibMockActivity, R.layout.fb, R.style.hx, true);
        resultDialog.getWindow().setWindowAnimations(R.style.a52);
        resultDialog.setCanceledOnTouchOutside(false);
        // Returning true consumes every key, so back cannot dismiss the dialog while the call is
        // pending.
        resultDialog.setOnKeyListener((dialog, keyCode, event) -> true);
        initDialogViewYaH(resultDialog.getDialogView());
        initCallListenerYaH();
        //create call bean
        createVideoCallYaH(anchorBean.getChargePerMin());
        mDisposable.add(delayedCancelCall());
        // Showing a dialog on a finishing or destroyed activity throws, so it is skipped then.
        if (!this.aibMockActivity.isFinishing() && !this.aibMockActivity.isDestroyed() && !resultDialog.isShowing()) {
            resultDialog.show();
        }
    }

    /**
     * show connection failed view, at least 3 seconds after the call started
     */
    public final void showConnectFailViewYaH() {
        YaHSoundPlayer.getInstance().stopSound();
        // Stops the wait text animation and the auto hang-up timer so they cannot act on the
        // failed view.
        mDisposable.clear();
        if (isAutoHangUp) {
            long l = TimeYaHUtils.getCurrentTimeInLong() - lastTimeYaH;
            // Keeps the waiting view up for at least 3 seconds: a failure 1200 ms after start is
            // shown 1800 ms later.
            if (l < 3 * 1000) {
                clSuccess.postDelayed(() -> setFailViewYaH(), 3 * 1000 - l);
            } else {
                setFailViewYaH();
            }
        } else {
            aibMockActivity.finish();
        }

    }

    /**
     * bind view
     */
    public final void initDialogViewYaH(View view) {
        ImageView ivUser = view.findViewById(R.id.so);
        TextView tvNick = view.findViewById(R.id.a85);
        ImageView ivAnchor = view.findViewById(R.id.q9);
        clFailed = view.findViewById(R.id.jo);
        clSuccess = view.findViewById(R.id.jp);
        tvFailed = view.findViewById(R.id.a7g);
        tvWaiting = view.findViewById(R.id.a_9);
        clSuccessGroup = view.findViewById(R.id.ob);
        tvCancel = view.findViewById(R.id.a6m);
        ivUserFailed = view.findViewById(R.id.rt);
        setPageInfo(ivUser, tvNick, ivAnchor);
    }

    /**
     * cancel call
     */
    public final Disposable delayedCancelCall() {
        return Observable.timer(autoHangUpTime, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // With a channel the remote invitation must be cancelled; without one only the
                    // dialog is closed.
                    if (channelId != null && 0 != channelId) {
                        cancelCallInvitationYaH();
                    } else {
                        dismissDialog();
                    }
                });
    }

    /**
     * delay set show cancel button
     */

    public final void showCancelCallButton() {
        // The cancel button fades in after 2.5 seconds over 0.5 seconds.
        tvCancel.postDelayed(() -> {
            tvCancel.setAlpha(0.0f);
            tvCancel.animate().alpha(1).setDuration(500);
            tvCancel.setVisibility(View.VISIBLE);
        }, 2500);
    }

    /**
     * create call listener
     */

    public final void initCallListenerYaH() {
        AgoraRTMInstanceYaHUtils.getInstance(aibMockActivity).setCalleeRespListener(new AgoraRTMInstanceYaHUtils.RtmCalleeRespListener() {
            @Override
            public void onAccepted() {
                aibMockActivity.runOnUiThread(() -> {
                    dismissDialog();
                });
            }

            @Override
            public void onCanceled() {
                aibMockActivity.runOnUiThread(() -> {
                    if (channelId != null) {
                        // A cancel with an open channel also cancels the call on the server and
                        // then shows the failed view.
                        cancelNetCallYaH(channelId);
                    } else {
                        aibMockActivity.finish();
                    }
                });
            }

            @Override
            public void onRefused() {
                // Cleared before the UI hop so the auto hang-up timer no longer sees an open
                // channel.
                channelId = null;
                //show failed
                aibMockActivity.runOnUiThread(() -> {
                    showConnectFailViewYaH();
                });
            }
        });
    }


    /**
     * request net to create call
     */

    public synchronized void createVideoCallYaH(int chargePerMin) {
        // Synchronized with this flag so only one create request is in flight; the flag is reset
        // in both callbacks and in dismissDialog.
        if (this.isCreateVideoCallIng) {
            return;
        }
        this.isCreateVideoCallIng = true;
        OkHttpUtils.postString()
                .url(ApiYaH.getFullUrl("/autumn/yah/call/create"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(JsonYaHUtil.parseBeanToJson(getCreateCallYaHParams()))
                .build()
                .execute(new YaHCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        AibCallWaitViewYaH.this.isCreateVideoCallIng = false;

                    }

                    @Override
                    public void onSuccessYaH(String response, int id) {
                        AibCallWaitViewYaH.this.isCreateVideoCallIng = false;
                        CreateCallYaHBean createCallYaHBean = JsonYaHUtil.parseJsonToBean(response, CreateCallYaHBean.class);
                        if (null != createCallYaHBean && null != createCallYaHBean.getData()) {
                            // A nonzero error code means the call cannot be placed, so the failure
                            // view is shown and no channel is kept.
                            if (createCallYaHBean.getData().getErrorCode() != 0) {
                                //can't call & close
                                showConnectFailViewYaH();
                            } else {
                                // Stored before the checks so the server side call can be
                                // cancelled by id if the screen state is gone.
                                channelId = createCallYaHBean.getData().getChannelId();
                                if (aibMockActivity == null
                                        || anchorBean == null
                                        || !TextUtils.equals(anchorBean.getUid(), anchorBean.getUid())) {
                                    cancelNetCallYaH(channelId);
                                } else {
                                    setCallInfoYaH(createCallYaHBean, chargePerMin);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * get create call request params
     */
    public final CreateCallYaHParams getCreateCallYaHParams() {
        // Long.parseLong throws NumberFormatException if the anchor uid is not numeric.
        return new CreateCallYaHParams(
                0,
                BasicConstantYaH.CALLER_ROLE,
                Long.parseLong(anchorBean.getUid()));
    }

    /**
     * cancel local call
     */
    public final void cancelCallInvitationYaH() {
        if (channelId != null && 0 != channelId) {
            // The response arrives later through the callee listener, which decides whether the
            // dialog closes or the failed view shows.
            AgoraRTMInstanceYaHUtils.getInstance(aibMockActivity).cancelLocalInvitation();
        } else {
            dismissDialog();
        }
    }

    /**
     * create call
     */
    public final void setCallInfoYaH(CreateCallYaHBean createCallYaHBean, int chargePerMin) {
        CallInvitationYaHInfo yaHInfo = new CallInvitationYaHInfo();
        UserYaHEntity userInfo = BaseUserYaHUtil.getInstance().getUserInfo();
        yaHInfo.setAge(userInfo.getAge());
        yaHInfo.setAvatar(userInfo.getAvatar());
        yaHInfo.setCalleeToken(createCallYaHBean.getData().getCalleeToken());
        yaHInfo.setCallerToken(createCallYaHBean.getData().getCallerToken());
        yaHInfo.setCallType(0);
        yaHInfo.setGender(1);
        yaHInfo.setChargePerMin(chargePerMin);
        yaHInfo.setNickName(userInfo.getNickName());
        // The channel id travels as a string and the caller profile as JSON in the invitation
        // content.
        AgoraRTMInstanceYaHUtils.getInstance(aibMockActivity).createLocalInvitation(aibMockActivity,
                anchorBean.getUid(),
                String.valueOf(channelId),
                JsonYaHUtil.parseBeanToJson(yaHInfo));
    }

    /**
     * show failed view
     */
    public final void setFailViewYaH() {
        clSuccessGroup.setVisibility(View.GONE);
        clFailed.setVisibility(View.VISIBLE);
        tvFailed.setVisibility(View.VISIBLE);
        GlideYaHUtils.loadImageYaHRes(aibMockActivity, ivUserFailed, BaseUserYaHUtil.getInstance().getUserInfo().getAvatar(), R.mipmap.ed);
        // Switching the label changes what the cancel button does, see tvCancelListener.
        tvCancel.setText(aibMockActivity.getString(R.string.mu));
    }

    /**
     * close dialog
     */
    public void closeDialog(Dialog resultDialog) {
        // The listener is always detached, even with no dialog, so later RTM responses do not
        // reach this screen.
        AgoraRTMInstanceYaHUtils.getInstance(aibMockActivity).setCalleeRespListener(null);
        if (resultDialog == null) {
            return;
        }
        // Dismissing on a finishing or destroyed activity can throw, so it is skipped and
        // exceptions are ignored.
        if (resultDialog != null && !aibMockActivity.isFinishing() && !aibMockActivity.isDestroyed()) {
            try {
                resultDialog.cancel();
                resultDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    /**
     * cancel net interface call
     */
    public final void cancelNetCallYaH(long channelId) {
        CallNetYaHUtils.getInstance().cancelCall(channelId + "");
        // Cleared so the auto hang-up timer and cancel button do not cancel the same channel
        // again.
        this.channelId = null;
        //show failed view
        showConnectFailViewYaH();
    }

    /**
     * dismiss dialog
     */
    public final void dismissDialog() {
        // Resets the create flag so a new call can be created and clears timers before closing.
        this.isCreateVideoCallIng = false;
        mDisposable.clear();
        closeDialog(resultDialog);
    }
}
