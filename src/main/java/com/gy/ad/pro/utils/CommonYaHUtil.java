/*
 * Static helpers shared across screens. They test lists for emptiness, read per-day values from
 * SharedPreferences through SPYaHUtils and TimeYaHUtils, and show or cancel dialogs only while the
 * owning activity runs. They also format currency symbols and durations. Several methods add or
 * strip the chat head id around user ids, or the Agora head id around channel ids, so ids move
 * between prefixed and plain numeric forms.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview2.R;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.luck.yah.entity.utils.TimeYaHUtils;
import com.luck.yah.entity.vm.VideoListYaHBean;

import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonYaHUtil {


    /**
     * True both for null and for a list of size zero, so callers need no separate null check.
     */
    public static <V> boolean isEmpty(List<V> list) {
        return list == null || list.size() == 0;
    }

    public static int getMatchCount(Context context) {
        // The stored count is used only when the timestamp under SP_SHOW_COUNT_MATCH falls today.
        // With the default 0L, or a stamp from an earlier day, the method returns 0 but does not
        // clear the stored count.
        boolean isShowCountToday = TimeYaHUtils.isToday((Long) SPYaHUtils.get(context, BasicConstantYaH.SP_SHOW_COUNT_MATCH, 0L));
        int countMatch = 0;
        if (isShowCountToday) {
            countMatch = (int) SPYaHUtils.get(context, BasicConstantYaH.SP_VIDEO_MATH_COUNT, 0);
        }
        return countMatch;
    }


    public static void closeDialogYah(Activity activity, Dialog dialog) {
        if (dialog == null)
            return;
        // Cancels only while the activity still runs and the dialog is on screen; any exception
        // from cancel is ignored.
        if (JudeYaHUtils.isActivityRunning(activity) && dialog.isShowing()) {
            try {
                dialog.cancel();
            } catch (Exception ignored) {
            }
        }
    }

    public static void showDialogYah(Activity activity, Dialog dialog) {
        try {
            // Shows only a dialog that is not already showing, and only while the activity runs,
            // so repeated calls do not stack.
            if (!dialog.isShowing() && JudeYaHUtils.isActivityRunning(activity)) {
                dialog.show();
            }
        } catch (Exception ignored) {
        }
    }



    public static String getCurrencySymbol(String currencyCode) {
        if (TextUtils.isEmpty(currencyCode))
            return "";
        // IDR and MYR get fixed symbols; every other non-empty code goes to Currency.getInstance.
        if (TextUtils.equals(currencyCode, "IDR")) {

            return "Rp.";
        } else if (TextUtils.equals(currencyCode, "MYR")) {

            return "RM.";
        } else {

            // getSymbol uses the default locale, so one code can give different text on different
            // devices. An unknown code makes Currency.getInstance throw IllegalArgumentException,
            // which is not caught here.
            return Currency.getInstance(currencyCode).getSymbol();
        }
    }

    public static String getDurationMinYaH(int minutes) {

        // Left-pads single digits, so 5 gives "05" and 12 gives "12".
        return minutes < 10 ? "0" + minutes : String.valueOf(minutes);
    }

    /**
     * Whether the evaluation dialog should be shown: not yet evaluated and not shown today.
     */
    public static boolean isShowEvaluate(Context context) {
        // The submit button in EvaluateYaHDialog sets IS_EVALUATE to 1, and its firstEvaluate
        // stamps IS_POP_EVALUATE each time it opens.
        int isGoods = (int) SPYaHUtils.get(context, BasicConstantYaH.IS_EVALUATE, 0);
        if (isGoods == 0) {
            boolean todayIsShow = TimeYaHUtils.isToday((long) SPYaHUtils.get(context, BasicConstantYaH.IS_POP_EVALUATE, 0L));
            return !todayIsShow;
        }
        return false;
    }


    public static String getUIdStr(String anchorId) {
        // The value goes through a long, so leading zeros are dropped: "0012" gives "12". A
        // remainder that is not a number throws NumberFormatException.
        return String.valueOf(getUIdLong(anchorId));
    }

    public static int getImgResId(String url) {
        // The map is rebuilt on every call. Keys must match exactly, and any other key, null
        // included, falls back to R.mipmap.ed.
        Map<String, Integer> imgMap = new HashMap<>();
        imgMap.put("10001", R.mipmap.ft);
        imgMap.put("10002", R.mipmap.fu);
        imgMap.put("10003", R.mipmap.fv);
        imgMap.put("10004", R.mipmap.fw);
        imgMap.put("10005", R.mipmap.fx);
        imgMap.put("10006", R.mipmap.fy);
        imgMap.put("10007", R.mipmap.fz);
        imgMap.put("10008", R.mipmap.g0);
        imgMap.put("10009", R.mipmap.g1);
        imgMap.put("10010", R.mipmap.g2);
        imgMap.put("10011", R.mipmap.g3);
        imgMap.put("10012", R.mipmap.g4);
        imgMap.put("10013", R.mipmap.g5);
        imgMap.put("10014", R.mipmap.g6);
        imgMap.put("10015", R.mipmap.g7);
        Integer gid = imgMap.get(url);
        if (gid == null) {
            return R.mipmap.ed;
        }
        return gid;

    }

    public static long getUIdLong(String uid) {
        return Long.parseLong(getUIdString(uid));
    }

    public static String getUIdString(String uid) {
        // Empty or null input becomes "0", so getUIdLong can still parse it.
        if (TextUtils.isEmpty(uid)) {
            return "0";
        }
        if (uid.contains(BasicConstantYaH.getChatHeadId())) {
            // replaceAll treats the head id as a regular expression and removes every occurrence,
            // not only a leading one.
            return uid.replaceAll(BasicConstantYaH.getChatHeadId(), "");
        }
        return uid;
    }

    public static String getChannelIdYaH(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            // Unlike getUIdString, an empty or null channel id is returned unchanged.
            return channelId;
        }
        if (channelId.contains(BasicConstantYaH.AGORA_HEAD_ID)) {
            return channelId.replaceAll(BasicConstantYaH.AGORA_HEAD_ID, "");
        }
        return channelId;
    }



    /**
     * Takes seconds and returns mm:ss. For 125, minutes are 2 and seconds 5, giving "02:05".
     * Minutes are not capped, so 6000 gives "100:00".
     */
    public static String getDuration(int diff) {
        int i = 0, j = 0;
        try {
            i = diff / 60;  // calculate minutes
            j = diff % 60;   // calculate remaining seconds
        } catch (Exception ignored) {

        }
        // pad minutes and seconds to two digits
        return (i < 10 ? "0" + i : i) + ":" + (j < 10 ? "0" + j : j);
    }


    public static String addHeadId(String uId) {
        // The head id is added only when absent, so calling this twice gives the same result;
        // getUIdString strips it again.
        if (!uId.contains(BasicConstantYaH.getChatHeadId())) {
            return BasicConstantYaH.getChatHeadId() + uId;
        }
        return uId;
    }


    public static int getNoDataVisible(List<String> photoList, List<VideoListYaHBean.VideosDTO> videoList) {
        // VISIBLE only when both lists are null or empty; a single photo or video hides the
        // no-data view.
        if (isEmpty(photoList) && isEmpty(videoList)) {
            return View.VISIBLE;
        }
        return View.GONE;
    }
}
