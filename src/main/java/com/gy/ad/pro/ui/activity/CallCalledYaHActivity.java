/*
 * Shows an incoming call screen in one of two modes, chosen by the "callSouseType" extra. The
 * normal mode reads a JSON invitation, stores the caller in the local AnchorDao table, and accepts
 * or refuses through the RTM helper. Any other source type reads uid, resource URL and sid extras.
 * It takes the caller from the database or from a network lookup, and closes the screen when its
 * timer reaches 30. Both modes play a ring sound, request camera and microphone, and start the
 * local preview once permission is granted. Both wait transitionWaitTime after an answer before
 * handing off to the next call activity.
 */
package com.gy.ad.pro.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview2.R;
import com.gy.ad.pro.call.AgoraRTCInstanceYaHUtils;
import com.gy.ad.pro.call.AgoraRTMInstanceYaHUtils;
import com.gy.ad.pro.call.CallInvitationYaHInfo;
import com.gy.ad.pro.databinding.ActivityYahCallCalledBinding;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.utils.AnchorInfoYaHUtils;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.gy.ad.pro.utils.JudeYaHUtils;
import com.gy.ad.pro.utils.NetUpDateYaHUtils;
import com.gy.ad.pro.utils.PermissionsYaHUtils;
import com.gy.ad.pro.utils.RongYunClientYaHUtils;
import com.gy.ad.pro.utils.ShowPayQuickYaHUtils;
import com.gy.ad.pro.utils.TimerTaskHelperYaH;
import com.gy.ad.pro.views.CallWaitViewYaH;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.basicyah.utils.YaHSoundPlayer;
import com.luck.yah.basicyah.views.LoadWebPYaH;
import com.luck.yah.entity.room.data.AnchorYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.utils.TimeYaHUtils;
import com.luck.yah.entity.vm.PermissionsEventYaHBean;
import com.luck.yah.message.VideoCallStatusYaHMessage;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own listener for button clicks, permission results, anchor lookup results and timer
 * ticks.
 */
public class CallCalledYaHActivity extends BaseYaHActivity implements View.OnClickListener, PermissionsEventYaHBean.IPermissionsCall, NetUpDateYaHUtils.IAnchorCallBack, TimerTaskHelperYaH.OnTimerListener {
    public AgoraRTCInstanceYaHUtils rtcInstanceUtils;
    public AgoraRTMInstanceYaHUtils rtmInstanceUtils;
    public ActivityYahCallCalledBinding calledBinding;
    public CallInvitationYaHInfo invitationInfo;
    /**
     * Static, so it is shared across launches; launchVirtualCalledYaH passes it to
     * isStartLaunchVirtualYaH and resets it only when a launch goes ahead.
     */
    public static long startIntervalTime;
    public TimerTaskHelperYaH timerTaskHelperYaH;
    public String videoUrl;
    public String virtualSId;
    /**
     * In normal mode this comes from the invitation's call id, parsed as a long; otherwise it
     * comes from the "uId" extra, which defaults to 0. Messages use it as a string peer id.
     */
    public long callId;
    public CallWaitViewYaH callWaitViewYaH;
    public AnchorYaHEntity mAnchorData;

    public int callSouseType = 0;
    /**
     * Set when the user is sent to system settings, so onResume asks for permissions once more on
     * return.
     */
    public boolean isStartSetting = false;

    /**
     * Used as both the first delay and the period of the dots animation.
     */
    private static final int REPEAT_INTERVAL = 800;

    private Timer waitHintTimer;

    public int refreshTimes;

    /**
     * Delay in milliseconds between showing the wait view and launching the next activity, used by
     * both modes.
     */
    public int transitionWaitTime = 3000;
    /**
     * Set once the user answers. While true, finish keeps the ring sound playing and, for virtual
     * calls, onDestroy keeps the preview running.
     */
    public boolean isAnswerCallVirtual = false;

    @Override
    public int getLayoutId() {
        return R.layout.a8;
    }

    // Key presses (including back) are swallowed while the call screen is shown
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparencyStatusBar();
        // The binding must be assigned before setCallYaH or setVideoCallYaH, because both write
        // caller data into it.
        calledBinding = (ActivityYahCallCalledBinding) mViewBinding;
        // Every value other than CALL_SOURCE_TYPE_NORMAL, including CALL_SOURCE_TYPE_MSG, takes
        // the virtual path.
        callSouseType = getIntent().getIntExtra("callSouseType", BasicConstantYaH.CALL_SOURCE_TYPE_NORMAL);
        if (BasicConstantYaH.CALL_SOURCE_TYPE_NORMAL == callSouseType) {
            setCallYaH();
        } else {
            setVideoCallYaH();
        }
        setViewListenerYaH();
        setWaitHint();
        LoadWebPYaH.loadWebPImage(this, calledBinding.ivAnswerCalled, R.mipmap.f_);
    }


    public final void setViewListenerYaH() {
        calledBinding.ivAnswerCalled.setOnClickListener(this);
        calledBinding.ivHangUpCalled.setOnClickListener(this);
        // The RTC helper is obtained before the permission request, because permissionsCall and
        // onDestroy use it.
        rtcInstanceUtils = AgoraRTCInstanceYaHUtils.getInstance(this);
        rtmInstanceUtils = AgoraRTMInstanceYaHUtils.getInstance(this);
        rtmInstanceUtils.setActivity(this);
        // The sound stops in finish only if the call was not answered.
        YaHSoundPlayer.getInstance().playSound(this);
        PermissionsYaHUtils.requestPermissions(this, new RxPermissions(this), this::permissionsCall, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The observer is bound to this activity's lifecycle. delayEnterCallYaH passes
        // invitationInfo, which only the normal mode fills in.
        LiveEventBus.get("answer_called").observe(this, o -> {
            setTransitionWaitView();
            delayEnterCallYaH();

        });
    }


    public final void setCallYaH() {
        // Reads the JSON written by launchCalledYaH.
        invitationInfo = parseData(getIntent().getStringExtra("invitationInfo"), CallInvitationYaHInfo.class);
        // The invitation's call id becomes the anchor id, which is then parsed into callId.
        mAnchorData = new AnchorYaHEntity(invitationInfo.getNickName(), invitationInfo.getCallId(), invitationInfo.getAvatar(), invitationInfo.getAge());
        calledBinding.setCalled(mAnchorData);
        GlideYaHUtils.loadImageYaH(this, calledBinding.ivUserCalled, mAnchorData.getPortrait());
        // Long.parseLong throws NumberFormatException if the id is not numeric.
        callId = Long.parseLong(mAnchorData.getId());
        // Stores the caller in the same table that setVideoCallYaH queries by callId.
        RoomDBYaH.getInstance(this).AnchorDao().insert(mAnchorData);
        // The free label is hidden in normal mode and shown in the virtual mode.
        calledBinding.tvFreeYah.setVisibility(View.GONE);
        calledBinding.callMinYah.setDiamondYah(invitationInfo.getChargePerMin());
    }

    public void setTransitionWaitView() {
        // A new view is created on each call, and the field keeps the latest one so the delayed
        // task can dismiss it.
        callWaitViewYaH = new CallWaitViewYaH();
        callWaitViewYaH.showWaitView(this, mAnchorData);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isStartSetting) {
            // The flag is cleared first, so each return from settings triggers only one new
            // request.
            isStartSetting = false;
            PermissionsYaHUtils.requestPermissions(this, new RxPermissions(this), this::permissionsCall, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        }
    }


    public final void delayEnterCallYaH() {
        // Posting to the view runs the task on the main thread after transitionWaitTime, 3000 ms
        // by default. Unlike the virtual branch, this branch does not finish the activity.
        calledBinding.ivAnswerCalled.postDelayed(() -> {
            CallBusyYaHActivity.launchCallYaH(this, 1, invitationInfo);
            if (callWaitViewYaH != null) {
                callWaitViewYaH.dismissDialog();
            }
        }, transitionWaitTime);
    }


    public final void setWaitHint() {
        TextView textView = (TextView) calledBinding.llHint.findViewById(R.id.a7x);
        final String[] dots = {".", "..", "...", ""};
        refreshTimes = 0;
        // This Timer keeps posting text updates to the UI thread until it is cancelled in
        // onDestroy.
        waitHintTimer = new Timer();
        // With 800 ms, the text is "." at 800 ms, ".." at 1600, "..." at 2400 and empty at 3200,
        // then the cycle repeats.
        waitHintTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on the timer's own thread, so setText is posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        textView.setText(dots[refreshTimes++ % dots.length]);

                    }
                });
            }
        }, REPEAT_INTERVAL, REPEAT_INTERVAL);
    }


    @Override
    public void onSchedule(int second) {

        // When the timer reaches 30 the virtual call counts as unanswered: the other side is told
        // with REMOTE_CANCEL when the anchor data is available, and the screen closes.
        if (30 == second) {
            if (mAnchorData != null) {
                RongYunClientYaHUtils.getInstance(this).sendRemoteVideoMsg(String.valueOf(callId), mAnchorData.getName(),
                        TextUtils.isEmpty(mAnchorData.getPortrait()) ? null : mAnchorData.getPortrait(), VideoCallStatusYaHMessage.Status.REMOTE_CANCEL.getStatus(), "");
            }
            finish();
        }
    }


    public final void setVideoCallYaH() {
        callId = getIntent().getLongExtra("uId", 0);
        videoUrl = getIntent().getStringExtra("resUrl");
        virtualSId = getIntent().getStringExtra("sid");
        mAnchorData = RoomDBYaH.getInstance(this).AnchorDao().queryAnchor(callId);
        // An age of 0 counts as an incomplete cached record. In that case the anchor is fetched
        // over the network and anchorCallBack fills the screen later.
        if (mAnchorData != null && mAnchorData.getAge() != 0) {
            calledBinding.setCalled(mAnchorData);
            GlideYaHUtils.loadImageYaH(this, calledBinding.ivUserCalled, mAnchorData.getPortrait());
        } else {
            NetUpDateYaHUtils.getInstance().searchAnchor(this, this, "" + callId);
        }
        // The timer runs only in this mode, so the 30-tick cutoff in onSchedule applies only to
        // virtual calls.
        timerTaskHelperYaH = new TimerTaskHelperYaH();
        timerTaskHelperYaH.setOnTimerListener(this);
        timerTaskHelperYaH.startTiming();
        calledBinding.tvFreeYah.setVisibility(View.VISIBLE);
        // Falls back to 60 when the extra is missing.
        int chargePerMin = getIntent().getIntExtra("chargePerMin", 60);
        calledBinding.callMinYah.setDiamondYah(chargePerMin);

    }

    /**
     * Time of the last accepted click, which JudeYaHUtils.enabledClickYaH checks.
     */
    public long clickTime;

    @Override
    public void onClick(View view) {
        // A rejected click returns before clickTime is updated, so only accepted clicks restart
        // the window.
        if (!JudeYaHUtils.enabledClickYaH(clickTime)) return;
        clickTime = TimeYaHUtils.getCurrentTimeInLong();
        int id = view.getId();
        if (id == R.id.qa) {
            if (BasicConstantYaH.CALL_SOURCE_TYPE_NORMAL == callSouseType) {
                // If the balance check fails, the quick-pay screen opens and the call keeps
                // ringing without being answered.
                if (AnchorInfoYaHUtils.judgeAnchorCallDiamondYaH(invitationInfo.getChargePerMin())) {
                    // Set before acceptRemote, so any finish that follows keeps the sound playing.
                    isAnswerCallVirtual = true;
                    rtmInstanceUtils.acceptRemote(this, invitationInfo);
                } else {
                    ShowPayQuickYaHUtils.getInstance().quickPayDiamond(this, 1);
                }
            } else {
                isAnswerCallVirtual = true;
                setTransitionWaitView();
                // After the delay, the virtual call activity starts with extras forwarded from
                // this intent. The wait view is then dismissed and this screen closes.
                calledBinding.ivAnswerCalled.postDelayed(() -> {
                    CallVirtualYaHActivity.launchVirtualYaH(this, videoUrl, callId, getIntent().getStringExtra("replyItem1"),
                            getIntent().getStringExtra("replyItem2"), virtualSId, getIntent().getStringExtra("msgId"));
                    if (callWaitViewYaH != null) {
                        callWaitViewYaH.dismissDialog();
                    }
                    finish();
                }, transitionWaitTime);
            }
        } else if (id == R.id.s1) {
            if (BasicConstantYaH.CALL_SOURCE_TYPE_NORMAL == callSouseType) {
                // Normal mode refuses through the RTM helper and leaves closing the screen to that
                // helper.
                rtmInstanceUtils.refuseRemote(this);
            } else {
                // The hang-up status is sent only when caller data is known. isAnswerCallVirtual
                // stays false, so finish stops the sound and onDestroy stops the preview.
                if (mAnchorData != null) {
                    RongYunClientYaHUtils.getInstance(this).sendRemoteVideoMsg(String.valueOf(callId), mAnchorData.getName(),
                            TextUtils.isEmpty(mAnchorData.getPortrait()) ? null : mAnchorData.getPortrait(), VideoCallStatusYaHMessage.Status.REMOTE_HANG_UP.getStatus(), "");
                }
                answeredMsg(getIntent().getStringExtra("replyItem2"));
                finish();
            }
        }
    }


    public static void launchVirtualCalledYaH(Activity activity, int callSouseType,
                                              long uId, String sid, String resU, int playVoice,
                                              String replyItem1,
                                              String replyItem2,
                                              String msgId, int chargePerMin) {
        // Launching is skipped entirely when system messages are being discarded or when
        // isStartLaunchVirtualYaH rejects the last launch time.
        if (JudeYaHUtils.isDiscardSystemMessage()) return;
        if (JudeYaHUtils.isStartLaunchVirtualYaH(startIntervalTime)) {
            startIntervalTime = TimeYaHUtils.getCurrentTimeInLong();
            Intent intent = new Intent(activity, CallCalledYaHActivity.class);
            intent.putExtra("callSouseType", callSouseType);
            intent.putExtra("resUrl", resU);
            intent.putExtra("chargePerMin", chargePerMin);
            intent.putExtra("uId", uId);
            intent.putExtra("sid", sid);
            intent.putExtra("msgId", msgId);
            intent.putExtra("playVoice", playVoice);
            intent.putExtra("replyItem1", replyItem1);
            intent.putExtra("replyItem2", replyItem2);
            activity.startActivity(intent);
        }
    }

    public void answeredMsg(String replyItem2) {
        // The delayed reply is sent only when replyItem2 is non-empty and the caller is known.
        if (!TextUtils.isEmpty(replyItem2) && mAnchorData != null) {
            RongYunClientYaHUtils.getInstance(this).sendDelayedMsg(String.valueOf(callId), mAnchorData.getName(), TextUtils.isEmpty(mAnchorData.getPortrait()) ? null : mAnchorData.getPortrait(), replyItem2);
        }
        // Only message-sourced calls report the answered message to the server.
        if (BasicConstantYaH.CALL_SOURCE_TYPE_MSG == callSouseType) {
            NetUpDateYaHUtils.getInstance().answeredMsg(virtualSId, getIntent().getStringExtra("msgId"));
        }
    }

    public static void launchCalledYaH(Activity activity, CallInvitationYaHInfo invitationInfo) {
        Intent intent = new Intent(activity, CallCalledYaHActivity.class);
        // The invitation travels as JSON, and setCallYaH parses it back.
        intent.putExtra("invitationInfo", JsonYaHUtil.parseBeanToJson(invitationInfo));
        activity.startActivity(intent);
    }


    @Override
    public void permissionsCall(int permissionStatus, Activity activity) {
        // Status 0 starts the local preview in the container. Any other status shows a dialog that
        // cannot be cancelled; its button opens settings and sets isStartSetting.
        if (permissionStatus == 0) {
            rtcInstanceUtils.setupLocalVideo(this, calledBinding.localVideoViewContainer);
        } else {
            new AlertDialog.Builder(this).setCancelable(false).setMessage(getString(R.string.n3))
                    .setPositiveButton(getString(R.string.mu), (DialogInterface dialog, int which) -> {
                        AppYaHUtils.startSetting(this);
                        isStartSetting = true;
                    }).show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A virtual call keeps the preview only when it was answered and handed over.
        if (BasicConstantYaH.CALL_SOURCE_TYPE_NORMAL == callSouseType || !isAnswerCallVirtual) {
            rtcInstanceUtils.getRtcEngine().stopPreview();
        }
        // Cancelling the timer stops onSchedule from firing after the screen is gone.
        if (timerTaskHelperYaH != null) {
            timerTaskHelperYaH.onTimerCancel();
        }
        // This stops the dots task, which would otherwise keep posting text updates.
        if (waitHintTimer != null) {
            waitHintTimer.cancel();
        }
    }


    @Override
    public void finish() {
        super.finish();
        // An answered call keeps the sound running for the activity that takes over; otherwise it
        // stops here.
        if (!isAnswerCallVirtual) {
            YaHSoundPlayer.getInstance().stopSound();
        }
    }

    @Override
    public void anchorCallBack(AnchorYaHEntity mAnchorData) {
        // A null result is ignored and the earlier value is kept. If that value is also null,
        // hang-up and timeout send no status message.
        if (mAnchorData != null) {
            this.mAnchorData = mAnchorData;
            calledBinding.setCalled(mAnchorData);
            GlideYaHUtils.loadImageYaH(this, calledBinding.ivUserCalled, this.mAnchorData.getPortrait());
            RoomDBYaH.getInstance(this).AnchorDao().insert(this.mAnchorData);
        }

    }
}
