/*
 * Runs a video match screen that plays a sound, waits three seconds and then asks the server for
 * one recommended anchor. A successful answer swaps the search panel for the result panel through
 * a ripple animation, and a failure puts the search panel back. While the screen is resumed, two
 * avatar lists scroll in opposite directions and a made-up online anchor count drifts every 30
 * seconds. The anchorLoading flag stops a request from starting while another is in flight.
 * showLayer records whether the result panel is up, and mDisposable holds the "matching..." dot
 * ticker until a response or a reset clears it.
 */
package com.gy.ad.pro.match;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.MatchHeadYaHAdapter;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.databinding.ActivityYahMatchBinding;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.gy.ad.pro.utils.SlidingLayoutMangerYaH;
import com.hjq.toast.ToastUtils;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.luck.yah.basicyah.utils.YaHSoundPlayer;
import com.luck.yah.basicyah.utils.YaHSoundPlayerMatch;
import com.luck.yah.basicyah.views.LoadWebPYaH;
import com.luck.yah.entity.utils.TimeYaHUtils;
import com.luck.yah.entity.vm.MatchAnchorYaHBean;
import com.rubbish.tablayout.DividerDrawable;
import com.wuyr.rippleanimation.RippleAnimation;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * The result panel calls back into this activity through setResultCallBack(this) for skip, back
 * and quota checks.
 */
public class MatchYahYaHActivity extends BaseYaHActivity implements
        View.OnClickListener, MatchResultYaHView.GYVideoMatchResultCallBack {

    public ActivityYahMatchBinding matchBinding;
    public MatchHeadYaHAdapter matchHeadYaHAdapter;

    /**
     * Handle for the 30-second count timer; showOnlineAnchor disposes the old one before storing a
     * new one.
     */
    public Disposable anchorCountDisposable;
    /**
     * Both durations are in milliseconds: 1400 for each ripple and 3000 between scheduling and
     * sending a match request.
     */
    public long rippleAnimationDuration = 1400;
    public long matchWaitingDuration = 3000;

    /**
     * 0 while the search panel shows, raised when the result panel opens; back presses only close
     * the screen at 0.
     */
    public int showLayer;
    //Video match count
    public int videoMatchCount;
    /**
     * Set when a request starts. Failure clears it directly, and otherwise it is cleared only when
     * a ripple animation ends, so no new request can start mid-animation.
     */
    public volatile boolean anchorLoading = false;
    public final Random rCurrentAnchorCount = new Random();
    public CompositeDisposable mDisposable = new CompositeDisposable();
    public int refreshDotTimes = 0;
    /**
     * Static, so a later instance of this screen keeps drifting from the last count instead of
     * starting over.
     */
    public static int cAnchorCount;//当前主播数量
    /**
     * Blocks repeated skips from queuing more requests until a response resets it.
     */
    public boolean isClickNext = false;

    @Override
    public int getLayoutId() {
        return R.layout.aj;
    }

    @Override
    public Activity getMatchActivity() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding cast must come before initializeView and initListener, which both read
        // matchBinding.
        super.onCreate(savedInstanceState);
        setTransparencyStatusBar();

        matchBinding = (ActivityYahMatchBinding) mViewBinding;

        initializeView();
        initListener();
        delayedAnchor();
        setUserBusy(true);
        if (AppYaHUtils.getRemainderRandomYaH(5) > 6) {
            LinearLayout titledDivider = new LinearLayout(this);
            titledDivider.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            DividerDrawable divider = new DividerDrawable(this);
            divider.setDividerSize(5, 4);
            divider.setColor(Color.WHITE);
            titledDivider.setDividerDrawable(divider);
        }
    }

    /**
     * Busy mode is left unchanged while do-not-disturb is on.
     */
    public final void setUserBusy(boolean busy) {
        if (!BasicConstantYaH.doNotDisturb) {
            setUserBusyModeYaH(busy, "1");
        }
    }

    /**
     * The request is posted on btnMatch, so it runs on the main thread after matchWaitingDuration;
     * overlapping posts are dropped by the anchorLoading check in matchAnchor.
     */
    public final void delayedAnchor() {
        YaHSoundPlayerMatch.getInstance().playSound(this);
        matchBinding.btnMatch.postDelayed(this::matchAnchor, matchWaitingDuration);
    }

    /**
     * Each list jumps to the opposite end and, 500 ms later, smooth-scrolls toward the other end,
     * so the two move in opposite directions.
     */
    public final void headStartScroll() {
        showOnlineAnchor();
        matchBinding.rl1SideMatch.scrollToPosition(0);
        matchBinding.rl2SideMatch.scrollToPosition(Integer.MAX_VALUE - 1);
        matchBinding.rl1SideMatch.postDelayed(() -> {
            matchBinding.rl1SideMatch.smoothScrollToPosition(Integer.MAX_VALUE - 1);
            matchBinding.rl2SideMatch.smoothScrollToPosition(0);
        }, 500);
    }

    public final void initListener() {
        matchBinding.btnMatch.setOnClickListener(this);
        matchBinding.ivBankMatch.setOnClickListener(view -> finishAfterTransition());
        // Returning true consumes every touch on vSlide.
        matchBinding.vSlide.setOnTouchListener((v, event) -> true);
    }

    public final void initializeView() {
        matchBinding.clResultChoiceMatch.setResultCallBack(this);
        startMatchingTips();
        setHeadScroll();
        videoMatchCount = CommonYaHUtil.getMatchCount(this);
    }

    public final void setHeadScroll() {
        matchHeadYaHAdapter = new MatchHeadYaHAdapter(1);
        matchBinding.rl1SideMatch.setAdapter(matchHeadYaHAdapter);
        matchBinding.rl2SideMatch.setAdapter(new MatchHeadYaHAdapter(2));
        matchBinding.rl1SideMatch.setLayoutManager(new SlidingLayoutMangerYaH(this));
        matchBinding.rl2SideMatch.setLayoutManager(new SlidingLayoutMangerYaH(this));
        headStartScroll();
        matchBinding.ivCenterHeadMatch.setImageResource(matchHeadYaHAdapter.getHeadResourcesId());
    }

    public final void headStopScroll() {
        stopChangeOnlineAnchorCount();
        matchBinding.rl1SideMatch.stopScroll();
        matchBinding.rl2SideMatch.stopScroll();
    }

    /**
     * The first call (count 0) picks 200 to 399 and shows it at once. Later calls move the count
     * by 0 to 29 either way, for example 300 to 285 or 315, and animate the text over 2500 ms. The
     * new value is stored only when the animation ends, so a cancelled animation keeps the old
     * one. A drift that lands on exactly 0 makes the next tick pick a fresh count.
     */
    public final void showOnLineAnchorCount() {
        if (cAnchorCount == 0) {
            cAnchorCount = rCurrentAnchorCount.nextInt(200) + 200;
            matchBinding.tvWaitingMatch.setText(String.format(Locale.US, getString(R.string.oh), cAnchorCount));
        } else {
            int fluctuation = rCurrentAnchorCount.nextInt(30);
            int newAnchorCount = rCurrentAnchorCount.nextBoolean() ? (cAnchorCount - fluctuation) : (cAnchorCount + fluctuation);
            ObjectAnimator animator = ObjectAnimator.ofInt(matchBinding.tvWaitingMatch, "textObject", cAnchorCount, newAnchorCount);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    cAnchorCount = newAnchorCount;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.setDuration(2500);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        }
    }

    public final void showOnlineAnchor() {
        stopChangeOnlineAnchorCount();
        // Fires immediately, then every 30 seconds, with updates delivered on the main thread.
        anchorCountDisposable = Observable.interval(0, 30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> showOnLineAnchorCount());
    }

    public final void stopChangeOnlineAnchorCount() {
        if (anchorCountDisposable != null) {
            anchorCountDisposable.dispose();
        }
    }

    /**
     * The ripple's end clears anchorLoading. With true, the result panel opens. With false, the
     * screen goes back to the search panel and the result panel is finished.
     */
    public void setLayoutAnimation(View startView, boolean isCallAnchor) {
        RippleAnimation animation = RippleAnimation.create(startView);
        animation.setDuration(rippleAnimationDuration);
        animation.setOnAnimationEndListener(() -> anchorLoading = false);
        animation.start();

        if (isCallAnchor) {
            showLayer++;
            matchBinding.clSearchMatch.setVisibility(View.GONE);
            matchBinding.clResultChoiceMatch.setVisibility(View.VISIBLE);
            matchBinding.tvHintMatching.setVisibility(View.GONE);
        } else {
            matchBinding.ivCenterHeadMatch.setImageResource(matchHeadYaHAdapter.getHeadResourcesId());
            matchBinding.clResultChoiceMatch.setVisibility(View.GONE);
            matchBinding.clSearchMatch.setVisibility(View.VISIBLE);
            // Decrements before clamping, so 0 stays 0 rather than becoming -1.
            showLayer = Math.max(--showLayer, 0);
            regainView();
            matchBinding.clResultChoiceMatch.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the result panel is up; it must be left through doBack.
        if (showLayer == 0) {
            finishAfterTransition();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        headStartScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops scrolling, the count timer, the dot ticker and both sounds. onResume restarts only
        // the scrolling and count, not the request.
        headStopScroll();
        regainView();
        YaHSoundPlayerMatch.getInstance().stopSound();
        YaHSoundPlayer.getInstance().stopSound();
    }

    @Override
    public void onClick(View v) {
        // Clicking the view with id h0 restarts the dot hint and schedules a new request.
        if (v.getId() == R.id.h0) {
            startMatchingTips();
            delayedAnchor();
        }
    }

    public final void matchAnchor() {
        // Skips the request if the screen is closing or a previous request or ripple is still
        // running.
        if (actIsClose() || anchorLoading) return;
        anchorLoading = true;
        String url = ApiYaH.getFullUrl("/autumn/yah/strong/recommend/video");
        OkHttpUtils.get()
                .url(url)
                .addParams("needOnline", "false")
                .build()
                .execute(new YaHDecryptCallBack() {

                    // No ripple runs on failure, so anchorLoading is cleared here.
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        YaHSoundPlayerMatch.getInstance().stopSound();
                        matchBinding.btnMatch.setVisibility(View.VISIBLE);
                        matchBinding.tvHintMatching.setVisibility(View.GONE);
                        mDisposable.clear();
                        anchorLoading = false;
                        isClickNext = false;
                        regainView();
                        ToastUtils.show(R.string.mo);
                    }

                    @Override
                    public void onSuccessYaH(String response, int id) {
                        YaHSoundPlayerMatch.getInstance().stopSound();
                        matchBinding.btnMatch.setVisibility(View.VISIBLE);
                        matchBinding.ivSearchMatch.setImageResource(R.mipmap.u);
                        matchBinding.tvHintMatching.setVisibility(View.GONE);
                        mDisposable.clear();
                        isClickNext = false;
                        MatchAnchorYaHBean anchor = parseData(response, MatchAnchorYaHBean.class);
                        if (anchor == null || isFinishing() || isDestroyed()) {
                            regainView();
                            setLayoutAnimation(matchBinding.btnMatch, false);
                            ToastUtils.show(R.string.mo);
                            return;
                        }
                        matchSuccessYaH(anchor);
                    }
                });

    }

    /**
     * The first match (showLayer 0) ripples from the match button into the result panel. A later
     * match, reached by skipping, ripples over the panel from tvLikeHint. It shows the loading
     * view if the quota allows, both at once and again when the ripple ends.
     */
    public final void matchSuccessYaH(MatchAnchorYaHBean anchor) {

        matchBinding.clResultChoiceMatch.setAnchorData(anchor);

        if (showLayer <= 0) {
            setLayoutAnimation(matchBinding.btnMatch, true);
        } else {
            RippleAnimation animation = RippleAnimation.create(matchBinding.clResultChoiceMatch.tvLikeHint);
            animation.setDuration(rippleAnimationDuration);
            animation.setOnAnimationEndListener(new RippleAnimation.OnAnimationEndListener() {
                @Override
                public void onAnimationEnd() {
                    if (videoMatchCountIsOk()) {
                        matchBinding.clResultChoiceMatch.ivLoading.setVisibility(View.VISIBLE);
                    }
                    anchorLoading = false;
                }
            });
            animation.start();
            if (videoMatchCountIsOk()) {
                matchBinding.clResultChoiceMatch.ivLoading.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 重置视图
     */
    public void regainView() {
        // Clearing mDisposable stops the dot ticker started by startMatchingTips.
        matchBinding.tvHintMatching.setVisibility(View.GONE);
        matchBinding.btnMatch.setVisibility(View.VISIBLE);
        matchBinding.ivSearchMatch.setImageResource(R.mipmap.u);
        mDisposable.clear();
    }

    /**
     * Hides the match button and starts the search animation and a dot ticker. The ticker first
     * fires after 200 ms and then every 800 ms, cycling ".", "..", "...", "". For example, the
     * sixth tick (counter 5) gives index 1, "..".
     */
    public final void startMatchingTips() {
        LoadWebPYaH.loadLottieJsonYaH(matchBinding.ivSearchMatch, "js_bg_match_yah.json");
        matchBinding.btnMatch.setVisibility(View.INVISIBLE);
        refreshDotTimes = 0;
        String[] points = {".", "..", "...", ""};
        matchBinding.tvHintMatching.setVisibility(View.VISIBLE);
        Disposable disposable = Observable.interval(200, 800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            int index = refreshDotTimes++ % points.length;
            matchBinding.tvHintMatching.setText(getString(R.string.m3, points[index]));
        });
        mDisposable.add(disposable);
    }

    @Override
    public void doVibrate() {

    }

    @Override
    public void addClickHeartCount() {

    }

    /**
     * In the background, a skip returns to the search panel instead of requesting. In the
     * foreground it shows loading, hides the current video and requests once until a response
     * resets isClickNext.
     */
    @Override
    public void clickSkipOrTimeGone() {
        if (!appOnForeground()) {
            doBack(matchBinding.clResultChoiceMatch.ivBack);
            return;
        }
        matchBinding.clResultChoiceMatch.ivLoading.setVisibility(View.VISIBLE);
        matchBinding.clResultChoiceMatch.videoAnchor.setVisibility(View.GONE);
        if (isClickNext) {
            return;
        }
        isClickNext = true;
        delayedAnchor();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the busy state set in onCreate.
        setUserBusy(false);
    }

    public boolean actIsClose() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public boolean videoMatchCountIsOk() {
        // VIP members are never limited; others may match while fewer than 50 matches are counted.
        return getUserInfo().isVipMember() || videoMatchCount < 50;
    }

    @Override
    public void addVideoMatchCount() {
        // The counter always increments, but only values up to 50 are saved. For example, going
        // from 50 to 51 returns early, so the stored count stays 50. The time of each saved match
        // is stored as well.
        if (++videoMatchCount > 50) return;
        SPYaHUtils.put(this, BasicConstantYaH.SP_SHOW_COUNT_MATCH, TimeYaHUtils.getCurrentTimeInLong());
        SPYaHUtils.put(this, BasicConstantYaH.SP_VIDEO_MATH_COUNT, videoMatchCount);
    }

    @Override
    public void doBack(View v) {
        // Returns to the search panel with a ripple starting from the tapped view.
        setLayoutAnimation(v, false);
    }

    @Override
    public boolean isLoadingAnchor() {
        return anchorLoading;
    }
}
