/*
 * Picks the base URL for API calls in a fixed order of precedence. The "yah.host" system property
 * wins, then the static flag that selects the plain-HTTP host on port 8098, then the debug-build
 * test host, and otherwise the production host.
 */
package com.gy.ad.pro.network;

import com.gy.ad.pro.ui.YaHApplication;

public class UrlYaHUtils {
    public static UrlYaHUtils utils = new UrlYaHUtils();
    public static String HTTP_YAH = "http";
    /**
     * Process-wide switch set through setRequestHeadYaH. getHost reads it on every call, so a
     * change affects only URLs built afterwards.
     */
    public static boolean CHANGE_REQUEST_HEAD_YAH = false;

    public static void setRequestHeadYaH(boolean is_https) {
        UrlYaHUtils.CHANGE_REQUEST_HEAD_YAH = is_https;
    }

    public static boolean getRequestHeadYaH() {
        return CHANGE_REQUEST_HEAD_YAH;
    }

    public UrlYaHUtils() {
    }

    public static UrlYaHUtils getInstance() {
        return utils;
    }

    public String getHost() {
        // setting "yah.host" (e.g. http://127.0.0.1:8098) points the app at a local backend
        if (System.getProperty("yah.host") != null) {
            return System.getProperty("yah.host");
        } else if (CHANGE_REQUEST_HEAD_YAH) {
            return HTTP_YAH + "://203.0.113.10" + ":8098";
        } else if (YaHApplication.isApkInDebug()) {
            return "https://test.service.example";
        } else {
            return "https://pro.service.example";
        }
    }


}
