/** Stand-in for the Banner library's page click listener. */
package com.to.aboomy.banner;

import android.view.View;

public interface OnPageItemClickListener {

    void onPageItemClick(View view, int position);
}
