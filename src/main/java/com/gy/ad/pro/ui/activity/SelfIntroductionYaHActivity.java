/*
 * Edits a short self-introduction, prefilled from the "content" extra. Saving non-empty text sends
 * it as the intro field through NetUpDateYaHUtils and returns it under "str" with result code 999.
 * Empty text, or the back button, closes the screen without setting a result.
 */
package com.gy.ad.pro.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview2.R;
import com.gy.ad.pro.databinding.ActivityYahSelfIntroductionBinding;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.utils.NetUpDateYaHUtils;
import com.luck.yah.entity.vm.UserInfoParamsYaH;

/**
 * 写一句自我介绍
 */
public class SelfIntroductionYaHActivity extends BaseYaHActivity implements View.OnClickListener {
    public ActivityYahSelfIntroductionBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.an;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityYahSelfIntroductionBinding) mViewBinding;

        binding.tvSaveSelf.setOnClickListener(this);
        binding.ivBackSelf.setOnClickListener(this);
        String content = getIntent().getStringExtra("content");
        // An empty or missing extra leaves the field at its layout default.
        if (!TextUtils.isEmpty(content)) {
            binding.etSelf.setText(content);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a98:
                String str = getViewString(binding.etSelf);
                // With empty text, setResult is never called, so the caller gets the activity's
                // default canceled result.
                if (!TextUtils.isEmpty(str)) {
                    // Only the intro field is set on the params object sent to the update call.
                    UserInfoParamsYaH userInfoBean = new UserInfoParamsYaH();
                    userInfoBean.setIntro(str);
                    NetUpDateYaHUtils.getInstance().upDateUserInfo(userInfoBean);
                    Intent mIntent = new Intent();
                    mIntent.putExtra("str", str);
                    setResult(999, mIntent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.ql:
                finish();
                break;
        }
    }

}
