/*
 * Dialog that shows one layout inflated at construction time. onCreate sets it as the content,
 * either plainly or, when isFull is true, sized to the full screen width and height taken from
 * DisplayMetricsYaHUtil. Because inflation happens in the constructor, callers can reach its views
 * through getDialogView before onCreate runs.
 */
package com.luck.yah.basicyah.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.luck.yah.basicyah.utils.DisplayMetricsYaHUtil;

public class MyYaHDialog extends Dialog {
    public View dialogView;
    public Context context;
    public boolean isFull = false;

    public MyYaHDialog(Context context, int layoutId, int themeId) {
        super(context, themeId);
        this.context = context;
        // With a null parent, the layout root's XML width and height are not applied, so its size
        // comes from the setContentView call in onCreate.
        dialogView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    public MyYaHDialog(Context context, int layoutId, int themeId, boolean isFull) {
        super(context, themeId);
        this.context = context;
        this.isFull = isFull;
        dialogView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isFull) {
            setContentView(dialogView);
        } else {
            // Screen size is read once when the dialog is created, so the content keeps the
            // dimensions measured at that moment.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DisplayMetricsYaHUtil.getScreenWidth(context), DisplayMetricsYaHUtil.getScreenHeight(context));
            setContentView(dialogView, layoutParams);
        }
    }

    public View getDialogView() {
        return dialogView;
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
