/*
 * Shows media thumbnails in a grid with a check mark and, for checked items, their selection
 * number. convert loads the item's path with Glide, swaps the check drawable and the number label
 * by isChecked, then setPaddingYaH adds spacing based on the cell's position in a row of three.
 */
package com.gy.ad.pro.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import androidx.recyclerview2.R;
import com.luck.yah.basicyah.utils.DisplayMetricsYaHUtil;
import com.luck.yah.entity.vm.MediaYaHBean;

import java.util.List;

public class SelectPictureYaHAdapter extends BaseQuickAdapter<MediaYaHBean, BaseViewHolder> {
    public SelectPictureYaHAdapter(List<MediaYaHBean> data) {
        super(R.layout.e3, data);
    }

    @Override
    public void convert(BaseViewHolder holder, MediaYaHBean item) {
        ImageView iv_select_pic = holder.getView(R.id.su);
        ImageView iv_select_checked = holder.getView(R.id.r8);
        FrameLayout fl_select_pic = holder.getView(R.id.n_);

        Glide.with(getContext()).load(item.path).into(iv_select_pic);

        if (item.isChecked) {
            iv_select_checked.setImageResource(R.drawable.j4);
            // The empty-string concatenation turns the int checkedIndex into label text.
            holder.setText(R.id.a81, "" + item.checkedIndex);
            holder.setVisible(R.id.a81, true);
        } else {
            iv_select_checked.setImageResource(R.drawable.j5);
            // Hidden explicitly because a recycled holder may still show a number from a checked
            // item.
            holder.setVisible(R.id.a81, false);
        }

        setPaddingYaH(item, fl_select_pic);
    }

    public final void setPaddingYaH(MediaYaHBean item, FrameLayout layout) {
        // Position is made 1-based. For example, index 2 gives 3 and 3 % 3 == 0, so it gets only
        // bottom padding, while indexes 0 and 1 also get 3dp right padding, leaving gaps between
        // columns but none after the third.
        int position = getItemPosition(item) + 1;
        if (position % 3 == 0)
            layout.setPadding(0, 0, 0, DisplayMetricsYaHUtil.dip2px(getContext(), 3f));
        else
            layout.setPadding(0, 0, DisplayMetricsYaHUtil.dip2px(getContext(), 3f), DisplayMetricsYaHUtil.dip2px(getContext(), 3f));
    }
}
