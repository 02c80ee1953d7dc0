/*
 * Binds asset-change rows to a data-binding item layout and labels each row's change type. convert
 * first hands the whole FlowsDTO to the binding, then replaces the type text with the result of
 * getTitle. getTitle looks up the row's category id in a string-array resource whose entries are
 * "key#label" pairs. Implementing LoadMoreModule makes the base adapter's load-more support
 * available.
 */
package com.gy.ad.pro.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import androidx.recyclerview2.R;
import com.gy.ad.pro.databinding.ItemYahDiamondDetailsBinding;
import com.gy.ad.pro.ui.YaHApplication;
import com.luck.yah.entity.vm.DiamondDetailsYaHBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiamondDetailsYaHAdapter extends BaseQuickAdapter<DiamondDetailsYaHBean.FlowsDTO, BaseDataBindingHolder<ItemYahDiamondDetailsBinding>> implements LoadMoreModule {
    public DiamondDetailsYaHAdapter(int layoutResId, List<DiamondDetailsYaHBean.FlowsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemYahDiamondDetailsBinding> baseDataBindingHolders, DiamondDetailsYaHBean.FlowsDTO flowsDTO) {
        ItemYahDiamondDetailsBinding dataBinding = baseDataBindingHolders.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setDetails(flowsDTO);
            // Applies the binding now instead of on the next frame, so a recycled row does not
            // briefly show the previous item's values.
            dataBinding.executePendingBindings();
        }
        dataBinding.tvTypeDetails.setText(getTitle(flowsDTO.getCategoryId()));
    }

    /**
     * 获取资产变动类型
     */
    public String getTitle(String CategoryId) {
        String moneyType;
        // The map is rebuilt from the resources on every call, so each bound row reparses the
        // whole array. Each entry must contain "#", with the id before it and the label after it.
        Map<String, String> map = new HashMap<>();
        String[] strings = YaHApplication.contextYaH.getResources().getStringArray(R.array.c);
        if (strings != null && strings.length > 0) {
            for (String string : strings) {
                String[] split = string.split("#");
                map.put(split[0], split[1]);
            }
        }
        moneyType = map.get(CategoryId);
        // An id that is unknown, or whose label is empty, falls back to the label stored under key
        // "99999". If that key is also missing, null is returned.
        if (TextUtils.isEmpty(moneyType)) {
            moneyType = map.get("99999");
        }
        return moneyType;
    }
}
