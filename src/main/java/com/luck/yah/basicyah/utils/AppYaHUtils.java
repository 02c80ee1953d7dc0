/*
 * Static helpers shared across screens, grouped by purpose: permission names and settings routes,
 * a process-wide Random for picking indices, MD5 digests, app restart, version lookup and soft
 * keyboard control. cancelRequest works with PermissionX's builder to close a pending explanation
 * dialog.
 */
package com.luck.yah.basicyah.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.luck.yah.basicyah.R;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class AppYaHUtils {

    /**
     * A single Random serves the whole process instead of a new one on each call.
     */
    public static final Random random = new Random();

    // Photo permissions of the running Android version (READ_MEDIA_IMAGES from Android 13).
    public static String[] getImagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    // A random index in [0, bound).
    public static int getRemainderRandomYaH(int bound) {
        // bound must be positive, because nextInt throws IllegalArgumentException for 0.
        // AIBMockCalTaskYaH returns early on an empty list before calling this. Example: bound 3
        // yields 0, 1 or 2.
        return random.nextInt(bound);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields the empty string rather than an exception.
            return "";
        }
    }

    public void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so it hides the keyboard whichever view holds focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void showKeyboard(EditText editText) {
        // Focus is requested first because showSoftInput acts on the view that has focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    // Upper-case hex MD5 of the UTF-8 bytes.
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02X pads each byte to two digits, so the result is always 32 characters;
                // AliyunOssYaHUtil lower-cases it for file names.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 ships with the Java platform, so its absence is rethrown as an unchecked state
            // error.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Restarts the app from its launcher activity in a fresh task, so the start flow (token,
     * basic-data, SDK logins) runs again.
     */
    public static void rootStart(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // CLEAR_TASK together with NEW_TASK finishes every activity of the existing task before
        // the launcher activity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    // This app's page in the system settings (permissions).
    public static void startSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static void startSettingDialog(Activity activity, String msg) {
        new AlertDialog.Builder(activity).setMessage(msg)
                .setPositiveButton(activity.getString(R.string.mu), (dialog, which) -> startSetting(activity))
                .setNegativeButton(activity.getString(R.string.k1), null)
                .show();
    }

    // Closes PermissionX's explanation dialog when the screen pauses; builder is null when nothing was requested.
    public static void cancelRequest(PermissionBuilder builder) {
        if (builder != null && builder.currentDialog != null && builder.currentDialog.isShowing()) {
            builder.currentDialog.dismiss();
        }
    }
}
