/*
 * Shows a blacklist prompt that the back key cannot dismiss. Its layout and texts depend on
 * isBlackState, and its one button closes it and then acts according to type. Depending on type,
 * that action does nothing more, finishes the activity, or finishes the activity and removes the
 * chat conversation with the other user. Inside MatchYahYaHActivity the dialog also closes when a
 * "close_window" event arrives on LiveEventBus. Showing and closing are both skipped while the
 * activity is finishing or destroyed.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview2.R;
import com.gy.ad.pro.match.MatchYahYaHActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.views.MyYaHDialog;

/**
 * 添加黑名单弹窗
 */
public class BlackListYaHDialog {

    /**
     * Lazily created with no synchronisation. The instance holds no per-dialog state, because each
     * call builds a new dialog.
     */
    public static BlackListYaHDialog utils;

    public static BlackListYaHDialog getInstance() {
        if (utils == null) {
            utils = new BlackListYaHDialog();
        }
        return utils;
    }

    /**
     * @param mContext
     * @param checkToId    对方Id
     * @param type         点击按钮后的处理方式
     * @param isBlackState 0 表示第一次黑名单弹窗  1 多次进黑名单弹窗
     */
    public void addBlackListDialog(final Activity mContext, String checkToId, int type, int isBlackState) {
        // isBlackState 0 picks the first-time layout and texts, and any other value picks the
        // repeat variant.
        MyYaHDialog dialogPro = new MyYaHDialog(mContext, isBlackState == 0 ? R.layout.d2 : R.layout.d0, R.style.hx);
        dialogPro.setCanceledOnTouchOutside(false);
        dialogPro.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View addFans = dialogPro.getDialogView();
        TextView promptSubject = addFans.findViewById(R.id.a9s);
        promptSubject.setText(mContext.getString(isBlackState == 0 ? R.string.nr : R.string.no));
        TextView tvSureUnlock = addFans.findViewById(R.id.a6t);
        tvSureUnlock.setText(mContext.getString(isBlackState == 0 ? R.string.hz : R.string.np));
        // The dialog is closed before finishing, because closeDialog does nothing once the
        // activity is finishing. A type outside 0–3 only closes the dialog.
        addFans.findViewById(R.id.k7).setOnClickListener(view -> {
            closeDialog(mContext, dialogPro);
            //1、3 仅关闭弹窗
            if (1 == type || 3 == type) return;
            //0 关闭当前页面
            if (0 == type) {
                if (mContext instanceof Activity && !mContext.isFinishing() && !mContext.isDestroyed()) {
                    mContext.finish();
                }
                return;
            }
            //2 关闭当前页面并移除会话
            if (2 == type) {
                if (mContext instanceof Activity && !mContext.isFinishing() && !mContext.isDestroyed()) {
                    mContext.finish();
                }
                // Runs after finish() and removes the conversation whose id is built by
                // CommonYaHUtil.addHeadId from checkToId.
                RongYunClientYaHUtils.getInstance(mContext).removeConversation(CommonYaHUtil.addHeadId(checkToId));
            }
        });

        // Returning true consumes every key, including back, so the button and the bus event are
        // the only ways to close the dialog.
        dialogPro.setOnKeyListener((dialog, keyCode, event) -> true);
        if (mContext instanceof MatchYahYaHActivity) {
            // The observer is bound to the activity's lifecycle, so it goes away when the activity
            // is destroyed. Every dialog shown here adds its own observer.
            LiveEventBus.get("close_window").observe((MatchYahYaHActivity) mContext, aBoolean -> {
                closeDialog(mContext, dialogPro);
            });
        }
        showDialog(mContext, dialogPro);
    }

    public void showDialog(Activity mContext, Dialog dialogPro) {
        if (dialogPro == null) return;
        // Exceptions thrown while showing are swallowed, so a failed show leaves the caller with
        // no signal.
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
                    // cancel() already dismisses and fires any cancel listener, so the following
                    // dismiss() has no further effect.
                    dialogPro.cancel();
                    dialogPro.dismiss();
                }
            } catch (Exception e) {
            }
        }
    }
}
