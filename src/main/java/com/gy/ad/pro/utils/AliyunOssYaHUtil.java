package com.gy.ad.pro.utils;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.gy.ad.pro.commion.ApiYaH;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.entity.room.data.BasicYaHEntity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Uploads images to the object store named in basic-data (ossEndpoint, ossBucketName): a security
 * token from ApiYaH.alioss, then one PUT per file; the public address is imageDomain/dir/name.
 * Runs on its own thread and reports on the activity's UI thread. Requests go through the app's
 * OkHttp client, whose InterceptorYaH adds the login token the security token is issued for.
 */
public class AliyunOssYaHUtil {

    public interface UploadListener {
        void success(String url);

        void failure(String msg);

        void progress(int p, long a, long b);
    }

    public static final AliyunOssYaHUtil ossYaHUtil = new AliyunOssYaHUtil();

    public static AliyunOssYaHUtil getInstance() {
        return ossYaHUtil;
    }

    /**
     * @param tokenKey the login token without its last 5 characters; it salts the file names so
     *                 that two users never write the same object
     */
    public void uploadMultiImages(Activity activity, List<File> files, String dir, String tokenKey, UploadListener listener) {
        // The requests run synchronously (execute), so the whole batch runs on this worker thread.
        new Thread(() -> {
            try {
                // A single security token is fetched once and used for every file in the batch.
                String securityToken = getSecurityTokenYaH();
                BasicYaHEntity basicInfo = BaseUserYaHUtil.getInstance().getBasicInfo();
                for (int i = 0; i < files.size(); i++) {
                    File file = files.get(i);
                    String fileName = getFileNameYaH(file, tokenKey);
                    Request request = new Request.Builder()
                            .url(basicInfo.getOssEndpoint() + "/" + basicInfo.getOssBucketName() + "/" + dir + "/" + fileName)
                            .header("X-Oss-Security-Token", securityToken)
                            .put(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                            .build();
                    try (Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute()) {
                        // A non-2xx answer ends the batch. Later files are not uploaded, and files
                        // already reported stay reported.
                        if (!response.isSuccessful()) throw new IOException("upload failed: " + response.code());
                    }
                    String url = basicInfo.getImageDomain() + "/" + dir + "/" + fileName;
                    // This copy lets the UI lambda read the count; i itself changes in the loop.
                    int done = i + 1;
                    activity.runOnUiThread(() -> {
                        // Example: the 2nd of 3 files gives 2 × 100 / 3 = 66 percent, with a = 2,
                        // b = 3.
                        listener.progress(done * 100 / files.size(), done, files.size());
                        // success is called once per file, in list order, with that file's public
                        // address.
                        listener.success(url);
                    });
                }
            } catch (Exception e) {
                // Any exception, from the token call or any upload, reports one failure; its
                // message may be null.
                activity.runOnUiThread(() -> listener.failure(e.getMessage()));
            }
        }).start();
    }

    public final String getSecurityTokenYaH() throws Exception {
        try (Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url(ApiYaH.alioss).build()).execute()) {
            JSONObject result = new JSONObject(response.body().string());
            // A missing code reads as -1, so an answer without a code counts as failure too.
            if (result.optInt("code", -1) != 0) throw new IOException(result.optString("msg"));
            return result.getJSONObject("data").getString("securityToken");
        }
    }

    /**
     * md5(tokenKey + time + original name) + "_width_height" + extension: the chat bubble reads the
     * image proportions from the last two "_" fields.
     */
    public final String getFileNameYaH(File file, String tokenKey) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Only the bounds are decoded, not the pixels; a file that cannot be decoded leaves width
        // and height at -1.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        String name = file.getName();
        // Example: "a.b.png" keeps ".png"; a name without a dot gets ".jpg".
        String extension = name.contains(".") ? name.substring(name.lastIndexOf(".")) : ".jpg";
        // md5 returns upper-case hex, so the name is lower-cased here.
        return AppYaHUtils.md5(tokenKey + System.currentTimeMillis() + name).toLowerCase() + "_" + options.outWidth + "_" + options.outHeight + extension;
    }
}
