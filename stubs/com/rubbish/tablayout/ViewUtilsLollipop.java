/** Stand-in for the XTabLayout fork's ViewUtilsLollipop: outlines (shadow, clipping) follow the view's bounds. */
package com.rubbish.tablayout;

import android.view.View;
import android.view.ViewOutlineProvider;

public final class ViewUtilsLollipop {

    private ViewUtilsLollipop() {
    }

    public static void setBoundsViewOutlineProvider(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }
}
