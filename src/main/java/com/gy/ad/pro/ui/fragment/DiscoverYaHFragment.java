/*
 * Runs a swipeable card stack of users fetched fifty at a time, with a three-tap guide overlay and
 * keyboard-height tracking. getCardYahData shows a loading dialog, fetches the list and hands it
 * to the stack along with this fragment, which the stack calls back through iILoadCardData to
 * fetch again. A global layout listener measures how much of the window is hidden, subtracts the
 * status bar height and passes the result to the stack. The "black_list_data" and "no_card" events
 * make the stack re-filter its cards or show the no-data panel, which fetches again when tapped.
 */
package com.gy.ad.pro.ui.fragment;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.databinding.FragmentYahDiscoverYahBinding;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.ui.BaseFragment;
import com.gy.ad.pro.views.CardStackYaHLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.luck.yah.basicyah.utils.StatusBarYaHUtil;
import com.luck.yah.entity.vm.RecommendYaHBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Field;

import okhttp3.Call;

public class DiscoverYaHFragment extends BaseFragment implements CardStackYaHLayout.ILoadCardData {

    public FragmentYahDiscoverYahBinding discoverBinding;
    public RecommendYaHBean recommendBean;
    /**
     * Step of the guide that the next tap handles, from 1 to 3; it rises after every tap, so taps
     * after the third match no case.
     */
    public int guiClickIndex = 1;
    /**
     * Stays 0 until the hidden area first exceeds 100 px, then keeps the last value read for every
     * later measurement.
     */
    public int statusBarHeight = 0;
    /**
     * Last keyboard height sent to the stack, kept so the value is resent only when it changes.
     */
    public int realKeyboardHeight;

    @Override
    public int setLayoutResId() {
        return R.layout.d_;
    }


    @Override
    public void initView() {
        discoverBinding = (FragmentYahDiscoverYahBinding) mViewBinding;
        initStatus();
        setViewHeightListener();
        setCardGuiYah();
        initListenerYaH();
    }

    public final void initStatus(){
        int height = StatusBarYaHUtil.getStatusBarHeight(mActivity);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) discoverBinding.viewReStatusBar.getLayoutParams();
        // Sizes the spacer view to the status bar height so the content below starts under the
        // bar.
        layoutParams.height = height;
        discoverBinding.viewReStatusBar.setLayoutParams(layoutParams);
    }

    public final void setViewHeightListener() {
        discoverBinding.parent.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                        Rect r = new Rect();
                        discoverBinding.parent.getWindowVisibleDisplayFrame(r);
                        int screenHeight = getActivity().getWindow().getDecorView()
                            .getRootView().getHeight();
                        // Height of the root view not covered by the visible frame, such as the
                        // keyboard plus the status bar.
                        int heightDifference = screenHeight - (r.bottom - r.top);

                        // Above 100 px the hidden area is taken to include a keyboard, and the
                        // status bar height is read by reflection: the resource id comes from the
                        // internal dimen class and is turned into pixels; any failure only logs
                        // and keeps the old value.
                        if (heightDifference > 100) {
                            try {
                                // 1. 获取 status_bar_height 资源的 ID
                                Class c = Class.forName("com.android.internal.R$dimen");
                                Object obj = c.newInstance();
                                Field field = null;
                                field = c.getField("status_bar_height");
                                int x = 0;
                                x = Integer.parseInt(field.get(obj).toString());
                                // 2. 根据资源 ID 获取响应的尺寸值
                                statusBarHeight = getActivity().getApplicationContext().getResources().
                                    getDimensionPixelSize(x);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Example: a root height of 2340 and a visible height of 1500 give 840;
                        // with an 80 px status bar the stack gets 760, and after the keyboard
                        // closes a difference of 80 gives 0.
                        if (realKeyboardHeight != heightDifference - statusBarHeight) {
                            // 除去 statusBarHeight 的实际键盘高度 Y = x-y
                            realKeyboardHeight = heightDifference - statusBarHeight;
                            discoverBinding.tinderStackLayout.setBottomEditTextHeight(realKeyboardHeight);
                        }

                    }
                }
        );
    }

    public final void setCardGuiYah() {
        // The guide is wired only while the flag is true; the third tap clears it in memory and
        // stores false under "DISCOVER_GUI_YAH" through SPYaHUtils.
        if (BasicConstantYaH.DISCOVER_GUI_YAH){
            discoverBinding.clGuiDiscoverYah.setOnClickListener(v -> {
                switch (guiClickIndex){
                    case 1:
                        discoverBinding.ivLeftGuiDiscoverYah.setVisibility(View.INVISIBLE);
                        discoverBinding.ivRightGuiDiscoverYah.setVisibility(View.VISIBLE);
                        discoverBinding.tvSlide.setText(mActivity.getString(R.string.ns));
                        break;
                    case 2:
                        discoverBinding.ivRightGuiDiscoverYah.setVisibility(View.INVISIBLE);
                        discoverBinding.ivClickGuiDiscoverYah.setVisibility(View.VISIBLE);
                        discoverBinding.tvSlide.setVisibility(View.GONE);
                        discoverBinding.tvClick.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        discoverBinding.ivClickGuiDiscoverYah.setVisibility(View.GONE);
                        discoverBinding.clGuiDiscoverYah.setVisibility(View.GONE);
                        discoverBinding.tvClick.setVisibility(View.GONE);
                        BasicConstantYaH.DISCOVER_GUI_YAH = false;
                        SPYaHUtils.put(mContext,"DISCOVER_GUI_YAH",false);
                        if (recommendBean != null && recommendBean.getUserShows() != null && !recommendBean.getUserShows().isEmpty()){
                            // Posts on the event key of the first card's uid, when there is at
                            // least one card.
                            LiveEventBus.get(recommendBean.getUserShows().get(0).getUid()).post("");
                        }
                        break;
                }
                guiClickIndex++;
            });
        }
    }

    public final void initListenerYaH() {
        // A black-list change makes the stack re-filter the cards it holds, and a "no_card" event
        // shows the no-data panel.
        LiveEventBus.get("black_list_data").observe(this,key->discoverBinding.tinderStackLayout.reSetFiltrationDatas());
        LiveEventBus.get("no_card").observe(this,key->discoverBinding.rlCardNoDataYah.setVisibility(View.VISIBLE));
        discoverBinding.rlCardNoDataYah.setOnClickListener(v -> getCardYahData());
    }

    @Override
    public void initData() {
        getCardYahData();
    }

    @Override
    public void iILoadCardData() {
        getCardYahData();
        // The panel is shown at once and stays until a reply with a non-null bean hides it,
        // because the request runs asynchronously.
        discoverBinding.rlCardNoDataYah.setVisibility(View.VISIBLE);
    }

    public final void getCardYahData() {
        //展示加载框
        showLoading();
        OkHttpUtils
                .get()
                .url(ApiYaH.getFullUrl("/autumn/yah/strong/discover-anchors"))
                .addParams("pageSize","50")
                .build()
                .execute(new YaHDecryptCallBack() {
                    @Override
                    public void onSuccessYaH(String response, int id) {
                        //隐藏加载框
                        dismissDialog();
                        recommendBean = parseData(response, RecommendYaHBean.class, false);
                        // A null parse leaves the stack and the panel as they were, and only the
                        // dialog is closed.
                        if (recommendBean!= null){
                            discoverBinding.rlCardNoDataYah.setVisibility(View.GONE);
                            discoverBinding.tinderStackLayout.setCardDatas(recommendBean.getUserShows(),DiscoverYaHFragment.this);
                        }
                    }

                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        // A failure only logs and closes the dialog, so the cards and the panel
                        // keep their state.
                        e.printStackTrace();
                        dismissDialog();
                    }
                });
    }
}
