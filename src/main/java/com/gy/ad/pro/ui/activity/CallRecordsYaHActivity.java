/*
 * Shows the user's call history as a list that loads more pages as it scrolls and reloads on
 * pull-to-refresh. Each page is requested with a pageId cursor and a page size of 30.
 * setCallRecordsViewYaH appends the result, moves the cursor and updates the load-more state.
 * Refresh resets the cursor and clears the list, and auto load-more calls getNetData for the next
 * page.
 */
package com.gy.ad.pro.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.CallRecordsYaHAdapter;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.databinding.ActivityYahCallRecordsBinding;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.luck.yah.entity.vm.CallRecordsYaHBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CallRecordsYaHActivity extends BaseYaHActivity {
    public ActivityYahCallRecordsBinding binding;
    public List<CallRecordsYaHBean.CallRecordsDTO> mData;
    public CallRecordsYaHAdapter mAdapter;
    public int pageSize = 30;
    /**
     * Cursor sent to the server; 0 asks for the first page, then it takes the pageId of the last
     * record loaded.
     */
    public int pageId = 0;

    @Override
    public int getLayoutId() {
        return R.layout.aa;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityYahCallRecordsBinding) mViewBinding;
        initData();
        binding.ivBackRecord.setOnClickListener(v -> finish());
    }

    public final void initData() {
        mData = new ArrayList<>();
        getNetData();
        // The adapter wraps mData itself, so appending to mData and calling notifyDataSetChanged
        // shows the new rows.
        mAdapter = new CallRecordsYaHAdapter(R.layout.di, mData);
        binding.rlRecords.setLayoutManager(new LinearLayoutManager(this));
        binding.rlRecords.setAdapter(mAdapter);
        setRefreshYaH();
    }

    public final void setRefreshYaH() {
        initLoadMore();
        binding.attRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The cursor is reset and the rows are cleared before the fetch, so the first page is
            // not appended twice.
            pageId = 0;
            mData.clear();
            mAdapter.notifyDataSetChanged();
            getNetData();
            // finishRefresh runs right away, without waiting for the response.
            binding.attRefreshLayout.finishRefresh();
        });
        binding.attRefreshLayout.setHeaderHeight(40);
        binding.rlHead.setColorSchemeColors(getResources().getColor(R.color.t3));
    }

    public final void setCallRecordsViewYaH(CallRecordsYaHBean callRecordsYaHBean) {
        if (callRecordsYaHBean == null || callRecordsYaHBean.getCallRecords() == null || callRecordsYaHBean.getCallRecords().size() <= 0) {
            // An empty or missing page shows the no-data view only when nothing is loaded; rows
            // already shown stay.
            if (mData.size() == 0) {
                binding.icNoData.setVisibility(View.VISIBLE);
            }
        } else {
            mData.addAll(callRecordsYaHBean.getCallRecords());
            if (mData.size() > 0) {
                // For example, if the last record has pageId 120, the next request sends
                // pageId=120.
                pageId = mData.get(mData.size() - 1).getPageId();
            }
            binding.icNoData.setVisibility(View.GONE);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (callRecordsYaHBean == null || callRecordsYaHBean.getCallRecords() == null || callRecordsYaHBean.getCallRecords().size() <= 0) {
            // An empty page ends load-more so scrolling stops requesting; a non-empty one allows
            // the next load.
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    public final void getNetData() {
        showLoading();
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/strong/call-records"))
                .addParams("pageId", String.valueOf(pageId))
                .addParams("pageSize", String.valueOf(pageSize))
                .build().execute(new YaHDecryptCallBack() {
            @Override
            public void onFailureYaH(Call call, Exception e, int id) {
                e.printStackTrace();
                dismissDialog();
                if (mData.size() == 0) {
                    binding.icNoData.setVisibility(View.VISIBLE);
                }
                // Marks the load-more as failed so the adapter can offer a retry instead of
                // ending.
                mAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onSuccessYaH(String result, int id) {
                dismissDialog();
                CallRecordsYaHBean records = parseData(result, CallRecordsYaHBean.class, false);
                setCallRecordsViewYaH(records);
            }
        });
    }

    public final void initLoadMore() {
        // Auto load-more calls getNetData with the current cursor; it is not triggered while the
        // list does not fill the screen.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getNetData);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }
}
