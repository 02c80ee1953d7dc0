/*
 * Shows the home page's recommended-anchor feed as a two-column staggered grid, with a banner
 * header above it and a floating match button. The banner is built from banners stored in the
 * local Room database. Pages of anchors come from the user-anchor endpoint and are filtered
 * through the blacklist utility; pull-to-refresh and load-more share pageNO and refresh, so each
 * response knows whether to replace or append. Tapping match asks for camera and microphone
 * permission before opening the match screen. A daily diamond countdown runs while the fragment is
 * resumed, and its remaining seconds and a timestamp are stored in shared preferences between
 * pauses.
 */
package com.gy.ad.pro.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.RecommendYaHAdapter;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.databinding.FragmentYahRecommendChildBinding;
import com.gy.ad.pro.match.MatchYahYaHActivity;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.ui.BaseFragment;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.gy.ad.pro.ui.activity.WebYaHActivity;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.gy.ad.pro.utils.FileCopyYaHHelper;
import com.gy.ad.pro.utils.FiltrationBlackListDataYaHUtil;
import com.gy.ad.pro.utils.NetUpDateYaHUtils;
import com.gy.ad.pro.utils.NewUserTopUpDialogYaHUtils;
import com.gy.ad.pro.utils.PageStartInstanceYaH;
import com.gy.ad.pro.utils.PermissionsYaHUtils;
import com.gy.ad.pro.utils.ShowPayQuickYaHUtils;
import com.gy.ad.pro.utils.TimerTaskHelperYaH;
import com.gy.ad.pro.views.ImageHolderYaHCreator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.luck.yah.basicyah.views.LoadWebPYaH;
import com.luck.yah.entity.room.data.BannersYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.utils.TimeYaHUtils;
import com.luck.yah.entity.vm.NewUserTopUpActivityYaHBean;
import com.luck.yah.entity.vm.PermissionsEventYaHBean;
import com.luck.yah.entity.vm.RecommendYaHBean;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;
import com.to.aboomy.banner.OnPageItemClickListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @描述 首页-->推荐
 */
public class RecommendAnchorYaHFragment extends BaseFragment implements TimerTaskHelperYaH.OnTimerListener, PermissionsEventYaHBean.IPermissionsCall {

    public FragmentYahRecommendChildBinding binding;
    public View headView;//banner所在的view

    public boolean refresh = true;//标识 是否是初次加载 该进页面后 加载更多 和首次加载将会被改变
    public int pageNO = 1;//分页请求的页码
    public int pageSize = 15;//分页请求的每页数量

    //tab-推荐主播的适配器
    public RecommendYaHAdapter recommendYaHAdapter;
    public RxPermissions rxPermissions;

    /**
     * Set when the match button is tapped and cleared only in permissionsCall, so repeated taps
     * cannot start a second permission request while one is still pending.
     */
    public boolean isClickMatch = false;

    /**
     * Stores the tab title under the "name" argument so it survives the fragment being recreated
     * by the system.
     */
    public static RecommendAnchorYaHFragment newInstance(String name) {
        RecommendAnchorYaHFragment recommendAnchorYaHFragment = new RecommendAnchorYaHFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        recommendAnchorYaHFragment.setArguments(bundle);
        return recommendAnchorYaHFragment;
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dc;
    }

    @Override
    public void initView() {
        binding = (FragmentYahRecommendChildBinding) mViewBinding;
        // Gap handling is turned off, so the listener below recomputes span assignments on every
        // scroll-state change, which re-balances items of different heights between the two
        // columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.reRl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        binding.reRefreshLayout.setHeaderHeight(40);
        binding.reRl.setLayoutManager(staggeredGridLayoutManager);
        recommendYaHAdapter = new RecommendYaHAdapter(new ArrayList<>());
        // The header must be inflated before initHeadBanner, which looks up the banner inside it,
        // and before addHeaderView attaches it above the grid.
        headView = LayoutInflater.from(mContext).inflate(R.layout.ee, null, false);
        initHeadBanner();
        recommendYaHAdapter.addHeaderView(headView);
        // For the "ar" region only, the match button plays a separate Lottie animation.
        if (TextUtils.equals("ar", BaseUserYaHUtil.getUserRegion())) LoadWebPYaH.loadLottieJsonYaH(binding.ivMatchBtn, "js_bg_match_ent_call_ar_yah.json");
        binding.reRl.setAdapter(recommendYaHAdapter);
        initListener();
        // Created here because the match click listener reads it when the permission request
        // starts.
        rxPermissions = new RxPermissions(this);
    }

    public final void initListener() {
        // A null parse result opens quick pay with type 0. Otherwise the asset video is copied to
        // the device first and then the first top-up dialog is shown with the parsed offer.
        binding.clDiamond.setOnClickListener(view -> {
            showLoading();
            NetUpDateYaHUtils.getInstance().requestNewUserActivity(new YaHCallBack() {
                @Override
                public void onFailureYaH(Call call, Exception e, int id) {
                    dismissDialog();
                }

                @Override
                public void onSuccessYaH(String result, int id) {
                    dismissDialog();
                    NewUserTopUpActivityYaHBean newUser = JsonYaHUtil.parseJsonToBean(result, NewUserTopUpActivityYaHBean.class);
                    if (newUser == null) {
                        ShowPayQuickYaHUtils.getInstance().quickPayDiamond(mActivity, 0);
                    } else {
                        FileCopyYaHHelper.copyAssetsFile2Phone(mActivity, "bg_user_default.mp4");
                        NewUserTopUpDialogYaHUtils.getInstance().firstTopUpYaH(mActivity, newUser);
                    }
                }
            });
        });
        // The scroll state is passed on as is. Only state 0, the idle state, shows the button.
        binding.reRl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //滚动停止时显示匹配按钮 滚动时隐藏
                setMatchAnimation(newState);
            }
        });
        binding.clMatchRecommend.setOnClickListener(view -> {
            if (isClickMatch) return;
            isClickMatch = true;
            // The result arrives in permissionsCall, which both acts on it and releases the
            // isClickMatch guard.
            mActivity.runOnUiThread(() -> PermissionsYaHUtils.requestPermissions(mActivity, rxPermissions, RecommendAnchorYaHFragment.this::permissionsCall, Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO));
        });
        setRefreshYaH();
        initLoadMore();
        // Bound to this fragment's lifecycle, so updates stop when it is destroyed. The payload is
        // cast to String before it is handed to the adapter.
        LiveEventBus.get("black_list_data").observe(this, o -> {
            recommendYaHAdapter.upDataRecommendYaH((String) o);
        });
    }

    /**
     * 下拉刷新
     */
    public final void setRefreshYaH() {
        // Resetting to page 1 with refresh true makes the next success clear the list before
        // adding data. The spinner is finished right after the request is sent, not when it
        // returns.
        binding.reRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNO = 1;
            refresh = true;
            getNetData();// 执行网络请求
            binding.reRefreshLayout.finishRefresh();//结束刷新
        });
        binding.rlHead.setColorSchemeColors(getResources().getColor(R.color.t3));
    }
    /**
     * Despite its name, the parameter receives a RecyclerView scroll state. 0 loads the show
     * animation and makes the button visible. Any other state loads the hide animation and sets it
     * GONE.
     */
    public void setMatchAnimation(int oldScrollY) {
        binding.clMatchRecommend.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(getContext(), oldScrollY == 0 ? R.anim.a3 : R.anim.a4);
        binding.clMatchRecommend.setAnimation(animation);
        binding.clMatchRecommend.setVisibility(oldScrollY == 0 ? View.VISIBLE : View.GONE);
    }
    /**
     * 初始化加载更多
     */
    public final void initLoadMore() {
        // Each trigger moves one page forward. For example, if page 3 fails, the failure callback
        // puts pageNO back to 2, and the retry advances it to 3 again.
        recommendYaHAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            refresh = false;
            pageNO++;
            getNetData();
        });
        recommendYaHAdapter.getLoadMoreModule().setAutoLoadMore(true);//设置自动加载
        // Load more is not triggered while the first page is too short to fill the screen.
        recommendYaHAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void initData() {
        // The loading dialog opened here is dismissed by both the success and the failure callback
        // of getNetData.
        showLoading();
        getNetData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * @描述 初始化banner和逻辑操作
     */
    public final void initHeadBanner() {
        List<String> bannerResUrl = new ArrayList<>();
        List<String> bannerPageUrl = new ArrayList<>();
        // The database is read synchronously on the calling thread. If it is empty, the banner
        // gets no pages.
        List<BannersYaHEntity> allBanner = RoomDBYaH.getInstance(mActivity).BannerDao().getAll();
        if (allBanner != null) {
            for (int i = 0; i < allBanner.size(); i++) {
                // Both lists are filled at the same index, so a clicked page position also indexes
                // its target URL in bannerPageUrl.
                bannerResUrl.add(allBanner.get(i).getResUrl());// 资源图片地址
                bannerPageUrl.add(allBanner.get(i).getPageUrl());//点击后要跳转的信息
            }
        }
        //实现指示器
        IndicatorView indicatorView = new IndicatorView(mContext);
        indicatorView.setIndicatorColor(Color.DKGRAY);
        indicatorView.setIndicatorSelectorColor(Color.parseColor("#FFFFFFFF"));
        indicatorView.setIndicatorStyle(1);

        //实现轮播图
        Banner banner = headView.findViewById(R.id.g3);
        banner.setIndicator(indicatorView);
        banner.setHolderCreator(new ImageHolderYaHCreator(0));
        banner.setPages(bannerResUrl);//设置页面
        banner.setPageMargin(0, 0);
        // The transformer does nothing, so pages slide with no extra effect.
        banner.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setRoundCorners(40.0F);
        }
        banner.setOnPageClickListener(new OnPageItemClickListener() {
            @Override
            public void onPageItemClick(View view, int position) {
                parseUrl(bannerPageUrl.get(position));
            }
        });
    }

    /**
     * @描述 请求网络数据
     */
    public final void getNetData() {
        // pageNO and pageSize are sent as strings. With pageSize 15, page 2 asks for the 16th to
        // 30th anchors of the user's region.
        OkHttpUtils.get()
                .url(ApiYaH.getFullUrl("/autumn/yah/strong/user-anchor"))
                .addParams("region", BaseUserYaHUtil.getUserRegion())
                .addParams("pageNo", "" + pageNO)
                .addParams("pageSize", "" + pageSize)
                .build()
                .execute(new YaHDecryptCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        e.printStackTrace();
                        dismissDialog();
                        // A failed next page is asked for again by the retry footer.
                        if (!refresh) {
                            pageNO--;
                            recommendYaHAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccessYaH(String result, int id) {
                        dismissDialog();
                        RecommendYaHBean recommendYaHBean = parseData(result, RecommendYaHBean.class, false);
                        if (refresh) {
                            // On a refresh the old list is cleared before the new page is added.
                            // On load more the page is appended.
                            recommendYaHAdapter.clearData();
                        }
                        // Users filtered out by the blacklist utility are never added to the
                        // adapter.
                        recommendYaHAdapter.addData(FiltrationBlackListDataYaHUtil.getInstance().getFiltrationRecommendUserShowYaH(recommendYaHBean.getUserShows()));
                        // loadMoreComplete or loadMoreEnd is called even on a refresh.
                        if (recommendYaHBean.getUserShows() == null || recommendYaHBean.getUserShows().isEmpty()) {
                            recommendYaHAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            recommendYaHAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                });

    }

    /**
     * @param url 点击后要跳转的信息
     * @描述 格式化url
     */
    public final void parseUrl(String url) {
        if (TextUtils.isEmpty(url)) return;
        // Any URL beginning with "http", including "https", opens the in-app web page with empty
        // values for the first two arguments.
        if (url.startsWith("http") || url.startsWith("https")) {
            WebYaHActivity.webLaunch("", "", url);
        } else if (url.startsWith("nt")) {
            // Other links whose prefix is "nt" are routed by their "target" query parameter. A
            // missing or unrecognised target does nothing.
            String target = Uri.parse(url).getQueryParameter("target");
            if (target == null) return;
            switch (target) {
                // Both "user-detail" and "recharge-center" open quick pay with type 2. The cast
                // requires the host context to be MainYaHActivity.
                case "user-detail":
                case "recharge-center"://打开充值
                    ShowPayQuickYaHUtils.getInstance().quickPayDiamond((MainYaHActivity) mContext, 2);
                    break;
            }
        }
    }

    //钻石的倒计时
    public TimerTaskHelperYaH countDownTaskHelper;
    //剩余 总时间
    public int downTotalTime;
    /**
     * Seconds still left, computed on every tick and saved in onPause.
     */
    public int showTime;

    @Override
    public void onSchedule(int second) {
        // For example, with downTotalTime 3600 and second 10, 3590 is shown. Once second passes
        // 3600, showTime drops below 0, the timer is cancelled and the label is hidden.
        showTime = downTotalTime - second;
        if (showTime > -1) {
            if (View.GONE == binding.tvTimeDiamond.getVisibility()){
                binding.tvTimeDiamond.setVisibility(View.VISIBLE);
            }
            binding.tvTimeDiamond.setText(CommonYaHUtil.getDuration(showTime));
        } else {
            countDownTaskHelper.onTimerCancel();
            binding.tvTimeDiamond.setVisibility(View.GONE);
        }
    }

    @Override
    public void permissionsCall(int requestCode, Activity activity) {
        // A request code of 0 opens the match screen with a shared-element transition on the match
        // button. Any other code shows the dialog that leads to settings.
        if (requestCode == 0) {
            PageStartInstanceYaH.showSceneTransition(mActivity, MatchYahYaHActivity.class, binding.tvBtnMatch, "tvBtnMatch");
        } else {
            AppYaHUtils.startSettingDialog(mActivity, getString(R.string.n2));
        }
        isClickMatch = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the last save happened today, the saved remaining time is restored (3600 if none was
        // stored). Otherwise the countdown starts again from 3600.
        if (TimeYaHUtils.isToday((long) SPYaHUtils.get(mActivity, BasicConstantYaH.IS_COUNT_DOWN, 0L))) {
            downTotalTime = (int) SPYaHUtils.get(mActivity, BasicConstantYaH.COUNT_DOWN_DIAMOND, 3600);
        } else {
            downTotalTime =  (int)3600L;
        }
        // If a finished countdown saved -1 today, downTotalTime is not positive and no timer
        // starts until the next day.
        if (downTotalTime > 0) {
            // A new helper is created on every resume. The previous one was cancelled in onPause.
            countDownTaskHelper = new TimerTaskHelperYaH();
            countDownTaskHelper.setOnTimerListener(this);
            countDownTaskHelper.startTiming();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The remaining time and the current timestamp are saved only when a timer was created, so
        // onResume can tell whether the saved value is from today.
        if (countDownTaskHelper != null) {
            countDownTaskHelper.onTimerCancel();
            SPYaHUtils.put(mActivity, BasicConstantYaH.COUNT_DOWN_DIAMOND, showTime);
            SPYaHUtils.put(mActivity, BasicConstantYaH.IS_COUNT_DOWN, TimeYaHUtils.getCurrentTimeInLong());
        }
    }
}
