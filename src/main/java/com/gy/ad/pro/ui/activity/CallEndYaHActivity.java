/*
 * Shows the summary screen after a call ends, with the call duration, the anchor and a follow
 * control. initView picks one of two bottom panels from the stored balance: under 60 it shows
 * quick diamond products, otherwise it loads recommended anchors. initData fills the top from the
 * "callEndInfo" and "invitationInfo" JSON extras and stores the new balance. It may show an
 * evaluation dialog, then queries the follow state. attentionType holds the follow state; the
 * check-follow reply sets it and EventBus String events flip it. mProductInfo is the product sent
 * to the pay list; it defaults to the second quick item and is replaced by YaHProductInfo events.
 */
package com.gy.ad.pro.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.SingleYaHAdapter;
import com.gy.ad.pro.call.CallInvitationYaHInfo;
import com.gy.ad.pro.call.CallNetYaHUtils;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.databinding.ActivityYahCallEndBinding;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.gy.ad.pro.utils.EvaluateYaHDialog;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.gy.ad.pro.utils.QMUIYaHUtils;
import com.gy.ad.pro.utils.ShowPayQuickYaHUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.vm.CallEndInfoYaHBean;
import com.luck.yah.entity.vm.PayChannelCallYaHBean;
import com.luck.yah.entity.vm.RecommendAnchorsYaHBean;
import com.luck.yah.entity.vm.YaHProductInfo;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CallEndYaHActivity extends BaseYaHActivity implements View.OnClickListener {
    public ActivityYahCallEndBinding endBinding;
    /**
     * True when the stored balance is under 60 at the time initView runs.
     */
    public boolean isBuyDiamond = false;
    public String title;
    /**
     * 0 shows the follow control and allows a follow request; 1 hides it.
     */
    public int attentionType = 0;
    /**
     * The call id from the invitation extra; if it stays null or empty, setFollowState sends no
     * request.
     */
    public String anchorId;
    /**
     * Product handed to the pay list when the buy case of onClick runs.
     */
    public YaHProductInfo mProductInfo;
    public SingleYaHAdapter mAnchorAdapter;
    public SingleYaHAdapter mDiamondAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.a_;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .flymeOSStatusBarFontColor(R.color.tx) //修改flyme OS状况栏字体颜色
                .init();
        initView();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public final void initData() {
        CallEndInfoYaHBean callEndInfo = parseData(getIntent().getStringExtra("callEndInfo"), CallEndInfoYaHBean.class);
        if (callEndInfo != null) {
            endBinding.setTop(callEndInfo.getData());
            // The duration is formatted by CommonYaHUtil.getDuration before it is shown.
            endBinding.inTop.tvTimeEndTop.setText(CommonYaHUtil.getDuration(callEndInfo.getData().getDuration()));
        }
        CallInvitationYaHInfo invitaionInfo = parseData(getIntent().getStringExtra("invitationInfo"), CallInvitationYaHInfo.class);
        // Bound even when null; only the avatar and anchorId need the null check.
        endBinding.setCallinfo(invitaionInfo);
        if (invitaionInfo != null) {
            anchorId = invitaionInfo.getCallId();
            GlideYaHUtils.loadImageYaH(CallEndYaHActivity.this, endBinding.inTop.ivUserCall, invitaionInfo.getAvatar());
        }
        if (callEndInfo != null && callEndInfo.getData() != null) {
            UserYaHEntity user = getUserInfo();
            // The stored user's balance is replaced with the post-call balance, cast to long, and
            // saved through upUserInfo.
            user.setBalance((long) callEndInfo.getData().getBalance());
            upUserInfo(user);
        }
        // The startCode extra defaults to 0, so the dialog is allowed when the extra is absent; it
        // opens 800 ms later on the UI thread.
        if (CommonYaHUtil.isShowEvaluate(this) && getIntent().getIntExtra("startCode", 0) == 0) {
            Timer mTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> EvaluateYaHDialog.getInstance().firstEvaluate(CallEndYaHActivity.this));
                }
            };
            mTimer.schedule(timerTask, 800);
        }
        setFollowState(anchorId);
    }

    public void getRecommendAnchors() {
        // GET with a decrypting callback; failure only logs, so the anchor panel stays empty.
        OkHttpUtils.get()
                .url(ApiYaH.getFullUrl("/autumn/yah/strong/recommend-anchors"))
                .build()
                .execute(new YaHDecryptCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccessYaH(String result, int id) {
                        RecommendAnchorsYaHBean recommendAnchorsYaHBean = parseData(result, RecommendAnchorsYaHBean.class);
                        // The recommended anchors are shown in a vertical staggered grid with two
                        // columns.
                        mAnchorAdapter = new SingleYaHAdapter(CallEndYaHActivity.this, recommendAnchorsYaHBean.getAnchors(), R.layout.df);
                        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        endBinding.inAnchorCallEndBottom.rlEndCallBottom.setLayoutManager(layoutManager);
                        endBinding.inAnchorCallEndBottom.rlEndCallBottom.setAdapter(mAnchorAdapter);
                    }
                });
    }

    public final void initView() {
        endBinding = (ActivityYahCallEndBinding) mViewBinding;
        // These transition names let a shared-element transition target the avatar, name and id
        // views.
        endBinding.inTop.ivUserCall.setTransitionName("callEnd");
        endBinding.inTop.tvNameCall.setTransitionName("callEndName");
        endBinding.inTop.tvIdEnd.setTransitionName("callEndId");
        endBinding.inTop.clFollowYah.setOnClickListener(this::onClick);
        // The balance is read before initData stores the post-call balance, so the panel choice
        // uses the earlier stored value.
        isBuyDiamond = getUserInfo().getBalance() < 60;
        if (isBuyDiamond) {
            endBinding.llDiamond.setVisibility(View.VISIBLE);
            endBinding.inDiamondCallEndBottom.llBuyEnd.setOnClickListener(this::onClick);
            endBinding.inDiamondCallEndBottom.llCloseEnd.setOnClickListener(this::onClick);
            title = getString(R.string.ia);
            initDiamondData();
        } else {
            endBinding.llAnchor.setVisibility(View.VISIBLE);
            endBinding.llConfirmEnd.setVisibility(View.VISIBLE);
            endBinding.llConfirmEnd.setOnClickListener(this);
            title = getString(R.string.m7);
            getRecommendAnchors();
        }
        endBinding.inTop.tvCallMore.setText(title);
        // Called after the panel and title are set, because initData relies on endBinding and may
        // start network work.
        initData();
        endBinding.inTop.tvNameCall.setOnClickListener(this);
        endBinding.inTop.ivReportCall.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ut:
                // Opens the quick pay list with whichever product mProductInfo holds at click
                // time.
                ShowPayQuickYaHUtils.getInstance().showPayList(CallEndYaHActivity.this, new PayChannelCallYaHBean(0, mProductInfo), 0);
                break;
            case R.id.uw:
            case R.id.ux:
                finish();
                break;
            case R.id.sy:
            case R.id.a8l:
                QMUIYaHUtils.showReportAnchorBottomSheet(this, false, anchorId, 0);
                break;
            case R.id.j1:
                // A click while already following does nothing; the request is only sent with
                // attentionType 0.
                if (attentionType != 0) {
                    return;
                }
                CallNetYaHUtils.getInstance().setAttention(anchorId, attentionType);
                break;
        }
    }


    /**
     * Flips the follow state and visibility on each String event it receives; the string itself is
     * not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAttention(String follow) {
        if (attentionType == 0) { //未关注
            attentionType = 1;
            endBinding.inTop.clFollowYah.setVisibility(View.GONE);
        } else {
            attentionType = 0;
            endBinding.inTop.clFollowYah.setVisibility(View.VISIBLE);
        }
    }

    public void setFollowState(String anchorId) {
        // Null or empty ids skip the request, leaving attentionType at 0 and the control as laid
        // out.
        if (TextUtils.isEmpty(anchorId)) {
            return;
        }
        OkHttpUtils.get()
                .url(ApiYaH.getFullUrl("/autumn/yah/user-info/check-follow"))
                .addParams("followUid", anchorId)
                .build()
                .execute(new YaHCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccessYaH(String result, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // "data" 0 means not followed and shows the control; any other value
                            // hides it. A missing key throws JSONException, which is logged and
                            // leaves the state unchanged.
                            if (jsonObject.getInt("data") == 0) {
                                attentionType = 0;
                                endBinding.inTop.clFollowYah.setVisibility(View.VISIBLE);
                            } else {
                                attentionType = 1;
                                endBinding.inTop.clFollowYah.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buyDiamond(YaHProductInfo productInfo) {
        mProductInfo = productInfo;

    }

    public final void initDiamondData() {
        List<YaHProductInfo> diamondInfoList = getQuickDiamond();
        // Needs at least three products. For example, four items lose the last, three remain in a
        // two-column grid, and the second one becomes the default.
        if (CommonYaHUtil.isEmpty(diamondInfoList) || diamondInfoList.size() < 3) {
            return;
        }
        diamondInfoList.remove(diamondInfoList.size() - 1);
        mDiamondAdapter = new SingleYaHAdapter(this, diamondInfoList, R.layout.dp);
        endBinding.inDiamondCallEndBottom.rlEndCallBottom.setAdapter(mDiamondAdapter);
        endBinding.inDiamondCallEndBottom.rlEndCallBottom.setLayoutManager(new GridLayoutManager(this, 2));
        mProductInfo = diamondInfoList.get(1);
    }

}
