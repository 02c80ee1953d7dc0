/*
 * Runs the screen for a video call that is already connected. Call details arrive as JSON in the
 * intent and are bound into the layout. setCallConfig then joins the call channel and attaches the
 * local and remote video containers. TimerTaskHelperYaH drives the elapsed-time text through
 * onSchedule, while setCountDown, called from elsewhere, shows the remaining paid time and offers
 * a top-up. On finish, a call-status message chosen by callSource is sent and the local diamond
 * balance is refreshed.
 */
package com.gy.ad.pro.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.GiftYaHAdapter;
import com.gy.ad.pro.call.AgoraRTCInstanceYaHUtils;
import com.gy.ad.pro.call.CallInvitationYaHInfo;
import com.gy.ad.pro.call.CallNetYaHUtils;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.databinding.ActivityYahBusyCallBinding;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.utils.CallLineCalculateDiamondYaH;
import com.gy.ad.pro.utils.CallWringHintYaHDialog;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.gy.ad.pro.utils.GiftDialogYaHUtils;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.gy.ad.pro.utils.HintDialogYaHUtils;
import com.gy.ad.pro.utils.NetUpDateYaHUtils;
import com.gy.ad.pro.utils.QMUIYaHUtils;
import com.gy.ad.pro.utils.RongYunClientYaHUtils;
import com.gy.ad.pro.utils.ShowPayQuickYaHUtils;
import com.gy.ad.pro.utils.TimerTaskHelperYaH;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.YaHSoundPlayer;
import com.luck.yah.basicyah.views.MyYaHDialog;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.message.VideoCallStatusYaHMessage;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CallBusyYaHActivity extends BaseYaHActivity implements View.OnClickListener, TimerTaskHelperYaH.OnTimerListener {

    /**
     * Shown on entry and set to null once the five-second timer closes it, so null means it has
     * already been dismissed.
     */
    public MyYaHDialog hintWringCalled;
    public String targetId;
    /**
     * Set in setCallConfig; the camera-switch listener and the hangup_exit observer read it when
     * they fire.
     */
    public AgoraRTCInstanceYaHUtils rtcInstanceUtils;
    /**
     * Passed unchanged to setAttention when following; nothing in this class reassigns it from 0.
     */
    public int attentionType = 0;   //关注状态
    /**
     * Read from the "callSouseType" extra; finish sends a pick-up status for 0, runs
     * deleteCallMessage for 2, and sends nothing for any other value.
     */
    public int callSource = 0;    //老通话还是新通话
    public CallInvitationYaHInfo invitationInfo;
    public int chargePerMin;
    /**
     * Invitation channel id with the AGORA_HEAD_ID text removed; passed to the gift dialog.
     */
    public String channelId;
    /**
     * Only stored and returned through setAdapters and getAdapters.
     */
    public List<GiftYaHAdapter> adapters;
    public TimerTaskHelperYaH timerTaskHelperYaH;
    public ActivityYahBusyCallBinding binding;
    /**
     * Closes the hint dialog after five seconds; cancelled in onDestroy.
     */
    public Timer wringTimer;

    @Override
    public int getLayoutId() {
        return R.layout.a7;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparencyStatusBar();
        forbidCloseScreenPro();
        // binding must be set before initData, because initData writes the invitation into it
        // straight away.
        binding = (ActivityYahBusyCallBinding) mViewBinding;
        initData();
        initListener();
        // Stops whatever the shared sound player is still playing when the call screen opens.
        YaHSoundPlayer.getInstance().stopSound();


    }

    /**
     * Starts the elapsed-time ticks that reach onSchedule; this class does not call it itself.
     */
    public void startTiming() {
        timerTaskHelperYaH.startTiming();
    }


    public final void initListener() {
        binding.ivDiamond.setOnClickListener(this);
        binding.ivReport.setOnClickListener(this);
        binding.ivHangUpCall.setOnClickListener(this);
        binding.clFollowYah.setOnClickListener(this);
        binding.ivSwitchCamera.setOnClickListener(v -> rtcInstanceUtils.getRtcEngine().switchCamera());
        binding.ivGiftCall.setOnClickListener(this);
        binding.clParent.setOnClickListener(this);

        // The hangup_exit event reports the remote user as left, passing a string resource and the
        // own uid.
        LiveEventBus.get("hangup_exit").observe(this, newData -> rtcInstanceUtils.remoteUserLeft(getString(R.string.id), String.valueOf(getUserInfo().getUid())));
        LiveEventBus.get("TOP_UP_SUCCESS_YAH").observe(this, newData -> {
            // After a top-up, the countdown is hidden only when the balance is strictly greater
            // than one minute's charge: with chargePerMin 60, a balance of 100 hides it and a
            // balance of 60 keeps it.
            if (CallLineCalculateDiamondYaH.getInstance().getGiftListShowDiamondLong() > chargePerMin) {
                binding.tvTimeBusy.setVisibility(View.GONE);
                binding.tvTimeBusy.setText("");
            }
        });

    }

    public final void wringDialog() {
        wringTimer = new Timer();
        hintWringCalled = CallWringHintYaHDialog.getInstance().hintWringCalled(this);
        wringTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the dialog is closed on the
                // UI thread.
                runOnUiThread(() -> {
                    if (hintWringCalled != null) {
                        hintWringCalled.cancel();
                        hintWringCalled.dismiss();
                        hintWringCalled = null;
                    }
                });

            }
        }, 5000);
    }

    public final void initData() {
        // The key must match the one written in launchCallYaH.
        callSource = getIntent().getIntExtra("callSouseType", 0);
        // invitationInfo is used without a null check on the following lines, so the extra must be
        // present.
        invitationInfo = parseData(getIntent().getStringExtra("invitationInfo"), CallInvitationYaHInfo.class);
        binding.setInvitationInfo(invitationInfo);
        chargePerMin = invitationInfo.getChargePerMin();
        GlideYaHUtils.loadImageYaH(this, binding.ivUserCall, invitationInfo.getAvatar());
        targetId = invitationInfo.getCallId();
        channelId = getChannelId(invitationInfo.getChannelId());
        timerTaskHelperYaH = new TimerTaskHelperYaH();
        // Each tick updates tvTimeCall through onSchedule.
        timerTaskHelperYaH.setOnTimerListener(this::onSchedule);
        wringDialog();
        setCallConfig();
        setFollowState(targetId);
        // When the invitation nickname equals the user's own, the profile for targetId is fetched
        // and its name and avatar replace the invitation's; rebinding refreshes the views, and a
        // null result leaves them as they were.
        if (TextUtils.equals(invitationInfo.getNickName(), getUserInfo().getNickName()))
            NetUpDateYaHUtils.getInstance().searchAnchor(this, (NetUpDateYaHUtils.IAnchorCallBack) entity -> {
                if (entity != null) {
                    invitationInfo.setNickName(entity.getName());
                    invitationInfo.setAvatar(entity.getPortrait());
                    binding.setInvitationInfo(invitationInfo);

                }
            }, targetId);


    }

    /**
     * At exactly 30 the quick-pay dialog opens, and the value is still formatted. Any value of 0
     * or more is shown as text, while -1 or below hides the view.
     */
    public void setCountDown(int countDownTime) {
        if (binding.tvTimeBusy.getVisibility() == View.GONE)
            binding.tvTimeBusy.setVisibility(View.VISIBLE);
        if (countDownTime == 30) {
            ShowPayQuickYaHUtils.getInstance().quickPayDiamond(this, 2);
        }
        if (countDownTime > -1) binding.tvTimeBusy.setText(CommonYaHUtil.getDurationMinYaH(countDownTime));
        else
            setGoneCountDownTime();

    }


    public final void setCallConfig() {
        rtcInstanceUtils = AgoraRTCInstanceYaHUtils.getInstance(this);
        rtcInstanceUtils.setupLocalVideo(this, binding.flBusy);
        rtcInstanceUtils.joinRTCChannel(invitationInfo);
        // The call id is parsed as an int to pick the remote video stream; a non-numeric id throws
        // NumberFormatException.
        rtcInstanceUtils.setRemoteContainer(binding.flBusyRemote, Integer.parseInt(invitationInfo.getCallId()));
        rtcInstanceUtils.setChargePrtMin(chargePerMin);

    }

    public void setGoneCountDownTime() {
        if (binding.tvTimeBusy.getVisibility() == View.VISIBLE)
            binding.tvTimeBusy.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The hang-up case opens a confirmation dialog instead of ending the call directly.
        // Unknown ids fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.s0://hang up
                new HintDialogYaHUtils(this).callExitDetainment();
                break;
            case R.id.j_:
                // Toggles the overlay of call controls.
                setCallFullSteep();
                break;
            case R.id.sx:
                QMUIYaHUtils.showReportAnchorBottomSheet(this, false, targetId, 1);
                break;
            case R.id.rk:
                ShowPayQuickYaHUtils.getInstance().quickPayDiamond(this, 2);
                break;
            case R.id.j1:
                CallNetYaHUtils.getInstance().setAttention(targetId, attentionType);
                break;
            case R.id.rx:
                // Gift type 1 is sent on the stripped channel id.
                new GiftDialogYaHUtils(this, getUserInfo(), targetId).showGiftViewYaH(channelId, 1);
                break;
            default:
                break;

        }
    }


    /**
     * clAtten visibility serves as the toggle state. When it is visible, every control fades out
     * with R.anim.aw and becomes INVISIBLE, keeping its layout space. Otherwise they fade back in
     * with R.anim.av.
     */
    public final void setCallFullSteep() {

        if (binding.clAtten.getVisibility() == View.VISIBLE) {
            Animation expandAlpha = AnimationUtils.loadAnimation(this, R.anim.aw);
            binding.ivSwitchCamera.setAnimation(expandAlpha);
            binding.tvTimeBusy.setAnimation(expandAlpha);
            binding.ivDiamond.setAnimation(expandAlpha);
            binding.ivHangUpCall.setAnimation(expandAlpha);
            binding.ivReport.setAnimation(expandAlpha);
            binding.tvTimeCall.setAnimation(expandAlpha);
            binding.clAtten.setAnimation(expandAlpha);
            binding.tvHangUp.setAnimation(expandAlpha);
            binding.tvHangUp.setVisibility(View.INVISIBLE);
            binding.ivReport.setVisibility(View.INVISIBLE);
            binding.clAtten.setVisibility(View.INVISIBLE);
            binding.tvTimeBusy.setVisibility(View.INVISIBLE);
            binding.ivDiamond.setVisibility(View.INVISIBLE);
            binding.tvTimeCall.setVisibility(View.INVISIBLE);
            binding.ivHangUpCall.setVisibility(View.INVISIBLE);
            binding.ivSwitchCamera.setVisibility(View.INVISIBLE);
            // The follow button is toggled only from the matching state, so when setFollowState or
            // setAttention has set it GONE it stays hidden in both directions.
            if (binding.clFollowYah.getVisibility() == View.VISIBLE) {
                binding.clFollowYah.setVisibility(View.INVISIBLE);
                binding.clFollowYah.setAnimation(expandAlpha);
            }
        } else {
            Animation collapseAlpha = AnimationUtils.loadAnimation(this, R.anim.av);
            binding.ivSwitchCamera.setAnimation(collapseAlpha);
            binding.clAtten.setAnimation(collapseAlpha);
            binding.ivReport.setAnimation(collapseAlpha);
            binding.ivDiamond.setAnimation(collapseAlpha);
            binding.ivHangUpCall.setAnimation(collapseAlpha);
            binding.tvTimeCall.setAnimation(collapseAlpha);
            binding.tvTimeBusy.setAnimation(collapseAlpha);
            binding.tvHangUp.setAnimation(collapseAlpha);
            binding.tvHangUp.setVisibility(View.VISIBLE);
            binding.ivReport.setVisibility(View.VISIBLE);
            binding.ivDiamond.setVisibility(View.VISIBLE);
            binding.clAtten.setVisibility(View.VISIBLE);
            binding.ivHangUpCall.setVisibility(View.VISIBLE);
            binding.tvTimeCall.setVisibility(View.VISIBLE);
            binding.tvTimeBusy.setVisibility(View.VISIBLE);
            binding.ivSwitchCamera.setVisibility(View.VISIBLE);
            if (binding.clFollowYah.getVisibility() == View.INVISIBLE) {
                binding.clFollowYah.setVisibility(View.VISIBLE);
                binding.clFollowYah.setAnimation(collapseAlpha);
            }
        }


    }

    /**
     * Serialises the invitation to JSON under the extra keys that initData reads, then finishes
     * the caller so the call screen replaces it.
     */
    public static void launchCallYaH(Activity activity, int callSouseType, CallInvitationYaHInfo callInvitationInfo) {
        Intent intent = new Intent(activity, CallBusyYaHActivity.class);
        intent.putExtra("invitationInfo", JsonYaHUtil.parseBeanToJson(callInvitationInfo));
        intent.putExtra("callSouseType", callSouseType);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Called by EventBus on the main thread for any String event; it hides the follow button after
     * a follow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAttention(String event) {
        binding.clFollowYah.setVisibility(View.GONE);

    }

    @Override
    public void finish() {
        super.finish();
        if (callSource == 0) {
            // The current text of tvTimeCall is sent as the call duration.
            RongYunClientYaHUtils.getInstance(this).sendVideoMsg(targetId, VideoCallStatusYaHMessage.Status.CIT_PICK_UP.getStatus(), getViewString(binding.tvTimeCall));
        } else if (2 == callSource) {
            deleteCallMessage();
        }
        // Runs after every finish, whatever callSource is.
        CallLineCalculateDiamondYaH.getInstance().upDateLocalBalance();
    }

    /**
     * Asks the server whether uid is followed: a data value of 0 shows the follow button and any
     * other value hides it. On a failed request, or JSON without an int "data", the visibility is
     * left unchanged.
     */
    public void setFollowState(String uid) {
        OkHttpUtils.get()
                .url(ApiYaH.getFullUrl("/autumn/yah/user-info/check-follow"))
                .addParams("followUid", uid)
                .build().execute(new YaHCallBack() {
            @Override
            public void onFailureYaH(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onSuccessYaH(String str, int id) {
                try {
                    JSONObject jsonObj = new JSONObject(str);

                    int state = jsonObj.getInt("data");
                    if (state == 0) {
                        binding.clFollowYah.setVisibility(View.VISIBLE);
                    } else {
                        binding.clFollowYah.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    public final void deleteCallMessage() {
        RongYunClientYaHUtils.getInstance(this).sendVideoMsgDelete(targetId, VideoCallStatusYaHMessage.Status.CIT_PICK_UP.getStatus(), getViewString(binding.tvTimeCall));
        // The remote message is posted 200 ms after the delete message, through clAtten's handler
        // on the main thread.
        binding.clAtten.postDelayed(() -> RongYunClientYaHUtils.getInstance(this).sendRemoteVideoMsg(targetId, invitationInfo.getNickName(), invitationInfo.getAvatar(), VideoCallStatusYaHMessage.Status.CIT_PICK_UP.getStatus(), getViewString(binding.tvTimeCall)), 200);
    }


    /**
     * Volume keys return false so the system still adjusts volume. Every other key, including
     * Back, is consumed, so no key can close the call screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return false;
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the pending task from touching the dialog after the activity is gone.
        if (wringTimer != null) {
            wringTimer.cancel();
            wringTimer = null;
        }
        timerTaskHelperYaH.onTimerCancel();
    }

    @Override
    public void onSchedule(int time) {
        // time comes from TimerTaskHelperYaH and is formatted as the elapsed call duration.
        binding.tvTimeCall.setText(CommonYaHUtil.getDuration(time));
    }

    public List<GiftYaHAdapter> getAdapters() {
        return adapters;
    }

    /**
     * replaceAll treats AGORA_HEAD_ID as a regular expression and removes every match, not only a
     * leading one. An id without it is returned unchanged, and a null id throws on contains.
     */
    public String getChannelId(String channelId) {
        if (channelId.contains(BasicConstantYaH.AGORA_HEAD_ID))
            return channelId.replaceAll(BasicConstantYaH.AGORA_HEAD_ID, "");
        return channelId;
    }


    public void setAdapters(List<GiftYaHAdapter> adapters) {
        this.adapters = adapters;
    }

}
