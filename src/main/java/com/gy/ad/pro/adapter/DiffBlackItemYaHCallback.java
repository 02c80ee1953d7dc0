/*
 * Provides the DiffUtil item callback for blacklist entries. Rows are matched by blocked user id
 * and count as changed when their timestamp differs. The change payload carries only the new
 * timestamp, so the row can be partly rebound.
 */
package com.gy.ad.pro.adapter;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.luck.yah.entity.vm.BlackListYaHBean;

public class DiffBlackItemYaHCallback extends DiffUtil.ItemCallback<BlackListYaHBean.DataDTO.BlacklistsDTO> {

    @Override
    public boolean areItemsTheSame(BlackListYaHBean.DataDTO.BlacklistsDTO oldItem, BlackListYaHBean.DataDTO.BlacklistsDTO newItem) {
        //是否为同一个item
        return oldItem.getBlackUid() == newItem.getBlackUid();
    }

    @Override
    public boolean areContentsTheSame(BlackListYaHBean.DataDTO.BlacklistsDTO oldItem,
                                      BlackListYaHBean.DataDTO.BlacklistsDTO newItem) {
        //内容是否相同
        return oldItem.getTimestamp()==newItem.getTimestamp();
    }

    @Override
    public Object getChangePayload(BlackListYaHBean.DataDTO.BlacklistsDTO oldItem, BlackListYaHBean.DataDTO.BlacklistsDTO newItem) {
        Bundle payload = new Bundle();
        // DiffUtil asks for a payload only for matched items whose contents differ, which here
        // means their timestamps differ. So the bundle normally holds "KEY_NAME" with the
        // timestamp as text.
        if (oldItem.getTimestamp() != newItem.getTimestamp()) {
            //只有这一个字段需要更新，那就返回修改后的即可。
            payload.putString("KEY_NAME", newItem.getTimestamp()+"");
        }
        if (payload.size() ==0) {
            //没有变化
            return null;
        }
        return payload;
    }

}
