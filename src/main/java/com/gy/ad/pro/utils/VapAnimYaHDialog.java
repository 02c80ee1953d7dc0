/*
 * Plays an animation file from a path in a full dialog and closes the dialog when playback
 * completes. showGiftView replaces any dialog still held, starts AnimView with this object as its
 * listener, and onVideoComplete closes the dialog through the same activity guard used for
 * showing.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview2.R;
import com.luck.yah.basicyah.views.MyYaHDialog;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

/**
 * One shared instance holds the last dialog and activity, so a new gift replaces the one currently
 * playing.
 */
public class VapAnimYaHDialog implements IAnimListener {

    public MyYaHDialog dialog;
    public Activity activity;

    /**
     * The holder class creates the instance on first access to getInstance, and class loading runs
     * that only once.
     */
    public static class SingletonHolder{
        public static final VapAnimYaHDialog INSTANCE = new VapAnimYaHDialog();
    }

    public static VapAnimYaHDialog getInstance(){
        return SingletonHolder.INSTANCE;
    }

    public void showGiftView(Activity activity, String giftVapPath) {
        this.activity = activity;

        // A previous dialog is closed before the field is reassigned; otherwise it could no longer
        // be reached to close.
        if (null != dialog) closeDialog(activity, dialog);
        dialog = new MyYaHDialog(activity, R.layout.eb, R.style.hx, true);
        View dialogView = dialog.getDialogView();

        AnimView giftVapView = dialogView.findViewById(R.id.a_x);
        //设置scaleType
        giftVapView.setScaleType(ScaleType.FIT_CENTER);
        //设置监听
        giftVapView.setAnimListener(this);
        //播放文件
        giftVapView.startPlay(new File(giftVapPath));

        // The dialog is shown after playback has been started on its view.
        showDialog(activity, dialog);
    }

    public void closeDialog(Activity mContext, Dialog dialog) {
        // No null check here; closing a null dialog throws inside the try and is swallowed.
        if (!mContext.isFinishing() && !mContext.isDestroyed())
            try {
                if (dialog.isShowing()) {
                    dialog.cancel();
                    dialog.dismiss();
                }
            } catch (Exception e) {
            }
    }

    public void showDialog(Activity mContext, Dialog dialog) {
        if (null == dialog) return;
        try {
            if (!mContext.isFinishing() && !mContext.isDestroyed()) {
                dialog.show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoRender(int frameIndex,AnimConfig config) {

    }

    @Override
    public void onVideoComplete() {
        // Completion is the one listener event that closes the dialog.
        closeDialog(activity,dialog);
    }

    @Override
    public void onVideoDestroy() {

    }

    @Override
    public boolean onVideoConfigReady(AnimConfig animConfig) {
        return true;
    }

    @Override
    public void onFailed(int i, String s) {

    }
}
