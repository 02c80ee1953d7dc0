/*
 * Fake bold for text spans: painting glyphs with fill plus a 1-pixel stroke thickens them without
 * needing a bold font.
 */
package com.gy.ad.pro.views;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * 伪加粗
 */
public class FakeBoldYaHSpan extends CharacterStyle {
    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        tp.setStrokeWidth(1);
    }
}
