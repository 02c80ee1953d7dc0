/*
 * Adds a fixed set of identifying headers to each outgoing OkHttp request and then passes the
 * rebuilt request down the chain. The headers carry the app version, login token, content type,
 * role, platform, device brand, device id, region, language, source and country. Every value is
 * read again on each call from the application context and the user helpers. So a token changed
 * after login applies to the next request without rebuilding the client.
 */
package com.gy.ad.pro.network;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.AppYaHUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class InterceptorYaH implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Context contextYaH = YaHApplication.contextYaH;
        String device = Build.BRAND;
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        // Request.Builder.header replaces any value already set under the same name, so these
        // values override per-request headers with those names.
        requestBuilder.header("X-Version", AppYaHUtils.getVersionName(contextYaH));
        requestBuilder.header("X-Access-Token", BaseUserYaHUtil.getLoginToken());
        requestBuilder.header("Content-Type", "application/json; charset=UTF-8");
        requestBuilder.header("X-Role", "1");
        requestBuilder.header("X-Platform", BasicConstantYaH.PLATFORM_YAH);
        requestBuilder.header("X-Brand", device);
        requestBuilder.header("X-DeviceId", getDeviceId());
        requestBuilder.header("X-Region", BaseUserYaHUtil.getUserRegion());
        requestBuilder.header("X-Lang", BasicConstantYaH.LANG);
        requestBuilder.header("X-Source", YaHApplication.sourceYaH);
        requestBuilder.header("X-Country", BaseUserYaHUtil.getUserCountry());
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }

    /**
     * Reads ANDROID_ID through the application context's content resolver. When that is null or
     * empty it falls back to "unknown", so X-DeviceId always carries a value.
     */
    public static String getDeviceId() {
        String deviceId = Settings.Secure.getString(YaHApplication.contextYaH.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "unknown";
        }
        return deviceId;
    }
}
