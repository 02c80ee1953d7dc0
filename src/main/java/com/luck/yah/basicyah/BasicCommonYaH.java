package com.luck.yah.basicyah;

import android.content.Context;

/**
 * Holds the application context for the helpers that have no context of their own (toasts, wait
 * texts, the video cache). The Application calls init once in onCreate.
 */
public class BasicCommonYaH {

    public static Context appContext;

    public static void init(Context context) {
        // Keeping the application context means no activity is held here; appContext stays null
        // until init runs.
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
