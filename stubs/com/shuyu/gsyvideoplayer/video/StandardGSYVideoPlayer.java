/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: plays the URL or file with android.media.MediaPlayer on a
 * TextureView inside the control layout's "surface_container", and reports to the GSYSampleCallBack (onStartPrepared,
 * onPrepared, onAutoComplete, onClickStop). The control layout is getLayoutId() (0: minimal controls built in code);
 * its views are found by the library's id names: surface_container, title, back, start, thumb, loading, layout_top,
 * layout_bottom, progress, bottom_progressbar, current, total, fullscreen, lock_screen (all but the first optional).
 * Controls show while playing and hide after the dismiss time; a tap toggles them; with touch gestures on, a
 * horizontal drag seeks, showing getProgressDialogLayoutId() (ids tv_current, tv_duration) while dragging.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.IOException;
import java.util.Locale;

public class StandardGSYVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected View mStartButton;
    protected View mThumbImageView;
    protected View mLoadingProgressBar;
    protected View mFullscreenButton;
    protected View mLockScreen;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    /** Text colours of the seek dialog's total and current time (0: as the layout has them). */
    protected int mDialogProgressNormalColor;
    protected int mDialogProgressHighLightColor;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected boolean mLooping;
    protected boolean mIsTouchWiget = true;
    protected int mDismissControlTime = 2500;
    protected GSYSampleCallBack mVideoAllCallBack;

    private TextureView mTextureView;
    private Surface mSurface;
    private int mVideoWidth;
    private int mVideoHeight;
    private int mBufferPoint;
    private boolean mControlsShown;
    private boolean mTouchingProgressBar;
    private float mDownX;
    private int mDownPosition;
    private int mSeekTimePosition;
    private boolean mChangePosition;
    private Dialog mProgressDialog;
    private TextView mDialogSeekTime;
    private TextView mDialogTotalTime;
    private final Runnable mDismissControlTask = this::hideAllWidget;
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            MediaPlayer mediaPlayer = GSYVideoManager.instance().getPreparedPlayer(StandardGSYVideoPlayer.this);
            if (mediaPlayer == null || mCurrentState != CURRENT_STATE_PLAYING) {
                return;
            }
            int position = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();
            setProgressAndTime(duration > 0 ? position * 100 / duration : 0, mBufferPoint, position, duration, false);
            postDelayed(this, 300);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The control layout; 0 builds a surface with a top bar (back, title) in code. */
    public int getLayoutId() {
        // Fixed at 0 in this stub, so the controls are always built in code; GSYVideoPlayer
        // returns its standard control layout here, which carries the start button, seek bar,
        // times and fullscreen button.
        return 0;
    }

    /** Layout of the dialog shown while a drag seeks; 0 shows none. */
    public int getProgressDialogLayoutId() {
        // Fixed at 0 in this stub, so a drag seek shows no dialog; GSYVideoPlayer returns its own
        // progress dialog layout here.
        return 0;
    }

    protected void init(Context context) {
        if (getLayoutId() == 0) {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            LinearLayout top = new LinearLayout(context);
            top.setGravity(Gravity.CENTER_VERTICAL);
            mBackButton = new ImageView(context);
            mTitleTextView = new TextView(context);
            mTitleTextView.setTextColor(Color.WHITE);
            top.addView(mBackButton);
            top.addView(mTitleTextView);
            mTopContainer = top;
            addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        } else {
            View.inflate(context, getLayoutId(), this);
            mTextureViewContainer = find(this, "surface_container");
            mTopContainer = find(this, "layout_top");
            mBottomContainer = find(this, "layout_bottom");
            mStartButton = find(this, "start");
            mThumbImageView = find(this, "thumb");
            mLoadingProgressBar = find(this, "loading");
            mFullscreenButton = find(this, "fullscreen");
            // The lock view is only looked up in this stub and gets no click listener, so tapping
            // it never locks the controls, as it does in GSYVideoPlayer.
            mLockScreen = find(this, "lock_screen");
            mBackButton = find(this, "back");
            mTitleTextView = find(this, "title");
            mCurrentTimeTextView = find(this, "current");
            mTotalTimeTextView = find(this, "total");
            mProgressBar = find(this, "progress");
            mBottomProgressBar = find(this, "bottom_progressbar");
        }
        mTextureViewContainer.setOnTouchListener(this::onSurfaceTouch);
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(View root, String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) root.findViewById(id);
    }

    public void setUp(String url) {
        mUrl = url;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    /** Touch gestures on the video: a horizontal drag seeks. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setVideoAllCallBack(GSYSampleCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    /** How long the controls stay after they show while playing (ms). */
    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    /** Prepares the URL and plays it once prepared; the video playing elsewhere is released first. */
    public void startPlayLogic() {
        MediaPlayer mediaPlayer = GSYVideoManager.instance().startNew(this);
        addTextureView();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, this);
        }
        mediaPlayer.setOnPreparedListener(mp -> onPrepared());
        mediaPlayer.setOnCompletionListener(mp -> onCompletion());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            onError();
            return true;
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> mBufferPoint = percent);
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            mVideoWidth = width;
            mVideoHeight = height;
            applyShowType();
        });
        try {
            mediaPlayer.setDataSource(mUrl);
            mediaPlayer.setLooping(mLooping);
            if (mSurface != null) {
                mediaPlayer.setSurface(mSurface);
            }
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            onError();
        }
    }

    private void onPrepared() {
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.onPrepared(this);
        manager.getPreparedPlayer(this).start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, this);
        }
    }

    /** Ends the video: it is released and onAutoComplete is reported, as when it plays to its end. */
    public void onCompletion() {
        release();
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, this);
        }
    }

    /**
     * An error here only releases the player and shows the error state; GSYVideoPlayer also
     * reports it to the callback through onPlayError.
     */
    private void onError() {
        release();
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    /** Releases this player's video if it is the one playing. */
    public void release() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.isCurrent(this)) {
            manager.releaseMediaPlayer();
        }
    }

    /** Called by GSYVideoManager once this player's MediaPlayer is released. */
    public void onVideoReleased() {
        removeCallbacks(mProgressTask);
        if (mTextureView != null) {
            mTextureViewContainer.removeView(mTextureView);
            mTextureView = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    private void addTextureView() {
        mVideoWidth = 0;
        mVideoHeight = 0;
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                mSurface = new Surface(surfaceTexture);
                MediaPlayer mediaPlayer = GSYVideoManager.instance().getMediaPlayer(StandardGSYVideoPlayer.this);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(mSurface);
                }
                applyShowType();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                applyShowType();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                MediaPlayer mediaPlayer = GSYVideoManager.instance().getMediaPlayer(StandardGSYVideoPlayer.this);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(null);
                }
                mSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                // a new frame needs nothing from the player
            }
        });
        mTextureViewContainer.addView(mTextureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Scales the video in its view after GSYVideoType's show type: fill and crop, or fit inside. */
    private void applyShowType() {
        if (mTextureView == null || mVideoWidth == 0 || mVideoHeight == 0 || mTextureView.getWidth() == 0) {
            return;
        }
        int viewWidth = mTextureView.getWidth();
        int viewHeight = mTextureView.getHeight();
        float scaleX = (float) viewWidth / mVideoWidth;
        float scaleY = (float) viewHeight / mVideoHeight;
        // Only SCREEN_TYPE_FULL crops in this stub, and every other show type fits the video
        // inside the view; GSYVideoPlayer also stretches to fill for SCREEN_MATCH_FULL and forces
        // a 16:9 or 4:3 frame for those types.
        float scale = GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_FULL ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        Matrix matrix = new Matrix();
        matrix.setScale(mVideoWidth * scale / viewWidth, mVideoHeight * scale / viewHeight, viewWidth / 2f, viewHeight / 2f);
        mTextureView.setTransform(matrix);
    }

    public void setStateAndUi(int state) {
        mCurrentState = state;
        removeCallbacks(mProgressTask);
        removeCallbacks(mDismissControlTask);
        switch (state) {
            case CURRENT_STATE_PREPAREING:
                setViewShowState(mLoadingProgressBar, VISIBLE);
                setViewShowState(mStartButton, INVISIBLE);
                break;
            case CURRENT_STATE_PLAYING:
                setViewShowState(mLoadingProgressBar, GONE);
                setViewShowState(mThumbImageView, GONE);
                showAllWidget();
                post(mProgressTask);
                break;
            case CURRENT_STATE_PAUSE:
                showAllWidget();
                break;
            default:
                setViewShowState(mLoadingProgressBar, GONE);
                setViewShowState(mThumbImageView, VISIBLE);
                setViewShowState(mStartButton, VISIBLE);
                break;
        }
    }

    private void showAllWidget() {
        mControlsShown = true;
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        removeCallbacks(mDismissControlTask);
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            postDelayed(mDismissControlTask, mDismissControlTime);
        }
    }

    public void hideAllWidget() {
        mControlsShown = false;
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    /** A tap on the video shows or hides the controls. */
    protected void onClickUiToggle(MotionEvent e) {
        if (mControlsShown) {
            hideAllWidget();
        } else {
            showAllWidget();
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Only pausing is reported here, through onClickStop; GSYVideoPlayer also reports a resume
     * through onClickResume and a first start from the icon through onClickStartIcon.
     */
    private void clickStartIcon() {
        MediaPlayer mediaPlayer = GSYVideoManager.instance().getPreparedPlayer(this);
        if (mediaPlayer != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mediaPlayer.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStop(mUrl, this);
            }
        } else if (mediaPlayer != null && mCurrentState == CURRENT_STATE_PAUSE) {
            mediaPlayer.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    /**
     * Only a horizontal drag does anything in this stub, and it seeks; in GSYVideoPlayer a
     * vertical drag also changes the volume on one side of the video and the brightness on the
     * other.
     */
    private boolean onSurfaceTouch(View view, MotionEvent event) {
        MediaPlayer mediaPlayer = GSYVideoManager.instance().getPreparedPlayer(this);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownPosition = mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
                mChangePosition = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - mDownX;
                int duration = getDuration();
                if (mIsTouchWiget && duration > 0
                        && (mChangePosition || Math.abs(deltaX) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                    mChangePosition = true;
                    mSeekTimePosition = Math.max(0, Math.min(duration, mDownPosition + (int) (deltaX * duration / view.getWidth())));
                    showProgressDialog(mSeekTimePosition, duration);
                }
                break;
            case MotionEvent.ACTION_UP:
                boolean seeking = mChangePosition;
                touchSurfaceUp();
                if (!seeking) {
                    onClickUiToggle(event);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void showProgressDialog(int position, int duration) {
        if (getProgressDialogLayoutId() == 0) {
            return;
        }
        if (mProgressDialog == null) {
            View content = LayoutInflater.from(getContext()).inflate(getProgressDialogLayoutId(), null);
            mDialogSeekTime = find(content, "tv_current");
            mDialogTotalTime = find(content, "tv_duration");
            if (mDialogSeekTime != null && mDialogProgressHighLightColor != 0) {
                mDialogSeekTime.setTextColor(mDialogProgressHighLightColor);
            }
            if (mDialogTotalTime != null && mDialogProgressNormalColor != 0) {
                mDialogTotalTime.setTextColor(mDialogProgressNormalColor);
            }
            mProgressDialog = new Dialog(getContext());
            mProgressDialog.setContentView(content);
        }
        if (mDialogSeekTime != null) {
            mDialogSeekTime.setText(stringForTime(position));
        }
        if (mDialogTotalTime != null) {
            mDialogTotalTime.setText(stringForTime(duration));
        }
        mProgressDialog.show();
    }

    /** End of a touch on the video: a drag seek is applied and its dialog closed. */
    protected void touchSurfaceUp() {
        if (!mChangePosition) {
            return;
        }
        mChangePosition = false;
        MediaPlayer mediaPlayer = GSYVideoManager.instance().getPreparedPlayer(this);
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(mSeekTimePosition);
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /** Duration of the prepared video in ms, 0 before. */
    public int getDuration() {
        MediaPlayer mediaPlayer = GSYVideoManager.instance().getPreparedPlayer(this);
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    /** progress and secProgress in percent, times in ms. */
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        if (mTouchingProgressBar && !forceChange) {
            return;
        }
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(secProgress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
            mBottomProgressBar.setSecondaryProgress(secProgress);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime(currentTime));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(stringForTime(totalTime));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime(progress * getDuration() / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        MediaPlayer mediaPlayer = GSYVideoManager.instance().getPreparedPlayer(this);
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(seekBar.getProgress() * getDuration() / 100);
        }
    }

    private static String stringForTime(int timeMs) {
        int seconds = timeMs / 1000;
        return seconds >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
