/*
 * Shows the screen after a virtual call ends: anchor details and call length from the intent, a
 * follow button, a report entry and a grid of diamond products to buy. The product grid is built
 * from getQuickDiamond() when it has at least three entries, and one product is preselected.
 * EventBus events can replace the selected product or flip the follow state. The follow button's
 * visibility comes from a server check started in onCreate, and it changes again when a String
 * event arrives.
 */
package com.gy.ad.pro.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.SingleYaHAdapter;
import com.gy.ad.pro.call.CallNetYaHUtils;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.databinding.ActivityYahCallVirtualEndBinding;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.gy.ad.pro.utils.QMUIYaHUtils;
import com.gy.ad.pro.utils.ShowPayQuickYaHUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.yah.entity.room.data.AnchorYaHEntity;
import com.luck.yah.entity.vm.PayChannelCallYaHBean;
import com.luck.yah.entity.vm.YaHProductInfo;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//虚拟陪聊通话结束页
public class CallVirtualEndYaHActivity extends BaseYaHActivity implements View.OnClickListener {

    public SingleYaHAdapter mDiamondAdapter;
    public ActivityYahCallVirtualEndBinding callVirtualBinding;
    public YaHProductInfo mProductInfo;
    //默认不关注
    public int attentionType = 0;
    public AnchorYaHEntity anchorYaHEntity;

    @Override
    public int getLayoutId() {
        return R.layout.ac;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initDiamondData();
        // The id comes from the "anchor" JSON, so initView must run first; the calling screen
        // fills it with the anchor uid as a string.
        setFollowState(anchorYaHEntity.getId());
        callVirtualBinding.inDiamondCallEndBottom.llBuyEnd.setOnClickListener(this::onClick);
        callVirtualBinding.inDiamondCallEndBottom.llCloseEnd.setOnClickListener(this::onClick);
        callVirtualBinding.tvNameCall.setOnClickListener(this::onClick);
        callVirtualBinding.ivReportCall.setOnClickListener(this::onClick);
        callVirtualBinding.clFollowYah.setOnClickListener(this);
    }

    public final void initView() {
        ImmersionBar.with(this).flymeOSStatusBarFontColor(R.color.tx).init();
        callVirtualBinding = (ActivityYahCallVirtualEndBinding) mViewBinding;
        // The "anchor" extra is JSON built by the calling screen from name, uid, portrait and age
        // only, so other fields of the entity may be unset here.
        anchorYaHEntity = parseData(getIntent().getStringExtra("anchor"), AnchorYaHEntity.class);
        callVirtualBinding.setEnd(anchorYaHEntity);
        // "callDuration" is the timer text the call screen was showing when it ended, so it needs
        // no formatting here.
        callVirtualBinding.tvTimeEndTop.setText(getIntent().getStringExtra("callDuration"));
        GlideYaHUtils.loadImageYaH(this, callVirtualBinding.ivUserCall, anchorYaHEntity.getPortrait());
    }


    public final void initDiamondData() {
        List<YaHProductInfo> quickDiamond = getQuickDiamond();
        // With fewer than three products, no adapter is attached and mProductInfo stays null
        // unless a buyDiamond event sets it.
        if (!CommonYaHUtil.isEmpty(quickDiamond) && quickDiamond.size() >= 3) {
            //去掉最后一个档位
            quickDiamond.remove(quickDiamond.size() - 1);
            mDiamondAdapter = new SingleYaHAdapter(this, quickDiamond, R.layout.dp);
            callVirtualBinding.inDiamondCallEndBottom.rlEndCallBottom.setAdapter(mDiamondAdapter);
            callVirtualBinding.inDiamondCallEndBottom.rlEndCallBottom.setLayoutManager(new GridLayoutManager(CallVirtualEndYaHActivity.this, 2));
            mProductInfo = quickDiamond.get(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buyDiamond(YaHProductInfo mProductInfo) {
        this.mProductInfo = mProductInfo;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both of these ids open the same report sheet for this anchor.
            case R.id.sy:
            case R.id.a8l:
                QMUIYaHUtils.showReportAnchorBottomSheet(CallVirtualEndYaHActivity.this, false, anchorYaHEntity.getId(), 1);
                break;
            case R.id.uw:
                finish();
                break;
            case R.id.ut:
                //购买钻石
                ShowPayQuickYaHUtils.getInstance().showPayList(this, new PayChannelCallYaHBean(0, mProductInfo), 0);
                break;
            case R.id.j1: {
                // Clicks do nothing once the anchor is followed, so the request is only ever sent
                // with attentionType 0; the UI changes when the String event arrives.
                if (attentionType != 0) return;
                CallNetYaHUtils.getInstance().setAttention(anchorYaHEntity.getId(), attentionType);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAttention(String object) {
        if (attentionType == 0) {
            attentionType = 1;
            callVirtualBinding.clFollowYah.setVisibility(View.GONE);
        } else {
            attentionType = 0;
            callVirtualBinding.clFollowYah.setVisibility(View.VISIBLE);
        }
    }

    public void setFollowState(String uId) {
        // An empty id skips the request, which leaves the default of not followed and the button
        // as the layout sets it.
        if (TextUtils.isEmpty(uId)) return;
        OkHttpUtils
                .get()
                .url(ApiYaH.getFullUrl("/autumn/yah/user-info/check-follow"))
                .addParams("followUid", uId)
                .build()
                .execute(new YaHCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccessYaH(String response, int id) {
                        try {
                            JSONObject jsObj = new JSONObject(response);
                            // A "data" value of 0 means not followed; any other number counts as
                            // followed. A missing or non-numeric field throws JSONException, and
                            // the state is left unchanged.
                            if (jsObj.getInt("data") == 0) {
                                attentionType = 0;
                                callVirtualBinding.clFollowYah.setVisibility(View.VISIBLE);
                            } else {
                                attentionType = 1;
                                callVirtualBinding.clFollowYah.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        finish();
    }


}
