/*
 * Lists the user's diamond flow records from the user-flow endpoint in a paged RecyclerView. mData
 * is the adapter's backing list, so each page is appended to it in place. The pageId of the last
 * loaded record becomes the cursor for the next request of 30 records. Pull-to-refresh resets the
 * cursor to 0 and clears the list before reloading, and the adapter's load-more module fetches
 * further pages automatically. An empty page ends load-more, and the no-data view shows only while
 * mData is empty.
 */
package com.gy.ad.pro.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.DiamondDetailsYaHAdapter;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.databinding.ActivityYahDiamondDetailBinding;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.luck.yah.entity.vm.DiamondDetailsYaHBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DiamondDetailYaHActivity extends BaseYaHActivity implements View.OnClickListener {

    public List<DiamondDetailsYaHBean.FlowsDTO> mData;
    public DiamondDetailsYaHAdapter mAdapter;
    public ActivityYahDiamondDetailBinding binding;
    public int pageSize = 30;
    /**
     * Cursor sent with each request: 0 for the first page, then the pageId of the last record
     * received.
     */
    public int pageId = 0;

    @Override
    public int getLayoutId() {
        return R.layout.af;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityYahDiamondDetailBinding) mViewBinding;
        initData();
        binding.ivBackDiamond.setOnClickListener(this);

        // 下拉刷新
        binding.diamondRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The cursor and list are reset before reloading so the first page is not appended
            // after old records. The header closes at once rather than when the request ends.
            pageId = 0;
            mData.clear();
            mAdapter.notifyDataSetChanged();
            getNetData();
            binding.diamondRefreshLayout.finishRefresh();
        });
        binding.diamondRefreshLayout.setHeaderHeight(40);
        binding.rlHead.setColorSchemeColors(getResources().getColor(R.color.t3));

    }

    public final void initData() {
        mData = new ArrayList<>();
        getNetData();
        // The adapter keeps a reference to mData, so later addAll and clear calls change what it
        // shows once notifyDataSetChanged runs.
        mAdapter = new DiamondDetailsYaHAdapter(R.layout.dm, mData);

        binding.rlDiamond.setLayoutManager(new LinearLayoutManager(this));
        binding.rlDiamond.setAdapter(mAdapter);
        initLoadMore();
    }

    public final void getNetData() {
        showLoading();
        OkHttpUtils.get()
                .url(ApiYaH.getFullUrl("/autumn/yah/strong/user-flow"))
                .addParams("pageId", String.valueOf(pageId))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new YaHDecryptCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        e.printStackTrace();
                        dismissDialog();
                        // On failure the no-data view appears only if nothing was loaded before,
                        // and load-more is marked failed so it can be retried.
                        if (mData.size() == 0) {
                            binding.icNoData.setVisibility(View.VISIBLE);
                        }
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onSuccessYaH(String jsonString, int id) {
                        dismissDialog();
                        DiamondDetailsYaHBean beanData = parseData(jsonString, DiamondDetailsYaHBean.class, false);
                        setDetailsViewYaH(beanData);
                    }
                });
    }


    /**
     * Appends a non-empty page and moves the cursor; if the last new record has pageId 57, the
     * next request sends pageId=57. A null or empty page keeps the list, shows the no-data view
     * only when the list is empty, and ends load-more.
     */
    public final void setDetailsViewYaH(DiamondDetailsYaHBean beanData) {
        if (beanData != null && beanData.getFlows() != null && beanData.getFlows().size() > 0) {
            mData.addAll(beanData.getFlows());
            if (mData.size() > 0) {
                pageId = mData.get(mData.size() - 1).getPageId();
            }
            binding.icNoData.setVisibility(View.GONE);
        } else {
            if (mData.size() == 0) {
                binding.icNoData.setVisibility(View.VISIBLE);
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (beanData != null && beanData.getFlows() != null && beanData.getFlows().size() > 0) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    public final void initLoadMore() {
        // 加载更多
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getNetData());
        //开启自动加载更多
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, load-more does not fire while the loaded records do not fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    @Override
    public void onClick(View view) {
        // Only the back view has this listener, so any click closes the screen.
        finish();
    }
}
