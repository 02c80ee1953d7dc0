/**
 * Stand-in for the AnyThink ads SDK entry: no network. Traffic counts as outside the EU; the GDPR level is
 * UNKNOWN until the consent page is "shown", which records consent (there is no page).
 */
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class ATSDK {
    public static final int PERSONALIZED = 0;
    public static final int UNKNOWN = 2;

    private static int gdprDataLevel = UNKNOWN;

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        Log.i("ATSDK", "ads stand-in initialised for " + appId);
    }

    public static void integrationChecking(Context context) {
        Log.i("ATSDK", "integration check: ads stand-in, nothing to check");
    }

    public static void checkIsEuTraffic(Context context, NetTrafficeCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResultCallback(false));
    }

    public static int getGDPRDataLevel(Context context) {
        return gdprDataLevel;
    }

    public static void showGdprAuth(Context context) {
        gdprDataLevel = PERSONALIZED;
    }
}
