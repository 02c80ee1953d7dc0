/*
 * Holds the yes/no checks that gate showing calls, pages and push notifications. They read global
 * flags, the activity stack, the application's stored times and the push map. All times are
 * compared against TimeYaHUtils.getCurrentTimeInLong(), in milliseconds, as the 20-second check
 * shows.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.gy.ad.pro.push.NotificationLocalYaHUtils;
import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.ui.activity.AIBMockCallYaHActivity;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.entity.utils.TimeYaHUtils;

public class JudeYaHUtils {

    /**
     * Allowed only when do-not-disturb is off, the anchor diamond check passes and no call is in
     * progress. The checks run in that order, and each one ends the method as soon as it fails.
     */
    public static boolean isStartLaunchAIBYaH() {
        if (BasicConstantYaH.doNotDisturb) {
            return false;
        }
        if (!AnchorInfoYaHUtils.judgeAnchorCallDiamondYaH60()) {
            return false;
        }
        return !AppActivityYaHStack.create().isCalling();
    }

    public static boolean isActivityRunning(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Requires more than a second since openActivityTime, no call in progress and no mock-call
     * activity already on the stack. For example, openActivityTime = now - 800 returns false.
     */
    public static boolean isStartLaunchVirtualYaH(long openActivityTime) {
        if (BasicConstantYaH.doNotDisturb) {
            return false;
        }
        if (AppActivityYaHStack.create().isCalling()) {
            return false;
        }
        if (!JudeYaHUtils.isStartPageYaH(openActivityTime)){
            return false;
        }
        return !AppActivityYaHStack.create().isContainActivity(AIBMockCallYaHActivity.class);
    }

    /**
     * True within 20 seconds after the app returned to the foreground.
     */
    public static boolean isDiscardSystemMessage() {
        return TimeYaHUtils.getCurrentTimeInLong() - YaHApplication.recordAppForegroundTime < (20 * 1000);
    }

    public static boolean isStartPageYaH(long l) {
        return TimeYaHUtils.getCurrentTimeInLong() - l > 1000;
    }

    /**
     * Acts as a debounce that accepts a click only more than 500 ms after the last one, so a click
     * 300 ms later is refused.
     */
    public static boolean enabledClickYaH(long clickTime){
        return TimeYaHUtils.getCurrentTimeInLong() - clickTime > 500;
    }

    public static boolean isServiceOrSystemMessage(String conversationId) {
        return TextUtils.equals(BasicConstantYaH.ID_SYSTEM, conversationId) || TextUtils.equals(BasicConstantYaH.ID_SERVICE, conversationId);
    }

    public static boolean isPushMessageYaH(long anchorId) {
        // An id of 0, the system or service conversation ids, notifications being off, or an
        // anchor already pending each block a push. The push map may hold at most three entries,
        // so a fourth distinct anchor is refused.
        return 0 != anchorId && !isServiceOrSystemMessage(String.valueOf(anchorId)) && !isOffNotificationYaH() && YaHApplication.anchorPushMessage.size() < 3  && !YaHApplication.anchorPushMessage.containsKey(anchorId);
    }

    /**
     * Notifications count as off while the app is in the foreground, when the system has them
     * disabled, or in app review mode.
     */
    public static boolean isOffNotificationYaH(){
        if (BasicConstantYaH.appOnForeground ){
            return true;
        }
        if (!NotificationLocalYaHUtils.enabledNotifications(YaHApplication.contextYaH)) {
            return true;
        }
        return BaseUserYaHUtil.getInstance().getBasicInfo().isAppReviewMode();
    }

}
