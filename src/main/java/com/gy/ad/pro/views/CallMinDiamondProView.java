/*
 * Compound LinearLayout that inflates its layout into itself, then reads one styled-attribute set
 * to tint both text views with a single color and give the minutes container its background;
 * callers fill in the diamond count later through setDiamondYah.
 */
package com.gy.ad.pro.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview2.R;

/**
 * Shows call minutes and a diamond count
 */
public class CallMinDiamondProView extends LinearLayout {

    public TextView tvDiamond,tv_min;
    public LinearLayout llMin;

    public CallMinDiamondProView(Context context) {
        // Each shorter constructor chains down to the four-argument one, so inflation and styling
        // happen in one place.
        this(context, null);
    }

    public CallMinDiamondProView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallMinDiamondProView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CallMinDiamondProView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.ec, this);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.callMinProStyle);
        // Styleable index 2 gives the shared text color; white is used when the attribute is
        // unset, including when attrs is null.
        int timeColor = ta.getColor(2, Color.WHITE);
        tv_min = findViewById(R.id.a8c);
        llMin = findViewById(R.id.v8);
        tvDiamond = findViewById(R.id.a7_);
        tvDiamond.setTextColor(timeColor);
        tv_min.setTextColor(timeColor);
        // Index 0 supplies the container background; if it is unset the background becomes null.
        llMin.setBackground(ta.getDrawable(0));
        // Recycled only after the last read, since the TypedArray must not be used once returned.
        ta.recycle();
    }
    /**
     * shows the diamond count; zero leaves the text unchanged
     */
    public void setDiamondYah(int diamond) {
        if (0 == diamond) {
            return;
        }
        tvDiamond.setText(String.valueOf(diamond));
    }
}
