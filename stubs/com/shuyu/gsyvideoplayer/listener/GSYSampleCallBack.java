/**
 * Stand-in for GSYVideoPlayer's GSYSampleCallBack, the adapter of the player's listener: each event is optional, so
 * the base does nothing and subclasses override what they need. objects[0] is the player.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    /** startPlayLogic began preparing the video. */
    public void onStartPrepared(String url, Object... objects) {
    }

    /** The video is prepared and starts playing. */
    public void onPrepared(String url, Object... objects) {
    }

    /** The video reached its end (or the player was told onCompletion). */
    public void onAutoComplete(String url, Object... objects) {
    }

    /** The user paused the video with the start button. */
    public void onClickStop(String url, Object... objects) {
    }
}
