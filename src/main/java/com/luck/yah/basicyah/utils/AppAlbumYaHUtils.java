package com.luck.yah.basicyah.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks one picture with the system photo picker (Android 13+). The picked picture is copied into
 * the cache folder, so the callback gets a file path like the in-app picker gives.
 */
public class AppAlbumYaHUtils {

    public interface AlbumCallBackYaH {
        void onResult(List<String> paths);
    }

    /**
     * Null until initAlbumOneYaH has run; startAndroidAlbumYaH needs it set.
     */
    public ActivityResultLauncher<Intent> launcher;

    // Must run before the activity is started (onCreate): result launchers cannot be registered later.
    public void initAlbumOneYaH(ComponentActivity activity, AlbumCallBackYaH callBack) {
        launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled pick or an empty result returns without calling back.
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
                return;
            }
            // The timestamp keeps the names of separate picks apart; the name always ends in .jpg,
            // whatever the picked format.
            File file = new File(activity.getCacheDir(), "album_" + System.currentTimeMillis() + ".jpg");
            // The callback runs only after a full copy; on an IO error it is never called.
            if (copy(activity, result.getData().getData(), file)) {
                List<String> paths = new ArrayList<>();
                paths.add(file.getAbsolutePath());
                callBack.onResult(paths);
            }
        });
    }

    public void startAndroidAlbumYaH() {
        launcher.launch(new Intent(MediaStore.ACTION_PICK_IMAGES));
    }

    public static boolean copy(Activity activity, Uri uri, File file) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
