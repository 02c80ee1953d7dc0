/*
 * Progress dialog whose content is replaced by a custom layout showing an animated WebP loading
 * image. onCreate calls init, which inflates the layout, blocks dismissal by touching outside and
 * starts the image load. It then sizes the window to wrap its content with no background dimming.
 */
package com.luck.yah.basicyah.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.luck.yah.basicyah.R;

/**
 * 加载数据时展示的进度条
 */
public class LoadingYaHDialog extends ProgressDialog {

    public LoadingYaHDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }

    //设置宽高
    public final void setWindowsParmsYaH() {
        // Runs after setContentView in init, so the window already holds the custom view when its
        // attributes change.
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        windowParams.dimAmount = 0;
        windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(windowParams);
    }

    /**
     * 初始化加载布局
     *
     * @param context 上下文对象
     */
    public final void init(Context context) {
        View contentView = View.inflate(context, R.layout.layout_yah_loading, null);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(contentView);
        setViewYaH(context, contentView);
        setWindowsParmsYaH();
    }

    //设置加载动画
    public final void setViewYaH(Context context, View contentView) {
        ImageView mLoadingIV = contentView.findViewById(R.id.iv_loading);
        // The dialog's own context is passed, so the Activity state check in loadWebPImage applies
        // only when that context is an Activity.
        LoadWebPYaH.loadWebPImage(context, mLoadingIV, R.mipmap.yah_load_data_p);
    }

}
