/*
 * Decides at launch whether the user must sign in or can go straight to loading basic app data.
 * loadData reads a saved token from shared preferences into the global
 * BasicConstantYaH.LOGIN_TOKEN. If that is empty, it falls back to the first row of the local Room
 * cache, and it opens the login screen only when that fallback also has no token. Otherwise
 * getBasicData requests the basic-data endpoint and hands the parsed result, with the request
 * start time, to CacheBasicYaHData. A failed request or an unparsable reply shows a restart hint
 * dialog instead.
 */
package com.gy.ad.pro.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.commion.CacheBasicYaHData;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.gy.ad.pro.utils.HintDialogYaHUtils;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.luck.yah.entity.room.data.LocalCacheYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.TimeYaHUtils;
import com.luck.yah.entity.vm.BasicYaHBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class SplashYaHActivity extends BaseYaHActivity {

    //=================================时间出控制相关================================
    public long waitTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparencyStatusBar();
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ap;
    }

    public final void loadData() {
        BasicConstantYaH.LOGIN_TOKEN = (String) SPYaHUtils.get(this, BasicConstantYaH.TOKEN, "");
        if (TextUtils.isEmpty(BasicConstantYaH.LOGIN_TOKEN)) {
            // Only the first cached entry is checked. A token found there is not copied into
            // LOGIN_TOKEN here; it only decides that login can be skipped.
            List<LocalCacheYaHEntity> all = RoomDBYaH.getInstance(this).LocalCacheDao().getAll();
            if (CommonYaHUtil.isEmpty(all) || TextUtils.isEmpty(all.get(0).getToken())) {
                LoginYaHActivity.launch();
            } else {
                getBasicData();
            }
        } else {
            getBasicData();
        }
    }

    public final void getBasicData() {
        // Taken before the request is sent, so the time spent waiting for the reply falls after
        // this value.
        waitTime = TimeYaHUtils.getCurrentTimeInLong();
        OkHttpUtils.get()
                .url(ApiYaH.getFullUrl("/autumn/yah/strong/basic-data"))
                .addParams("lang", BasicConstantYaH.LANG)
                .build().execute(new YaHDecryptCallBack() {
            @Override
            public void onFailureYaH(Call call, Exception e, int id) {
                e.printStackTrace();
                new HintDialogYaHUtils(SplashYaHActivity.this).noDataHintReStart();
            }

            @Override
            public void onSuccessYaH(String response, int id) {
                BasicYaHBean basicYaHBean = parseData(response, BasicYaHBean.class, false);

                if (basicYaHBean == null) {
                    new HintDialogYaHUtils(SplashYaHActivity.this).noDataHintReStart();
                } else {
                    CacheBasicYaHData cacheBasicYaHData = new CacheBasicYaHData();
                    cacheBasicYaHData.cacheBasicData(SplashYaHActivity.this, basicYaHBean, waitTime);
                }
            }
        });
    }

}
