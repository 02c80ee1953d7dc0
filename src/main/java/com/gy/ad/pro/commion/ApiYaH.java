/*
 * Joins the host from UrlYaHUtils to a path: getFullUrl does this on every call, while alioss is
 * built once, when the interface initializes.
 */
package com.gy.ad.pro.commion;

import com.gy.ad.pro.network.UrlYaHUtils;

public interface ApiYaH {

    public static String getFullUrl(String uri) {
        return UrlYaHUtils.getInstance().getHost() + uri;
    }

    public static final String alioss = UrlYaHUtils.getInstance().getHost() + "/autumn/yah/common/aliyun-oss/token";
}
