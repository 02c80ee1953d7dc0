/** Stand-in for the AnyThink loaded native ad (the type only: the native stand-in never fills, so none exists). */
package com.anythink.nativead.api;

import android.view.View;

public interface NativeAd {
    void setNativeEventListener(ATNativeEventListener listener);

    ATNativeMaterial getAdMaterial();

    boolean isNativeExpress();

    void renderAdContainer(ATNativeAdView view, View customView);

    void prepare(ATNativeAdView view, ATNativePrepareInfo info);

    void destory();

    void onResume();

    void onPause();
}
