/*
 * Shows a quick diamond top-up dialog, then a bottom sheet of payment channels for the chosen
 * product, and starts payment when a channel is tapped. quickPayDiamond builds the product list
 * and opens showPayList; showPayList fills the shared product, type and country fields and calls
 * getPayChannelData. The channel request reads those fields, and its response fills
 * channelsDTOList and rlPayChannel. The country popup from showState changes payCountry through
 * upDateSelect and requests the channels again. All methods share one instance's mutable fields,
 * so whatever was opened last decides what a channel click pays for.
 */
package com.gy.ad.pro.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.SingleYaHAdapter;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.commion.IOnClickYaHListener;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.payment.YaHPayProductUtils;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.activity.CallCalledYaHActivity;
import com.gy.ad.pro.ui.activity.CallDialingYaHActivity;
import com.luck.yah.basicyah.utils.DisplayMetricsYaHUtil;
import com.luck.yah.basicyah.views.MyYaHDialog;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.BasicYaHBean;
import com.luck.yah.entity.vm.OnClickYaHBean;
import com.luck.yah.entity.vm.PayChannelCallYaHBean;
import com.luck.yah.entity.vm.PayChannelYaHBean;
import com.luck.yah.entity.vm.YaHProductInfo;
import com.luck.yah.message.VideoCallStatusYaHMessage;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * description: 支付工具
 */
public class ShowPayQuickYaHUtils implements IOnClickYaHListener {

    /**
     * Shared instance returned by getInstance; closeDialog sets it back to null, so the next
     * getInstance call builds a fresh object with default field values.
     */
    public static ShowPayQuickYaHUtils utils;
    // 展示数据
    public List<PayChannelYaHBean.ChannelsDTO> channelsDTOList;
    // 商品信息
    public YaHProductInfo mProductInfo;
    // 支付类型 - 钻石
    public int payType = -1;
    // 支付国家
    public String payCountry;
    // 弹框
    public MyYaHDialog dialog;
    // 选中国家在列表中的位置
    public int selectCountryPosition;
    // 支付渠道列表
    public RecyclerView rlPayChannel;
    // activity
    public Activity mActivity;
    // 用户选择的商品id
    public String mProductId;
    // 选中的支付渠道
    public PayChannelYaHBean.ChannelsDTO channelsDTO;
    // 赠送
    public int firstTopUpGive = 0;

    /**
     * Creates the instance lazily on the first call, and again after closeDialog has cleared it;
     * there is no locking around the check.
     */
    public static ShowPayQuickYaHUtils getInstance() {
        if (utils == null) {
            utils = new ShowPayQuickYaHUtils();
        }
        return utils;
    }

    /**
     * 展示快捷充值列表
     *
     * @param mActivity activity
     * @param type      类型
     */
    public void quickPayDiamond(Activity mActivity, int type) {
        // Closes any quick-pay dialog this instance still holds before a new one replaces the
        // field, so two of them are never left open from the same instance.
        closeDialog(dialog);
        this.mActivity = mActivity;
        // The caller must pass a BaseYaHActivity because of this cast; with an empty product list
        // the method returns before any dialog exists, after the old one was already closed.
        List<YaHProductInfo> quickDiamond = ((BaseYaHActivity) mActivity).getQuickDiamond();
        if (CommonYaHUtil.isEmpty(quickDiamond)) return;
        dialog = new MyYaHDialog(mActivity, R.layout.f4,
                R.style.hy, true);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.a52);

        dialog.setCanceledOnTouchOutside(false);
        View dialogView = dialog.getDialogView();
        Button gtPay = dialogView.findViewById(R.id.gt);
        RecyclerView rvDiamond = dialogView.findViewById(R.id.a13);
        // The default selection is index 1, or index 0 when only a single product is offered.
        int defaultIndex = quickDiamond.size() > 1 ? 1 : 0;
        // Seeds the product id from the default item; showPayList overwrites it again from
        // whichever bean the pay button passes.
        mProductId = quickDiamond.get(defaultIndex).getProductId();
        payType = type;
        payCountry = BaseUserYaHUtil.getPayCountry();
        // A one-element array lets the click lambda below replace the bean, because a local
        // captured by a lambda must stay effectively final.
        PayChannelCallYaHBean[] payChannelCall = {new PayChannelCallYaHBean(0, quickDiamond.get(defaultIndex))};
        rvDiamond.setAdapter(new SingleYaHAdapter(mActivity, quickDiamond, R.layout.dy));
        rvDiamond.setLayoutManager(new LinearLayoutManager(mActivity));

        // The pay button opens the channel sheet on top of this dialog without closing it, and
        // passes 0 so channel bonuses are not raised.
        gtPay.setOnClickListener(v -> {
            // Prefers the bean the activity currently holds as selected; falls back to the default
            // item if none has been chosen.
            if (null != ((BaseYaHActivity) mActivity).getPayChannelCallBean()) {
                payChannelCall[0] = ((BaseYaHActivity) mActivity).getPayChannelCallBean();
            }
            showPayList(mActivity, payChannelCall[0], 0);
        });

        dialogView.findViewById(R.id.a_p).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog(dialog);
                // Type 1 is the only case with extra work: inside the dialing screen, closing the
                // dialog also ends the call with the MY_HANG_UP status.
                if (type == 1) {
                    if (ShowPayQuickYaHUtils.this.mActivity instanceof CallDialingYaHActivity) {
                        ((CallDialingYaHActivity) ShowPayQuickYaHUtils.this.mActivity).finishCallDialing(VideoCallStatusYaHMessage.Status.MY_HANG_UP.getStatus());
                    } else if (ShowPayQuickYaHUtils.this.mActivity instanceof CallCalledYaHActivity) {

                    }
                }
            }
        });

        // Consuming every key event blocks the back key; with outside touches also disabled, the
        // a_p view is the only control in this dialog that closes it.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        // Shows only while the activity is alive; any exception from show is swallowed, and the
        // dialog then stays hidden.
        if (null != dialog && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
            try {
                dialog.show();
            } catch (Exception e) {
                // ignored
            }
        }
    }


    /**
     * 展示支付渠道
     *
     * @param mActivity activity
     * @param callBean  展示内容
     */
    public void showPayList(Activity mActivity, PayChannelCallYaHBean callBean, int firstTopUpGive) {
        // Stores the activity and first top-up gift on the shared fields so the asynchronous
        // channel callback and the click handler can read them later.
        this.mActivity = mActivity;
        this.firstTopUpGive = firstTopUpGive;
        // When callBean is null, the product, type and country left by an earlier call stay in
        // place.
        if (null != callBean) {
            mProductId = callBean.getProductId();
            mProductInfo = callBean.getProductInfoBean();
            payType = callBean.getPayType();
            payCountry = BaseUserYaHUtil.getPayCountry();
        }
        // A new list per sheet, which the network callback clears and refills before each adapter
        // is built.
        channelsDTOList = new ArrayList<>();
        // This local sheet hides the dialog field, so only the close view below dismisses it;
        // closeDialog(dialog) on the field would not reach it.
        BottomSheetDialog dialog = new BottomSheetDialog(mActivity, R.style.gv);
        View view = mActivity.getLayoutInflater().inflate(R.layout.f5, null);
        view.findViewById(R.id.rc).setOnClickListener(v -> closeDialog(dialog));
        rlPayChannel = view.findViewById(R.id.a12);
        ImageView tfIcon = view.findViewById(R.id.tf);
        TextView tvChannelTitle = view.findViewById(R.id.a9v);
        TextView tvChannelState = view.findViewById(R.id.a9j);

        // 默认展示当前 国家
        tvChannelState.setText(PayInfoYaHUtil.getInstance().getDefaultSelectCountry().getShowName());

        tvChannelState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showState(tvChannelState);
            }
        });

        tvChannelTitle.setText(callBean.getProductTitle());
        // Type 1 picks the e9 icon; every other type gets e_.
        tfIcon.setImageResource((1 == payType) ? R.mipmap.e9 : R.mipmap.e_);
        dialog.setContentView(view);
        // Forces the sheet fully open instead of its peek height; view.getParent() is the sheet
        // container only after setContentView, so this must come after it.
        BottomSheetBehavior.from((View) view.getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);
        // Fires the channel request before the sheet is shown; the list fills in whenever the
        // response arrives.
        getPayChannelData();

        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            try {
                dialog.show();
            } catch (Exception e) {
                // ignored
            }
        }
    }


    /**
     * close dialog
     */
    public void closeDialog(Dialog dialog) {
        if ((mActivity instanceof Activity)
                && !mActivity.isFinishing()
                && !mActivity.isDestroyed()
                || (mActivity instanceof ContextWrapper)) {
            try {
                dialog.cancel();
                dialog.dismiss();
                utils = null;
            } catch (Exception e) {
                // ignored
            }
        }
    }


    /**
     * 选择地区
     */
    @SuppressLint("WrongConstant")
    public final void showState(TextView tvChannelState) {
        // The 20 dp offset becomes pixels, for example 60 px at density 3, and is then used as +x
        // and −y, which moves the popup right and up from the text view's bottom-left corner.
        int y = DisplayMetricsYaHUtil.dip2px(mActivity, 20.0F);
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.eh, null);
        final PopupWindow window = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        // The transparent background lets the focusable popup close on outside touches or the back
        // key.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.showAsDropDown(tvChannelState, y, -y);
        List<BasicYaHBean.CountryInfoDTO.CountriesDTO> countryAll = PayInfoYaHUtil.getInstance().getCountryAll(payCountry);
        RecyclerView rlCountry = inflate.findViewById(R.id.a0p);
        SingleYaHAdapter adapter = new SingleYaHAdapter(
                mActivity,
                countryAll,
                R.layout.dl);
        adapter.setItemOnClick(new IOnClickYaHListener() {
            @Override
            public void IOnClickListener(View.OnClickListener onClick, OnClickYaHBean clickYaHBean) {
                // The tapped index goes to a field because upDateSelect reads the selection from
                // selectCountryPosition and not from a parameter.
                selectCountryPosition = clickYaHBean.getPosition();
                upDateSelect(tvChannelState, countryAll, adapter);
                window.dismiss();
            }

            @Override
            public void IOnLongClickListener(View.OnLongClickListener onLongClick, OnClickYaHBean clickYaHBean) {

            }
        });
        rlCountry.setAdapter(adapter);
        rlCountry.setLayoutManager(buildFlexboxLayoutManager());
    }


    /**
     * 更新选择国家地区
     */
    public final void upDateSelect(TextView tvChannelState,
                              List<BasicYaHBean.CountryInfoDTO.CountriesDTO> countriesDTO, SingleYaHAdapter adapter) {
        // Tapping the country that is already selected returns early, so no redundant channel
        // request is made.
        BasicYaHBean.CountryInfoDTO.CountriesDTO countryBean = countriesDTO.get(selectCountryPosition);
        if (countryBean.isSelectCountry()) {
            return;
        }
        // Clears every selected flag so that at most one country is marked after the new one is
        // set.
        for (int i = 0; i < countriesDTO.size(); i++) {
            if (countriesDTO.get(i).isSelectCountry()) {
                countriesDTO.get(i).setSelectCountry(false);
            }
        }
        countryBean.setSelectCountry(true);
        // The raw name becomes the request parameter, while the show name is only displayed.
        payCountry = countryBean.getNameX();
        tvChannelState.setText(countryBean.getShowName());
        adapter.notifyDataSetChanged();
        // Fetches the channels again for the new country; the callback replaces the adapter on
        // rlPayChannel.
        getPayChannelData();
    }


    /**
     * 获取支付渠道数据
     */
    public final void getPayChannelData() {
        // GET request with the current country, product id and pay type; the fields are read when
        // the request is built, so they must already be set.
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/strong/payment-channel"))
                .addParams("country", payCountry)
                .addParams("productId", mProductId)
                .addParams("type", String.valueOf(payType))
                .build().execute(new YaHDecryptCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        // On failure only the stack trace is printed, and the list keeps whatever
                        // it showed before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccessYaH(String response, int id) {
                        PayChannelYaHBean channelBean = JsonYaHUtil.parseJsonToBean(response, PayChannelYaHBean.class);
                        if (null != channelBean && null != channelBean.getChannels()) {
                            for (int i = 0; i < channelBean.getChannels().size(); i++) {
                                // Stamps the selected product on each channel and adds the gift to
                                // its bonus, for example bonus 5 with firstTopUpGive 10 becomes
                                // 15; the quick-pay path passes 0, which leaves bonuses unchanged.
                                channelBean.getChannels().get(i).setProductId(mProductId);
                                channelBean.getChannels().get(i).setBonus(channelBean.getChannels().get(i).getBonus() + firstTopUpGive);
                            }
                            channelsDTOList.clear();
                            channelsDTOList.addAll(channelBean.getChannels());
                            // With more than nine channels, three blank entries are appended after
                            // the real ones, so 10 channels produce 13 rows.
                            if (channelsDTOList.size() > 9) {
                                for (int i = 0; i < 3; i++) {
                                    channelsDTOList.add(new PayChannelYaHBean.ChannelsDTO());
                                }
                            }
                            SingleYaHAdapter adapter = new SingleYaHAdapter(
                                    mActivity,
                                    channelsDTOList,
                                    R.layout.dj);
                            // This instance becomes the row click listener, so a tap reaches
                            // IOnClickListener below.
                            adapter.setItemOnClick(ShowPayQuickYaHUtils.this);
                            rlPayChannel.setLayoutManager(new LinearLayoutManager(mActivity));
                            rlPayChannel.setAdapter(adapter);
                        }
                    }
                });
    }


    @Override
    public void IOnClickListener(View.OnClickListener onClick, OnClickYaHBean clickYaHBean) {
        // Ignores positions beyond the list so a stale or out-of-range click does nothing.
        if (clickYaHBean.getPosition() >= channelsDTOList.size()) {
            return;
        }
        channelsDTO = channelsDTOList.get(clickYaHBean.getPosition());
        // Pays for mProductInfo, which is set only in showPayList from a non-null bean, using the
        // tapped channel's id, bonus and method code together with the current country.
        YaHPayProductUtils.getInstance().doYaHPay(mActivity, payType, mProductInfo, channelsDTO.getChannelId(), channelsDTO.getBonus(),
                channelsDTO.getMethodCode(), payCountry);
    }


    /**
     * Country chips flow left to right and wrap onto new rows when a row is full.
     */
    public final FlexboxLayoutManager buildFlexboxLayoutManager() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mActivity);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        return flexboxLayoutManager;
    }

    /**
     * Long clicks on channel rows do nothing.
     */
    @Override
    public void IOnLongClickListener(View.OnLongClickListener onLongClick, OnClickYaHBean clickYaHBean) {

    }
}
