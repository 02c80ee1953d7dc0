/*
 * Shows call-history rows, each with the other party's avatar, online state and a call-back
 * button, and adds paging through the load-more module. convert binds the record and draws its
 * images. It then finds the other party by comparing the caller id with the signed-in user's uid
 * and passes that id, as a string, to the click handlers. Tapping the row opens that user's
 * profile. Tapping the call icon either requests call permissions or sends a hang-up message and a
 * text and shows a toast, depending on the online value.
 */
package com.gy.ad.pro.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import androidx.recyclerview2.R;
import com.gy.ad.pro.databinding.ItemYahCallRecordsBinding;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.gy.ad.pro.utils.PageStartInstanceYaH;
import com.gy.ad.pro.utils.RongYunClientYaHUtils;
import com.hjq.toast.ToastUtils;
import com.luck.yah.basicyah.views.LoadWebPYaH;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.luck.yah.entity.vm.CallRecordsYaHBean;
import com.luck.yah.message.VideoCallStatusYaHMessage;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CallRecordsYaHAdapter extends BaseQuickAdapter<CallRecordsYaHBean.CallRecordsDTO, BaseDataBindingHolder<ItemYahCallRecordsBinding>> implements LoadMoreModule {

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    public CallRecordsYaHAdapter(int layoutResId, List<CallRecordsYaHBean.CallRecordsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemYahCallRecordsBinding> helper, CallRecordsYaHBean.CallRecordsDTO item) {
        ItemYahCallRecordsBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setRecords(item);
            binding.executePendingBindings();
        }
        setViewDataYaH(item,binding);
        // Picks the other party's id. Example: with current uid 42, a record from 42 to 7 has
        // caller 42, so "7" is passed; a record from 7 to 42 also passes "7". getUserInfo must
        // return non-null while rows bind.
        setViewListener(item, binding,item.getCallerId() == BaseUserYaHUtil.getInstance().getUserInfo().getUid() ? String.valueOf(item.getCalleeId()) : String.valueOf(item.getCallerId()));
    }

    public final void setViewDataYaH(CallRecordsYaHBean.CallRecordsDTO item, ItemYahCallRecordsBinding binding) {
        // Online values 0 and 1 get the fa image through the WebP loader; other values set fn
        // directly.
        if (item.getOnline() == 0 || item.getOnline() == 1){
            LoadWebPYaH.loadWebPImage(getContext(),binding.ivCallRecords,R.mipmap.fa);
        }else {
            binding.ivCallRecords.setImageResource(R.mipmap.fn);
        }
        GlideYaHUtils.loadAnchorStateYaH(binding.ivAnchorState,item.getOnline());
        // The Activity cast means rows can only bind under an Activity context.
        GlideYaHUtils.loadImageYaH((Activity) getContext(),binding.ivUserCallRecords,item.getAvatar());
    }

    public final void setViewListener(CallRecordsYaHBean.CallRecordsDTO item, ItemYahCallRecordsBinding binding, String callUserUid) {
        // The follow flag is always passed as 0 for rows from this list.
        binding.clCallRecords.setOnClickListener(v -> PageStartInstanceYaH.showAnchorwoman(getContext(),callUserUid, item.getNickName(),
                item.getAge(),0,item.getOnline()
                ,item.getAvatar(),item.getChargePerMin()));
        binding.ivCallRecords.setOnClickListener(v -> {
            // This check matches the icon choice in setViewDataYaH, so an icon drawn for 0 or 1
            // leads to the permission request.
            if (item.getOnline() == 0 || item.getOnline() == 1){
                PageStartInstanceYaH.getInstance().getCallPermissions(getContext(),new AnchorwomanYaHBean(callUserUid, item.getNickName(), item.getAge(), item.getAvatar(), item.getChargePerMin()));
            }else {
                // Sends a hang-up status with a zero duration to the other party, followed by a
                // canned text.
                RongYunClientYaHUtils.getInstance(getContext()).sendVideoMsgDelete(callUserUid, VideoCallStatusYaHMessage.Status.MY_HANG_UP.getStatus(), "00:00");
                RongYunClientYaHUtils.getInstance(getContext()).sendTextMsg(callUserUid,getContext().getString(R.string.j7),0,1,true,null);
                ToastUtils.show(R.string.iq);
            }
        });
    }
}
