/*
 * Lets the user pick chat topics from a fixed string-array resource, with the '#'-joined topics
 * from the "topic" extra preselected. Each resource entry gets a tag view and a stateMap entry
 * keyed by its text, and a tap flips both. Saving joins the selected keys with '#' and sends them
 * to pref/save as the chat_topic value when any are selected. The same string goes back as extra
 * "str" with result code 888, and the screen closes.
 */
package com.gy.ad.pro.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.databinding.ActivityYahIndividualityBinding;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.hjq.toast.ToastUtils;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.ResultYaHBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * describe :  个性化设置
 */
public class IndividualityYaHActivity extends BaseYaHActivity implements View.OnClickListener {
    public ActivityYahIndividualityBinding binding;
    /**
     * Selection state per topic text; equal entries in the array share one key and one state.
     */
    public Map<String, Boolean> stateMap;
    /**
     * Topics received from the caller, split on '#', so "a#b#" gives ["a","b"].
     */
    public String[] userSelf;
    public String[] localSelf;

    @Override
    public int getLayoutId() {
        return R.layout.ag;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityYahIndividualityBinding) mViewBinding;
        // Expects the "a#b#" form that DatumYaHActivity builds.
        userSelf = getIntent().getStringExtra("topic").split("#");
        localSelf = getResources().getStringArray(R.array.h);
        stateMap = new HashMap<>();
        setSelfChoice();
        initListener();
    }

    public final void initListener() {
        binding.ivBackIndivi.setOnClickListener(view -> finish());
        binding.tvSaveIndivi.setOnClickListener(this);
    }

    /**
     * Selected tags get a random coloured background, while unselected ones get a random icon on
     * the fixed e_ background.
     */
    public final void setSelfChoice() {
        int[] iv = new int[]{R.mipmap.dr, R.mipmap.ds, R.mipmap.dt, R.mipmap.du, R.mipmap.dv};
        int[] bgResId = new int[]{R.drawable.e5, R.drawable.e6, R.drawable.e7, R.drawable.e8, R.drawable.e9};
        for (int i = 0; i < localSelf.length; i++) {
            String self = localSelf[i];
            boolean status = getSelfStatusYaH(self);
            stateMap.put(localSelf[i], status);

            View view = LayoutInflater.from(this).inflate(R.layout.e4, null, false);
            LinearLayout flSelfLL = view.findViewById(R.id.v9);
            ImageView ivSelf = view.findViewById(R.id.s4);
            // The index is chosen once per view and captured by the click listener, so a tag gets
            // the same colour each time it is selected.
            int index = (int) Math.floor(Math.random() * iv.length);
            TextView tvSelf = view.findViewById(R.id.a_1);
            tvSelf.setText(self);

            if (status) {
                flSelfLL.setBackgroundResource(bgResId[index]);
                tvSelf.setTextColor(getResources().getColor(R.color.ak));
            } else {
                ivSelf.setImageResource(iv[index]);
                flSelfLL.setBackgroundResource(R.drawable.e_);
                tvSelf.setTextColor(getResources().getColor(R.color.ak));
            }

            view.setOnClickListener(v -> {
                TextView tv = v.findViewById(R.id.a_1);
                // State is looked up by the tag's text, which is the key stored for it above.
                boolean oldStatus = stateMap.get(getViewString(tv));
                if (oldStatus) {
                    flSelfLL.setBackgroundResource(R.drawable.e_);
                    tv.setTextColor(getResources().getColor(R.color.ak));
                } else {
                    flSelfLL.setBackgroundResource(bgResId[index]);
                    tv.setTextColor(getResources().getColor(R.color.ak));
                }
                stateMap.put(getViewString(tv), !oldStatus);
            });
            binding.flParentIndivi.addView(view);
        }
    }

    /**
     * 上传结果
     *
     * @param builder str
     */
    public final void setNetTopic(StringBuilder builder) {
        // Starts the save request; saveTopsYaH finishes the screen right after, and a code of 0
        // only shows a toast.
        OkHttpUtils.get()
                .url(ApiYaH.getFullUrl("/autumn/yah/pref/save"))
                .addParams("name", "chat_topic")
                .addParams("value", builder.toString())
                .build()
                .execute(new YaHCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccessYaH(String jsonString, int id) {
                        ResultYaHBean resultBean = JsonYaHUtil.parseJsonToBean(jsonString, ResultYaHBean.class);
                        if (resultBean.getCode() == 0) {
                            ToastUtils.show(R.string.mw);
                        }

                    }
                });
    }

    /**
     * 获取个性状态  true：选中
     *
     * @param str 匹配个性标签
     */
    public final boolean getSelfStatusYaH(String str) {
        // Exact text match against each received topic; the first match returns true.
        for (int i = 0; i < userSelf.length; i++) {
            if (TextUtils.equals(str, userSelf[i])) {//true
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.a97) {
            saveTopsYaH();
        }
    }

    public final void saveTopsYaH() {
        StringBuilder builder = new StringBuilder();
        // Selected keys come out in HashMap iteration order, so selected "x" and "y" may save as
        // "x#y#" or "y#x#".
        for (Map.Entry<String, Boolean> entry : stateMap.entrySet()) {
            if (entry.getValue()) {
                String key = entry.getKey();
                builder.append(key).append("#");
            }
        }
        // With nothing selected the request is skipped, but the empty string is still returned.
        if (!TextUtils.isEmpty(builder.toString())) {
            setNetTopic(builder);
        }

        Intent intent = new Intent();
        intent.putExtra("str", builder.toString());
        // DatumYaHActivity reads "str" under request code 888 and keeps its tags when the string
        // is empty.
        setResult(888, intent);
        finish();
    }
}
