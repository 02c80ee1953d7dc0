/*
 * Shows one web page whose title, optional subtitle and URL arrive as intent extras from
 * webLaunch. Page load progress drives a bar that hides once loading completes. Back steps through
 * the page history before closing, and the WebView is destroyed together with the screen.
 */
package com.gy.ad.pro.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview2.R;
import com.gy.ad.pro.databinding.ActivityYahWebBinding;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.YaHApplication;

/**
 * In-app web page (terms, privacy, banners, web payment) with a title and an optional subtitle.
 */
public class WebYaHActivity extends BaseYaHActivity {

    public ActivityYahWebBinding binding;

    public static void webLaunch(String title, String url) {
        // Passes an empty subtitle, which onCreate treats like a missing one and hides the
        // subtitle view.
        webLaunch(title, "", url);
    }

    /**
     * Started from the application context, since callers have no activity at hand.
     */
    public static void webLaunch(String title, String subTitle, String url) {
        // FLAG_ACTIVITY_NEW_TASK is needed because an application context, not an activity, starts
        // this screen, and Android rejects such a start without it.
        YaHApplication.contextYaH.startActivity(new Intent(YaHApplication.contextYaH, WebYaHActivity.class)
                .putExtra("title", title).putExtra("subTitle", subTitle).putExtra("url", url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yah_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityYahWebBinding) mViewBinding;
        binding.textViewWeb.setText(getIntent().getStringExtra("title"));
        String subTitle = getIntent().getStringExtra("subTitle");
        // TextUtils.isEmpty covers both a null extra and the empty string from the two-argument
        // webLaunch.
        binding.tvShortTitle.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
        binding.tvShortTitle.setText(subTitle);
        binding.ivBackWeb.setOnClickListener(v -> finish());

        // pay pages need scripts and storage; links open in this page
        binding.webPay.getSettings().setJavaScriptEnabled(true);
        binding.webPay.getSettings().setDomStorageEnabled(true);
        binding.webPay.setWebViewClient(new WebViewClient());
        binding.webPay.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.barPageLoading.setProgress(newProgress);
                // The bar shows while progress is below 100 (for example 40 shows a 40% bar) and
                // disappears at exactly 100.
                binding.barPageLoading.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        binding.webPay.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // With history, back returns to the previous page inside the WebView; only without history
        // does the activity close.
        if (binding.webPay.canGoBack()) {
            binding.webPay.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy, so its page and scripts stop with the
        // screen.
        binding.webPay.destroy();
        super.onDestroy();
    }
}
