/*
 * Shows a dialog for editing the user's nickname, with static helpers that show and close dialogs
 * only while their activity is alive. On confirm, a changed, non-empty name goes to the server
 * through NetUpDateYaHUtils. It is also copied into the text view passed in and, when the main
 * activity is on the stack, into its cached user and user fragment.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview2.R;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.luck.yah.basicyah.views.MyYaHDialog;
import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.vm.UserInfoParamsYaH;

/**
 * description: 修改用户信息
 */
public class UserInfoChangeYaHDialog {

    /**
     * 显示更改名字
     */
    public static void showUpNameYaH(Activity mActivity, TextView updateName) {
        // Unlike the nickname dialogs elsewhere, this one closes on an outside touch.
        MyYaHDialog dialog = new MyYaHDialog(mActivity, R.layout.em, R.style.hy);
        dialog.setCanceledOnTouchOutside(true);
        View dialogView = dialog.getDialogView();
        EditText dialogName = dialogView.findViewById(R.id.mh);
        TextView dialogClose = dialogView.findViewById(R.id.a6l);
        TextView dialogSure = dialogView.findViewById(R.id.a66);
        // Prefills the editor with the trimmed name currently shown.
        dialogName.setText(updateName.getText().toString().trim());
        dialogClose.setOnClickListener(v -> {
            closeDialog(mActivity, dialog);
        });

        dialogSure.setOnClickListener(v -> {
            // Closing first is fine because the EditText still holds its text after the dialog is
            // dismissed.
            closeDialog(mActivity, dialog);
            String name = dialogName.getText().toString().trim();
            // Blank names and names equal to the shown one are dropped, so no request is sent; for
            // example " Bob " against "Bob" is treated as unchanged.
            if (!TextUtils.isEmpty(name) && !TextUtils.equals(updateName.getText().toString().trim(), name)) {
                updateName.setText(name);
                UserInfoParamsYaH paramsYaH = new UserInfoParamsYaH();
                paramsYaH.setNickName(name);
                NetUpDateYaHUtils.getInstance().upDateUserInfo(paramsYaH);
                // The main activity is looked up on the activity stack; when it is absent, only
                // the server and the passed text view get the new name.
                Activity activity = ((BaseYaHActivity) mActivity).appActivityYaHStack.findActivity(MainYaHActivity.class);
                if (null != activity) {
                     MainYaHActivity mainYaHActivity = (MainYaHActivity) activity;
                    UserYaHEntity userInfo = mainYaHActivity.getUserInfo();
                     userInfo.setNickName(name);
                    mainYaHActivity.upUserInfo(userInfo);
                    mainYaHActivity.userYaHFragment.upDateUser(paramsYaH);
                }
            }
        });
        showDialog(mActivity, dialog);
    }

    /**
     * show dialog
     *
     * @param mContext activity
     * @param dialog   dialog
     */
    public static void showDialog(Activity mContext, Dialog dialog) {
        // A null dialog is ignored; show runs only while the activity is not finishing or
        // destroyed, and exceptions are swallowed.
        if (null == dialog) return;
        try {
            if (!mContext.isFinishing() && !mContext.isDestroyed()) {
                dialog.show();
            }
        } catch (Exception e) {
            // ignored
        }
    }


    /**
     * close dialog
     *
     * @param mContext activity
     * @param dialog   dialog
     */
    public static void closeDialog(Activity mContext, Dialog dialog) {
        if (null == dialog) return;
        if (!mContext.isFinishing() && !mContext.isDestroyed()) {
            try {
                // Cancels only a dialog that is showing, which makes a second close call a no-op.
                if (dialog.isShowing()) {
                    dialog.cancel();
                    dialog.dismiss();
                }
            } catch (Exception e) {
                // ignored
            }
        }
    }


}
