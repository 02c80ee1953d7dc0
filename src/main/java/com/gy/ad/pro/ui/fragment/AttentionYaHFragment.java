/*
 * Shows the followed users in a list with pull-to-refresh and load-more paging. Each request sends
 * the pageId cursor and pageSize 20. The reply is parsed, passed through the black-list filter
 * util and appended to the adapter, and the last item's pageId becomes the next cursor. Refresh
 * resets the cursor to "0" and clears the rows, while scrolling to the end calls the same request
 * again.
 */
package com.gy.ad.pro.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.AttentionYaHAdapter;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.databinding.FragmentYahAttentionBinding;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.ui.BaseFragment;
import com.gy.ad.pro.utils.FiltrationBlackListDataYaHUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.entity.vm.AttentionYaHBean;
import com.luck.yah.entity.vm.RecommendYaHBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AttentionYaHFragment extends BaseFragment {
    public FragmentYahAttentionBinding binding;
    public LinearLayoutManager layoutManager;
    /**
     * Paging cursor shared by refresh, load-more and the reply handler; "0" marks the first page,
     * which decides whether an empty result shows the no-data view.
     */
    public String pageId ="0";
    public int pageSize = 20;
    public AttentionYaHAdapter attentionYaHAdapter;
    public List<RecommendYaHBean.UserShowsDTO> mData=new  ArrayList<>();
    @Override
    public int setLayoutResId() {
        return R.layout.d9;
    }


    @Override
    public void initView() {
        binding = (FragmentYahAttentionBinding) mViewBinding;
        setAdapterYaH();
        setRefreshYaH();
        setEventBusListenerYaH();
    }

    public final void setAdapterYaH(){
        layoutManager=new LinearLayoutManager(mActivity);
        binding.attRl.setLayoutManager(layoutManager);
        attentionYaHAdapter=new AttentionYaHAdapter(R.layout.dg,mData);
        binding.attRl.setAdapter(attentionYaHAdapter);
        binding.attRefreshLayout.setHeaderHeight(40f);
        binding.rlHead.setColorSchemeColors(getResources().getColor(R.color.t3));
    }

    public final void setEventBusListenerYaH() {
        // Each black-list event carries a uid, cast to String, which the adapter uses to update
        // its rows; the observer follows this fragment's lifecycle.
        LiveEventBus.get("black_list_data").observe(this, uid -> attentionYaHAdapter.upDataAttentionYaH((String) uid));
    }

    @Override
    public void initData() {
        getNetData();
    }

    /**
     * Stores param1 in the fragment arguments under the key "name", which the framework keeps
     * across re-creation.
     */
    public static AttentionYaHFragment newInstance(String param1) {
        AttentionYaHFragment fragment = new AttentionYaHFragment();
        Bundle args = new Bundle();
        args.putString("name", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns at once; the reply arrives in one of the callbacks below, so callers must not expect
     * the adapter to have changed on return.
     */
    public final void getNetData(){
        OkHttpUtils
                .get()
                .url(ApiYaH.getFullUrl("/autumn/yah/strong/user-follow"))
                .addParams("pageId",pageId)
                .addParams("pageSize",String.valueOf(pageSize))
                .build()
                .execute(new YaHDecryptCallBack() {
                    @Override
                    public void onSuccessYaH(String response, int id) {
                        AttentionYaHBean attentionYaHBean = parseData(response, AttentionYaHBean.class, false);
                        setAttentionDataYaH(attentionYaHBean);
                    }

                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        // On failure the no-data view is shown only when no earlier page is listed.
                        e.printStackTrace();
                        if (attentionYaHAdapter.getData().size() == 0) {
                            binding.icNoData.setVisibility(View.VISIBLE);
                        }
                        attentionYaHAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }
    public final void setAttentionDataYaH(AttentionYaHBean attentionYaHBean) {
        if (attentionYaHBean!=null&&attentionYaHBean.getUserShows()!=null){
            if (attentionYaHBean.getUserShows().size()>0){
                // The cursor moves to the last item's pageId before filtering, so a page whose
                // users are all filtered out still moves paging forward; for 20 items, the next
                // request sends item 20's pageId.
                pageId=attentionYaHBean.getUserShows().get(attentionYaHBean.getUserShows().size()-1).getPageId();
                //添加数据
                attentionYaHAdapter.addData(FiltrationBlackListDataYaHUtil.getInstance().getFiltrationFollowYaH(attentionYaHBean.getUserShows()));
                binding.icNoData.setVisibility(View.GONE);
                attentionYaHAdapter.getLoadMoreModule().loadMoreComplete();
            }else{
                // An empty page shows the no-data view only when it is the first page and nothing
                // is listed yet; an empty later page just ends paging.
                if (TextUtils.equals("0",pageId)){
                    //判断当前数据长度
                    int dataCount = attentionYaHAdapter.getData().size();
                    if (dataCount==0){
                        //展示暂无数据
                        binding.icNoData.setVisibility(View.VISIBLE);
                    }
                }
                // An empty page means no more data, so the footer is ended and no further
                // load-more requests fire.
                attentionYaHAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }else{
            if (TextUtils.equals("0",pageId)){
                //判断当前数据长度
                int dataCount = attentionYaHAdapter.getData().size();
                if (dataCount==0){
                    //展示暂无数据
                    binding.icNoData.setVisibility(View.VISIBLE);
                }
            }
            // A null reply or null list marks load-more complete rather than ended, so scrolling
            // to the end can ask for the same cursor again.
            attentionYaHAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    public final void setRefreshYaH() {
        binding.attRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // Resetting the cursor and clearing the rows before the request keeps the new first
            // page from being appended after the old rows.
            pageId="0";
            attentionYaHAdapter.clearData();
            getNetData();
            // Closes the header right after sending the request, without waiting for the reply.
            binding.attRefreshLayout.finishRefresh();
        });
        binding.attRefreshLayout.setHeaderHeight(40f);
        initLoadMore();
    }

    public final void initLoadMore(){
        attentionYaHAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getNetData());
        attentionYaHAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more fires only when the list fills the screen and is scrolled to its end, not for
        // a short first page.
        attentionYaHAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }
}
