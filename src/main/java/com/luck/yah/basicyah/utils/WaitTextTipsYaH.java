/*
 * Animates a waiting label by putting a cycling dots suffix into a string resource on the main
 * thread, until the returned Disposable is disposed.
 */
package com.luck.yah.basicyah.utils;

import android.widget.TextView;

import com.luck.yah.basicyah.BasicCommonYaH;
import com.luck.yah.basicyah.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 视频功能。等待动画相关逻辑
 */
public class WaitTextTipsYaH {


    public static String[] dots = {".", "..", "...", ""};
    /**
     * Static and never reset, so a new animation continues the cycle where the previous one
     * stopped.
     */
    public static int refreshCallTimes;

    public static Disposable startCallWaitTipsYaH(TextView mWaitCallTips) {

        // The first tick comes after 200 ms, then one every 800 ms; disposing the result is the
        // only way to stop the updates.
        return Observable.interval(200, 800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The modulo keeps the index in 0..3: after 5 earlier ticks, 5 % 4 = 1 shows
                    // "..".
                    int index = refreshCallTimes++ % dots.length;
                    mWaitCallTips.setText(BasicCommonYaH.getAppContext().getString(R.string.yah_s_video_match_connect_ing,dots[index]));
                });
    }

}
