/*
 * Downloads a file with OkHttpUtils into a folder named filesName under app storage, saved as
 * fileName, and reports success through IDownSvgCallBack. The constructor picks the folder by the
 * same storage rule as FileCopyYaHHelper. getFilePath recomputes the folder and returns the full
 * file path.
 */
package com.gy.ad.pro.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.gy.ad.pro.commion.IDownSvgCallBack;
import com.gy.ad.pro.ui.YaHApplication;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

public class FileDownLoadYaHUtils {

    public Context mContext;
    /**
     * Target folder, set in the constructor and reassigned by getFilePath.
     */
    public String downPath = "";

    public String fileName;
    public String filesName;

    public FileDownLoadYaHUtils(Context mContext, String filesName, String fileName) {
        this.mContext = mContext;
        this.fileName = fileName;
        this.filesName = filesName;
        if (!"mounted".equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            downPath = mContext.getFilesDir().getPath() + "/" + filesName;
        } else {
            downPath = mContext.getExternalFilesDir(null) + "/" + filesName;
        }
    }

    public void downGiftFile(String url, String gifId, int countGif, IDownSvgCallBack iDownSvgCallBack) {
        // An empty or null url returns without any callback.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        OkHttpUtils
                .get()
                .url(url)
                .tag(YaHApplication.contextYaH)
                .build()
                .execute(new FileCallBack(downPath, fileName) {
                    @Override
                    public void onResponse(File response, int id) {
                        if (iDownSvgCallBack != null) {
                            // Passes countGif % 8, so 10 gives 2, along with the gift id and 1.
                            iDownSvgCallBack.downSvgCallBack(countGif % 8, gifId, 1);
                        }
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    public String getFilePath() {
        // Recomputes downPath from the current storage state and overwrites the field, which later
        // downloads then use.
        if (!"mounted".equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            downPath = mContext.getFilesDir().getPath() + "/" + filesName;
        } else {
            downPath = mContext.getExternalFilesDir(null) + "/" + filesName;
        }
        return downPath + "/" + fileName;
    }
}
