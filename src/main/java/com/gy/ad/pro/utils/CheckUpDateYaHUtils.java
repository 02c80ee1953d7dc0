/*
 * Opens the app's Play Store page, falling back to the web page. It also compares the installed
 * versionName with the server versionName from BaseYaHActivity's basic info. When the server
 * version is newer it shows the update dialog; otherwise it can show a "latest version" toast.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.recyclerview2.R;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.hjq.toast.ToastUtils;

/**
 * APP更新
 */
public class CheckUpDateYaHUtils {

    /**
     * 跳到google应用商店
     *
     * @param context       Activity
     * @param applicationId 要跳转应用商店的app的包名
     */
    public static void openMarketYaH(Context context, String applicationId) {
        try {
            // 跳转到应用商店
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + applicationId));
            // Restricting the intent to the Play Store app makes resolveActivity return null when
            // that app is absent, which switches to the web URL. If nothing can open the web URL
            // either, the method does nothing.
            intent.setPackage("com.android.vending");
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {

                //没有匹配到应用市场，使用网页打开
                Intent it = new Intent(Intent.ACTION_VIEW);
                it.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + applicationId));
                if (it.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(it);
                }
            }
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
        }
    }

    /**
     * 更新
     **/
    public static void updateVersion(Context mContext, boolean hint) {
        // mContext must be a BaseYaHActivity, because a ClassCastException from this cast is not
        // caught.
        BaseYaHActivity baseActivity = (BaseYaHActivity) mContext;
        PackageManager manager = mContext.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            String version = info.versionName;
            String newVersion = baseActivity.getBasicInfo().getVersionName();
            //请求版本号不为空
            if (null != newVersion && compareVersion(newVersion, version) > 0) {
                HintDialogYaHUtils mAppUpDate = new HintDialogYaHUtils((Activity) mContext);
                mAppUpDate.upDateDialog(mContext);
            } else {
                if (hint) {
                    ToastUtils.show(mContext.getString(R.string.o7));
                }
            }
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /*
     * 比较版本号的大小,前者大则返回一个正数,后者大返回一个负数,相等则返回0
     */
    public static int compareVersion(String newVersion, String oldVersion) {
        // If either version is empty, the two are treated as equal.
        if (TextUtils.isEmpty(newVersion) || TextUtils.isEmpty(oldVersion)) {
            return 0;
        }
        String[] oldSp = oldVersion.split("\\.");
        String[] newSp = newVersion.split("\\.");
        int oldLength = oldSp.length;
        int newLength = newSp.length;
        int minLength = Math.min(oldLength, newLength);
        for (int i = 0; i < minLength; i++) {
            // Non-numeric parts such as "1.2-beta" throw NumberFormatException, which updateVersion
            // catches.
            if (Integer.parseInt(newSp[i]) != Integer.parseInt(oldSp[i])) {
                // Only the sign matters to updateVersion; the major difference is weighted by 100,
                // the minor by 10 and the rest by 1. "1.10.0" against "1.9.5" gives (10 - 9) * 10
                // = 10. Parts past the shorter length are ignored, so "1.2.1" against "1.2" gives
                // 0.
                return (Integer.parseInt(newSp[i]) - Integer.parseInt(oldSp[i])) * (i == 0 ? 100 : i == 1 ? 10 : 1);
            }
        }
        return 0;
    }
}
