/*
 * Keeps one process-wide Agora RtcEngine and drives a one-to-one video call through it.
 * getInstance returns a lazily created singleton and stores the given Activity in a static field,
 * which the callbacks and UI helpers later use. A caller sets the remote container and callee id,
 * shows local video, and then calls joinRTCChannel with an invitation. Engine callbacks move to
 * the UI thread to vibrate, attach the remote view once decoding starts, and start the
 * token-renewal timer when the peer joins. They end the call through remoteUserLeft when the token
 * runs out, the connection drops or the peer goes offline, and a renewed token with at most 60
 * seconds left starts a countdown.
 */
package com.gy.ad.pro.call;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.ui.activity.CallBusyYaHActivity;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.CallLineCalculateDiamondYaH;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.gy.ad.pro.utils.NetUpDateYaHUtils;
import com.gy.ad.pro.utils.TimerTaskHelperYaH;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.basicyah.utils.TipsYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.RenewTokenYaHBean;
import com.zhy.http.okhttp.OkHttpUtils;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class AgoraRTCInstanceYaHUtils implements RenewTokenYaHTimer.OnTimerTokenListener , TimerTaskHelperYaH.OnTimerListener{
    /**
     * Static and shared across calls; it is null until initializeRTCEngine succeeds and becomes
     * null again after destroy.
     */
    public static RtcEngine mRtcEngine;
    /**
     * Replaced by every getInstance and setupLocalVideo call, so callbacks act on whichever
     * Activity was set last.
     */
    public static Activity mActivity;

    /**
     * Countdown started by startCountdownTimer when a renewed token expires within 60 seconds; it
     * is replaced on each start, not reused.
     */
    public TimerTaskHelperYaH countDownTaskHelper;

    /**
     * Holder idiom: INSTANCE is created the first time getInstance loads this class, and JVM class
     * initialisation makes that creation happen only once.
     */
    public static class SingletonHolder {
        public static final AgoraRTCInstanceYaHUtils INSTANCE = new AgoraRTCInstanceYaHUtils();
    }

    /**
     * String form of the local uid, set by joinRTCChannel and reported as the leaving id when the
     * token or connection is lost.
     */
    public String userId;

    /**
     * Compared with the balance in isLastMinCall and sent to upDateCallConsumption on each
     * timer-driven renewal.
     */
    public int chargePerMin;

    public String channelId;
    /**
     * Uid bound to the remote view, and the id reported when the peer goes offline.
     */
    public int calleeId;

    public CallInvitationYaHInfo invitationInfo;

    public FrameLayout mRemoteContainer;

    public RenewTokenYaHTimer renewTokenYaHTimer;

    /**
     * Ticks remaining, seeded from expireTs and decremented on each countdown tick.
     */
    public int downTime;

    public final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            // Uids strictly between 8888 and 9999 are ignored by all four uid-taking callbacks, so
            // they trigger no vibration, view or timer.
            if (uid > 8888 && uid < 9999) return;

            mActivity.runOnUiThread(() -> {

                doYaHVibrate();
            });
        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
            if (uid > 8888 && uid < 9999) return;
            if (state == Constants.REMOTE_VIDEO_STATE_DECODING) {
                mActivity.runOnUiThread(() -> {
                    // Decoding can be reported again; an existing child means the remote view is
                    // already attached, so a second SurfaceView is not added.
                    if (mRemoteContainer.getChildCount() > 0) {
                        return;
                    }
                    setupRemoteVideo();
                });
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            if (uid > 8888 && uid < 9999) return;
            mActivity.runOnUiThread(()->{
                doYaHVibrate();
                // The peer's arrival, not the local join, starts the token-renewal timer and the
                // call timer on CallBusyYaHActivity.
                renewTokenStartTime();
                if (mActivity instanceof CallBusyYaHActivity){
                    ((CallBusyYaHActivity) mActivity).startTiming();
                }
            });
        }

        @Override
        public void onRequestToken() {
            super.onRequestToken();
            // Ends the call instead of renewing the token, reporting the local userId as the
            // leaving side.
            mActivity.runOnUiThread(() -> remoteUserLeft(mActivity.getString(R.string.id),userId));
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            super.onTokenPrivilegeWillExpire(token);
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Waits 25000 ms on a new Timer thread and then calls getNewToken(true), so
                    // this renewal does not bill consumption.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            getNewToken(true);
                        }
                    }, 25000);
                }
            });
        }

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    remoteUserLeft(mActivity.getString(R.string.ic),userId);}
            });
        }


        @Override
        public void onUserOffline(final int uid, int reason) {
            super.onUserOffline(uid, reason);
            if (uid > 8888 && uid < 9999) return;
            doYaHVibrate();
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Reports calleeId because it is the peer, not the local user, who left.
                    remoteUserLeft(mActivity.getString(R.string.il),calleeId+"");
                }
            });
        }
    };

    public final void setVolumeGuyaPro(){
        // Recording is always set to 200, while playback drops to 150 when a wired or Bluetooth
        // A2DP headset is on.
        mRtcEngine.adjustRecordingSignalVolume(200);
        mRtcEngine.adjustPlaybackSignalVolume(isHeadsetOnGuyaPro()?150:200);
    }

    /**
     * 初始化RTC引擎
     * @return
     */
    public synchronized boolean rtcInitSuccess(){
        // Synchronized so that two callers of this method cannot both create an engine; returns
        // false if creation threw.
        if (mRtcEngine == null){
            initializeRTCEngine();
        }
        return mRtcEngine != null ;
    }
    public static AgoraRTCInstanceYaHUtils getInstance(Activity activity) {
        // The Activity is replaced on every call, even though the instance itself is created only
        // once.
        mActivity = activity;
        return SingletonHolder.INSTANCE;
    }

    public void setChargePrtMin(int chargePrtMin) {
        this.chargePerMin = chargePrtMin;
    }

    public RtcEngine initializeRTCEngine() {
        try {
            if (mRtcEngine == null) {
                // Created with the application context, so the engine is not tied to the Activity
                // that triggered it.
                mRtcEngine = RtcEngine.create(YaHApplication.contextYaH, BaseUserYaHUtil.getAgoraId(), mRtcEventHandler);
                mRtcEngine.enableVideo();
                //设置频道模式的场景
                mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION);
                // 设置音质
                mRtcEngine.setAudioProfile(0, 3);
                mRtcEngine.setBeautyEffectOptions(true, new BeautyOptions(2,
                        0.6f, 0.8f,
                        0.7f,
                        0.3f));
                // Encodes 320x180 at 10 fps in fixed portrait, with 0 passed as the bitrate.
                mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_320x180,
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_10,
                        0,
                        VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
            }
        } catch (Exception e) {
            // Any failure leaves the engine null, which the callers check before use.
            mRtcEngine = null;
        }

        return mRtcEngine;
    }

    public RtcEngine getRtcEngine() {
        // An empty app id triggers rootStart, but execution continues into engine creation anyway.
        if (TextUtils.isEmpty(BaseUserYaHUtil.getAgoraId())) {
            AppYaHUtils.rootStart(mActivity);
        }
        if (mRtcEngine == null) {
            mRtcEngine = initializeRTCEngine();
        }
        return mRtcEngine;
    }

    public final SurfaceView setupVideo(int uid, boolean isLocal) {
        SurfaceView surface =  RtcEngine.CreateRendererView(mActivity.getBaseContext());
        // Lets this surface draw above other SurfaceViews; on CallBusyYaHActivity the local
        // preview goes fully on top, so it stays over the remote video.
        surface.setZOrderMediaOverlay(true);
        if (isLocal) {
            if (mActivity instanceof CallBusyYaHActivity) {
                surface.setZOrderOnTop(true);
            }

            getRtcEngine().setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        } else {
            getRtcEngine().setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }

        return surface;
    }

    /**
     * 加入rtc
     * @param invitationInfo
     */
    public void joinRTCChannel(CallInvitationYaHInfo invitationInfo) {
        this.invitationInfo = invitationInfo;
        channelId = invitationInfo.getChannelId();

        if (getRtcEngine() == null) return;

        // Stays at 0 if the Activity is not a BaseYaHActivity or the user lookup throws, because
        // the exception is swallowed.
        int userUid = 0;
        try {
            userUid = (int) ((BaseYaHActivity) mActivity).getUserInfo().getUid();
        } catch (Exception e) {

        }
        userId = String.valueOf(userUid);
        // Joins with the caller token from the invitation, and the volume is applied after
        // joining.
        mRtcEngine.joinChannel(invitationInfo.getCallerToken(), channelId, "yame", userUid);

        setVolumeGuyaPro();

    }


    public void setupRemoteVideo() {
        if (getRtcEngine() == null) return;

        // Renders calleeId, so setRemoteContainer must run before the first decoding callback.
        SurfaceView surface = setupVideo(calleeId, false);
        mRemoteContainer.addView(surface);
    }

    public void setRemoteContainer(FrameLayout remoteContainer, int calleeId) {
        mRemoteContainer = remoteContainer;
        this.calleeId = calleeId;
    }

    @SuppressLint("MissingPermission")
    public final void doYaHVibrate() {
        // Vibrate once with the pattern, no repeat
        Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);

        long milliseconds = 200;
        // The first value is the delay, so the pattern waits 200 ms, vibrates 200 ms, pauses 200
        // ms and vibrates 200 ms.
        long[] pattern = {milliseconds, milliseconds, milliseconds, milliseconds};
        vibrator.vibrate(pattern, -1);
    }

    /**
     * 离开频道
     */
    public void leaveChannel() {
        if (getRtcEngine() == null) return;
        // Stops the local preview along with leaving; the engine itself survives until destroy.
        mRtcEngine.stopPreview();
        mRtcEngine.leaveChannel();
    }

    // 显示本地视频
    public void setupLocalVideo(Activity activity,FrameLayout localContainer) {
        // Replaces the stored Activity, so later callbacks target this one.
        mActivity=activity;
        if (getRtcEngine() == null) return;
        localContainer.addView(setupVideo(0, true));
        // Stopping first makes the preview restart even if one was already running.
        getRtcEngine().stopPreview();
        getRtcEngine().startPreview();
    }

    /**
     * 计时间timer
     */
    public void renewTokenStartTime() {
        // The first call creates the timer and registers this object; later calls reset its
        // schedule to 0 before starting it again.
        if (renewTokenYaHTimer == null) {
            renewTokenYaHTimer = new RenewTokenYaHTimer();
            renewTokenYaHTimer.setOnTimerListener(this);
        } else {
            renewTokenYaHTimer.setSchedule(0);
        }
        renewTokenYaHTimer.startTiming();
    }

    /**
     * 请求新的token
     */
    public final void getNewToken(boolean isAutoRenewToken) {
        // Sends the channel id after CommonYaHUtil transforms it; the reply carries the new token
        // and its expireTs.
        OkHttpUtils
                .get()
                .url(ApiYaH.getFullUrl("/autumn/yah/call/renew-token"))
                .addParams("channelId", CommonYaHUtil.getChannelIdYaH(channelId))
                .build()
                .execute(new YaHCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccessYaH(String response, int id) {
                        RenewTokenYaHBean renewTokenYaHBean = JsonYaHUtil.parseJsonToBean(response, RenewTokenYaHBean.class);
                        if (renewTokenYaHBean == null || renewTokenYaHBean.getData() == null) {
                            return;
                        }

                        // For example, expireTs 45 starts a 45-tick countdown, while expireTs 300
                        // cancels any running countdown and hides its display.
                        if (renewTokenYaHBean.getData().getExpireTs() <= 60) {
                            startCountdownTimer(renewTokenYaHBean);
                        } else {
                            if (countDownTaskHelper != null) {
                                countDownTaskHelper.onTimerCancel();
                            }

                            if (mActivity instanceof CallBusyYaHActivity){
                                ((CallBusyYaHActivity) mActivity).setGoneCountDownTime();
                            }
                        }

                        // The token is renewed in both branches.
                        mRtcEngine.renewToken(renewTokenYaHBean.getData().getToken());

                        if (!isAutoRenewToken) {
                            // Only timer-driven renewals bill another period; the renewal after
                            // the expiry warning does not.
                            CallLineCalculateDiamondYaH.getInstance().upDateCallConsumption(chargePerMin);
                        }
                    }
                });
    }

    /**
     * 通话End
     * @param desc
     * @param id
     */
    public void remoteUserLeft(String desc,String id) {
        // Leaves the channel and cancels both timers before showing the reason, so no renewal or
        // countdown runs after the call ends.
        leaveChannel();
        if(renewTokenYaHTimer!=null){
            renewTokenYaHTimer.onTimerCancel();
        }
        if(countDownTaskHelper!=null){
            countDownTaskHelper.onTimerCancel();
        }
        TipsYaH.show(desc);
        // Sends the invitation as JSON, together with the transformed channel id and the id of the
        // side reported as leaving.
        NetUpDateYaHUtils.getInstance().completeCall(mActivity, CommonYaHUtil.getChannelIdYaH(channelId), id, JsonYaHUtil.parseBeanToJson(invitationInfo));
    }

    public final boolean isHeadsetOnGuyaPro() {
        AudioManager audioManager = (AudioManager) YaHApplication.contextYaH.getSystemService(Context.AUDIO_SERVICE);
        boolean isHeadSetOn = audioManager.isWiredHeadsetOn();
        boolean isBluToothOn = audioManager.isBluetoothA2dpOn();
        return isHeadSetOn || isBluToothOn;
    }

    @Override
    public void onSchedule(int count) {
        // Decrements before checking, so downTime 3 displays 2, 1 and 0 and then cancels on the
        // fourth tick at -1.
        downTime--;
        // The countdown also stops early once isLastMinCall returns true.
        if (downTime < 0 || isLastMinCall()) {
            countDownTaskHelper.onTimerCancel();
        } else {
            if (mActivity instanceof CallBusyYaHActivity) {
                ((CallBusyYaHActivity) mActivity).setCountDown(downTime);
            }
        }
    }

    public final boolean isLastMinCall() {
        long diamond = CallLineCalculateDiamondYaH.getInstance().getGiftListShowDiamondLong();
        // For example, a value of 120 against a charge of 100 returns true, while exactly 100
        // returns false.
        return diamond > chargePerMin;
    }

    @Override
    public void onSchedule(int count, int type) {
        // Only type 1 ticks fetch a token, and they pass false, so consumption is billed.
        if (type == 1) {
            getNewToken(false);
        }
    }

    public void destroy() {
        // The next getRtcEngine or rtcInitSuccess call creates a fresh engine with the same
        // settings.
        RtcEngine.destroy();
        mRtcEngine = null;
    }

    public final void startCountdownTimer(RenewTokenYaHBean renewTokenYaHBean) {
        downTime = renewTokenYaHBean.getData().getExpireTs();
        // Cancels the previous countdown before replacing it, so two countdowns never decrement
        // downTime together.
        if (countDownTaskHelper != null) countDownTaskHelper.onTimerCancel();
        countDownTaskHelper = new TimerTaskHelperYaH();
        // Registers the one-argument onSchedule, which is the countdown handler rather than the
        // token-renewal one.
        countDownTaskHelper.setOnTimerListener(this::onSchedule);
        countDownTaskHelper.startTiming();
    }
}
