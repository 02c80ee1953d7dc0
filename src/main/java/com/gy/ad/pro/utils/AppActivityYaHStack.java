/*
 * Keeps a process-wide list of live activities and answers lookups by exact class: whether a
 * screen is open, the newest screen, the chat screen, and whether any call screen is open. The
 * finishing methods loop over copies of the list, so removals made while activities close cannot
 * disturb the loop.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;

import com.gy.ad.pro.ui.activity.CallBusyYaHActivity;
import com.gy.ad.pro.ui.activity.CallCalledYaHActivity;
import com.gy.ad.pro.ui.activity.CallDialingYaHActivity;
import com.gy.ad.pro.ui.activity.CallVirtualYaHActivity;
import com.gy.ad.pro.ui.activity.ChatYaHActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities in start order (BaseYaHActivity adds itself in onCreate and removes itself
 * in onDestroy); one stack for the whole process.
 */
public class AppActivityYaHStack {

    public static final AppActivityYaHStack appActivityYaHStack = new AppActivityYaHStack();
    /**
     * Ordered oldest first; the last element is the most recently added activity.
     */
    public final List<Activity> activityList = new ArrayList<>();

    public static AppActivityYaHStack create() {
        return appActivityYaHStack;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public Activity findActivity(Class<?> cls) {
        for (Activity activity : activityList) {
            // Matching uses the exact class, so a subclass of cls does not count, and the oldest
            // match is returned.
            if (activity.getClass() == cls) {
                return activity;
            }
        }
        return null;
    }

    public boolean isContainActivity(Class<?> cls) {
        return findActivity(cls) != null;
    }

    public void finishActivity(Class<?> cls) {
        // A copy is iterated so that removals from activityList, which the class comment ties to
        // onDestroy, cannot break the loop.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    @SuppressWarnings("rawtypes")
    public Class topActivityClass() {
        // Returns null when no activity is registered.
        return activityList.isEmpty() ? null : activityList.get(activityList.size() - 1).getClass();
    }

    /**
     * A call screen is open: dialing, ringing, in a call or in a virtual call.
     */
    public boolean isCalling() {
        return isContainActivity(CallDialingYaHActivity.class) || isContainActivity(CallCalledYaHActivity.class)
                || isCallBusyPage() || isContainActivity(CallVirtualYaHActivity.class);
    }

    public boolean isCallBusyPage() {
        return isContainActivity(CallBusyYaHActivity.class);
    }

    public Activity getChatActivity() {
        return findActivity(ChatYaHActivity.class);
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
    }
}
