/**
 * Stand-in for the VAP animation player's AnimView. startPlay(File) reads the file's vapc config, then plays the
 * video with android.media.MediaPlayer on a TextureView, showing only the colour part of each frame (no alpha
 * blending). Where no decoder can play the file, the first frame that MediaMetadataRetriever can give stands in for
 * the video and the frames are timed by the clock at the config's frame rate. Either way the listener hears
 * onVideoConfigReady, onVideoStart, onVideoRender per frame, onVideoComplete and onVideoDestroy, on the main thread.
 */
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import org.json.JSONException;

import java.io.File;
import java.io.IOException;

public class AnimView extends FrameLayout {

    public static final int ERROR_PARSE_CONFIG = 10005;

    private final TextureView textureView;
    private final ImageView frameView;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private IAnimListener animListener;
    private AnimConfig config;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private boolean playing;
    private long startTime;
    private int lastFrame;
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long elapsed = mediaPlayer != null ? mediaPlayer.getCurrentPosition() : SystemClock.uptimeMillis() - startTime;
            // Each tick reports only the frame that is due at that moment, so a frame a late tick
            // passes over never reaches onVideoRender; VAP reports each decoded frame.
            int frame = (int) (elapsed * config.fps / 1000);
            if (mediaPlayer == null && frame >= config.totalFrames) {
                complete();
                return;
            }
            if (frame != lastFrame && frame < config.totalFrames) {
                lastFrame = frame;
                if (animListener != null) {
                    animListener.onVideoRender(frame, config);
                }
            }
            postDelayed(this, 1000 / config.fps);
        }
    };

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                surface = new Surface(surfaceTexture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                applyTransform();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(null);
                }
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                // frames are counted by the ticker
            }
        });
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        applyTransform();
    }

    public void setAnimListener(IAnimListener animListener) {
        this.animListener = animListener;
    }

    /** Plays the file once the view is on screen; a play in progress is stopped first. */
    public void startPlay(File file) {
        stop();
        post(() -> play(file));
    }

    private void play(File file) {
        try {
            config = AnimConfig.read(file);
        } catch (IOException | JSONException e) {
            config = null;
        }
        if (config == null) {
            if (animListener != null) {
                animListener.onFailed(ERROR_PARSE_CONFIG, "no vapc config in " + file);
            }
            return;
        }
        if (animListener != null && !animListener.onVideoConfigReady(config)) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(file.getPath());
            player.prepare();
            player.setOnCompletionListener(mp -> complete());
            if (surface != null) {
                player.setSurface(surface);
            }
            player.start();
            mediaPlayer = player;
        } catch (IOException | RuntimeException e) {
            player.release();
            showFirstFrame(file);
        }
        applyTransform();
        playing = true;
        startTime = SystemClock.uptimeMillis();
        lastFrame = -1;
        if (animListener != null) {
            animListener.onVideoStart();
        }
        post(ticker);
    }

    private void showFirstFrame(File file) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(file.getPath());
            frameView.setImageBitmap(retriever.getFrameAtTime(0));
        } catch (IOException | RuntimeException e) {
            frameView.setImageDrawable(null);
        }
    }

    private void complete() {
        playing = false;
        removeCallbacks(ticker);
        if (animListener != null) {
            animListener.onVideoComplete();
        }
        release();
    }

    private void stop() {
        if (playing) {
            playing = false;
            removeCallbacks(ticker);
            release();
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        frameView.setImageDrawable(null);
        if (animListener != null) {
            animListener.onVideoDestroy();
        }
    }

    /** Maps the colour part of the video frame into the view after the scale type, for both the video and the still. */
    private void applyTransform() {
        if (config == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Rect rgb = config.rgbPointRect;
        float scaleX = (float) getWidth() / rgb.width();
        float scaleY = (float) getHeight() / rgb.height();
        if (scaleType == ScaleType.FIT_CENTER) {
            scaleX = scaleY = Math.min(scaleX, scaleY);
        } else if (scaleType == ScaleType.CENTER_CROP) {
            scaleX = scaleY = Math.max(scaleX, scaleY);
        }
        Matrix matrix = new Matrix();
        matrix.setTranslate(-rgb.left, -rgb.top);
        matrix.postScale(scaleX, scaleY);
        matrix.postTranslate((getWidth() - rgb.width() * scaleX) / 2f, (getHeight() - rgb.height() * scaleY) / 2f);
        RectF shown = new RectF(rgb);
        matrix.mapRect(shown);
        Rect clip = new Rect();
        shown.round(clip);
        frameView.setImageMatrix(matrix);
        frameView.setClipBounds(clip);
        Matrix textureMatrix = new Matrix(matrix);
        textureMatrix.preScale((float) config.videoWidth / getWidth(), (float) config.videoHeight / getHeight());
        textureView.setTransform(textureMatrix);
        textureView.setClipBounds(clip);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyTransform();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
