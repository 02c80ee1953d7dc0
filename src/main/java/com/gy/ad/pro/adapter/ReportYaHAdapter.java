/*
 * Single-choice list of report reasons, where selectIndex marks the highlighted row and starts at
 * the first one. convert looks up each row's position and compares it with selectIndex to choose
 * text colour, icon and background. upBGYaH moves the selection and redraws every row, so the old
 * and the new row both update.
 */
package com.gy.ad.pro.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import androidx.recyclerview2.R;

import java.util.List;

public class ReportYaHAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int selectIndex = 0;

    public ReportYaHAdapter(List<String> data) {
        super(R.layout.e2, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.a95, item);

        // Position is found by string equality, so duplicate reasons both resolve to the first
        // match.
        int index = getItemPosition(item);
        holder.setTextColor(R.id.a95, getTextColorYaH(index));
        holder.setImageResource(R.id.t8, getImgYaH(index));
        holder.setBackgroundResource(R.id.jj, getBGResYaH(index));
    }

    public final int getTextColorYaH(int index) {
        return Color.parseColor((index == selectIndex ? "#A33EFF" : "#262626"));
    }

    public final int getBGResYaH(int index) {
        // Resource 0 clears the background of unselected rows, which matters for recycled holders.
        return (index == selectIndex ? R.drawable.eu : 0);
    }

    public final int getImgYaH(int index) {
        return (index == selectIndex ? R.mipmap.fe : R.mipmap.fi);
    }

    public void upBGYaH(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }
}
