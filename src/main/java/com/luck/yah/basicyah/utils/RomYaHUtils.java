package com.luck.yah.basicyah.utils;

import android.os.Build;
import android.view.WindowManager;

/**
 * Which way StatusBarYaHUtil can switch the status bar icons to dark.
 */
public class RomYaHUtils {

    public static final int MIUI = 1;
    public static final int FLYME = 2;
    public static final int ANDROID_M = 3;

    /**
     * 1 MIUI (its window flag class exists), 2 Flyme (its layout-params flag exists), 3 any other
     * Android 6.0+, 0 none.
     */
    public static int getLightStatusBarAvailableRomType() {
        // The order matters: a ROM that matches both checks reports MIUI. Reflection is used, so
        // no vendor classes are needed to compile.
        try {
            Class.forName("android.view.MiuiWindowManager$LayoutParams");
            return MIUI;
        } catch (ClassNotFoundException ignored) {
        }
        try {
            WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            return FLYME;
        } catch (NoSuchFieldException ignored) {
        }
        // 0 means neither vendor ROM and below Android 6.0, where the icons cannot be made dark.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? ANDROID_M : 0;
    }
}
