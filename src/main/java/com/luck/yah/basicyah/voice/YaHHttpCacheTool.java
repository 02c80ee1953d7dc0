package com.luck.yah.basicyah.voice;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads a voice file ahead of playback. The URL is the video-cache proxy's address of the file, so
 * reading it through once leaves the file in the cache; the next play is served from disk.
 */
public class YaHHttpCacheTool {

    /**
     * One shared client reuses its connection pool and threads for every preload.
     */
    public static final OkHttpClient client = new OkHttpClient();

    // callback may be null; when given it receives the response instead (and must close it).
    public static void downResource(String url, Callback callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(callback != null ? callback : new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    // Reading the whole body pulls the file through the proxy into its cache. The
                    // bytes themselves are discarded, and closing the body frees the connection.
                    body.bytes();
                }
            }
        });
    }
}
