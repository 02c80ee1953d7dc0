/*
 * Runs a virtual video call: a prerecorded video from the intent plays as the anchor's side, while
 * the device camera is shown through the RTC helper. onCreate must bind the views before anything
 * else. initView must run before initData, and both must run before setTransitionWaitView, because
 * the video player and timer are needed once playback starts. Video status callbacks drive the
 * flow: status 2 hides the loader, starts the timer and schedules the greeting light animation,
 * and status 1 ends the call. Ending, whether by hang-up or status 1, runs once after an 800 ms
 * delay. It releases the video, sends the call-status message and optional reply, leaves the
 * channel and opens CallVirtualEndYaHActivity with the anchor and the shown duration.
 */
package com.gy.ad.pro.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.GiftYaHAdapter;
import com.gy.ad.pro.call.AgoraRTCInstanceYaHUtils;
import com.gy.ad.pro.call.CallNetYaHUtils;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.databinding.ActivityYahCallVirtualBinding;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.utils.CallLineCalculateDiamondYaH;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.gy.ad.pro.utils.GSYYaHVideoUtils;
import com.gy.ad.pro.utils.GiftDialogYaHUtils;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.gy.ad.pro.utils.NetUpDateYaHUtils;
import com.gy.ad.pro.utils.QMUIYaHUtils;
import com.gy.ad.pro.utils.RongYunClientYaHUtils;
import com.gy.ad.pro.utils.ShowPayQuickYaHUtils;
import com.gy.ad.pro.utils.TimerTaskHelperYaH;
import com.luck.yah.basicyah.utils.DisplayMetricsYaHUtil;
import com.luck.yah.basicyah.utils.YaHSoundPlayer;
import com.luck.yah.basicyah.views.LoadWebPYaH;
import com.luck.yah.basicyah.views.VideoPlayerYaH;
import com.luck.yah.entity.room.data.AnchorYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.message.VideoCallStatusYaHMessage;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//虚拟陪聊页面
public class CallVirtualYaHActivity extends BaseYaHActivity implements NetUpDateYaHUtils.IAnchorCallBack,
        TimerTaskHelperYaH.OnTimerListener, GSYYaHVideoUtils.VideoStatueCallBack {

    public ActivityYahCallVirtualBinding virtualBinding;
    public VideoPlayerYaH videoPlayerYaH;
    public TimerTaskHelperYaH timerTaskHelperYaH;
    /**
     * count lets completeFinish run its body only the first time; schedule holds the latest
     * playback progress reported by onSchedule.
     */
    public int count = 0, //结束按钮点击次数，防止多次点击
            schedule = 0;//视频通话当前进度
    public long uId;//主播uid
    public AnchorYaHEntity mAnchorYaHEntity;//主播数据

    /**
     * Nothing in this class changes this value, so the follow request from this screen is always
     * sent with 0.
     */
    public int attentionType = 0;//是否关注虚拟人，默认不关注

    public String resUrl;//视频链接

    public int playVoice = 0;//是否播放视频的声音，默认不播放 0不播放 1播放

    public AgoraRTCInstanceYaHUtils rtcInstanceUtils;

    public List<GiftYaHAdapter> adapters;

    /**
     * Holds the delayed end-of-call task so onDestroy can cancel it if the activity dies before
     * the 800 ms delay passes.
     */
    public CompositeDisposable pageFinishDisposable = new CompositeDisposable();


    @Override
    public int getLayoutId() {
        return R.layout.ab;
    }


    public final void initData() {

        resUrl = getIntent().getStringExtra("resUrl");

        // A missing extra gives 0, which is then used for the database lookup, the follow check
        // and every message.
        uId = getIntent().getLongExtra("uId", 0);
        //0 不播放，1播放
        playVoice = getIntent().getIntExtra("playVoice", 0);
        //查询数据库主播
        mAnchorYaHEntity = RoomDBYaH.getInstance(this).AnchorDao().queryAnchor(uId);
        // The data is treated as incomplete when there is no video URL, no stored anchor, or an
        // age of 0 or less. In that case a blank entity is used and the anchor is fetched from the
        // network, and anchorCallBack fills it in later.
        if (TextUtils.isEmpty(resUrl) || mAnchorYaHEntity == null || mAnchorYaHEntity.getAge() <= 0) {
            mAnchorYaHEntity = new AnchorYaHEntity();
            NetUpDateYaHUtils.getInstance().searchAnchor(this, this, uId + "");
        } else {
            virtualBinding.setVirtual(mAnchorYaHEntity);
            GlideYaHUtils.loadImageYaH(CallVirtualYaHActivity.this, virtualBinding.ivUserCall, mAnchorYaHEntity.getPortrait());
        }

        // The timer is created here, before setTransitionWaitView starts the video, because
        // onVideoStatue calls startTiming and onDestroy cancels it.
        timerTaskHelperYaH = new TimerTaskHelperYaH();
        timerTaskHelperYaH.setOnTimerListener(this);

        //默认不关注，查询是否关注
        setFollowState();
    }


    public final void setTransitionWaitView() {

        // This reads the database again rather than using mAnchorYaHEntity, so the portrait and
        // name come only from the stored record, even when initData fell back to a blank entity.
        AnchorYaHEntity anchorYaHEntity = RoomDBYaH.getInstance(this).AnchorDao().queryAnchor(uId);
        if (anchorYaHEntity != null) {
            GlideYaHUtils.loadImageYaH(CallVirtualYaHActivity.this, virtualBinding.ivUserCall, anchorYaHEntity.getPortrait());
            virtualBinding.tvNameCall.setText(anchorYaHEntity.getName());
        }

        //停止接听页面铃声
        YaHSoundPlayer.getInstance().stopSound();

        virtualBinding.clParent.setVisibility(View.VISIBLE);
        // Without a video URL, no player is set up and no status callbacks arrive, so the loader
        // stays up and the call can only be ended with the hang-up button.
        if (!TextUtils.isEmpty(resUrl)) {
            setVideo();
        }

        rtcInstanceUtils = AgoraRTCInstanceYaHUtils.getInstance(this);
        rtcInstanceUtils.setupLocalVideo(CallVirtualYaHActivity.this, virtualBinding.flParent);

    }

    public final void initView() {
        virtualBinding.ivHangUpVirtual.setOnClickListener(view -> completeFinish(true));
        videoPlayerYaH = virtualBinding.inVideo.findViewById(R.id.aa_);
        // This global counter picks the greeting text in getVirtualText; raising it per answered
        // call makes each call start on a different entry.
        ++YaHApplication.virtualCallAnswerCountYaH;
        LoadWebPYaH.loadWebPImage(this, virtualBinding.ivVideoLoading, R.mipmap.al);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparencyStatusBar();
        virtualBinding = (ActivityYahCallVirtualBinding) mViewBinding;
        forbidCloseScreenPro();
        initView();
        initData();
        // Marks the user busy for the call; onPause clears it.
        setUserBusyModeYaH(true, "0");
        initListener();
        setTransitionWaitView();
    }

    public final void initListener() {
        //钻石
        virtualBinding.ivDiamond.setOnClickListener(view -> {
            ShowPayQuickYaHUtils.getInstance().quickPayDiamond(CallVirtualYaHActivity.this, 2);
        });

        //礼物
        virtualBinding.ivGiftCall.setOnClickListener(v -> {
            GiftDialogYaHUtils giftDialogUtils = new GiftDialogYaHUtils(this, getUserInfo(), String.valueOf(uId));
            giftDialogUtils.showGiftViewYaH("", 1);
        });

        //举报
        virtualBinding.ivReport.setOnClickListener(v -> {
            QMUIYaHUtils.showReportAnchorBottomSheet(this, false, String.valueOf(uId), 1);
        });

        //关注
        virtualBinding.clFollowYah.setOnClickListener(view -> {
            //调关注接口
            CallNetYaHUtils.getInstance().setAttention(String.valueOf(uId), attentionType);
        });

        virtualBinding.ivSwitchCamera.setOnClickListener(v -> {
            rtcInstanceUtils.getRtcEngine().switchCamera();
        });

    }

    /**
     * The text list depends on whether the video plays sound. The index wraps with the modulus:
     * with 4 entries and a counter of 6, entry 2 is shown.
     */
    public final String getVirtualText() {
        String[] split;
        if (playVoice != 0) {
            split = getResources().getStringArray(R.array.j);
        } else {
            split = getResources().getStringArray(R.array.k);
        }

        return split[YaHApplication.virtualCallAnswerCountYaH % split.length];
    }

    //关闭视频通话
    public void completeFinish(boolean isFinish) {
        // Post-increment means the first call sees 0 and goes on, while every later call, whether
        // a repeat tap or a video end after hang-up, sees a positive value and returns.
        if (count++ > 0) return;

        // The 800 ms delay runs on a background timer and then returns to the main thread, where
        // views and the activity are touched.
        pageFinishDisposable.add(Observable.timer(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {

                    //释放
                    GSYVideoManager.releaseAllVideos();
                    videoPlayerYaH.removeAllViews();

                    //通话结束，发送视频通话状态消息
                    String replyItem1 = getIntent().getStringExtra("replyItem1");
                    RongYunClientYaHUtils.getInstance(CallVirtualYaHActivity.this)
                            .sendRemoteVideoMsg(String.valueOf(uId), mAnchorYaHEntity.getName(),
                                    TextUtils.isEmpty(mAnchorYaHEntity.getPortrait()) ? null : mAnchorYaHEntity.getPortrait(),
                                    VideoCallStatusYaHMessage.Status.CIT_PICK_UP.getStatus(), CommonYaHUtil.getDuration(schedule));

                    // The delayed reply and the answered report are sent only when the launcher
                    // supplied replyItem1.
                    if (!TextUtils.isEmpty(replyItem1)) {
                        //发送剩下的回复内容
                        RongYunClientYaHUtils.getInstance(CallVirtualYaHActivity.this)
                                .sendDelayedMsg(String.valueOf(uId), mAnchorYaHEntity.getName(), TextUtils.isEmpty(mAnchorYaHEntity.getPortrait()) ? "uri" : mAnchorYaHEntity.getPortrait(), replyItem1);

                        //接口上报已接听的状态
                        NetUpDateYaHUtils.getInstance().answeredMsg(getIntent().getStringExtra("sid"), getIntent().getStringExtra("msgId"));
                    }

                    //离开频道
                    if (rtcInstanceUtils != null)
                        rtcInstanceUtils.leaveChannel();

                    Intent intentEnd = new Intent(CallVirtualYaHActivity.this, CallVirtualEndYaHActivity.class);
                    // Only name, uid as a string, portrait and age are sent;
                    // CallVirtualEndYaHActivity parses this JSON from "anchor" and reads the id
                    // for its follow check.
                    intentEnd.putExtra("anchor", JsonYaHUtil.parseBeanToJson(new AnchorYaHEntity(mAnchorYaHEntity.getName(), String.valueOf(uId), mAnchorYaHEntity.getPortrait(), mAnchorYaHEntity.getAge())));
                    // The end screen shows this string as is, so it matches what the call screen
                    // last displayed.
                    intentEnd.putExtra("callDuration", getViewString(virtualBinding.tvTimeVirtual));
                    startActivity(intentEnd);
                    finish();

                }));
    }


    //打招呼的灯光动画
    public final void setLightAnimator() {
        // 延时5秒显示灯光
        virtualBinding.llLightVirtual.postDelayed(() -> runOnUiThread(() -> {
            // The text is chosen when the light appears, five seconds after playback starts, not
            // when the call opens.
            virtualBinding.tvContent.setText(getVirtualText());

            // 创建渐变效果动画
            virtualBinding.llLightVirtual.setVisibility(View.VISIBLE);
            Animation fadeIn = new AlphaAnimation(0.1f, 1.0f);
            fadeIn.setDuration(2000); // 设置动画时间
            virtualBinding.llLightVirtual.startAnimation(fadeIn);

            //2s渐显结束后播放灯光动画，再过5s渐隐消失
            fadeIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    //创建灯光移动动画
                    virtualBinding.ivLight.setVisibility(View.VISIBLE);
                    // The light slides right by three fifths of the screen width; on a 1080-wide
                    // screen that is 648.
                    ObjectAnimator translationX = ObjectAnimator.ofFloat(virtualBinding.ivLight, "translationX", 0f,
                            (DisplayMetricsYaHUtil.getScreenWidth(CallVirtualYaHActivity.this) * 3 / 5));
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(virtualBinding.ivLight, "alpha", 1f, 0f);

                    //创建动画集并同时执行两个动画
                    translationX.setDuration(1000);
                    // The fade outlasts the slide by 200 ms, so the light finishes its move still
                    // faintly visible and then vanishes in place.
                    alpha.setDuration(1200);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(translationX, alpha);
                    //创建数值动画（未启动）
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    valueAnimator.setDuration(800);
                    animatorSet.start();
                    // Advancing the counter after the greeting shows means the next call, or the
                    // next run of this animation, gets the following text.
                    ++YaHApplication.virtualCallAnswerCountYaH;
                    virtualBinding.tvContent.postDelayed(() -> {
                        //5s后自然消失
                        virtualBinding.llLightVirtual.animate()
                                .alpha(0f)
                                .setDuration(1000)
                                .setListener(new android.animation.AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // Setting GONE after the fade stops the hidden panel from
                                        // taking space or touches.
                                        virtualBinding.llLightVirtual.setVisibility(View.GONE);
                                    }
                                });
                    }, 5000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }), 5000);
    }

    /**
     * Unlike the end screen, this check never sets attentionType, and a followed anchor makes the
     * button INVISIBLE rather than GONE, so the layout space is kept.
     */
    public void setFollowState() {
        OkHttpUtils.get()
                .url(ApiYaH.getFullUrl("/autumn/yah/user-info/check-follow"))
                .addParams("followUid", uId + "")
                .build().execute(new YaHCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccessYaH(String response, int id) {
                        try {
                            JSONObject jsObj = new JSONObject(response);
                            if (jsObj.getInt("data") == 0) {
                                virtualBinding.clFollowYah.setVisibility(View.VISIBLE);
                            } else {
                                virtualBinding.clFollowYah.setVisibility(View.INVISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing first cancels a pending end task so it cannot start the end screen or send
        // messages after destruction.
        pageFinishDisposable.clear();
        //释放
        GSYVideoManager.releaseAllVideos();
        //离开频道
        if (rtcInstanceUtils != null)
            rtcInstanceUtils.leaveChannel();
        //更新本地钻石余额
        CallLineCalculateDiamondYaH.getInstance().upDateLocalBalance();
        // timerTaskHelperYaH is non-null here because initData creates it during onCreate.
        timerTaskHelperYaH.onTimerCancel();
    }

    @Override
    public void anchorCallBack(AnchorYaHEntity anchorYaHEntity) {
        // The network result can arrive after the screen closed, so it is dropped then.
        if (isFinishing() || isDestroyed()) return;
        if (anchorYaHEntity == null) {
            // With no anchor found, the call screen closes instead of showing blank data.
            finish();
            return;
        }
        mAnchorYaHEntity = anchorYaHEntity;
        virtualBinding.setVirtual(anchorYaHEntity);
    }


    @Override
    public void onBackPressed() {
        //禁用返回键
    }

    @Override
    public void onPause() {
        super.onPause();
        // Busy mode turns off whenever the screen pauses, not only when the call ends.
        setUserBusyModeYaH(false, "0");
    }


    public final void setVideo() {
        GSYYaHVideoUtils.getInstance(this).setVirtualVideo(videoPlayerYaH, resUrl, playVoice);
        // Registering this activity routes playback status to onVideoStatue, which starts the
        // timer or ends the call.
        GSYYaHVideoUtils.getInstance(this).setVideoStatueCallBack(this);
    }

    @Override
    public void onSchedule(int schedule) {
        // Stored so completeFinish can send the same duration that is shown on screen.
        this.schedule = schedule;
        virtualBinding.tvTimeVirtual.setText(CommonYaHUtil.getDuration(schedule));
    }

    public static void launchVirtualYaH(Activity activity, String resUrl, long uId, String replyItem1, String replyItem2, String sid, String msgId) {
        Intent intent = new Intent(activity, CallVirtualYaHActivity.class);
        intent.putExtra("uId", uId);
        intent.putExtra("resUrl", resUrl);
        intent.putExtra("replyItem2", replyItem2);
        intent.putExtra("replyItem1", replyItem1);
        intent.putExtra("msgId", msgId);
        intent.putExtra("sid", sid);
        //0 不播放，1播放
        intent.putExtra("playVoice", activity.getIntent().getIntExtra("playVoice", 0));
        intent.putExtra("callSouseType", activity.getIntent().getIntExtra("callSouseType", 0));
        activity.startActivity(intent);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAttentionYaH(String object) {
        // Any String event hides the follow button, with no toggle back as on the end screen.
        virtualBinding.clFollowYah.setVisibility(View.INVISIBLE);
    }

    public void setAdapters(List<GiftYaHAdapter> adapters) {
        this.adapters = adapters;
    }

    public List<GiftYaHAdapter> getAdapters() {
        return adapters;
    }

    @Override
    public void onVideoStatue(int statue) {
        // Status 1 ends the call automatically, going through the same once-only path as hang-up;
        // status 2 means playback is showing; other values are ignored.
        if (1 == statue) {
            completeFinish(false);
        } else if (2 == statue) {
            virtualBinding.ivVideoLoading.setVisibility(View.GONE);

            // Timing starts only once video is playing, so loading time is not counted in the call
            // duration.
            timerTaskHelperYaH.startTiming();

            setLightAnimator();
        }
    }


}
