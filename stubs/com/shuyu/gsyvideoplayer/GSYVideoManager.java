/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager: one video plays at a time. It holds the android.media.MediaPlayer of
 * the player that plays now, the global mute flag (applied at once and to every later video), and releases the
 * video when asked or when another player starts.
 */
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private MediaPlayer mediaPlayer;
    private StandardGSYVideoPlayer player;
    private boolean prepared;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public static void releaseAllVideos() {
        INSTANCE.releaseMediaPlayer();
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        applyVolume();
    }

    /** Releases the current video and gives the player a new MediaPlayer. */
    public MediaPlayer startNew(StandardGSYVideoPlayer newPlayer) {
        releaseMediaPlayer();
        player = newPlayer;
        mediaPlayer = new MediaPlayer();
        return mediaPlayer;
    }

    public void onPrepared(StandardGSYVideoPlayer source) {
        if (source == player) {
            prepared = true;
            applyVolume();
        }
    }

    /** The MediaPlayer of this player while its video is the current one, else null. */
    public MediaPlayer getMediaPlayer(StandardGSYVideoPlayer source) {
        return source == player ? mediaPlayer : null;
    }

    /** The MediaPlayer of this player once it is prepared, else null. */
    public MediaPlayer getPreparedPlayer(StandardGSYVideoPlayer source) {
        return source == player && prepared ? mediaPlayer : null;
    }

    public boolean isCurrent(StandardGSYVideoPlayer source) {
        return source == player;
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer == null) {
            return;
        }
        MediaPlayer released = mediaPlayer;
        StandardGSYVideoPlayer releasedPlayer = player;
        mediaPlayer = null;
        player = null;
        prepared = false;
        released.release();
        releasedPlayer.onVideoReleased();
    }

    private void applyVolume() {
        if (mediaPlayer != null && prepared) {
            float volume = needMute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }
}
