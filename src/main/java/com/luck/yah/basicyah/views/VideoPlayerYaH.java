/*
 * A video player built on GSYVideoPlayer's standard player. It supplies its own control layout and
 * progress-dialog layout, and it hides almost every standard control when it starts. It also hides
 * its play/pause image after every state change. Seek-bar progress events are ignored. The other
 * overrides simply pass their calls on to the base class.
 */
package com.luck.yah.basicyah.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.luck.yah.basicyah.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 自定义视频播放控件
 */

public class VideoPlayerYaH extends StandardGSYVideoPlayer {


    public ImageView ivPlay;

    public VideoPlayerYaH(Context context) {
        super(context);
    }

    public VideoPlayerYaH(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_yah_video_control;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // ivPlay must be set here, before any setStateAndUi call reaches setStartRes, or that call
        // fails on null.
        ivPlay = findViewById(R.id.play_pause);
        // Both dialog progress colour fields receive the same color resource value.
        mDialogProgressNormalColor = mDialogProgressHighLightColor = R.color.white;
        // Hiding the controls at init means the player shows no standard controls from the start.
        setViewGoneYaH();
    }

    public final void setViewGoneYaH() {
        setViewShowState(mBottomContainer, GONE);
        setViewShowState(mTopContainer, GONE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mTopContainer, GONE);
        setViewShowState(mThumbImageView, GONE);
        setViewShowState(mBottomProgressBar, GONE);
        setViewShowState(mStartButton, GONE);
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mFullscreenButton, GONE);
        setViewShowState(mBackButton, GONE);
        setViewShowState(mProgressBar, GONE);
        setViewShowState(mCurrentTimeTextView, GONE);
        setViewShowState(mTotalTimeTextView, GONE);
        // The layout must contain a view with id loading, or this lookup returns null and the call
        // throws.
        findViewById(R.id.loading).setVisibility(GONE);
    }

    @Override
    public void setIsTouchWiget(boolean isTouchWiget) {
        super.setIsTouchWiget(isTouchWiget);
    }

    public final void setStartRes() {
        // The play/pause image is hidden whatever state triggered the call.
        ivPlay.setVisibility(GONE);
    }


    @Override
    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        ProgressBar b = findViewById(R.id.bottom_progressbar);
        // The null check covers layouts without bottom_progressbar. In that case the loading view
        // is left as it is.
        if (b != null) {
            b.setVisibility(GONE);
            findViewById(R.id.loading).setVisibility(GONE);
        }

    }

    @Override
    public int getDuration() {
        return super.getDuration();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public int getProgressDialogLayoutId() {
        return R.layout.layout_yah_video_dialog_progress;
    }

    @Override
    public void touchSurfaceUp() {
        super.touchSurfaceUp();
    }


    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // This runs after the base update, so base logic that shows the play/pause image is
        // overridden each time.
        setStartRes();
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        super.onClickUiToggle(e);
    }
}
