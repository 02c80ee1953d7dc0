/**
 * Stand-in for the Play Billing client. It answers "unpaid": setup succeeds, the store has no SKU details and no
 * purchases. Only a test's own calls change that: registerTestSku(..) lists a product (without a local price, so the
 * app shows its own prices), whose launchBillingFlow then opens the purchase step (action ACTION_PURCHASE, extras
 * "sku", "obfuscatedProfileId", "obfuscatedAccountId"), which never pays by itself; registerTestPurchase(..) creates
 * a purchase, delivered through onPurchasesUpdated and queryPurchasesAsync until consumed. Callbacks run on the main
 * looper.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    public static final String ACTION_PURCHASE = "com.android.billingclient.STANDIN_PURCHASE";

    /** Registered by tests, not yet consumed. */
    private static final List<Purchase> OWNED = new CopyOnWriteArrayList<>();
    /** Products a test listed in the store. */
    private static final List<String> OFFERED = new CopyOnWriteArrayList<>();
    private static volatile BillingClient connected;
    private static int purchaseCount;

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main(() -> {
            ready = true;
            connected = this;
            // Setup always finishes OK here, whereas Play Billing can report a failed setup.
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
        if (connected == this) {
            connected = null;
        }
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            if (OFFERED.contains(sku)) details.add(new SkuDetails() {
                @Override
                public String getSku() {
                    return sku;
                }

                @Override
                public String getPrice() {
                    // Always an empty price here, while Play Billing gives the formatted price
                    // with its currency.
                    return "";
                }
            });
        }
        main(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        activity.startActivity(new Intent(ACTION_PURCHASE).putExtra("sku", params.skuDetails.getSku())
                .putExtra("obfuscatedProfileId", params.profileId).putExtra("obfuscatedAccountId", params.accountId));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = SkuType.INAPP.equals(params.productType) ? new ArrayList<>(OWNED) : new ArrayList<>();
        main(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), owned));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean owned = OWNED.removeIf(p -> p.getPurchaseToken().equals(params.purchaseToken));
        int code = owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        main(() -> responseListener.onConsumeResponse(new BillingResult(code), params.purchaseToken));
    }

    /** Test hook: lists sku in the store, so that the app's purchase step opens for it. */
    public static void registerTestSku(String sku) {
        OFFERED.add(sku);
    }

    /**
     * Test hook: registers a completed in-app purchase of sku for the server order obfuscatedProfileId of user
     * obfuscatedAccountId, as Google would report it. Its signature is the lower-hex SHA-256 of
     * originalJson + "yah-billing-standin". The connected client's listener gets it (onPurchasesUpdated, OK) on the
     * main looper; queryPurchasesAsync lists it until it is consumed.
     */
    public static synchronized Purchase registerTestPurchase(String sku, String obfuscatedProfileId, String obfuscatedAccountId) {
        Purchase purchase;
        try {
            int n = ++purchaseCount;
            String json = new JSONObject().put("orderId", "GPA.STANDIN-" + n).put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                    .put("purchaseToken", "standin-token-" + n + "-" + System.nanoTime()).put("quantity", 1)
                    .put("obfuscatedAccountId", obfuscatedAccountId).put("obfuscatedProfileId", obfuscatedProfileId)
                    .put("acknowledged", false).toString();
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((json + "yah-billing-standin").getBytes(StandardCharsets.UTF_8));
            purchase = new Purchase(json, String.format("%064x", new BigInteger(1, digest)));
        } catch (JSONException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        OWNED.add(purchase);
        main(() -> {
            BillingClient client = connected;
            if (client != null && client.ready) {
                client.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                        Collections.singletonList(purchase));
            }
        });
        return purchase;
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases never occur here. */
        public Builder enablePendingPurchases() {
            // Ignored here. Play Billing's build() throws unless pending purchases were enabled.
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }
}
