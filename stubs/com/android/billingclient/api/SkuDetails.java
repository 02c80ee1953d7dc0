/** Stand-in for the Play Billing library's product details: the SKU and its local price text. */
package com.android.billingclient.api;

public interface SkuDetails {
    String getSku();

    String getPrice();
}
