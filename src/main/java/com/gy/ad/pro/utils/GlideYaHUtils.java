/*
 * Loads remote images into ImageViews through Glide with a fallback drawable, and maps small
 * integer codes to fixed icon resources.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import androidx.recyclerview2.R;

public class GlideYaHUtils {

    public static void loadImageYaH(Activity activity, ImageView imageView, String imUrl) {
        loadImageYaHRes(activity, imageView, imUrl, R.mipmap.ed);
    }

    public static void loadImageYaHRes(Activity activity, ImageView imageView, String imUrl, int res) {
        // Returns early for a finishing or destroyed activity, because Glide does not accept a
        // destroyed activity as a request scope.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // An empty or null URL sets the fixed default image at once and starts no network load.
        if (TextUtils.isEmpty(imUrl)) {
            imageView.setImageResource(R.mipmap.ed);
        } else {
            Glide.with(activity)
                    .load(imUrl)
                    .error(res)
                    .placeholder(res)
                    .into(imageView);
        }
    }

    public static void loadAnchorStateYaH(ImageView imageView, int state) {
        // State 0 and 1 each have their own icon, and any other value, including negatives, gets
        // the third icon.
        imageView.setImageResource(state == 0 ? R.mipmap.di : 1 == state ? R.mipmap.dg : R.mipmap.dh);
    }

    public static void setFollowedImgYaH(ImageView imageView, int isFollowed) {
        // Only 0 counts as not followed, and every other value shows the followed icon.
        imageView.setImageResource(isFollowed == 0 ? R.mipmap.a8 : R.mipmap.a7);
    }

}
