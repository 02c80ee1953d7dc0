/*
 * Builds the profile tab from the cached user and refreshes it each time the tab is shown again.
 * Row clicks open the user's pages, and the store cards open diamond or VIP dialogs whose product
 * taps lead to the pay channel list. The do-not-disturb switch is driven through the "disturb"
 * LiveEventBus event, so the shared flag and the switch change together. MainYaHActivity.openType
 * is a one-shot request that openStoreYaH reads and then clears.
 */
package com.gy.ad.pro.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.IOnClickYaHListener;
import com.gy.ad.pro.databinding.FragmentYahUserBinding;
import com.gy.ad.pro.ui.BaseFragment;
import com.gy.ad.pro.ui.activity.BlackListYaHActivity;
import com.gy.ad.pro.ui.activity.CallRecordsYaHActivity;
import com.gy.ad.pro.ui.activity.DatumYaHActivity;
import com.gy.ad.pro.ui.activity.DiamondDetailYaHActivity;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.gy.ad.pro.ui.activity.SettingYaHActivity;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.gy.ad.pro.utils.HintDialogYaHUtils;
import com.gy.ad.pro.utils.NetUpDateYaHUtils;
import com.gy.ad.pro.utils.ShowPayQuickYaHUtils;
import com.gy.ad.pro.utils.YaHAIHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.StatusBarYaHUtil;
import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.vm.OnClickYaHBean;
import com.luck.yah.entity.vm.PayChannelCallYaHBean;
import com.luck.yah.entity.vm.UserInfoParamsYaH;
import com.luck.yah.entity.vm.YaHProductInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Mine tab: profile, wallet and VIP cards, the rows to the user's pages, and do-not-disturb.
 */
public class UserYaHFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Null until initView assigns it; the other methods read it through this field.
     */
    public FragmentYahUserBinding binding;

    @Override
    public int setLayoutResId() {
        return R.layout.fragment_yah_user;
    }

    @Override
    public void initView() {
        binding = (FragmentYahUserBinding) mViewBinding;
        // Sizes a spacer to the status bar height, so the header content sits below the status
        // bar.
        binding.viewReStatusBar.getLayoutParams().height = StatusBarYaHUtil.getStatusBarHeight(mActivity);
        binding.rlEditUser.setOnClickListener(this);
        binding.llCallUser.setOnClickListener(this);
        binding.llDiamondUser.setOnClickListener(this);
        binding.llBlankUser.setOnClickListener(this);
        binding.llSetUser.setOnClickListener(this);
        binding.llServiceUser.setOnClickListener(this);
        binding.clDiamondUser.setOnClickListener(this);
        binding.clVipUser.setOnClickListener(this);
        binding.topDisturb.setOnClickListener(this);
        // Shows the flag as it is when the tab is built; later changes reach the switch through
        // the observer below.
        binding.switchMuteUser.setChecked(BasicConstantYaH.doNotDisturb);
        // HintDialogYaHUtils.hintTextDialog posts true once the user confirms do-not-disturb
        LiveEventBus.get("disturb").observe(this, disturb -> {
            // The observer stores the posted Boolean in the shared flag before updating the
            // switch, so other code reading doNotDisturb sees the new value.
            BasicConstantYaH.doNotDisturb = (Boolean) disturb;
            binding.switchMuteUser.setChecked(BasicConstantYaH.doNotDisturb);
        });
    }

    @Override
    public void initData() {
        // The cached user is shown first so the tab fills at once;
        // NetUpDateYaHUtils.upDateUserInfo is then handed the binding to refresh it.
        setUserViewYaH();
        NetUpDateYaHUtils.upDateUserInfo(mActivity, binding);
        openStoreYaH();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a change from hidden to shown refreshes the user and honours a pending openType;
        // hiding the tab does nothing.
        if (!hidden) {
            NetUpDateYaHUtils.upDateUserInfo(mActivity, binding);
            openStoreYaH();
        }
    }

    /**
     * The caller has already stored the change in the cached user; the tab shows it again.
     */
    public void upDateUser(UserInfoParamsYaH userInfoParamsYaH) {
        setUserViewYaH();
    }

    public final void setUserViewYaH() {
        UserYaHEntity userInfo = mActivity.getUserInfo();
        binding.setUser(userInfo);
        GlideYaHUtils.loadImageYaH(mActivity, binding.ivUserAvatar, userInfo.getAvatar());
        binding.tvVipDate.setText(NetUpDateYaHUtils.getVipExpiredDate(userInfo.getVipExpiredDate()));
    }

    /**
     * Main's openType (from a recharge notification or the help dialog): 1 opens the diamond
     * store, 2 the VIP store.
     */
    public final void openStoreYaH() {
        // The cast assumes the fragment is hosted by MainYaHActivity; any other host would throw
        // ClassCastException.
        MainYaHActivity mainYaHActivity = (MainYaHActivity) mActivity;
        if (mainYaHActivity.openType == 1) {
            openDiamondYaH();
        } else if (mainYaHActivity.openType == 2) {
            openVipYaH();
        }
        // Reset to 0 in every case, so a request opens the store only once. For example, openType
        // 1 opens the diamond dialog, goes back to 0, and the next showing of the tab opens
        // nothing.
        mainYaHActivity.openType = 0;
    }

    public final void openDiamondYaH() {
        // The dialog and the click listener get the same copied list, so the filler rows the
        // dialog appends stay out of the product info and positions still line up.
        List<YaHProductInfo> diamonds = new ArrayList<>(mActivity.getProductInfo().getDiamonds());
        new HintDialogYaHUtils(mActivity).openDiamond(diamonds, getPayClickYaH(diamonds, 0));
    }

    public final void openVipYaH() {
        List<YaHProductInfo> vipMembers = new ArrayList<>(mActivity.getProductInfo().getVipMembers());
        new HintDialogYaHUtils(mActivity).openVip(vipMembers, getPayClickYaH(vipMembers, 1));
    }

    /**
     * A tapped product opens the pay channels; payType 0 diamonds, 1 VIP. The blank filler rows the
     * store appends have no product id.
     */
    public final IOnClickYaHListener getPayClickYaH(List<YaHProductInfo> products, int payType) {
        return new IOnClickYaHListener() {
            @Override
            public void IOnClickListener(View.OnClickListener listener, OnClickYaHBean info) {
                // info.getPosition() indexes that shared copy, so a tap on an appended filler row
                // finds a product with an empty id and is ignored.
                YaHProductInfo product = products.get(info.getPosition());
                if (!TextUtils.isEmpty(product.getProductId())) {
                    ShowPayQuickYaHUtils.getInstance().showPayList(mActivity, new PayChannelCallYaHBean(payType, product), 0);
                }
            }

            @Override
            public void IOnLongClickListener(View.OnLongClickListener listener, OnClickYaHBean info) {
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the binding; a view registered in initView without
        // a branch here is silently ignored.
        if (v == binding.rlEditUser) {
            startActivity(new Intent(mActivity, DatumYaHActivity.class));
        } else if (v == binding.llCallUser) {
            startActivity(new Intent(mActivity, CallRecordsYaHActivity.class));
        } else if (v == binding.llDiamondUser) {
            startActivity(new Intent(mActivity, DiamondDetailYaHActivity.class));
        } else if (v == binding.llBlankUser) {
            startActivity(new Intent(mActivity, BlackListYaHActivity.class));
        } else if (v == binding.llSetUser) {
            startActivity(new Intent(mActivity, SettingYaHActivity.class));
        } else if (v == binding.llServiceUser) {
            // The help desk opens only once it reports a successful init. Otherwise the tap starts
            // init with the AI help settings from basic-data and shows a toast, and a later tap
            // can open it after init succeeds.
            if (YaHAIHelper.getInstance().isInitSuc()) {
                YaHAIHelper.getInstance().openAssist();
            } else {
                YaHAIHelper.getInstance().init(BaseUserYaHUtil.getInstance().getBasicInfo().getAiHelpInfo());
                toastSuccess(getString(R.string.km));
            }
        } else if (v == binding.clDiamondUser) {
            openDiamondYaH();
        } else if (v == binding.clVipUser) {
            openVipYaH();
        } else if (v == binding.topDisturb) {
            // switching on asks first (the dialog posts "disturb"); switching off is direct
            if (BasicConstantYaH.doNotDisturb) {
                // Posting false goes through the observer in initView, which clears both the flag
                // and the switch.
                LiveEventBus.get("disturb").post(false);
            } else {
                new HintDialogYaHUtils(mActivity).hintTextDialog(mActivity, 0);
            }
        }
    }
}
