/*
 * Builds a confirmation dialog with a content line and up to two buttons, configured by chained
 * setters. Views are looked up in onCreate, which Dialog runs during the first show. A setter
 * called before that finds null fields and silently does nothing, so showgyIng shows the dialog
 * first and callers chain setters afterwards. Each button dismisses the dialog and then runs its
 * listener, if one is set.
 */
package com.gy.ad.pro.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gy.ad.pro.R;

public class HintNormalYaHDlg extends Dialog {

    /**
     * These stay null until onCreate has run.
     */
    public TextView tvContent, btnPositive, btnNegative;
    public View vLine;
    /**
     * Public fields; nListener can also be set through setnListener, while pListener is assigned
     * directly.
     */
    public ClickListener nListener, pListener;

    public HintNormalYaHDlg(@NonNull Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_normal);
        initgyiView();
    }

    public final void initgyiView() {
        vLine = findViewById(R.id.v_line);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        btnPositive = findViewById(R.id.btn_yes);
        btnNegative = findViewById(R.id.btn_no);
        // Back presses and outside taps are ignored, so only the buttons close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // With no listener set, the button only closes the dialog.
        btnNegative.setOnClickListener(v -> {
            dismiss();
            if (nListener != null) nListener.onClick();
        });
        btnPositive.setOnClickListener(v -> {
            dismiss();
            if (pListener != null) pListener.onClick();
        });
    }

    public HintNormalYaHDlg setgyContentC(String content, int colorID) {
        if (tvContent != null) {
            // colorID is a color resource id that is resolved here, not a raw color value.
            tvContent.setTextColor(this.getContext().getResources().getColor(colorID));
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }
        return this;
    }

    public HintNormalYaHDlg setgyContentC(int content, int colorID) {
        setgyContentC(this.getContext().getString(content), colorID);
        return this;
    }

    public HintNormalYaHDlg setgyContentC(int content) {
        setgyContentC(content, R.color.color_333333);
        return this;
    }

    public HintNormalYaHDlg setgyPositiveC(String content, int colorID) {
        if (btnPositive != null) {
            btnPositive.setVisibility(View.VISIBLE);
            // The divider appears only together with the positive button.
            vLine.setVisibility(View.VISIBLE);
            btnPositive.setText(content);
            btnPositive.setTextColor(this.getContext().getResources().getColor(colorID));
        }
        return this;
    }

    public HintNormalYaHDlg setgyPositiveC(int content, int colorID) {
        setgyPositiveC(this.getContext().getString(content), colorID);
        return this;
    }

    /**
     * Default color used when none is given; setgyContentC and setNegativeC have their own
     * defaults.
     */
    public HintNormalYaHDlg setgyPositiveC(int content) {
        setgyPositiveC(content, R.color.color_3092F9);
        return this;
    }

    public final HintNormalYaHDlg setgyNegativeC(String content, int colorID) {
        if (btnNegative != null) {
            btnNegative.setVisibility(View.VISIBLE);
            btnNegative.setText(content);
            btnNegative.setTextColor(this.getContext().getResources().getColor(colorID));
        }
        return this;
    }

    public final HintNormalYaHDlg setgyNegativeC(int content, int colorID) {
        setgyNegativeC(this.getContext().getString(content), colorID);
        return this;
    }

    public HintNormalYaHDlg setNegativeC(int content) {
        setgyNegativeC(content, R.color.color_999999);
        return this;
    }

    public HintNormalYaHDlg setnListener(ClickListener nListener) {
        this.nListener = nListener;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * For a destroyed or finishing Activity, the dialog is returned unshown, so onCreate never
     * runs and any setters chained on it do nothing.
     */
    public static HintNormalYaHDlg showgyIng(Context context) {
        HintNormalYaHDlg dialog = new HintNormalYaHDlg(context);
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()))
            return dialog;
        dialog.show();
        return dialog;
    }

    public interface ClickListener {
        void onClick();
    }
}
