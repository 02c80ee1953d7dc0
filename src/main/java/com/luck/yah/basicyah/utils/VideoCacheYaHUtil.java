/*
 * Lazily creates one HttpProxyCacheServer per VideoCacheYaHUtil instance and keeps it. The server
 * caps its disk cache at 1 GiB and names files with FileNameGeneratorYaH.
 */
package com.luck.yah.basicyah.utils;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.luck.yah.basicyah.BasicCommonYaH;

public class VideoCacheYaHUtil {

    public HttpProxyCacheServer proxy;

    public HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            // Built with BasicCommonYaH's application context, not the argument, and reused on
            // every later call.
            proxy = newProxy(BasicCommonYaH.getAppContext());
        }
        return proxy;
    }

    public HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(1024 * 1024 * 1024)//视频缓存大小 1G
                .fileNameGenerator(new FileNameGeneratorYaH())//文件名
                .build();
    }
}
