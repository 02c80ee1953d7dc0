/*
 * Builds a dialog from a layout resource, colours part of its message text, and wires its button
 * to close the dialog. Showing and closing both go through guards that do nothing when the dialog
 * is null or the activity is finishing or destroyed.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview2.R;
import com.luck.yah.basicyah.utils.SpannableStringYahUtils;
import com.luck.yah.basicyah.views.MyYaHDialog;

public class GiveNewUserDiamondYaHDialog {

    public void showGiveDiamond(Activity activity) {
        
        MyYaHDialog dialog = new MyYaHDialog(activity, R.layout.ev, R.style.hx, true);
        dialog.getWindow().setWindowAnimations(R.style.a52);
        // A touch outside the window also dismisses the dialog, so the button is not the only way
        // to close it.
        dialog.setCanceledOnTouchOutside(true);
        View view = dialog.getDialogView();
        Button btnTry = view.findViewById(R.id.gs);
        
        
        TextView tvContent = view.findViewById(R.id.a7t);

        // The literal "60", the text already set in the layout, a parsed colour and the view go to
        // the shared helper, which applies the styling to the view.
        SpannableStringYahUtils.setSpannableTextColorYah("60", tvContent.getText().toString(), Color.parseColor("#FBE945"), tvContent);

        btnTry.setOnClickListener(view1 -> closeDialog(activity, dialog));
        
        
        showDialog(activity, dialog);
    }
    
    
    
    /**
     * Shows the dialog only while the activity is alive, and swallows any exception from show().
     */
    public void showDialog(Activity activity, Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();
            }
        } catch (Exception e) {
        }
    }

    public void closeDialog(Activity activity, Dialog dialog) {
        if (dialog == null) {
            return;
        }
        // A dying activity skips closing, and an already hidden dialog is left untouched.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            try {
                if (dialog.isShowing()) {
                    dialog.cancel();
                    dialog.dismiss();
                }
            } catch (Exception e) {
                
            }
        }
    }
    
    
}
