package com.gy.ad.pro.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview2.R;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.luck.yah.basicyah.views.MyYaHDialog;

public class FeedBackHelpDialogYaHUtils {

    /**
     * A lazily created shared instance, so the dialog field below is shared by every caller.
     */
    public static FeedBackHelpDialogYaHUtils utils;
    /**
     * The last dialog built. The close lambda reads this field at click time, so it closes
     * whichever dialog the field holds then.
     */
    public MyYaHDialog dialog;

    public static FeedBackHelpDialogYaHUtils getInstance() {
        if (utils == null)
            utils = new FeedBackHelpDialogYaHUtils();
        return utils;
    }

    public MyYaHDialog showHelpDialogYaH(Activity activity) {
        // Closes any dialog left from an earlier call before the field is overwritten.
        closeDialogYaH(activity, dialog);
        dialog = new MyYaHDialog(activity, R.layout.d5, R.style.hx, true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.a52);
        View dialogView = dialog.getDialogView();
        dialogView.findViewById(R.id.ra).setOnClickListener(v -> closeDialogYaH(activity, dialog));
        // The three options pass (3, 1), (0, 0) and (3, 2) as startIndex and openType.
        dialogView.findViewById(R.id.uk).setOnClickListener(v -> {
            startMainUserYaH(activity, 3, 1);
        });
        dialogView.findViewById(R.id.um).setOnClickListener(v -> startMainUserYaH(activity, 0, 0));
        dialogView.findViewById(R.id.ul).setOnClickListener(v -> {
            startMainUserYaH(activity, 3, 2);
        });
        showDialogYaH(activity);
        return dialog;
    }

    public void startMainUserYaH(Activity activity, int index, int openType) {
        closeDialogYaH(activity, dialog);
        Intent intent = new Intent(activity, MainYaHActivity.class);
        intent.putExtra("startIndex", index);
        intent.putExtra("openType", openType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // The calling activity finishes right after MainYaHActivity is started.
        activity.finish();
    }

    public void closeDialogYaH(Activity activity, Dialog dialog) {
        if (dialog == null) {
            return;
        }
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

    public void showDialogYaH(Activity activity) {
        try {
            if (activity.isFinishing() || activity.isDestroyed()) {
                //do nothing
            } else {
                // Shows whatever showHelpDialogYaH last stored in the field; a null field throws
                // and the exception is ignored.
                dialog.show();
            }
        } catch (Exception ignored) {

        }
    }
}
