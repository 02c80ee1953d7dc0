/** Stand-in for the VAP animation player's scale types: how the animation's picture fits the view. */
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY, FIT_CENTER, CENTER_CROP
}
