package com.luck.yah.basicyah.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.luck.yah.basicyah.R;

import java.util.Locale;

/**
 * Online-anchor count on the match screen; ObjectAnimator.ofInt(view, "textObject", from, to)
 * drives setTextObject with each intermediate count.
 */
public class ObjectAnimatorYaHTextView extends AppCompatTextView {

    public ObjectAnimatorYaHTextView(Context context) {
        super(context);
    }

    public ObjectAnimatorYaHTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ObjectAnimator finds this setter through the property name "textObject", so it must keep
     * this name and its int parameter. Locale.US keeps the digits ASCII.
     */
    public void setTextObject(int count) {
        setText(String.format(Locale.US, getContext().getString(R.string.oh), count));
    }
}
