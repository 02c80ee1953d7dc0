/*
 * Single-method callback that hands a QueryAnchorYaHBean to the implementer.
 */
package com.gy.ad.pro.commion;

import com.luck.yah.entity.vm.QueryAnchorYaHBean;

public interface IAnchorChargeCallBack {
    void anchorChargePerMinCallBack(QueryAnchorYaHBean queryAnchorYaHBean);
}
