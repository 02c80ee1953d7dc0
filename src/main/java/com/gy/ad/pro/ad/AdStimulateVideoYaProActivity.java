/*
 * Shows a rewarded-video offer screen and turns a finished ad into a bonus. Each time the screen
 * resumes, loadAdData fetches today's bonus and remaining count, keyed by the "MMdd" date, and
 * renders them as styled text through getContent. A throttled tap on start calls yuOpenBill, which
 * shows a rewarded ad tagged with rewardResultKey. A post on the LiveEventBus channel built from
 * that same key then triggers yuReportBill, which reports to the server, shows the result dialog
 * and adds the bonus to the stored free count. fromType and rewardResultKey are saved across
 * recreation so the observer keeps listening on the same channel.
 */
package com.gy.ad.pro.ad;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gy.ad.pro.R;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.utils.JudeYaHUtils;
import com.gy.ad.pro.utils.RoundBgColorSpanYaH;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.utils.TimeYaHUtils;
import com.luck.yah.entity.vm.AdvertDataYaPro;
import com.luck.yah.entity.vm.AdvertParamsYaPro;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStimulateVideoYaProActivity extends BaseYaHActivity {

    /**
     * Ad id requested by the caller; yuReportBill sends this value as adId even when yuOpenBill
     * fell back to another id.
     */
    private String fromType;
    /**
     * Per-launch key such as "key123" that both tags the shown ad and names the LiveEventBus
     * channel "AD_REWARD_BILL_YAH" + key this screen observes.
     */
    private String rewardResultKey;
    private TextView tvMsgFree, tvCount;
    /**
     * Time of the last accepted tap on start, compared by enabledClickYaH on the next tap.
     */
    private long clickTime;

    /**
     * Starts from the application context, which is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
     * required.
     */
    public static void launchAdStimulateVideo(String type) {
        YaHApplication.contextYaH.startActivity(new Intent(YaHApplication.contextYaH, AdStimulateVideoYaProActivity.class).putExtra("fromType", type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Both values are restored in onCreate so a recreated screen observes the same reward
        // channel instead of a new one.
        outState.putString("fromType", fromType);
        outState.putString("rewardResultKey", rewardResultKey);
        super.onSaveInstanceState(outState);
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_stimulate_video);
        if (savedInstanceState != null) {
            fromType = savedInstanceState.getString("fromType", "b6369f8dde6a32");
            rewardResultKey = savedInstanceState.getString("rewardResultKey", "");
        } else {
            fromType = getIntent().getStringExtra("fromType");
            // A fresh launch builds a new key from the current millis, so an older instance's
            // channel is never reused.
            rewardResultKey = "key" + System.currentTimeMillis();
        }

        tvMsgFree = findViewById(R.id.tv_msg_free);
        tvCount = findViewById(R.id.tv_count);
        // Placeholder "0" values shown until loadAdData fills in the real numbers.
        tvMsgFree.setText(getContent(R.string.ad_get_free_bill_msg, "0", false));
        tvCount.setVisibility(View.VISIBLE);
        tvCount.setText(getContent(R.string.left_count, " 0 ", true));
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
        findViewById(R.id.tv_started).setOnClickListener(v -> {
            // enabledClickYaH throttles repeated taps so one tap cannot start two ads.
            if (!JudeYaHUtils.enabledClickYaH(clickTime)) return;
            clickTime = TimeYaHUtils.getCurrentTimeInLong();
            yuOpenBill();
        });
        // Bound to this activity's lifecycle; the posted string is ignored and every post triggers
        // one report.
        LiveEventBus.get("AD_REWARD_BILL_YAH" + rewardResultKey, String.class).observe(this, msgStr -> {
            yuReportBill();
        });
    }

    /**
     * Tries fromType first, then two fixed ids in order; if none is ready, the tap does nothing.
     */
    private void yuOpenBill() {
        if (AdHelperYaPro.getInstance().adIsReady(fromType)) {
            AdHelperYaPro.getInstance().showRewardAdYaPro(this, fromType, rewardResultKey);
        } else {//下面是别的激励广告
            if (AdHelperYaPro.getInstance().adIsReady("b6369f8c8277f4")) {
                AdHelperYaPro.getInstance().showRewardAdYaPro(this, "b6369f8c8277f4", rewardResultKey);
            } else if (AdHelperYaPro.getInstance().adIsReady("b6369f8dde6a32")) {
                AdHelperYaPro.getInstance().showRewardAdYaPro(this, "b6369f8dde6a32", rewardResultKey);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the ad, so the count and bonus refresh
        // after each view.
        loadAdData();
    }

    /**
     * US locale keeps the digits ASCII; for example, March 5 yields "0305", the timeKey sent by
     * both requests.
     */
    private String getDate() {
        return new SimpleDateFormat("MMdd", Locale.US).format(new Date(System.currentTimeMillis()));
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    private void loadAdData() {
        showLoading();
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/smth/peryu/common/load-ad-bonus")).addParams("timeKey", getDate()).build().execute(new YaHDecryptCallBack() {
            @Override
            public void onFailureYaH(Call call, Exception e, int id) {
                dismissDialog();
            }

            @Override
            public void onSuccessYaH(String response, int id) {
                dismissDialog();
                AdvertDataYaPro data = JsonYaHUtil.parseJsonToBean(response, AdvertDataYaPro.class);
                // An unparseable response falls back to the plain command text and hides the
                // count.
                if (data == null) {
                    tvMsgFree.setText(R.string.ad_get_free_bill_cmd);
                    tvCount.setVisibility(View.GONE);
                } else {
                    tvMsgFree.setText(getContent(R.string.ad_get_free_bill_msg, String.valueOf(data.getBonus()), false));
                    tvCount.setVisibility(View.VISIBLE);
                    // More than one remaining picks left_count_at; for example, 3 gives " 3 " with
                    // that string, while 1 or 0 use left_count. The spaces pad the rounded
                    // background.
                    tvCount.setText(getContent(data.getLeftOverCount() > 1 ? R.string.left_count_at : R.string.left_count, " " + data.getLeftOverCount() + " ", true));
                }
            }
        });
    }

    /**
     * Posts the ad id and date as JSON; the response's "data" field holds the awarded bonus.
     */
    private void yuReportBill() {
        AdvertParamsYaPro params = new AdvertParamsYaPro();
        params.setAdId(fromType);
        params.setTimeKey(getDate());
        OkHttpUtils.postString().url(ApiYaH.getFullUrl("/smth/peryu/common/report-ad-bonus")).mediaType(MediaType.parse("application/json; charset=utf-8")).content(JsonYaHUtil.parseBeanToJson(params)).build().execute(new YaHCallBack() {
            @Override
            public void onSuccessYaH(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    // If "data" is absent, getString throws JSONException, which is caught below,
                    // so no dialog appears and nothing is stored.
                    AdvertDataYaPro data = JsonYaHUtil.parseJsonToBean(object.getString("data"), AdvertDataYaPro.class);
                    if (data != null) {
                        AdRewardDialogYaProResult.show(AdStimulateVideoYaProActivity.this, data);
                        // Adds to the stored total; for example, a stored 2 plus a bonus of 3
                        // stores 5.
                        SPYaHUtils.putFreeMsgPro(AdStimulateVideoYaProActivity.this, SPYaHUtils.getFreeMsgPro(AdStimulateVideoYaProActivity.this) + data.getBonus());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureYaH(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Formats the string resource with msg, then styles the first occurrence of msg in the result:
     * purple text, or a rounded purple background when isFootBg is set.
     */
    private SpannableString getContent(int stringId, String msg, boolean isFootBg) {
        String content = getString(stringId, msg);
        SpannableString spanString = new SpannableString(content);
        int startIndex = content.indexOf(msg);
        int endIndex = startIndex + msg.length();
        if (!isFootBg) {
            spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#9D47FF")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            spanString.setSpan(new RoundBgColorSpanYaH(Color.parseColor("#9D47FF"), Color.WHITE), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // The true flag makes 16 a dip size rather than pixels.
        spanString.setSpan(new AbsoluteSizeSpan(16, true), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

}
