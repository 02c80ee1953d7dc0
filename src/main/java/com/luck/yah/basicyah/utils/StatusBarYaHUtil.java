/*
 * Switches the status-bar icon and text colour between dark and light, choosing a method by ROM
 * type. setLightStatusBar asks RomYaHUtils for that type once, caches it in DEVICE_FIRM, and then
 * calls either a reflective vendor method (MIUISetStatusBarLightMode or setFlymeLightStatusBar) or
 * the platform system-UI flags. The two reflective methods return whether they succeeded; the
 * native one returns nothing. getStatusBarHeight stands apart and reads the system status-bar
 * dimension.
 */
package com.luck.yah.basicyah.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarYaHUtil {

    // -1 表示尚未检测 ROM 类型
    public static int DEVICE_FIRM = -1;

    public static void setLightStatusBar(Activity activity, boolean darkColor, boolean light) {
        // Below API 23 nothing happens, whatever the ROM.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if(DEVICE_FIRM == -1) {
                DEVICE_FIRM = RomYaHUtils.getLightStatusBarAvailableRomType();
            }

            // Any value other than 1, 2 or 3 falls to default and leaves the status bar unchanged.
            switch (DEVICE_FIRM){
                case 1:
                    MIUISetStatusBarLightMode(activity, darkColor);
                    break;

                case 2:
                    // On API 23 exactly this takes the setFlymeLightStatusBar path; on later
                    // levels the platform flags are used instead.
                    if(Build.VERSION.SDK_INT>Build.VERSION_CODES.M)
                        setAndroidNativeLightStatusBar(activity, darkColor, light);
                    else
                        setFlymeLightStatusBar(activity, darkColor);
                    break;

                case 3:
                    // Only this branch and the post-23 branch of case 2 pass on the light
                    // argument; the two reflective paths ignore it.
                    setAndroidNativeLightStatusBar(activity, darkColor, light);
                    break;

                default:
                    break;
            }
        }
    }


    /**
     * 设置 MIUI 状态栏字体图标为深色
     */
    public static boolean MIUISetStatusBarLightMode(Activity activity, boolean darkmode) {
        boolean result = true;
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // getField finds only public fields, so a missing or non-public flag throws, and the
            // method returns false.
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");

            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);

            // setExtraFlags takes a value and a mask. Passing the flag as both sets it; passing 0
            // as the value with the flag as the mask clears it.
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch(Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 设置魅族状态栏图标为深色
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setFlymeLightStatusBar(Object window, boolean dark) {
        Window win = null;
        boolean result = false;
        // Accepts either an Activity or a Window. Any other object, including null, leaves win
        // null, so the method returns false without touching anything.
        if(window instanceof Activity)
            win = ((Activity) window).getWindow();
        else if(window instanceof Window)
            win = (Window) window;
        if(win != null) {
            try {
                WindowManager.LayoutParams lp = win.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");

                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");

                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The constant flag is read with a null receiver because it is static; meizuFlags
                // is read from the params instance.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if(dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The flag is edited on the params object from getAttributes, and setAttributes
                // pushes it back so the change takes effect.
                win.setAttributes(lp);
                // Reached only after every reflective step succeeded; any exception skips it, so
                // the false default is returned.
                result = true;
            } catch(Exception e) {

            }
        }
        return result;
    }

    public static int getStatusBarHeight(Context activity) {
        int result = 0;

        try {
            // getIdentifier returns 0 when the dimen is absent, which keeps result at 0; an
            // exception does the same.
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if(resourceId > 0) {
                result = activity.getResources().getDimensionPixelSize(resourceId);
            }

        } catch(Exception e) {
        }

        return result;
    }


    public static void setAndroidNativeLightStatusBar(Object o, boolean dark, boolean light) {

        View decor = null;
        if (o instanceof Activity) {
            decor = ((Activity) o).getWindow().getDecorView();
        }else if (o instanceof Window) {
            decor = ((Window) o).getDecorView();
        }
        // Neither an Activity nor a Window means there is no decor view to update, so the method
        // returns silently.
        if(decor == null)return;

        // setSystemUiVisibility replaces the whole flag set rather than adding to it, so each
        // branch clears any flag it does not list. light adds LAYOUT_FULLSCREEN so content is laid
        // out beneath the status bar; dark adds LIGHT_STATUS_BAR, which draws dark icons.
        if (light){
            if (dark){
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }else{
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }else{
            if (dark){
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }else{
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }
}
