/*
 * Deletes the two characters just before the cursor of an EditText, a span that fits one emoji
 * stored as a surrogate pair.
 */
package com.gy.ad.pro.utils;

import android.text.TextUtils;
import android.widget.EditText;

public class EditTextYaHUtils {

    public static int getEditTextCursorIndex(EditText mEditText) {
        return mEditText.getSelectionStart();
    }

    public static void deleteText(EditText mEditText) {
        if (!TextUtils.isEmpty(mEditText.getText().toString())) {
            try {
                // With the cursor at 0 or 1 the start is negative, so delete throws; the exception
                // is ignored and the text is unchanged.
                mEditText.getText().delete(getEditTextCursorIndex(mEditText) - 2, getEditTextCursorIndex(mEditText));
            } catch (Exception ignored) {
            }
        }
    }
}
