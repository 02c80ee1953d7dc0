/*
 * Renders one page of gifts, each with a price, an image and a loading label. It keeps one
 * highlighted gift across the sibling adapters that the hosting activity returns from getAdapters.
 * Each adapter stores its highlighted view in oldView and its slot in that list in index; on bind,
 * the first gift of the adapter whose index is 0 is highlighted by default. A tap reports the gift
 * to the IClickGiftYaH listener, highlights the tapped view in this adapter and clears oldView in
 * every other adapter of the list.
 */
package com.gy.ad.pro.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.IClickGiftYaH;
import com.gy.ad.pro.ui.activity.CallBusyYaHActivity;
import com.gy.ad.pro.ui.activity.CallVirtualYaHActivity;
import com.gy.ad.pro.ui.activity.ChatYaHActivity;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.luck.yah.entity.room.data.GiftsYaHEntity;

import java.util.List;

public class GiftYaHAdapter extends BaseQuickAdapter<GiftsYaHEntity, BaseViewHolder> {
    //当前选中的礼物view
    public View oldView;
    /**
     * Slot of this adapter in the activity's adapter list, set through setIndex. The value 0 also
     * turns on the default highlight of the first gift.
     */
    public int index;
    /**
     * Must be set before any gift is tapped, because giftClickYaH calls it directly.
     */
    public IClickGiftYaH iClickGiftYaH;

    public void setIClickGiftYaH(IClickGiftYaH iClickGiftYaH) {
        this.iClickGiftYaH = iClickGiftYaH;
    }


    public void setIndex(int index) {
        this.index = index;
    }

    public GiftYaHAdapter(List<GiftsYaHEntity> list) {
        super(R.layout.dr, list);
    }

    public void setPage(int page) {
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GiftsYaHEntity bean) {
        Context context = getContext();
        // The adapter's context must be an activity, because the click handler uses it to find the
        // sibling adapters.
        Activity mActivity = (Activity) context;
        int position = getItemPosition(bean);
        ConstraintLayout constrain = baseViewHolder.getView(R.id.j3);
        ImageView ivGift = baseViewHolder.getView(R.id.ry);
        TextView tvDiamondCount = baseViewHolder.getView(R.id.a79);
        TextView tvLoadingGift = baseViewHolder.getView(R.id.a86);
        tvDiamondCount.setText(bean.getDiamond() + "");
        // Every row other than the first row of slot 0 has its background cleared when it is
        // bound.
        if (position == 0 && index == 0) {
            //进入界面，默认取第一个列表中的值
            setDefaultSelectGiftItem(context, constrain, ivGift);
        } else {
            setUnSelectGiftItem(bean, context, constrain, ivGift);
        }
        //使用Glide.with(context)将礼物图片加载到名为ivGift的ImageView中
        Glide.with(context)
                .load(CommonYaHUtil.getImgResId(bean.getGiftId()))
                .placeholder(R.mipmap.ed)
                .error(R.mipmap.ed)
                .into(ivGift);


        constrain.setOnClickListener(v -> {
            giftClickYaH(v, mActivity, position, bean);
        });
        //设置礼物加载
        setGiftLoadingYaH(bean, context, tvLoadingGift);
    }


    /**
     * 礼物点击事件
     */
    public final void giftClickYaH(View view, Activity mActivity, int position, GiftsYaHEntity bean) {
        // A gift that is still showing its loading label ignores taps, so neither the listener nor
        // the highlight changes.
        if (bean.getIsShowLoading() == 1) {
            return;
        }
        iClickGiftYaH.clickGiftInfo(bean, position);
        List<GiftYaHAdapter> adapterList = getADapterYaH(mActivity, null);
        for (int i = 0; i < adapterList.size(); i++) {
            // At the slot matching this adapter's index, the tapped view is highlighted here.
            // Every other adapter loses its highlight and forgets its view, so the highlight stays
            // only on the tapped page.
            if (i == index) {
                setSelectGiftItemYaH(view);
            } else {
                View oldView = adapterList.get(i).oldView;
                if (oldView != null) {
                    oldView.setBackgroundResource(0);
                    adapterList.get(i).oldView = null;
                }
            }
        }
    }

    /**
     * 设置礼物选中状态背景
     *
     * @param view 当前选中view
     */
    public final void setSelectGiftItemYaH(View view) {
        // Tapping the view that is already highlighted does nothing. Otherwise the previous view
        // loses the drawable and the tapped view becomes oldView.
        if (view != oldView) {
            if (oldView != null) {
                oldView.setBackgroundResource(0);
            }
            view.setBackgroundResource(R.drawable.el);
            oldView = view;
        }
    }

    /**
     * 获取当前该显示的adapter集合
     */
    public final List<GiftYaHAdapter> getADapterYaH(Activity mActivity, List<GiftYaHAdapter> adapterList) {
        // Returns the list from whichever of the three activities hosts the adapter, and returns
        // the passed-in list unchanged for any other activity.
        if (mActivity instanceof ChatYaHActivity) {
            adapterList = ((ChatYaHActivity) mActivity).getAdapters();
        } else if (mActivity instanceof CallBusyYaHActivity) {
            adapterList = ((CallBusyYaHActivity) mActivity).getAdapters();
        } else if (mActivity instanceof CallVirtualYaHActivity) {
            adapterList = ((CallVirtualYaHActivity) mActivity).getAdapters();
        }
        return adapterList;
    }

    /**
     * 设置该礼物未选中状态背景
     */
    public final void setUnSelectGiftItem(GiftsYaHEntity giftsYaHEntity, Context context, ConstraintLayout constrain, ImageView ivGift) {
        constrain.setBackgroundResource(0);
    }

    /**
     * 默认赋值
     */
    public final void setDefaultSelectGiftItem(Context context, ConstraintLayout constraintLayout, ImageView imageView) {
        constraintLayout.setBackgroundResource(R.drawable.el);
        oldView = constraintLayout;
    }


    /**
     * 设置礼物加载
     */
    public final void setGiftLoadingYaH(GiftsYaHEntity bean, Context context, TextView tvLoadingGift) {
        // While loading, only the label's visibility changes and its text is left as it is.
        if (bean.getIsShowLoading() == 1) {
            //显示加载中
            tvLoadingGift.setVisibility(View.VISIBLE);
        } else {
            //不显示加载中，文本设为发送
            tvLoadingGift.setText(context.getString(R.string.bi));
            tvLoadingGift.setVisibility(View.GONE);
        }
    }
}
