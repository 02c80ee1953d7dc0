/*
 * Builds and shows a floating call hint that neither dims the screen nor takes focus. It returns
 * the dialog so the caller can dismiss it later.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.WindowManager;

import androidx.recyclerview2.R;
import com.luck.yah.basicyah.views.MyYaHDialog;

/**
 * 拨打/接听 悬浮框
 */
public class CallWringHintYaHDialog {

    public static CallWringHintYaHDialog utils;

    public static CallWringHintYaHDialog getInstance() {
        if (utils == null) {
            utils = new CallWringHintYaHDialog();
        }
        return utils;
    }

    /**
     * 拨号悬浮框
     */
    public MyYaHDialog hintWringCalled(Activity mContext) {
        MyYaHDialog dialogPro = new MyYaHDialog(mContext, R.layout.d1, R.style.hz);
        dialogPro.setCanceledOnTouchOutside(true);
        dialogPro.getWindow().setDimAmount(0);
        dialogPro.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The window never takes input focus, so the activity beneath keeps key and keyboard
        // input.
        dialogPro.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        showDialog(mContext, dialogPro);
        return dialogPro;
    }

    /**
     * Nothing is shown if the activity is finishing or destroyed, so the dialog returned by
     * hintWringCalled may not be showing.
     */
    public static void showDialog(Activity mContext, Dialog dialogPro) {
        if (dialogPro == null) return;
        try {
            if (!mContext.isFinishing() && !mContext.isDestroyed()) {
                dialogPro.show();
            }
        } catch (Exception e) {
        }
    }

}
