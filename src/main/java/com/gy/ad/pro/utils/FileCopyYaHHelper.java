/*
 * Copies an asset into app storage at the path from getFilePath. A later call finds the non-empty
 * file and returns early.
 */
package com.gy.ad.pro.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FileCopyYaHHelper {
    public static void copyAssetsFile2Phone(Context context, String fileName) {
        try {
            //get asset file
            InputStream fis = context.getAssets().open(fileName);
            //Copy it into the app's storage unless a non-empty copy already exists
            File file = new File(getFilePath(context, fileName));
            // A file that exists but is empty counts as missing and is rewritten.
            if (file.exists() && file.length() != 0) {
                return;
            }
            FileOutputStream fos = new FileOutputStream(file);
            int byteCount = 0;
            // Copies in 1024-byte chunks until read returns -1.
            byte[] buffer = new byte[1024];
            while ((byteCount = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, byteCount);
            }
            fos.flush();
            fis.close();
            fos.close();
        } catch (Exception e) {
            // Any failure, such as a missing asset, is only printed.
            e.printStackTrace();
        }
    }

    //path where the file is stored
    public static String getFilePath(Context context, String fileName) {
        String directoryPath;
        // Uses internal storage only when external storage is not mounted and is removable, and
        // app-specific external storage otherwise. The value returned is the full file path, not a
        // directory.
        if (!"mounted".equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            directoryPath = context.getFilesDir().getPath() + File.separator + fileName;
        } else {
            directoryPath = context.getExternalFilesDir(null) + File.separator + fileName;
        }

        return directoryPath;
    }
}
