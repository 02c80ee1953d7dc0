/*
 * Shows a non-cancellable dialog with an error message and a button that closes it through the
 * shared CommonYaHUtil helpers.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview2.R;
import com.luck.yah.basicyah.views.MyYaHDialog;

public class NetErrorYaHDialog {
        

    public void showNetErrorDialog(Activity activity, String errorMsg) {
        MyYaHDialog myDialog = new MyYaHDialog(activity, R.layout.cx, R.style.hx);
        // Outside touches are ignored, so the button is the intended way to dismiss it.
        myDialog.setCanceledOnTouchOutside(false);
        View view = myDialog.getDialogView();
        TextView tvMsg = view.findViewById(R.id.mc);
        tvMsg.setText(errorMsg);
        view.findViewById(R.id.k7).setOnClickListener(v -> 
                CommonYaHUtil.closeDialogYah(activity, myDialog));

        CommonYaHUtil.showDialogYah(activity, myDialog);
    }
}
