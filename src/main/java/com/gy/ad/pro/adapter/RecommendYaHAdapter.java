/*
 * Shows recommended hosts in a data-binding row layout and keeps its own handle on the backing
 * list so it can append pages, remove entries by uid and clear everything. The first non-empty
 * batch added to an empty list is also handed once to
 * NotificationAnchorsInfoYaHUtils.putNotificationAnchors. convert fills each row from its item and
 * then wires the row clicks. The row click opens the host page. The call-icon click either sends
 * messages and shows a toast, or asks for call permissions, depending on the item's online value.
 */
package com.gy.ad.pro.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import androidx.recyclerview2.R;
import com.gy.ad.pro.databinding.ItemYahRecommendBinding;
import com.gy.ad.pro.push.NotificationAnchorsInfoYaHUtils;
import com.gy.ad.pro.utils.AnchorInfoYaHUtils;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.gy.ad.pro.utils.PageStartInstanceYaH;
import com.gy.ad.pro.utils.RongYunClientYaHUtils;
import com.hjq.toast.ToastUtils;
import com.luck.yah.basicyah.views.LoadWebPYaH;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.luck.yah.entity.vm.RecommendYaHBean;
import com.luck.yah.message.VideoCallStatusYaHMessage;

import java.util.Iterator;
import java.util.List;

public class RecommendYaHAdapter extends BaseQuickAdapter<RecommendYaHBean.UserShowsDTO, BaseDataBindingHolder<ItemYahRecommendBinding>>
        implements LoadMoreModule {
    /**
     * Same list instance given to super, so changing it changes what the adapter shows; each
     * mutator calls notifyDataSetChanged afterwards for that reason.
     */
    public List<RecommendYaHBean.UserShowsDTO> data;
    /**
     * Set once and never reset here, not even by clearData, so the notification hand-off happens
     * at most once per adapter.
     */
    public boolean isSaveAnchorInfo = false;

    public RecommendYaHAdapter(List<RecommendYaHBean.UserShowsDTO> data) {
        super(R.layout.dz, data);
        this.data = data;
    }

    public void addData(List<RecommendYaHBean.UserShowsDTO> data) {
        // All three must hold. For example, a first page of 10 onto an empty list is saved, but a
        // second page is not, because size is then 10.
        if (this.data.size() == 0 && data.size() > 0 && !isSaveAnchorInfo) {
            isSaveAnchorInfo = true;
            NotificationAnchorsInfoYaHUtils.putNotificationAnchors(data);
        }

        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void upDataRecommendYaH(String anchorswomanID) {
        // Removal goes through the iterator so the list can shrink during the loop; every entry
        // with a matching uid is removed, and with no match the list is left as is but still
        // refreshed.
        Iterator<RecommendYaHBean.UserShowsDTO> iterator = data.iterator();
        while (iterator.hasNext()) {
            RecommendYaHBean.UserShowsDTO next = iterator.next();
            if (TextUtils.equals(next.getUid(), anchorswomanID)) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemYahRecommendBinding> holder, RecommendYaHBean.UserShowsDTO item) {
        ItemYahRecommendBinding binding = holder.getDataBinding();
        binding.setRecommend(item);
        // Applies the bound values now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings();

        Glide.with(getContext()).load(item.getAvatar()).placeholder(R.mipmap.ed).error(R.mipmap.ed).into(binding.ivItemIcon);
        binding.tvNameRecommend.setText(item.getNickName());

        // Online values other than 0 and 1 get a static image, while 0 or 1 get an animated WebP;
        // the call click handler uses the same test to pick its action.
        if (item.getOnline() != 0 && item.getOnline() != 1)
            binding.ivCallRecommend.setImageResource(R.mipmap.dz);
        else
            LoadWebPYaH.loadWebPImage(getContext(), binding.ivCallRecommend, R.mipmap.fc);

        binding.callMinYah.setDiamondYah(item.getChargePerMin());
        GlideYaHUtils.loadAnchorStateYaH(binding.ivAnchorState, item.getOnline());
        AnchorInfoYaHUtils.showCountryYaH(binding.ivCountry, binding.tvCountry, binding.llCountry, item.getCountryCode(), item.getRegion());

        setClickYaH(item, binding);
    }

    public final void setClickYaH(RecommendYaHBean.UserShowsDTO item, ItemYahRecommendBinding binding) {
        // Listeners are set again on every bind because holders are recycled, and each lambda
        // captures the item currently bound.
        binding.clParentRe.setOnClickListener(view -> {
            PageStartInstanceYaH.showAnchorwoman(getContext(), item.getUid(),
                    item.getNickName(), item.getAge(), item.getFollowed(),
                    item.getOnline(), item.getAvatar(), item.getChargePerMin());
        });

        binding.ivCallRecommend.setOnClickListener(view -> {
            if (item.getOnline() != 0 && item.getOnline() != 1) {
                // Instead of starting a call, sends the host a hang-up status with duration
                // "00:00" plus a text message, then shows a toast.
                RongYunClientYaHUtils.getInstance(getContext()).sendVideoMsgDelete(item.getUid(), VideoCallStatusYaHMessage.Status.MY_HANG_UP.getStatus(), "00:00");
                RongYunClientYaHUtils.getInstance(getContext()).sendTextMsg(item.getUid(), getContext().getString(R.string.j7), 0, 1, true, null);
                ToastUtils.show(R.string.iq);
            } else {
                // The uid is passed as a String inside a new AnchorwomanYaHBean built from the
                // row's fields.
                PageStartInstanceYaH.getInstance().getCallPermissions(getContext(), new AnchorwomanYaHBean(String.valueOf(item.getUid()), item.getNickName(), item.getAge(), item.getAvatar(), item.getChargePerMin()));
            }
        });
    }
}
