/*
 * Lists text labels, each shown with an icon picked at random from five mipmaps on every bind.
 */
package com.gy.ad.pro.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import androidx.recyclerview2.R;

import java.util.List;

public class SelfYaHAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelfYaHAdapter(List<String> data) {
        super(R.layout.e4, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.a_1, item);
        holder.setImageResource(R.id.s4, getBGResYaH());
    }

    public final int getBGResYaH() {
        int[] images = {R.mipmap.dr, R.mipmap.ds, R.mipmap.dt, R.mipmap.du, R.mipmap.dv};
        // Math.random is in [0,1), so the floor of it times 5 is 0 to 4 and always a valid index,
        // e.g. 0.93 gives 4.65, which becomes 4. Since this runs on each bind, a row's icon can
        // change when it scrolls back into view.
        int index = (int) Math.floor(Math.random() * 5);
        return images[index];
    }
}
