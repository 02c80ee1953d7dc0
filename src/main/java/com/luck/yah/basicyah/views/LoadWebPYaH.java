/*
 * Static helpers that load images into an ImageView through Glide and play looping Lottie JSON
 * animations. The two WebP loaders skip the load when the context is an Activity that is finishing
 * or destroyed. All three Glide loaders catch failures thrown while the request is set up and only
 * print them. Animated WebP drawables pass through a rounded-corners transformation built with two
 * zero arguments.
 */
package com.luck.yah.basicyah.views;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.luck.yah.basicyah.R;

/**
 * 加载WebP动画
 */
public class LoadWebPYaH {

    //加载webp动画
    public static void loadWebPImage(Context mContext, ImageView webpImageView, int res) {
        // Glide refuses to start a load for a destroyed Activity, so returning early avoids that
        // failure for a screen that is going away.
        if (mContext instanceof Activity) {
            Activity mActivity = (Activity) mContext;
            if (mActivity.isDestroyed() || mActivity.isFinishing())
                return;
        }
        try {
            Glide.with(mContext)
                    .load(res)
                    .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(new RoundedCornersTransformationYaH(0, 0)))
                    .into(webpImageView);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    //加载webp动画
    public static void loadWebPBanner(Context mContext, ImageView webpImageView, String res) {
        if (mContext instanceof Activity) {
            Activity mActivity = (Activity) mContext;
            if (mActivity.isDestroyed() || mActivity.isFinishing())
                return;
        }
        try {
            Glide.with(mContext).load(res)
                    .error(R.mipmap.banner_top_default_yah)
                    .placeholder(R.mipmap.banner_top_default_yah)
                    .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(new RoundedCornersTransformationYaH(0, 0)))
                    .into(webpImageView);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    //加载资源图片
    public static void loadResourceImage(Context mContext, ImageView webpImageView, int resID) {
        try {
            Glide.with(mContext).load(resID).into(webpImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //加载json动画
    public static void loadLottieJsonYaH(LottieAnimationView animationView, String jsonPath) {
        // Lottie reads jsonPath as an asset file name, and playback repeats until it is stopped.
        animationView.setAnimation(jsonPath);
        animationView.loop(true);
        animationView.playAnimation();
    }

}
