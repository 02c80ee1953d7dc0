/*
 * Shows a grid of emoji cells from a list of integer code points, turning each into text through
 * EmotionYaHUtils.getEmojiByUnicode. Tapping a cell posts its Integer value on the default
 * EventBus, so subscribers, not this adapter, decide what happens with it. Entries equal to -1 are
 * blank cells with no click handler. The adapter keeps the caller's list, and a null list shows no
 * cells.
 */
package com.gy.ad.pro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gy.ad.pro.R;
import com.gy.ad.pro.databinding.ItemYahEmoticonChatBinding;
import com.gy.ad.pro.utils.EmotionYaHUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 表情Adapter，会显示那一堆表情图案的东西。需要EmotionYaHUtils获取表情的类型。
 */
public class EmotionYaHAdapter extends RecyclerView.Adapter<EmotionYaHAdapter.ViewHolder> {

    public Context mContext;
    public List<Integer> mData;

    public EmotionYaHAdapter(Context context, List<Integer> data) {
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must be the one of ItemYahEmoticonChatBinding, or the cast in onBindViewHolder
        // fails.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_yah_emoticon_chat, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ItemYahEmoticonChatBinding binding = (ItemYahEmoticonChatBinding) holder.binding;
        // The value is compared as text, so only an entry of -1 takes the blank branch. For
        // example, 128512 shows its emoji, while -1 shows an empty cell.
        if (!TextUtils.equals("-1", mData.get(position) + "")) {
            binding.tvEmoticonChat.setText(EmotionYaHUtils.getEmojiByUnicode(mData.get(position)));
            // position is captured at bind time and mData is read again when the cell is tapped.
            // The list must not shift without a rebind, or a tap posts a different entry.
            binding.llEmoticon.setOnClickListener(v -> {
                //使用 EventBus 来发送消息更方便 使用 post 方式 向订阅者投递事件
                EventBus.getDefault().post(mData.get(position));
            });
        } else {
            binding.tvEmoticonChat.setText("");
            // Holders are recycled, so the listener is cleared here. Otherwise a blank cell could
            // keep the click of the emoji it showed before.
            binding.llEmoticon.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }
    }
}
