/*
 * Shows a rating dialog that ends either on this app's store page or in a toast. firstEvaluate
 * stamps IS_POP_EVALUATE with the current time, which CommonYaHUtil.isShowEvaluate reads to limit
 * the dialog to once a day. The submit button sets IS_EVALUATE to 1; the close button only
 * dismisses and leaves it unset. openMarket tries the store app first and falls back to the web
 * page.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview2.R;
import com.hjq.toast.ToastUtils;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.luck.yah.basicyah.views.MyYaHDialog;
import com.luck.yah.entity.utils.TimeYaHUtils;

public class EvaluateYaHDialog {
    public static EvaluateYaHDialog utils;

    public static EvaluateYaHDialog getInstance() {
        if (utils == null)
            utils = new EvaluateYaHDialog();
        return utils;
    }

    public void firstEvaluate(Activity activity) {
        MyYaHDialog evaluateDialog = new MyYaHDialog(activity, R.layout.er, R.style.hx);
        evaluateDialog.getWindow().setWindowAnimations(R.style.a52);
        evaluateDialog.setCanceledOnTouchOutside(false);
        View dialogView = evaluateDialog.getDialogView();
        EditText evaluateTextEdit = dialogView.findViewById(R.id.mg);
        RatingBar ratingBar = dialogView.findViewById(R.id.zz);
        Button evaluateBut = dialogView.findViewById(R.id.h4);
        ImageView evaluateClose = dialogView.findViewById(R.id.rd);
        // A one-element array lets the lambdas update it. Starting at 4 means submitting without
        // touching the bar counts as a 4 and opens the store.
        final int[] num = {4};
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {

            num[0] = (int) rating;
            // Ratings below 4 show the text field; 4 and above hide it.
            if (rating < 4) {
                evaluateTextEdit.setVisibility(View.VISIBLE);
            } else {
                evaluateTextEdit.setVisibility(View.GONE);
            }
        });

        evaluateBut.setOnClickListener(v -> {
            // A rating of 4 or 5 opens the store page for this package, and lower ratings show a
            // toast. In both cases IS_EVALUATE becomes 1 and the dialog closes.
            if (num[0] >= 4) {
                openMarket(activity, activity.getPackageName());
            } else {
                ToastUtils.show(R.string.o0);
            }

            SPYaHUtils.put(activity, BasicConstantYaH.IS_EVALUATE, 1);
            closeDialog(activity, evaluateDialog);
        });
        evaluateClose.setOnClickListener(v -> closeDialog(activity, evaluateDialog));
        // The stamp is written before showing, so even a dialog closed at once counts as shown
        // today.
        SPYaHUtils.put(activity, BasicConstantYaH.IS_POP_EVALUATE, TimeYaHUtils.getCurrentTimeInLong());
        showDialog(activity, evaluateDialog);
    }

    public void showDialog(Activity activity, Dialog dialog) {
        if (dialog == null)
            return;
        try {
            if (activity.isFinishing() || activity.isDestroyed()) {
                //do nothing
            } else {
                dialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    public void closeDialog(Activity activity, Dialog dialog) {
        if (dialog == null)
            return;
        boolean finishing = activity.isFinishing();
        boolean destroyed = activity.isDestroyed();
        if (finishing || destroyed) {
            //do nothing
        } else {
            try {
                if (dialog.isShowing()) {
                    dialog.cancel();
                    dialog.dismiss();
                }
            } catch (Exception ignored) {
            }
        }
    }

    public void openMarket(Context context, String appPkg) {
        String marketPkg = "market://details?id=";

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(marketPkg + appPkg));
            // Limiting the intent to the store package makes resolveActivity return null when that
            // app is missing, which leads to the web fallback.
            intent.setPackage("com.android.vending");

            if (intent.resolveActivity(context.getPackageManager()) != null) {
                //Verify that the intent will resolve to an activity
                context.startActivity(intent);
            } else {
                // The web URL opens in any app that handles it; if none resolves, nothing happens.
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPkg));
                if (intent1.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent1);
                }
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
