package com.luck.yah.basicyah.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Account field of the e-mail login: with UserLoginYahAdapter it lists the saved accounts as soon
 * as it gets focus, and narrows the list from the first typed character.
 */
public class AutoCompleteYahTextView extends AppCompatAutoCompleteTextView {

    public AutoCompleteYahTextView(Context context) {
        super(context);
    }

    public AutoCompleteYahTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean enoughToFilter() {
        // This always returns true, so even an empty field filters and lists every saved account.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Filtering when focus arrives opens the list before anything is typed. It is skipped
        // without an adapter, since filtering needs one.
        if (focused && getAdapter() != null) {
            performFiltering(getText(), 0);
        }
    }
}
