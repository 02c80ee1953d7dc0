/*
 * Shows a list of followed users with their avatar, online state and a call button, and adds
 * paging through the load-more module. It keeps its own reference to the list passed in;
 * upDataAttentionYaH, addData and clearData change that list in place and then redraw every row.
 * convert fills one row from its bean and wires its click handlers. Tapping the row opens the
 * profile page. Tapping the call icon either requests call permissions or sends a hang-up message
 * and a text and shows a toast, depending on the online value.
 */
package com.gy.ad.pro.adapter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import androidx.recyclerview2.R;
import com.gy.ad.pro.databinding.ItemYahAttentionBinding;
import com.gy.ad.pro.utils.AnchorInfoYaHUtils;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.gy.ad.pro.utils.PageStartInstanceYaH;
import com.gy.ad.pro.utils.RongYunClientYaHUtils;
import com.hjq.toast.ToastUtils;
import com.luck.yah.basicyah.views.LoadWebPYaH;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.luck.yah.entity.vm.RecommendYaHBean;
import com.luck.yah.message.VideoCallStatusYaHMessage;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.List;

public class AttentionYaHAdapter extends BaseQuickAdapter<RecommendYaHBean.UserShowsDTO, BaseDataBindingHolder<ItemYahAttentionBinding>> implements LoadMoreModule {

    /**
     * The list passed to the constructor; the list methods below need it to be non-null.
     */
    public List<RecommendYaHBean.UserShowsDTO> data;

    public AttentionYaHAdapter(int layoutResId, @Nullable List<RecommendYaHBean.UserShowsDTO> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public void upDataAttentionYaH(String attentionUid){
        // Removing through the iterator lets entries be dropped during the walk without a
        // ConcurrentModificationException, and every entry with a matching uid is removed, not
        // just the first.
        Iterator<RecommendYaHBean.UserShowsDTO> iterator = data.iterator();
        while (iterator.hasNext()){
            // TextUtils.equals treats two nulls as equal, so a null argument removes the entries
            // whose uid is null.
            if (TextUtils.equals(iterator.next().getUid(),attentionUid)){
                iterator.remove();
            }
        }
        // A full refresh redraws every row instead of reporting each removed position.
        notifyDataSetChanged();
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Delegates to the interface's default implementation.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    public void addData(List<RecommendYaHBean.UserShowsDTO> userShows){
        // Appends after the existing rows; duplicates are not filtered out.
        data.addAll(userShows);
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemYahAttentionBinding> helper, RecommendYaHBean.UserShowsDTO item) {
        ItemYahAttentionBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setAt(item);
            binding.executePendingBindings();
        }
        // Online values 0 and 1 load the fa image through the WebP loader; any other value sets
        // the fn image directly.
        if (item.getOnline() == 0 || item.getOnline() == 1){
            LoadWebPYaH.loadWebPImage(getContext(),binding.ivAtt,R.mipmap.fa);
        }else {
            binding.ivAtt.setImageResource(R.mipmap.fn);
        }
        setListener(binding,item);
        binding.tvStateAtt.setText(BaseUserYaHUtil.getUserState(item.getOnline()));
        // The context is cast to Activity, so the adapter must run under an Activity context or
        // this cast fails.
        GlideYaHUtils.loadImageYaH((Activity) getContext(),binding.ivUserAtt,item.getAvatar());
        GlideYaHUtils.loadAnchorStateYaH(binding.ivStateAtt,item.getOnline());
    }

    /**
     * Listeners are set again on every bind, so a recycled row always acts on the item it
     * currently shows.
     */
    public final void setListener(ItemYahAttentionBinding binding, RecommendYaHBean.UserShowsDTO item) {

        binding.clAtt.setOnClickListener(v -> PageStartInstanceYaH.showAnchorwoman(getContext(),item.getUid(),item.getNickName(),
                item.getAge(),item.getFollowed(),item.getOnline(),item.getAvatar(),item.getChargePerMin()));
        binding.ivAtt.setOnClickListener(v -> {
            // judgeAnchorCallStatusYaH decides from the online value. On the other branch, a
            // hang-up status with a zero duration and a canned text go to that uid before the
            // toast.
            if (AnchorInfoYaHUtils.judgeAnchorCallStatusYaH(item.getOnline()) ){
                PageStartInstanceYaH.getInstance().getCallPermissions(getContext(),new AnchorwomanYaHBean(String.valueOf(item.getUid()),item.getNickName(), item.getAge(), item.getAvatar(), item.getChargePerMin()));
            }else {
                RongYunClientYaHUtils.getInstance(getContext()).sendVideoMsgDelete(item.getUid(), VideoCallStatusYaHMessage.Status.MY_HANG_UP.getStatus(), "00:00");
                RongYunClientYaHUtils.getInstance(getContext()).sendTextMsg(item.getUid(),getContext().getString(R.string.j7),0,1,true,null);
                ToastUtils.show(R.string.iq);
            }
        });
    }

    public void clearData() {
        // Empties the list in place, so the next addData starts filling from position zero.
        data.clear();
        notifyDataSetChanged();
    }
}
