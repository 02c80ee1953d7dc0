/** Stand-in for the Banner library's page factory: builds the view of one page from its data item. */
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

public interface HolderCreator {

    View createView(Context context, int index, Object o);
}
