/*
 * Static holders shared across the app: two page URLs fixed from the host when the class
 * initializes, plus the user and basic entities that CacheBasicYaHData assigns during startup
 * caching.
 */
package com.gy.ad.pro.commion;

import com.gy.ad.pro.network.UrlYaHUtils;
import com.luck.yah.entity.room.data.BasicYaHEntity;
import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.vm.ProductInfoYaHBean;

public class ConstantYaH {

    public static final String URL_TERM_SERVICE = UrlYaHUtils.getInstance().getHost() + "/chat/terms-conditions";
    public static final String URL_PRIVACY_POLICY = UrlYaHUtils.getInstance().getHost() + "/chat/privacy-policy";

    public static UserYaHEntity mUserYaHEntity;
    public static BasicYaHEntity mBasicYaHEntity;
    public static ProductInfoYaHBean mProductInfo;


    public static String EMAIL_LOGIN_YAH = "EMAIL_LOGIN_YAH";


}
