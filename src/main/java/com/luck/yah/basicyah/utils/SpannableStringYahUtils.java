package com.luck.yah.basicyah.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Highlights a key (a nickname, a count) everywhere it appears in a text.
 */
public class SpannableStringYahUtils {

    // the nickname colour of the match and call waiting texts
    public static final int KEY_COLOR = Color.parseColor("#FF9B73");

    public static void setSpannableTextColorYah(String key, String all, int color, TextView textView) {
        // Note the argument order: the key comes first, then the full text.
        textView.setText(highlight(all, key, color, false));
    }

    // The key in KEY_COLOR and bold.
    public static SpannableString getSpannableString(Context context, String all, String key) {
        return highlight(all, key, KEY_COLOR, true);
    }

    public static SpannableString highlight(String all, String key, int color, boolean bold) {
        SpannableString spannable = new SpannableString(all);
        // An empty key must be skipped. indexOf("") matches at every index with length 0, so the
        // loop would never advance.
        if (!TextUtils.isEmpty(key)) {
            // The search resumes after each match, so matches never overlap: key "aa" in "aaa" is
            // coloured once, at index 0.
            for (int i = all.indexOf(key); i >= 0; i = all.indexOf(key, i + key.length())) {
                spannable.setSpan(new ForegroundColorSpan(color), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (bold) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannable;
    }
}
