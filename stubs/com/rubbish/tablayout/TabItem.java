/** Stand-in for the XTabLayout fork's TabItem: a view that becomes one tab when placed inside an XTabLayout. */
package com.rubbish.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TabItem extends View {

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
