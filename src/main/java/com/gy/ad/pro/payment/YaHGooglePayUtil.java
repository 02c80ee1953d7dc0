/*
 * Wraps one Play Billing client held in a lazily created singleton. guYaInitAndConnect builds the
 * client once and connects. A successful setup resets the retry counter, consumes any owned in-app
 * purchases and fetches local prices for the products of the current BaseYaHActivity. Each
 * purchase is first recorded in the Room database and then consumed. A successful consume stores
 * the receipt and posts "yah_consume_success". Whenever the client is not ready, a reconnect
 * message goes onto the event bus with a delay that grows on every attempt.
 */
package com.gy.ad.pro.payment;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import androidx.recyclerview2.R;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.YaHApplication;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.vm.ProductInfoYaHBean;
import com.luck.yah.entity.vm.YaHGlReceiptParams;
import com.luck.yah.entity.vm.YaHGooglePaymentOrder;
import com.luck.yah.entity.vm.YaHProductInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class YaHGooglePayUtil {
    /**
     * Null until guYaInitAndConnect builds it. destroy ends the connection and clears it only if
     * the client was ready at that moment.
     */
    public BillingClient mGpayClient;

    /**
     * Backoff counter for reconnect messages: each postYaHReconnectMsg adds 2, and a successful
     * setup resets it to 0.
     */
    public int conntCount = 0;

    private YaHGooglePayUtil() {
    }

    /**
     * Looks up the details of the single SKU productName, then launches the purchase sheet on
     * activity. The server order number goes into the profile-id field and the user id into the
     * account-id field. The purchase outcome itself arrives through the PurchasesUpdatedListener
     * given to guYaInitAndConnect.
     */
    public void purchaseYaHInApp(Activity activity, String productName, String orderNo, String userId) {
        if (!clientReady()) {
            // When the client is not ready, the user sees a string resource and a reconnect is
            // scheduled; the purchase is not retried.
            ToastUtils.show(R.string.l2);
            postYaHReconnectMsg();
            return;
        }
        final SkuDetailsParams.Builder skuBuilder = SkuDetailsParams.newBuilder();
        List skuList = Collections.singletonList(productName);
        skuBuilder.setSkusList(skuList);
        skuBuilder.setType(BillingClient.SkuType.INAPP);
        SkuDetailsParams skuDetailsParams = skuBuilder.build();
        mGpayClient.querySkuDetailsAsync(skuDetailsParams, (billingResult, skuDetailsList) -> {
            int responseCode = billingResult.getResponseCode();
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                // A SKU unknown to the store yields an empty list, and the call ends without any
                // message.
                if (skuDetailsList == null || skuDetailsList.size() <= 0) {
                    return;
                }
                SkuDetails skuDetails = skuDetailsList.get(0);
                final BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                flowParamsBuilder.setObfuscatedProfileId(orderNo);
                flowParamsBuilder.setObfuscatedAccountId(userId);
                flowParamsBuilder.setSkuDetails(skuDetails);
                BillingFlowParams flowParams = flowParamsBuilder.build();
                BillingResult result = mGpayClient.launchBillingFlow(activity, flowParams);
                // Only ITEM_ALREADY_OWNED produces a toast; other launch results are not reported
                // here.
                if (result.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    ToastUtils.show(R.string.nf);
                }
            }
        });

    }


    /**
     * Replaced on every guYaInitAndConnect call. queryYaHSkuDetailsAsync reads product info from
     * this activity and writes the priced info back to it.
     */
    public BaseYaHActivity baseYaHActivity;

    /**
     * Does nothing when already ready. Only an OK setup result triggers the purchase and price
     * queries, and a later disconnect schedules a reconnect.
     */
    public final void startYaHConnection() {
        if (clientReady()) {
            return;
        }
        mGpayClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // Resetting to 0 brings the next reconnect delay back to 5 seconds.
                    conntCount = 0;
                    queryYaHPurchases();
                    queryYaHSkuDetailsAsync();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                postYaHReconnectMsg();
            }
        });
    }

    public boolean clientReady() {
        return mGpayClient != null && mGpayClient.isReady();
    }

    public final void postYaHReconnectMsg() {
        // Delay is (conntCount + 5) seconds. The first post waits 5 s, the next 7 s and the third
        // 9 s, because the counter grows by 2 after each post.
        LiveEventBus.get("yah_googlePlay_reconnect_msg").postDelay("rect", (conntCount + 5) * 1000);
        conntCount += 2;
    }

    /**
     * synchronized so that concurrent callers create only one client. Later calls keep the
     * existing client and its listener and only swap baseYaHActivity. activity must be a
     * BaseYaHActivity, or the cast throws ClassCastException.
     */
    public synchronized void guYaInitAndConnect(final Activity activity, PurchasesUpdatedListener onResultListener) {
        if (mGpayClient == null) {
            mGpayClient = BillingClient.newBuilder(activity)
                    .setListener(onResultListener).enablePendingPurchases()
                    .build();
        }
        baseYaHActivity = (BaseYaHActivity) activity;
        startYaHConnection();
    }

    /**
     * A client that exists but is not ready is neither ended nor cleared.
     */
    public void destroy() {
        if (clientReady()) {
            mGpayClient.endConnection();
            mGpayClient = null;
        }
    }

    public static YaHGooglePayUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE when SingletonHolder is first used, and class
     * initialization makes that thread-safe.
     */
    public static class SingletonHolder {
        public static final YaHGooglePayUtil INSTANCE = new YaHGooglePayUtil();
    }

    /**
     * Stores a purchase once per key built from its state and order id. For example, state 1 and
     * order "A1" give "STATUS.1-A1", so the same order is stored again if its state changes. A new
     * row starts with reported 0 and holds the original JSON, the signature and the current time.
     */
    public final void savePurchases(Purchase purchase) {
        String order = "STATUS." + purchase.getPurchaseState() + "-" + purchase.getOrderId();
        YaHGooglePaymentOrder gmsg = RoomDBYaH.getInstance(YaHApplication.contextYaH).PayDao().queryGoogleOrder(order);
        if (gmsg != null) {
            return;
        }
        YaHGooglePaymentOrder googlePaymentOrder = new YaHGooglePaymentOrder();
        googlePaymentOrder.setOrderId(order);
        googlePaymentOrder.setReported(0);
        googlePaymentOrder.setContent(purchase.getOriginalJson());
        googlePaymentOrder.setSign(purchase.getSignature());
        googlePaymentOrder.setCreatedTime(System.currentTimeMillis());
        RoomDBYaH.getInstance(YaHApplication.contextYaH).PayDao().insertGoogleOrder(googlePaymentOrder);
    }

    public void consumeYaHAsync(Purchase purchase) {
        // Saving comes before the readiness and state checks, so purchases seen while disconnected
        // or not yet purchased are still recorded.
        savePurchases(purchase);
        if (!clientReady()) {
            postYaHReconnectMsg();
            return;
        }
        // Only purchases in the PURCHASED state are consumed.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        mGpayClient.consumeAsync(params, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                // Any result other than OK stores no receipt and posts no event.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    YaHGlReceiptParams params = new YaHGlReceiptParams();
                    params.setReceipt(purchase.getOriginalJson());
                    params.setSign(purchase.getSignature());
                    RoomDBYaH.getInstance(YaHApplication.contextYaH).PayDao().insertReceipt(params);
                    LiveEventBus.get("yah_consume_success").post("consume success");
                }
            }
        });
    }

    /**
     * Fetches the in-app purchases the account currently owns and passes each one to
     * consumeYaHAsync, which records it and then consumes it.
     */
    public void queryYaHPurchases() {
        if (!clientReady()) {
            postYaHReconnectMsg();
            return;
        }
        mGpayClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    //请检查google play服务连接状态
                    return;
                }
                if (list.size() == 0) {
                    //未获取到google play订单
                    return;
                }
                for (Purchase purchase : list) {
                    consumeYaHAsync(purchase);
                }
            }
        });
    }

    /**
     * Builds each SKU id as PRODUCT_START_NAME + "_" + productId for every diamond and VIP product
     * in the activity's product info, then queries their details. Each returned localized price is
     * written onto the matching product before the bean is handed back through putProductInfo.
     */
    public final void queryYaHSkuDetailsAsync() {
        if (!clientReady()) {
            postYaHReconnectMsg();
            return;
        }
        final ProductInfoYaHBean productInfoBean = baseYaHActivity.getProductInfo();
        final List<String> list = new ArrayList<>();
        final List<YaHProductInfo> products = new ArrayList<>(200);
        products.addAll(productInfoBean.getDiamonds());
        products.addAll(productInfoBean.getVipMembers());
        for (YaHProductInfo product : products) {
            list.add(BasicConstantYaH.PRODUCT_START_NAME + "_" + product.getProductId());
        }
        SkuDetailsParams.Builder skuBulder = SkuDetailsParams.newBuilder();
        skuBulder.setSkusList(list);
        skuBulder.setType(BillingClient.SkuType.INAPP);
        mGpayClient.querySkuDetailsAsync(skuBulder.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null) {
                    return;
                }
                for (SkuDetails skuDetails : skuDetailsList) {
                    String sku = skuDetails.getSku();
                    String price = skuDetails.getPrice();
                    for (YaHProductInfo product : products) {
                        // Matching is by substring. The first product in list order whose id
                        // occurs anywhere in the SKU string gets the price, and the inner loop
                        // stops there.
                        if (sku.contains(product.getProductId())) {
                            product.setLocalPrice(price);
                            break;
                        }
                    }
                }
                // Runs even when some products received no price; those keep whatever local price
                // they already had.
                baseYaHActivity.putProductInfo(productInfoBean);
            }
        });
    }
}
