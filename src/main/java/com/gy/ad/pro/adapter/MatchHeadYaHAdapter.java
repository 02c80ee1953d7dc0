/*
 * Supplies avatar drawables for a matching screen as a list that scrolls almost without end. The
 * constructor fills heads with one of two fixed sets of 22 images, chosen by sex, and shuffles
 * them once. The adapter reports Integer.MAX_VALUE items and wraps each position onto heads with a
 * modulo, so the images repeat in the same shuffled order as the list scrolls. getHeadResourcesId
 * picks one of the same images at random.
 */
package com.gy.ad.pro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview2.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MatchHeadYaHAdapter extends RecyclerView.Adapter<MatchHeadYaHAdapter.MatchHeadViewHolder> {
    /**
     * Filled only by setAnchorAvatarYaH. It must not be empty, or both the modulo in
     * onBindViewHolder and random.nextInt throw.
     */
    public List<Integer> heads = new ArrayList<>();

    public MatchHeadYaHAdapter(int sex) {
        setAnchorAvatarYaH(sex);
    }

    /**
     * Images are appended without clearing the list, so calling this again after construction adds
     * another set to heads.
     */
    public final void setAnchorAvatarYaH(int sex) {
        // Only the value 1 selects the first set; any other value, including 0, selects the
        // second.
        if (sex == 1) {
            heads.add(R.mipmap.ba);
            heads.add(R.mipmap.bl);
            heads.add(R.mipmap.bw);
            heads.add(R.mipmap.c7);
            heads.add(R.mipmap.cc);
            heads.add(R.mipmap.cd);
            heads.add(R.mipmap.ce);
            heads.add(R.mipmap.cf);
            heads.add(R.mipmap.cg);

            heads.add(R.mipmap.bb);
            heads.add(R.mipmap.bc);
            heads.add(R.mipmap.bd);
            heads.add(R.mipmap.be);
            heads.add(R.mipmap.bf);
            heads.add(R.mipmap.bg);
            heads.add(R.mipmap.bh);
            heads.add(R.mipmap.bi);
            heads.add(R.mipmap.bj);
            heads.add(R.mipmap.bk);
            heads.add(R.mipmap.bm);
            heads.add(R.mipmap.bn);
            heads.add(R.mipmap.bo);
        } else {
            heads.add(R.mipmap.bp);
            heads.add(R.mipmap.bq);
            heads.add(R.mipmap.br);
            heads.add(R.mipmap.bs);
            heads.add(R.mipmap.bt);
            heads.add(R.mipmap.bu);
            heads.add(R.mipmap.bv);
            heads.add(R.mipmap.bx);
            heads.add(R.mipmap.by);
            heads.add(R.mipmap.bz);
            heads.add(R.mipmap.c0);
            heads.add(R.mipmap.c1);
            heads.add(R.mipmap.c2);
            heads.add(R.mipmap.c3);
            heads.add(R.mipmap.c4);
            heads.add(R.mipmap.c5);
            heads.add(R.mipmap.c6);
            heads.add(R.mipmap.c8);
            heads.add(R.mipmap.c9);
            heads.add(R.mipmap.c_);
            heads.add(R.mipmap.ca);
            heads.add(R.mipmap.cb);
        }
        // The list is shuffled once per adapter, so each new adapter gets its own order, while
        // scrolling within one adapter cycles through that same order.
        Collections.shuffle(heads);
    }

    public int getHeadResourcesId() {
        // Each call picks any element of heads on its own, so the same image can come back several
        // times.
        Random random = new Random();
        return heads.get(random.nextInt(heads.size()));
    }

    @Override
    public MatchHeadYaHAdapter.MatchHeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.dt, null);
        return new MatchHeadViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(MatchHeadYaHAdapter.MatchHeadViewHolder holder, int position) {
        // For example, with 22 heads, position 45 maps to 45 % 22 = 1, the second image in the
        // shuffled order.
        position = position % heads.size();
        holder.imageView.setImageResource(heads.get(position));
    }

    @Override
    public int getItemCount() {
        // Lets the list scroll practically without end; the modulo in onBindViewHolder keeps each
        // index inside heads.
        return Integer.MAX_VALUE;
    }

    public class MatchHeadViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public MatchHeadViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.s6);
        }
    }
}
