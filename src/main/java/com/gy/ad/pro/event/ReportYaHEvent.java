/*
 * Reports a completed trade. When Adjust tracking is enabled and a price is given, it logs a
 * revenue event keyed by the trade id. In every case it sends the trade id to the backend
 * trade-report endpoint. A separate helper formats a cent amount as a two-decimal string.
 */
package com.gy.ad.pro.event;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.network.YaHCallBack;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;

import okhttp3.Call;

public class ReportYaHEvent {

    public static void report(Long tradeId, Long priceCents, String currency, String paymentName, String paymentId,
                              String payChannel, Long amountCent) {
        // Revenue goes to Adjust only when the SDK is enabled and a price exists, but the backend
        // report below runs either way.
        if (Adjust.isEnabled()) {
            if (priceCents != null) {
                AdjustEvent adjustEvent = new AdjustEvent(BasicConstantYaH.EVENT_TOKEN);
                // Cents become major units before tracking, so 1999 is sent as 19.99 in the given
                // currency.
                adjustEvent.setRevenue(priceCents *1.0 / 100, currency);
                adjustEvent.setOrderId(String.valueOf(tradeId));
                Adjust.trackEvent(adjustEvent);
            }
        }
        // trade report
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/report/trade"))
                .addParams("tradeId", String.valueOf(tradeId))
                .build().execute(new YaHCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onSuccessYaH(String response, int id) {

                    }
                });
    }

    public static String normalizePrice(Long amountCents) {
        if (amountCents == null) {
            return "";
        }
        // The amount is divided by 100 as a double and then rounded half up to two places, so 1999
        // becomes "19.99" and 5 becomes "0.05".
        BigDecimal price = new BigDecimal(amountCents * 1.0 / 100);
        BigDecimal p2 = price.setScale(2, BigDecimal.ROUND_HALF_UP);
        String priceValue = p2.toString();
        return priceValue;
    }
}
