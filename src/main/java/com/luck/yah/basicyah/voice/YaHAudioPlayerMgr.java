/*
 * A lazily created singleton that owns at most one MediaPlayer at a time. startPlay first stops
 * any current clip, and the old listener gets onStop. It then prepares the new clip asynchronously
 * and starts it when ready. From then on, progressTask reports on the main looper every
 * PROGRESS_INTERVAL ms. Completion, errors and stopPlay all go through release, which clears the
 * player, listener and uri without calling back. The callers then notify the listener themselves.
 */
package com.luck.yah.basicyah.voice;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * 语音播放：同一时间只播放一条；新的播放会先停止正在播放的那条。
 */
public class YaHAudioPlayerMgr {

    /**
     * Time between progress reports, in milliseconds.
     */
    public static final long PROGRESS_INTERVAL = 500;

    public static YaHAudioPlayerMgr instance;

    public static YaHAudioPlayerMgr getInstance() {
        if (instance == null) {
            instance = new YaHAudioPlayerMgr();
        }
        return instance;
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaPlayer mediaPlayer;
    public Uri playingUri;
    public YaHAudioPlayerListener listener;

    // Reports the position while the clip plays and the listener still wants updates.
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // If the listener's isPlay returns false, reporting ends while the clip keeps playing.
            if (mediaPlayer != null && mediaPlayer.isPlaying() && listener.isPlay()) {
                // MessageChatYaHUtils reads the first number as the clip length and the second as
                // the played part (both ms), and shows the seconds left.
                listener.onProgress(playingUri, mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public void startPlay(Context context, Uri uri, YaHAudioPlayerListener playerListener) {
        // The previous listener must get onStop for its own uri before the fields are replaced.
        stopPlay();
        listener = playerListener;
        playingUri = uri;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        // The lambdas use the local playerListener and uri rather than the fields. release nulls
        // those fields before onComplete or onError is called.
        player.setOnPreparedListener(mp -> {
            mp.start();
            playerListener.onStart(uri);
            handler.post(progressTask);
        });
        player.setOnCompletionListener(mp -> {
            release();
            playerListener.onComplete(uri);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            release();
            playerListener.onError();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            player.setDataSource(context, uri);
            player.prepareAsync();
        } catch (Exception e) {
            release();
            playerListener.onError();
        }
    }

    public void stopPlay() {
        if (mediaPlayer == null) {
            return;
        }
        // The listener and uri are copied first because release sets both fields to null.
        YaHAudioPlayerListener stopped = listener;
        Uri uri = playingUri;
        release();
        stopped.onStop(uri);
    }

    public void release() {
        // Removing pending progress reports first means none can run against the player released
        // below.
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        listener = null;
        playingUri = null;
    }
}
