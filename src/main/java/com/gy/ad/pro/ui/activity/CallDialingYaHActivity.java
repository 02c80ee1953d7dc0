/*
 * Runs the outgoing video call screen while the caller waits for the anchor to answer. initData
 * reads the anchor from the intent, starts a countdown, shows the local camera preview and asks
 * the server for a call channel. It also plays a sound and starts the animated waiting dots. The
 * server reply comes back as a String through EventBus into requestChannelCall, which sends the
 * call invitation on code 0; other codes open the quick-pay list, go to the call-end page through
 * userBusy, or end the call. Hang-up, the 30 timeout and server errors share the same teardown in
 * cancelCall, and finish stops the sound and the dots timer.
 */
package com.gy.ad.pro.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview2.R;
import com.gy.ad.pro.call.AgoraRTCInstanceYaHUtils;
import com.gy.ad.pro.call.AgoraRTMInstanceYaHUtils;
import com.gy.ad.pro.call.CallInvitationYaHInfo;
import com.gy.ad.pro.call.CallNetYaHUtils;
import com.gy.ad.pro.call.CreateCallYaHBean;
import com.gy.ad.pro.databinding.ActivityYahCallDialingBinding;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.gy.ad.pro.utils.NetUpDateYaHUtils;
import com.gy.ad.pro.utils.PageStartInstanceYaH;
import com.gy.ad.pro.utils.RongYunClientYaHUtils;
import com.gy.ad.pro.utils.ShowPayQuickYaHUtils;
import com.gy.ad.pro.utils.TimerTaskHelperYaH;
import com.luck.yah.basicyah.utils.YaHSoundPlayer;
import com.luck.yah.entity.room.data.AnchorYaHEntity;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.luck.yah.message.VideoCallStatusYaHMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallDialingYaHActivity extends BaseYaHActivity implements View.OnClickListener, TimerTaskHelperYaH.OnTimerListener, NetUpDateYaHUtils.IAnchorCallBack {
    /**
     * Cast from the base class's mViewBinding in onCreate, so it must match the layout given by
     * getLayoutId.
     */
    public ActivityYahCallDialingBinding callDialingBinding;
    /**
     * Read from the "anchorData" intent extra; every handler below reads its uid, and
     * anchorCallBack fills in its age.
     */
    public AnchorwomanYaHBean anchorData;
    /**
     * Not reassigned in this class, so 0 is what goes into both the channel request and the
     * invitation.
     */
    public int callType = 0;

    public AgoraRTCInstanceYaHUtils rtcInstanceUtils;
    public AgoraRTMInstanceYaHUtils rtmInstanceUtils;
    /**
     * Server reply to the channel request, null until requestChannelCall runs; onClick and
     * onSchedule check whether its error code is 0 before sending a status message to the anchor.
     */
    public CreateCallYaHBean createCallYaHBean;

    public CallInvitationYaHInfo invitationInfo;
    public TimerTaskHelperYaH timerTaskHelperYaH;
    /**
     * Tick counter for the waiting dots; setWaitHint resets it, and it is only incremented inside
     * the runOnUiThread block.
     */
    public int refreshTimes;
    private Timer mTimer;

    @Override
    public int getLayoutId() {
        return R.layout.a9;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparencyStatusBar();
        callDialingBinding = (ActivityYahCallDialingBinding) mViewBinding;
        initData();
    }


    /**
     * The string is parsed as a CreateCallYaHBean; if the bean or its data is null, nothing
     * happens here and the countdown later ends the call in onSchedule.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestChannelCall(String errorCode) {
        createCallYaHBean = parseData(errorCode, CreateCallYaHBean.class, false);
        if (null != createCallYaHBean && null != createCallYaHBean.getData()) {
            switch (createCallYaHBean.getData().getErrorCode()) {
                case 5102:     //余额不足
                    ShowPayQuickYaHUtils.getInstance().quickPayDiamond(this, 1);
                    // Only the countdown is stopped, so the screen stays open behind the pay list
                    // instead of timing out.
                    timerTaskHelperYaH.onTimerCancel();
                    break;
                case 0:     //无异常且正常呼出
                    // The invitation carries the caller's own profile, both tokens and the
                    // anchor's price, with gender fixed at 1; its JSON is sent to the anchor's uid
                    // on the returned channel id.
                    invitationInfo = new CallInvitationYaHInfo();
                    invitationInfo.setAge(getUserInfo().getAge());
                    invitationInfo.setAvatar(getUserInfo().getAvatar());
                    invitationInfo.setCalleeToken(createCallYaHBean.getData().getCalleeToken());
                    invitationInfo.setChargePerMin(anchorData.getChargePerMin());
                    invitationInfo.setCallerToken(createCallYaHBean.getData().getCallerToken());
                    invitationInfo.setCallType(callType);
                    invitationInfo.setGender(1);
                    invitationInfo.setNickName(getUserInfo().getNickName());
                    rtmInstanceUtils.createLocalInvitation(this, anchorData.getUid(), String.valueOf(createCallYaHBean.getData().getChannelId()), JsonYaHUtil.parseBeanToJson(invitationInfo));
                    break;
                case 5104://主播拒绝接听
                    RongYunClientYaHUtils.getInstance(CallDialingYaHActivity.this).sendTextMsg(anchorData.getUid(), getString(R.string.j7), 0, 1, true, null);
                    RongYunClientYaHUtils.getInstance(CallDialingYaHActivity.this).sendVideoMsg(anchorData.getUid(), VideoCallStatusYaHMessage.Status.CIT_NOT_PICK_UP.getStatus(), "");
                    // The status messages are sent first, and the call-end page opens 610 ms later
                    // on the main thread.
                    Observable.timer(610, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Long aLong) -> {
                        userBusy(5104);
                    });
                    break;
                case 5107:
                    // Same route as 5104 but without the text message.
                    RongYunClientYaHUtils.getInstance(CallDialingYaHActivity.this).sendVideoMsg(anchorData.getUid(), VideoCallStatusYaHMessage.Status.CIT_NOT_PICK_UP.getStatus(), "");
                    Observable.timer(610, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Long aLong) -> {
                        userBusy(5107);
                    });
                    break;
                case 5105:
                default:
                    // 5105 and every code not listed end the call with no message to the anchor.
                    cancelCall();
                    break;
            }
        }
    }


    public final void initData() {
        anchorData = (AnchorwomanYaHBean) getIntent().getSerializableExtra("anchorData");
        // With no anchor or uid, the method stops here, before the bindings, countdown, video
        // preview and channel request are set up.
        if (anchorData == null || anchorData.getUid() == null) {
            return;
        }
        callDialingBinding.setDialing(anchorData);
        GlideYaHUtils.loadImageYaH(CallDialingYaHActivity.this, callDialingBinding.ivUserDialing, anchorData.getAvatar());
        callDialingBinding.ivHangUpDialing.setOnClickListener(this);
        // The countdown reports through onSchedule, which ends the call when it reaches 30.
        timerTaskHelperYaH = new TimerTaskHelperYaH();
        timerTaskHelperYaH.setOnTimerListener(this);
        timerTaskHelperYaH.startTiming();

        rtcInstanceUtils = AgoraRTCInstanceYaHUtils.getInstance(this);
        rtmInstanceUtils = AgoraRTMInstanceYaHUtils.getInstance(this);
        rtcInstanceUtils.setupLocalVideo(this, callDialingBinding.localVideoViewContainer);

        // Long.parseLong throws NumberFormatException if the uid is not numeric.
        CallNetYaHUtils.getInstance().requestChannel(callType, Long.parseLong(anchorData.getUid()));
        // An age of 0 starts an anchor search; anchorCallBack copies the returned age and rebinds
        // the view.
        if (anchorData.getAge() == 0) {
            new NetUpDateYaHUtils().searchAnchor(this, CallDialingYaHActivity.this, anchorData.getUid() + "");
        }
        YaHSoundPlayer.getInstance().playSound(this);
        setWaitHint();
    }

    /**
     * Cycles the hint through ".", "..", "...", "" every 800 ms, e.g. tick 5 gives index 5 % 4 =
     * 1, "..". The Timer is cancelled in finish.
     */
    public final void setWaitHint() {
        final String[] dots = {".", "..", "...", ""};
        refreshTimes = 0;
        mTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the TextView is updated on the UI
                // thread.
                runOnUiThread(() -> {
                    int index = refreshTimes++ % dots.length;
                    callDialingBinding.tvHintWait.setText(dots[index]);
                });
            }
        };
        // The first tick comes after 800 ms, so the hint keeps its layout text until then.
        mTimer.schedule(timerTask, 800, 800);
    }

    @Override
    public void onClick(View v) {
        // Hang-up sends the hang-up status only when the invitation was sent (code 0); otherwise
        // it just ends the call.
        if (createCallYaHBean == null || null == createCallYaHBean.getData()) {
            // No channel reply yet means no invitation went out, so there is nothing to tell the
            // anchor.
            cancelCall();
            return;
        }
        switch (createCallYaHBean.getData().getErrorCode()) {
            case 0:
                RongYunClientYaHUtils.getInstance(this).sendVideoMsg(anchorData.getUid(), VideoCallStatusYaHMessage.Status.MY_HANG_UP.getStatus(), "");
                cancelCall();
                break;
            default:
                cancelCall();
                break;
        }
    }

    public void anchorRefused() {
        // Sends the other-hang-up status, then takes the same path to the end page as a server
        // refusal with code 5104.
        RongYunClientYaHUtils.getInstance(this).sendVideoMsg(anchorData.getUid(), VideoCallStatusYaHMessage.Status.OTHER_HANG_UP.getStatus(), "");
        userBusy(5104);
    }

    public void finishCallDialing(int vb) {
        cancelCall();
    }

    @Override
    public void onSchedule(int timerCountdown) {
        // At count 30, a not-picked-up status goes to the anchor only if the invitation was sent
        // (code 0), and then the call ends.
        if (30 == timerCountdown) {
            if (null != createCallYaHBean && null != createCallYaHBean.getData() && createCallYaHBean.getData().getErrorCode() == 0) {
                RongYunClientYaHUtils.getInstance(this).sendVideoMsg(anchorData.getUid(), VideoCallStatusYaHMessage.Status.CIT_NOT_PICK_UP.getStatus(), "");
            }
            cancelCall();
        }
    }

    /**
     * Does nothing while the stack reports a call-busy page; otherwise it cancels the invitation,
     * leaves the channel, stops the countdown and closes the screen.
     */
    public void cancelCall() {
        if (appActivityYaHStack.isCallBusyPage()) {
            return;
        }
        rtmInstanceUtils.cancelLocalInvitation();
        rtcInstanceUtils.leaveChannel();
        timerTaskHelperYaH.onTimerCancel();
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void finish() {
        // Every exit through finish stops the sound and the dots timer.
        super.finish();
        YaHSoundPlayer.getInstance().stopSound();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key, Back included, so the screen can only be left through
        // the hang-up button or the handlers above.
        return true;
    }

    /**
     * Same teardown as cancelCall but without the busy-page check and without finish. The
     * invitation is rebuilt from the anchor's avatar, nickname and uid and passed as JSON to the
     * end page with 1 and the code.
     */
    public void userBusy(int code) {
        rtmInstanceUtils.cancelLocalInvitation();
        rtcInstanceUtils.leaveChannel();
        timerTaskHelperYaH.onTimerCancel();
        invitationInfo = new CallInvitationYaHInfo();
        invitationInfo.setAvatar(anchorData.getAvatar());
        invitationInfo.setNickName(anchorData.getNickName());
        invitationInfo.setCallId(anchorData.getUid());
        PageStartInstanceYaH.showCallEndIntent(this, "", JsonYaHUtil.parseBeanToJson(invitationInfo), 1, code);
    }

    @Override
    public void anchorCallBack(AnchorYaHEntity anchorYaHEntity) {
        // A null result is ignored; otherwise the age is copied and the binding is set again to
        // refresh the views.
        if (anchorYaHEntity == null) {
            return;
        }
        anchorData.setAge(anchorYaHEntity.getAge());
        callDialingBinding.setDialing(anchorData);
    }
}
