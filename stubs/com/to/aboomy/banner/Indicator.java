/** Stand-in for the Banner library's indicator contract: a view placed over the pages that follows the scrolling. */
package com.to.aboomy.banner;

import android.view.View;
import android.widget.RelativeLayout;

public interface Indicator {

    void initIndicatorCount(int pagerCount, int currentPosition);

    void onPageScrolled(int position, float positionOffset);

    View getView();

    RelativeLayout.LayoutParams getParams();
}
