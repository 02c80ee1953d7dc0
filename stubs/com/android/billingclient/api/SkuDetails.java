/** Stand-in for the Play Billing library's product details (the type only: the stand-in store lists no products). */
package com.android.billingclient.api;

public interface SkuDetails {
    String getSku();

    String getPrice();
}
