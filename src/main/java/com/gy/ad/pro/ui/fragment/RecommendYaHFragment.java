/*
 * Hosts the home page's top tabs: a ViewPager with two pages, the recommended-anchor list and the
 * attention list, linked to a TabLayout with custom tab views. initView sizes a spacer to the
 * status bar. initData builds the titles and fragments, then calls setTabStyle and initListener in
 * that order, so the selection listener is added after setTabStyle clears existing listeners. A
 * selected tab's custom view shows 24sp fake-bold text and its indicator view, and an unselected
 * one shows 14sp normal text with the indicator hidden.
 */
package com.gy.ad.pro.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.binaryfork.spanny.Spanny;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.ViewPagerFragmentYaHAdapter;
import com.gy.ad.pro.databinding.FragmentYahRecommendBinding;
import com.gy.ad.pro.ui.BaseFragment;
import com.gy.ad.pro.views.FakeBoldYaHSpan;
import com.luck.yah.basicyah.utils.StatusBarYaHUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 首页顶部tab中的推荐
 */
public class RecommendYaHFragment extends BaseFragment {
    public FragmentYahRecommendBinding binding;
    public List<Fragment> fragmentData;
    public RecommendAnchorYaHFragment recommendAnchorYaHFragment;
    /**
     * Position of the most recently selected tab or page, updated by both listeners.
     */
    public int index;

    public List<String> stringList;
    public String[] strArray = null;
    public RecommendYaHFragment() {
    }

    /**
     * Sets the spacer's height to the status bar's height. The cast requires the spacer's parent
     * to be a LinearLayout.
     */
    public final void initStatus() {
        int statusBarHeight = StatusBarYaHUtil.getStatusBarHeight(mActivity);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewReStatusBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.viewReStatusBar.setLayoutParams(layoutParams);
    }

    @Override
    public void initView() {
        binding = (FragmentYahRecommendBinding) mViewBinding;
        initStatus();
    }

    @Override
    public void initData() {
        stringList = new ArrayList<>();
        fragmentData = new ArrayList<>();

        // Titles and fragments are added in matching order, so index 0 is the recommend page and
        // index 1 is the attention page.
        stringList.add(mActivity.getResources().getString(R.string.h3));//推荐
        stringList.add(mActivity.getResources().getString(R.string.bc));//关注

        strArray = new String[stringList.size()];
        stringList.toArray(strArray);

        recommendAnchorYaHFragment = RecommendAnchorYaHFragment.newInstance(strArray[0]);
        fragmentData.add(recommendAnchorYaHFragment);
        fragmentData.add(AttentionYaHFragment.newInstance(strArray[1]));

        setTabStyle();
        initListener();
    }

    @Override
    public int setLayoutResId() {
        return R.layout.db;
    }

    /**
     * Switches back to the recommend page only when the attention tab is selected. The null checks
     * let callers invoke it before the view has been bound.
     */
    public void showRecommendYaH(){
        if (binding!=null){
            if (binding.reTabs!=null){
                if (1==binding.reTabs.getSelectedTabPosition()){
                    binding.reViewPager.setCurrentItem(0);
                }
            }
        }
    }

    public final void initListener() {
        // tab选中事件
        binding.reTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SuppressLint("NewApi")
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView text = view.findViewById(R.id.a3t);
                text.setTextColor(getResources().getColor(R.color.sw));
                text.setTextSize(24);
                Spanny spanny = new Spanny();
                spanny.append(text.getText().toString(), new FakeBoldYaHSpan());
                text.setText(spanny);
                view.findViewById(R.id.a6a).setVisibility(View.VISIBLE);
                index = tab.getPosition();
            }

            @SuppressLint("NewApi")
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView text = tab.getCustomView().findViewById(R.id.a3t);
                Spanny spanny = new Spanny();
                spanny.append(text.getText().toString(), Typeface.NORMAL);
                text.setText(spanny);
                text.setTextColor(getResources().getColor(R.color.sx));
                text.setTextSize(14);
                tab.getCustomView().findViewById(R.id.a6a).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // 滑动事件
        binding.reViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the matching tab keeps the tab styling in step when the user swipes
                // instead of tapping.
                RecommendYaHFragment.this.index = position;
                binding.reTabs.selectTab(binding.reTabs.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void setTabStyle() {
        ViewPagerFragmentYaHAdapter adapter = new ViewPagerFragmentYaHAdapter(this.getChildFragmentManager(), fragmentData,
                mActivity, strArray);
        // Removes earlier listeners before the pager is linked. initListener adds its own listener
        // afterwards.
        binding.reTabs.clearOnTabSelectedListeners();
        binding.reViewPager.setAdapter(adapter);
        binding.reTabs.setupWithViewPager(binding.reViewPager);
        try {
            // Keeps every tab's fragment in memory, so switching tabs does not recreate either
            // page.
            binding.reViewPager.setOffscreenPageLimit(binding.reTabs.getTabCount());
        } catch (Exception ignored) {
        }
        // Tab 0 is styled by hand here because the selection listener is attached only later and
        // does not fire for the initial selection. Every other tab only gets the 14sp size.
        for (int i = 0; i < binding.reTabs.getTabCount(); i++) {
            TabLayout.Tab tab = binding.reTabs.getTabAt(i);
            tab.setCustomView(adapter.getTabView(i));
            TextView textView = tab.getCustomView().findViewById(R.id.a3t);
            if (i == 0) {
                textView.setTextColor(getResources().getColor(R.color.aj));
                Spanny spanny = new Spanny();
                spanny.append(textView.getText().toString(), new FakeBoldYaHSpan());
                textView.setText(spanny);
                textView.setTextSize(24);
                tab.getCustomView().findViewById(R.id.a6a).setVisibility(View.VISIBLE);
            }else {
                textView.setTextSize(14);
            }
        }
    }
}
