package com.gy.ad.pro.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.gy.ad.pro.ad.AdHelperYaPro;
import com.gy.ad.pro.network.InterceptorYaH;
import com.gy.ad.pro.push.NotificationLocalYaHUtils;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.gy.ad.pro.utils.AIBMockCalTaskYaH;
import com.hjq.toast.ToastUtils;
import com.luck.yah.basicyah.BasicCommonYaH;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.TipsYaH;
import com.luck.yah.entity.utils.TimeYaHUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class YaHApplication extends Application implements Application.ActivityLifecycleCallbacks {

    @SuppressLint("StaticFieldLeak")
    public static Context contextYaH;
    // install source, sent as X-Source on every request (the app is distributed through Google Play)
    public static String sourceYaH = "google";
    // when the app last came to the foreground (system messages are dropped for 20 s after it)
    public static long recordAppForegroundTime;
    // start of the current round of local notifications, 0 = none running
    public static long startTimePushYaH;
    public static int virtualCallAnswerCountYaH;
    // anchors whose message was already pushed in the current round
    public static HashMap<Long, Boolean> anchorPushMessage = new HashMap<>();

    public int startedActivityCount;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, because isApkInDebug, called below, reads it.
        contextYaH = this;
        BasicCommonYaH.init(this);
        TipsYaH.init(this);
        ToastUtils.init(this);
        // Every OkHttpUtils request passes through InterceptorYaH; connecting times out after 15 s
        // and reading after 30 s.
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .addInterceptor(new InterceptorYaH())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build());
        registerActivityLifecycleCallbacks(this);
        NotificationLocalYaHUtils.startNotificationYaH();
        // rewarded ads (the ad account's key is a placeholder, as its app id in AdHelperYaPro); none in debug builds
        AdHelperYaPro.getInstance().init(this, "YOUR_TOPON_APP_KEY", isApkInDebug());
    }

    public static boolean isApkInDebug() {
        // True for debuggable builds. This needs contextYaH, which onCreate sets.
        return (contextYaH.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // the mock calls run while the main screen (a signed-in user) exists
        if (activity instanceof MainYaHActivity) {
            AIBMockCalTaskYaH.startTaskYaH();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old count: a move from 0 to 1 started activities means
        // the app has just come to the foreground.
        if (startedActivityCount++ == 0) {
            BasicConstantYaH.appOnForeground = true;
            recordAppForegroundTime = TimeYaHUtils.getCurrentTimeInLong();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The pre-decrement compares the new count: reaching 0 means the last started activity has
        // stopped, so the app is in the background.
        if (--startedActivityCount == 0) {
            BasicConstantYaH.appOnForeground = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
