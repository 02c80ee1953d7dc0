/*
 * Builds and shows a call-waiting dialog that cannot be closed by the user, with the anchor's
 * portrait, the current user's avatar and a waiting text whose Disposable is kept in mDisposable.
 * showWaitView must come first, since it stores the activity and anchor that initDialogView and
 * closeDialog read. Closing also clears the RTM callee-response listener.
 */
package com.gy.ad.pro.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview2.R;
import com.gy.ad.pro.call.AgoraRTMInstanceYaHUtils;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.luck.yah.basicyah.utils.WaitTextTipsYaH;
import com.luck.yah.basicyah.views.MyYaHDialog;
import com.luck.yah.entity.room.data.AnchorYaHEntity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * show wait view
 */
public class CallWaitViewYaH {
    public AnchorYaHEntity anchorBean;
    public TextView tvWaiting;
    public Activity activity;
    public MyYaHDialog resultDialog;
    public ImageView ivUser;
    public TextView tvLikeHint;
    public ImageView ivAnchor;

    public CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * setting view info
     */
    @SuppressLint("StringFormatMatches")
    public final void initDialogView(View view) {
        ivAnchor = view.findViewById(R.id.q9);
        tvLikeHint = view.findViewById(R.id.a85);
        ivUser = view.findViewById(R.id.so);
        tvWaiting = view.findViewById(R.id.a_9);
        GlideYaHUtils.loadImageYaHRes(activity, ivAnchor, anchorBean.getPortrait(), R.mipmap.ed);
        GlideYaHUtils.loadImageYaHRes(activity, ivUser, BaseUserYaHUtil.getInstance().getUserInfo().getAvatar(), R.mipmap.ed);
        tvLikeHint.setVisibility(View.GONE);
        mDisposable.add(WaitTextTipsYaH.startCallWaitTipsYaH(tvWaiting));
    }

    /**
     * exit dialog
     */

    public void dismissDialog() {
        closeDialog(resultDialog);
    }

    /**
     * close dialog
     */
    public void closeDialog(Dialog resultDialog) {
        // Runs before the null check so the callee-response listener is dropped even when no
        // dialog was ever created.
        AgoraRTMInstanceYaHUtils.getInstance(activity).setCalleeRespListener(null);
        if (resultDialog == null) {
            return;
        }
        // Dismissing against a finishing or destroyed activity's window can throw, so that case is
        // skipped and any exception from cancel or dismiss is ignored.
        if (resultDialog != null && !activity.isFinishing() && !activity.isDestroyed()) {
            try {
                resultDialog.cancel();
                resultDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    /**
     * show call wait view
     */

    public void showWaitView(Activity activity, AnchorYaHEntity anchorBean) {
        this.anchorBean = anchorBean;
        this.activity = activity;
        resultDialog = new MyYaHDialog(activity, R.layout.fb, R.style.hx, true);
        resultDialog.getWindow().setWindowAnimations(R.style.a52);
        resultDialog.setCanceledOnTouchOutside(false);
        // Returning true consumes every key event, back included, so with outside touches also
        // disabled only code can close the dialog.
        resultDialog.setOnKeyListener((dialog, keyCode, event) -> true);
        // Needs anchorBean and activity, which is why both are assigned above before this call.
        initDialogView(resultDialog.getDialogView());
        // Showing on a finishing or destroyed activity would fail on its window token, so the
        // dialog is then built but not shown.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            resultDialog.show();
        }
    }
}
