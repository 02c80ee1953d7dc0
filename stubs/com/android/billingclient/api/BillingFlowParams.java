/** Stand-in for the Play Billing library's purchase-flow parameters: the product and the app's order/account ids. */
package com.android.billingclient.api;

public class BillingFlowParams {
    String profileId, accountId;
    SkuDetails skuDetails;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setObfuscatedProfileId(String profileId) {
            params.profileId = profileId;
            return this;
        }

        public Builder setObfuscatedAccountId(String accountId) {
            params.accountId = accountId;
            return this;
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        /**
         * build() checks nothing, unlike Play Billing, which rejects missing SkuDetails;
         * launchBillingFlow then fails.
         */
        public BillingFlowParams build() {
            return params;
        }
    }
}
