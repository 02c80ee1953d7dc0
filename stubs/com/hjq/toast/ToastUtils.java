/** Stand-in for the ToastUtils library (com.hjq.toast): shows the text as an Android Toast, on the main thread. */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application application;

    private ToastUtils() {
    }

    /** Called once by the Application; the toasts use its context. */
    public static void init(Application app) {
        application = app;
    }

    public static void show(int stringId) {
        show(application.getText(stringId));
    }

    public static void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show());
        }
    }
}
