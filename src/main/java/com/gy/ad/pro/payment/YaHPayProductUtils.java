/*
 * Starts a purchase. doYaHPay stores the chosen product, channel, method code, country key and
 * bonus, then posts a create-order request. The response picks the route: a "google" channel hands
 * the SKU and the server order id to the Play billing helper. Otherwise link type 0 opens the
 * payment page in WebYaHActivity, and any other type opens it externally through ACTION_VIEW.
 * productId and uid are static, so they hold the values from the most recent call.
 */
package com.gy.ad.pro.payment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.activity.WebYaHActivity;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.OrderPayCallYaHBean;
import com.luck.yah.entity.vm.YaHProductInfo;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class YaHPayProductUtils {
    /**
     * Static, so every instance sees the values from the latest doYaHPay. The Google branch reads
     * them only after the network round trip.
     */
    public static Long uid;
    public static String productId = "";
    public int payType;
    public int bonus;
    public String channelName;
    public String countryBean;
    public String methodCode;
    public YaHProductInfo productItem;

    /**
     * Returns null and sends nothing when info is null; otherwise it returns this instance after
     * starting the order. activity must be a BaseYaHActivity with user info loaded, because the
     * cast and getUid run before the request.
     */
    public YaHPayProductUtils doYaHPay(Activity activity, int payType, YaHProductInfo info, String payChannel, int bonus, String methodCode, String keyMap) {
        if (info == null) {
            return null;
        }
        this.channelName = payChannel;
        this.productItem = info;
        this.countryBean = keyMap;
        this.methodCode = methodCode;
        this.bonus = bonus;
        this.payType = payType;
        productId = info.getProductId();
        uid = ((BaseYaHActivity) activity).getUserInfo().getUid();
        newYaHOrder(activity);
        return this;
    }

    /**
     * Opens the order's page URL with ACTION_VIEW in a new task. Any exception, such as no app
     * able to handle the URL, is caught and dropped without a message.
     */
    public final void thPayStartYaH(OrderPayCallYaHBean.DataDTO orderYaHBean, BaseYaHActivity baseYaHActivity) {
        try {
            baseYaHActivity.dismissDialog();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(orderYaHBean.getPageUrl());
            intent.setData(content_url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            baseYaHActivity.startActivity(intent);
        } catch (Exception e) {

        }
    }

    public final void newYaHOrder(Activity activity) {
        final BaseYaHActivity baseYaHActivity = (BaseYaHActivity) activity;
        // The loading indicator shown here is dismissed on every callback path, including
        // transport errors and server-side failures.
        baseYaHActivity.showLoading(false);
        YaHOrderParams orderYaHParams = getYaHOrderParams();
        OkHttpUtils.postString().url(ApiYaH.getFullUrl("/autumn/yah/create/order"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(JsonYaHUtil.parseBeanToJson(orderYaHParams))
                .build()
                .execute(new YaHCallBack() {
                    // Overriding onError replaces the base class's forwarding, so transport errors
                    // never reach onFailureYaH here.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        baseYaHActivity.dismissDialog();
                    }

                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        baseYaHActivity.dismissDialog();
                    }

                    @Override
                    public void onSuccessYaH(String data, int id) {
                        OrderPayCallYaHBean resultYaHBean = JsonYaHUtil.parseJsonToBean(data, OrderPayCallYaHBean.class);
                        OrderPayCallYaHBean.DataDTO order = resultYaHBean.getData();
                        if (order != null) {
                            // Exact, case-sensitive comparison with "google". This branch uses the
                            // static productId and uid rather than the order's fields.
                            if ("google".equals(order.getChannelName())) {
                                baseYaHActivity.dismissDialog();
                                YaHGooglePayUtil.getInstance().purchaseYaHInApp(activity, BasicConstantYaH.PRODUCT_START_NAME + "_" + productId,
                                        order.getOrderId(), String.valueOf(uid));
                            } else {
                                // Link type 0 opens the page inside WebYaHActivity, with titles
                                // that depend on payType. Type 1 uses the product title, plus a
                                // bonus subtitle when bonus > 0. Other types show the diamond
                                // total, so 100 diamonds with bonus 20 format the string resource
                                // with "120".
                                if (order.getLinkType() == 0) {
                                    if (1 == payType) {
                                        if (bonus > 0) {
                                            String subTitles = activity.getString(R.string.ky, String.valueOf(bonus));
                                            WebYaHActivity.webLaunch(productItem.getTitle(), subTitles, order.getPageUrl());
                                        } else {
                                            WebYaHActivity.webLaunch(productItem.getTitle(), order.getPageUrl());
                                        }
                                    } else {
                                        WebYaHActivity.webLaunch(activity.getString(R.string.kb, String.valueOf(productItem.getDiamond() + bonus)), order.getPageUrl());
                                    }
                                } else {
                                    thPayStartYaH(order, baseYaHActivity);
                                }
                            }
                        }
                        // Runs even when the order is null or after a branch has already dismissed
                        // the dialog.
                        baseYaHActivity.dismissDialog();
                    }
                });
    }

    /**
     * Needs productItem set by doYaHPay first. It copies the product id, method code, country key
     * and channel into a new params object, leaving platform and market code unset.
     */
    public final YaHOrderParams getYaHOrderParams() {
        YaHOrderParams orderYaHParams = new YaHOrderParams();
        orderYaHParams.setProductId(productItem.getProductId());
        orderYaHParams.setMethodCode(methodCode);
        orderYaHParams.setCountry(countryBean);
        orderYaHParams.setChannelId(channelName);
        return orderYaHParams;
    }

    /**
     * Returns a new instance on every call rather than a singleton. Instance fields belong to that
     * purchase, while the static fields are shared by all instances.
     */
    public static YaHPayProductUtils getInstance() {
        return new YaHPayProductUtils();
    }
}
