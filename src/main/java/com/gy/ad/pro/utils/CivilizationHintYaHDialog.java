/*
 * Shows a civility reminder dialog with a window animation that closes on its button or on a touch
 * outside it. Showing and closing are skipped while the activity is finishing or destroyed.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.recyclerview2.R;
import com.luck.yah.basicyah.views.MyYaHDialog;

/**
 * 文明上网提示
 */
public class CivilizationHintYaHDialog {

    /**
     * A new dialog is built on each call, so repeated calls can stack several reminders.
     */
    public void showSexyHint(Activity mContext) {
        MyYaHDialog dialog = new MyYaHDialog(mContext, R.layout.d7, R.style.hx);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.a52);
        dialog.setCanceledOnTouchOutside(true);
        View mDialogView = dialog.getDialogView();
        Button btnVip = mDialogView.findViewById(R.id.h6);
        btnVip.setOnClickListener(view -> {
            closeDialog(mContext, dialog);
        });
        showDialog(mContext, dialog);
    }


    public void showDialog(Activity mContext, Dialog dialogPro) {
        if (dialogPro == null) return;
        try {
            if (!mContext.isFinishing() && !mContext.isDestroyed()) {
                dialogPro.show();
            }
        } catch (Exception e) {
        }
    }

    public void closeDialog(Activity mContext, Dialog dialogPro) {
        if (dialogPro == null) return;
        if (!mContext.isFinishing() && !mContext.isDestroyed()) {
            try {
                if (dialogPro.isShowing()) {
                    // As in the other dialogs, cancel() already dismisses, so the dismiss() that
                    // follows adds nothing.
                    dialogPro.cancel();
                    dialogPro.dismiss();
                }
            } catch (Exception e) {
            }
        }
    }
}
