/** Stand-in for GSYVideoPlayer's GSYVideoType: the global way videos fill their view. */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    /** The whole video inside the view, keeping its aspect ratio. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** The view filled, keeping the aspect ratio and cropping what overflows. */
    public static final int SCREEN_TYPE_FULL = 4;

    private static int showType = SCREEN_TYPE_DEFAULT;

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
