/*
 * Drives one match-result screen: it shows a matched anchor's video or a VIP overlay, tracks
 * whether the user and the anchor have each tapped the heart, and opens a result dialog when both
 * have. The host passes a GYVideoMatchResultCallBack through setResultCallBack, which binds the
 * views, and then calls setAnchorData for each anchor. GSYYaHVideoUtils reports playback through
 * onVideoStatue. That call starts the progress bar and schedules a random anchor like on a timer.
 * userHeartStatus and anchorHeartStatus are the shared state, and analyzingHeartStatus turns them
 * into the heart icon, the hint text or the success sequence.
 */
package com.gy.ad.pro.match;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import androidx.recyclerview2.R;
import com.gy.ad.pro.call.AgoraRTCInstanceYaHUtils;
import com.gy.ad.pro.call.CallNetYaHUtils;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.GSYYaHVideoUtils;
import com.gy.ad.pro.utils.HintDialogYaHUtils;
import com.gy.ad.pro.utils.QMUIYaHUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.utils.SpannableStringYahUtils;
import com.luck.yah.basicyah.views.LoadWebPYaH;
import com.luck.yah.basicyah.views.VideoPlayerYaH;
import com.luck.yah.entity.vm.MatchAnchorYaHBean;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is also the VideoStatueCallBack, so registering this view with the video helper routes
 * playback events back into onVideoStatue.
 */
public class MatchResultYaHView extends ConstraintLayout implements GSYYaHVideoUtils.VideoStatueCallBack {

    public ConstraintLayout clFollow;
    public LottieAnimationView ivClickHint;
    public TextView tvLikeHint;
    public GYVideoMatchResultCallBack resultCallBack;
    public TextView tvName, tvAge;
    public ImageView ivAnchorHead, ivHeart, ivBuyVipHint, ivBG;
    public String uId;
    public ImageView ivBack;
    public ImageView ivReport;
    public ImageView ivHintBGAvatar;
    /**
     * Holds 0 or 1, as set by setFollowStateYaH from the check-follow response, and is sent
     * unchanged to setAttention when the follow button is tapped.
     */
    public int attentionType = 0;

    /**
     * Starts at 15 seconds and is replaced by the bean's duration in setAnchorData;
     * mockAnchorClickHeart derives the like delay from it.
     */
    public int videoDuration = 15;
    public int accumulatedFailedCount = 0; // 累计失败次数
    /**
     * Set by nextAnchor to block heart taps on an anchor being skipped, and cleared again by
     * setAnchorData.
     */
    public boolean isClickNext = false;
    public GSYYaHVideoUtils gsyYaHVideoUtils;
    public ImageView ivLoading;
    public VideoPlayerYaH videoAnchor;
    public FrameLayout localVideo;
    public RelativeLayout rlNext;
    public ConstraintLayout rlAtten;
    public HintDialogYaHUtils hintDialogYaHUtils;
    public AgoraRTCInstanceYaHUtils rtcInstanceUtils;
    public MatchResultDialogYaHView matchResultDialogYaHView;
    // 是否双方点击了喜欢
    public boolean userHeartStatus = false;
    public boolean anchorHeartStatus = false;
    public MatchAnchorYaHBean mMatchAnchorBean;
    private boolean blackListObserved = false;

    public MatchResultYaHView(Context context) {
        this(context, null);
    }

    public MatchResultYaHView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchResultYaHView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated here, but the child views stay null until initializeView runs
        // from setResultCallBack.
        LayoutInflater.from(getContext()).inflate(R.layout.ez, this);
    }

    public final void initializeView() {
        ivBack = findViewById(R.id.qp);
        // rlAtten and clFollow look up the same id, so a tap on the follow area hides the very
        // view that was tapped.
        rlAtten = findViewById(R.id.j1);
        ivBG = findViewById(R.id.s5);
        ivAnchorHead = findViewById(R.id.to);
        ivHeart = findViewById(R.id.s8);
        ivBuyVipHint = findViewById(R.id.sb);
        ivHintBGAvatar = findViewById(R.id.s_);
        ivReport = findViewById(R.id.t1);
        ivLoading = findViewById(R.id.sl);
        tvName = findViewById(R.id.a8o);
        tvAge = findViewById(R.id.a68);
        ivClickHint = findViewById(R.id.r_);
        tvLikeHint = findViewById(R.id.a84);
        rlNext = findViewById(R.id.a10);
        progressBar = findViewById(R.id.z_);
        ConstraintLayout clTop = findViewById(R.id.io);
        clFollow = findViewById(R.id.j1);
        videoAnchor = findViewById(R.id.aa2);
        localVideo = findViewById(R.id.vm);
        rlAtten.setOnClickListener(view -> clickFollow());
        ivReport.setOnClickListener(view -> reportAnchor());
        rlNext.setOnClickListener(view -> nextAnchor());
        // 点击喜欢
        ivHeart.setOnClickListener(view -> {
            if (!isClickNext) {
                clickHeart();
            }
        });
        // 返回按钮
        ivBack.setOnClickListener(view -> {
            // The back action goes to the host first; playback is stopped only if a video helper
            // has already been created by setAnchorViewYaH.
            resultCallBack.doBack(ivBack);
            if (gsyYaHVideoUtils != null)
                gsyYaHVideoUtils.stopNext(false);
        });
        // Only for the "ar" region is the tap hint replaced with a different Lottie animation.
        if (TextUtils.equals("ar", BaseUserYaHUtil.getUserRegion())) {
            LoadWebPYaH.loadLottieJsonYaH(ivClickHint, "js_click_hint_ar_match_yah.json");
        }
    }

    /**
     * 处理主播点击喜欢逻辑
     */
    public final void mockAnchorClickHeart() {
        // With duration 15: the bound is (int)(15*0.6)=9, so rand is 0..8, clickTime is 4.5+rand+1
        // = 5.5..13.5, and capped at 14 and truncated to long this gives a 5..13 second delay. A
        // 30% roll skips scheduling at most three calls in a row, and the fourth always schedules.
        // Random.nextInt needs a positive bound, so the duration must be at least 2 seconds.
        if (Math.random() < 0.30 && accumulatedFailedCount < 3) { // 小于 30 概率的时候，不能点击喜欢，直到下次调用时，累计失败次数超过 3
            accumulatedFailedCount++;
        } else {
            accumulatedFailedCount = 0;
            int rand = randomMockAnchorClickTime.nextInt((int) (videoDuration * 0.60)); // 基于总任务时间的 60% 范围内触发点击
            double clickTime = videoDuration * 0.30 + rand; // 基于整体任务的 30% 进行延迟，也就是说，单个任务 15 s，至少在视频开始播放的第五秒进行点击喜欢
            clickTime = clickTime + 1; // 至少点击的最小值为大于 1 且小于 视频总时长
            // The Disposable is kept so that finish can cancel a like that has not fired yet.
            anchorMockClickHearDis = Observable.timer((long) Math.min(clickTime, (videoDuration - 1)), TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> anchorClickHeart());
        }
    }

    public final Random randomMockAnchorClickTime = new Random();
    public Disposable anchorMockClickHearDis;

    /***
     * 主播点击喜欢
     */
    public void anchorClickHeart() {
        // 视频没有加载完成，就不需要更新主播点击喜欢
        if (resultCallBack.isLoadingAnchor())
            return;
        // A like that arrives while the anchor is still loading is dropped, not retried, because
        // the timer fires only once.
        anchorHeartStatus = true;
        analyzingHeartStatus();
    }

    /***
     * 用户点击喜欢
     */
    public final void clickHeart() {
        // The tap hint is hidden even when one of the checks below rejects the tap.
        ivClickHint.setVisibility(GONE);
        // 视频没有加载完成，就不需要可以点击喜欢
        if (resultCallBack.isLoadingAnchor())
            return;
        // A repeated tap returns here, so addClickHeartCount counts each anchor at most once.
        if (userHeartStatus)
            return;
        // When the quota check fails, the VIP prompt is shown and neither the count nor the heart
        // state changes.
        if (!resultCallBack.videoMatchCountIsOk()) {
            vipBuyHint();
            return;
        }
        resultCallBack.addClickHeartCount();
        userHeartStatus = true;
        analyzingHeartStatus();
    }

    /***
     * 分析喜欢结果
     */
    public final void analyzingHeartStatus() {
        // On a mutual like, the video is stopped, the result dialog opens after 1200 ms and the
        // host's back action runs after 1800 ms. The skip listener is cleared in between so the
        // anchor can't be skipped; setAnchorData sets it again.
        if (userHeartStatus && anchorHeartStatus) {
            tvLikeHint.setVisibility(INVISIBLE);
            ivClickHint.setVisibility(INVISIBLE);
            resetProgressAnimation();
            ivHeart.setImageResource(R.mipmap.ci);
            resultCallBack.doVibrate();
            gsyYaHVideoUtils.stopNext(false);
            ivHeart.postDelayed(() -> {
                gsyYaHVideoUtils.stopNext(false);
                if (matchResultDialogYaHView == null)
                    matchResultDialogYaHView = new MatchResultDialogYaHView();
                matchResultDialogYaHView.showResultDialog((MatchYahYaHActivity) resultCallBack.getMatchActivity(), mMatchAnchorBean);
            }, 1200);
            rlNext.setOnClickListener(null);
            ivHeart.postDelayed(() -> resultCallBack.doBack(ivBuyVipHint), 1800);
        } else {
            // Both flags can't be true in this branch, so only one of the two inner blocks runs.
            // The nickname fills the format placeholder of the joined strings and is passed again
            // so SpannableStringYahUtils can style it.
            if (userHeartStatus || anchorHeartStatus) {
                if (userHeartStatus) {
                    String userHint = String.format(getContext().getString(R.string.oo) + " " + getContext().getString(R.string.on), mMatchAnchorBean.getNickName());
                    tvLikeHint.setText(SpannableStringYahUtils.getSpannableString(resultCallBack.getMatchActivity(), userHint, mMatchAnchorBean.getNickName()));
                    ivHeart.setImageResource(R.mipmap.cj);
                }
                if (anchorHeartStatus) {
                    String anchorHint = String.format(getContext().getString(R.string.oj) + " " + getContext().getString(R.string.oi), mMatchAnchorBean.getNickName());
                    tvLikeHint.setText(SpannableStringYahUtils.getSpannableString(resultCallBack.getMatchActivity(), anchorHint, mMatchAnchorBean.getNickName()));
                    ivHeart.setImageResource(R.mipmap.ch);
                }
            } else {
                // With neither flag set, which is the case right after setAnchorData resets them,
                // the heart goes back to its default image.
                ivHeart.setImageResource(R.mipmap.ck);
            }
        }

    }

    /***
     * 下个视频
     */
    public final void nextAnchor() {
        if (resultCallBack.videoMatchCountIsOk()) {
            resetProgressAnimation();
            isClickNext = true;
            resultCallBack.clickSkipOrTimeGone();
            // Calling onCompletion on the player ends the current clip at once, the same path a
            // clip that runs out takes.
            if (gsyYaHVideoUtils != null && gsyYaHVideoUtils.getGYVideoPlayer() != null) {
                gsyYaHVideoUtils.stopNext(false);
                gsyYaHVideoUtils.getGYVideoPlayer().onCompletion();
            }
        } else {
            // Without quota, skipping is refused and the VIP overlay is shown over the anchor
            // instead.
            ivBuyVipHint.setVisibility(VISIBLE);
            ivHintBGAvatar.setVisibility(VISIBLE);
            ivHintBGAvatar.setOnClickListener(v -> vipBuyHint());
            ivLoading.setVisibility(GONE);
            vipBuyHint();
        }
    }

    public ObjectAnimator progressAnim;
    public ProgressBar progressBar;

    public void resetProgressAnimation() {
        if (progressAnim != null && progressAnim.isStarted()) {
            // Listeners are removed before cancel so that any cancel or end callbacks they hold
            // don't fire for an animation being discarded.
            progressAnim.removeAllListeners();
            progressAnim.cancel();
        }
        // progressBar comes from initializeView, so this must not run before setResultCallBack.
        progressBar.setProgress(0);
        progressAnim = null;
    }

    /***
     * 开启进度条
     *
     * @param duration 时长（秒）
     */
    public void startMatchProgress(long duration) {
        resetProgressAnimation();
        // The bar always animates from 0 to 1000 in a straight line over the given seconds; a
        // duration of 15 gives 15000 ms.
        progressAnim = ObjectAnimator.ofInt(progressBar, "progress", 0, 1000);
        progressAnim.setDuration(duration * 1000);
        progressAnim.setInterpolator(new LinearInterpolator());
        progressAnim.start();
    }

    public static interface GYVideoMatchResultCallBack {
        void addVideoMatchCount();

        void doVibrate();

        void clickSkipOrTimeGone();

        void addClickHeartCount();

        boolean videoMatchCountIsOk();

        Activity getMatchActivity();

        boolean isLoadingAnchor();

        void doBack(View view);
    }

    public void setResultCallBack(GYVideoMatchResultCallBack resultCallBack) {
        this.resultCallBack = resultCallBack;
        // The callback must be set before anything else, because view binding happens here and
        // most methods call resultCallBack.
        initializeView();
    }

    /***
     * 关注
     */
    public final void clickFollow() {
        // The visibility check blocks a second follow request, since the view is hidden right
        // after the first.
        if (clFollow.getVisibility() == VISIBLE) {
            new CallNetYaHUtils().setAttention(uId, attentionType);
            clFollow.setVisibility(GONE);
        }
    }

    public void setAnchorData(MatchAnchorYaHBean bean) {
        mMatchAnchorBean = bean;
        // The flags are cleared before analyzingHeartStatus runs, so that call only resets the
        // heart icon to its default.
        anchorHeartStatus = false;
        userHeartStatus = false;
        isClickNext = false;
        analyzingHeartStatus();
        resetProgressAnimation();
        uId = bean.getUid();
        tvAge.setText(String.valueOf(bean.getAge()));
        tvName.setText(bean.getNickName());
        videoDuration = bean.getDuration();
        Glide.with(this).load(bean.getAvatar()).placeholder(R.mipmap.ed).error(R.mipmap.ed).into(ivAnchorHead);
        Glide.with(this).load(bean.getAvatar()).placeholder(R.mipmap.ed).error(R.mipmap.ed).into(ivBG);
        setLocalVideoYaH(); // 初始化本地
        // The quota decides whether the anchor's video loads or only the blurred avatar and VIP
        // overlay appear.
        if (resultCallBack.videoMatchCountIsOk()) {
            setAnchorViewYaH(bean);
        } else {
            setBuyVipViewYaH(bean);
        }
        ivClickHint.setVisibility(VISIBLE);
        tvLikeHint.setVisibility(VISIBLE);
        tvLikeHint.setText(getContext().getString(R.string.jf));
        // The match is counted after the view is set up, whichever branch ran above.
        resultCallBack.addVideoMatchCount();
        // The observer is added only once and stays tied to the activity lifecycle, so one
        // blacklist event triggers finish and nextAnchor once.
        if (!blackListObserved) {
            blackListObserved = true;
            LiveEventBus.get("black_list_data").observe((MatchYahYaHActivity) resultCallBack.getMatchActivity(), object -> {
                finish();
                nextAnchor(); // 去获取下一个主播
            });
        }
        setFollowStateYaH();
        // The skip listener is restored here because the mutual-like path in analyzingHeartStatus
        // removes it.
        rlNext.setOnClickListener(view -> nextAnchor());
        LiveEventBus.get("close_window").post("");
    }

    /***
     * 设置关注状态
     */
    public final void setFollowStateYaH() {
        // 查看关注状态
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/user-info/check-follow"))
                .addParams("followUid", uId)
                .build()
                .execute(new YaHCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccessYaH(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int data = jsonObject.getInt("data");
                            // A data value of 0 means not followed, so the follow button is shown;
                            // any other value hides it. A failed request or bad JSON is only
                            // logged and leaves the button as it was.
                            if (data == 0) {
                                attentionType = 0;
                                clFollow.setVisibility(VISIBLE);
                            } else {
                                attentionType = 1;
                                clFollow.setVisibility(GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /***
     * 显示视频
     */
    private void setAnchorViewYaH(MatchAnchorYaHBean bean) {
        // GSYYaHVideoUtils.getInstance is fetched once and then reused for every later anchor.
        if (gsyYaHVideoUtils == null)
            gsyYaHVideoUtils = GSYYaHVideoUtils.getInstance(getContext());
        // Earlier playback is stopped before the loading animation is shown for the new clip.
        gsyYaHVideoUtils.stopNext(true);
        ivLoading.setVisibility(VISIBLE);
        videoAnchor.setVisibility(GONE);
        LoadWebPYaH.loadWebPImage(getContext(), ivLoading, R.mipmap.al);
        // 1500 ms后再显示视频
        videoAnchor.postDelayed(() -> {
            videoAnchor.setVisibility(VISIBLE);
            gsyYaHVideoUtils.setMatchVideo(resultCallBack, videoAnchor, bean.getVideoUrl());
            // Registering this view here is what later delivers onVideoStatue, which starts the
            // progress bar and the mock like.
            gsyYaHVideoUtils.setVideoStatueCallBack(this);
        }, 1500);
        ivBuyVipHint.setVisibility(GONE);
        ivHintBGAvatar.setVisibility(GONE);
    }

    private void setBuyVipViewYaH(MatchAnchorYaHBean bean) {
        ivLoading.setVisibility(GONE);
        ivBuyVipHint.setVisibility(VISIBLE);
        ivHintBGAvatar.setVisibility(VISIBLE);
        Glide.with(this).load(bean.getAvatar()).placeholder(R.mipmap.ed).error(R.mipmap.ed).into(ivHintBGAvatar);
        ivHintBGAvatar.setOnClickListener(v -> vipBuyHint());
    }

    /***
     * 设置本地视频
     */
    public final void setLocalVideoYaH() {
        // Local video is set up only when no RTC helper is held; finish clears the helper, so the
        // next setAnchorData sets it up again.
        if (rtcInstanceUtils == null) {
            rtcInstanceUtils = AgoraRTCInstanceYaHUtils.getInstance(resultCallBack.getMatchActivity());
            rtcInstanceUtils.setupLocalVideo(resultCallBack.getMatchActivity(), localVideo);
        }
    }

    /**
     * 举报
     */
    public final void reportAnchor() {
        QMUIYaHUtils.showReportAnchorBottomSheet(getContext(), false, uId, 3);
    }

    public void finish() {
        // Leaving the channel, clearing the flags and disposing the pending mock like stops a
        // stale like from landing on the next anchor.
        AgoraRTCInstanceYaHUtils.getInstance(resultCallBack.getMatchActivity()).leaveChannel();
        rtcInstanceUtils = null;
        anchorHeartStatus = false;
        userHeartStatus = false;
        if (anchorMockClickHearDis != null) {
            anchorMockClickHearDis.dispose();
        }
    }

    /**
     * VIP购买弹窗提示
     */
    public void vipBuyHint() {
        if (hintDialogYaHUtils == null)
            hintDialogYaHUtils = new HintDialogYaHUtils((Activity) getContext());
        // The dialog helper is created once and reused for every later prompt.
        hintDialogYaHUtils.quickSub(4);
    }

    @Override
    public void onVideoStatue(int statue) {
        // The statue value is not read; any status report starts the countdown and schedules the
        // anchor like from the bean's duration.
        ivLoading.setVisibility(GONE);
        startMatchProgress(mMatchAnchorBean.getDuration());
        mockAnchorClickHeart(); // 开始视频倒计，接收随机产生的主播heartStatues
    }
}
