/*
 * Settings screen whose six rows all share one onClick, which dispatches by view id. The rows open
 * the privacy policy or terms page in the web activity, show the disable-account dialog or a hint
 * dialog, start a version check, or close the screen. A label shows string resource "of" followed
 * by the app's version name.
 */
package com.gy.ad.pro.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.ConstantYaH;
import com.gy.ad.pro.databinding.ActivityYahSettingBinding;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.utils.CheckUpDateYaHUtils;
import com.gy.ad.pro.utils.HintDialogYaHUtils;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.rubbish.tablayout.TabItem;

import java.util.Calendar;

/**
 * 我的->设置
 */
public class SettingYaHActivity extends BaseYaHActivity implements View.OnClickListener {
    public ActivityYahSettingBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.ao;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityYahSettingBinding) mViewBinding;


        binding.clPolicySetting.setOnClickListener(this);
        binding.clOutSetting.setOnClickListener(this);
        binding.ivBackSetting.setOnClickListener(this);
        binding.clUpdatesSetting.setOnClickListener(this);
        binding.clServiceSetting.setOnClickListener(this);
        binding.clDisableSetting.setOnClickListener(this);

        // A space separates the resource text from the version name read through AppYaHUtils.
        binding.tvVersion.setText(getString(R.string.of) + " " + AppYaHUtils.getVersionName(this));
        int count = Calendar.getInstance().get(Calendar.YEAR);
        if (count > 2030) {
            TabItem itemView = new TabItem(this);
            itemView.clearAnimation();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ji:
                // The web page's title is the row's own trimmed label text; the second argument is
                // empty and the third is the policy URL constant.
                WebYaHActivity.webLaunch(binding.tvPolicy.getText().toString().trim(), "", ConstantYaH.URL_PRIVACY_POLICY);
                break;
            case R.id.iy:
                HintDialogYaHUtils hintDialogUtils = new HintDialogYaHUtils(this);
                hintDialogUtils.disableAccountDialogYah(this);
                break;
            case R.id.qm:
                finish();
                break;
            case R.id.js:
                CheckUpDateYaHUtils.updateVersion(this, true);
                break;
            case R.id.j9:
                HintDialogYaHUtils dialogUtils = new HintDialogYaHUtils(this);
                dialogUtils.hintTextDialog(this, 1);
                break;
            case R.id.jn:
                // Mirrors the policy row, with the terms label as title and the terms URL
                // constant.
                WebYaHActivity.webLaunch(binding.tv2Service.getText().toString().trim(), "", ConstantYaH.URL_TERM_SERVICE);
                break;
        }
    }

}
