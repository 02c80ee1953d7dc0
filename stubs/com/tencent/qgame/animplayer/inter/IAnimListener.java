/**
 * Stand-in for the VAP animation player's listener. Order of a play: onVideoConfigReady (false stops it), onVideoStart,
 * onVideoRender per frame, onVideoComplete, then onVideoDestroy when the player lets go of the file; onFailed instead
 * when the file cannot be read as a VAP animation.
 */
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

public interface IAnimListener {

    boolean onVideoConfigReady(AnimConfig config);

    void onVideoStart();

    void onVideoRender(int frameIndex, AnimConfig config);

    void onVideoComplete();

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
