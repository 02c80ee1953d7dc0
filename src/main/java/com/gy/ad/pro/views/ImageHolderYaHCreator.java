/*
 * Builds the page views for a banner, with the kind of page fixed by the type given at
 * construction. createView casts the page object to whatever that type expects. Type 1 inflates
 * two text lines from an OnClickYaHBean, types 0 and 2 load a String image source into a
 * center-cropped ImageView (0 through LoadWebPYaH, 2 through GlideYaHUtils), type 6 shows a
 * SubYaHBean's image resource and text, and type 3 shows a zoomable PhotoView. Any other type
 * yields an empty View.
 */
package com.gy.ad.pro.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import androidx.recyclerview2.R;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.luck.yah.basicyah.views.LoadWebPYaH;
import com.luck.yah.entity.vm.OnClickYaHBean;
import com.luck.yah.entity.vm.SubYaHBean;
import com.to.aboomy.banner.HolderCreator;

public class ImageHolderYaHCreator implements HolderCreator {
    public int type;

    public ImageHolderYaHCreator(int type) {
        this.type = type;
    }

    @Override
    public View createView(Context context, int i, Object o) {
        View view;
        // A page object of the wrong class for the type throws ClassCastException at the cast.
        switch (type) {
            case 1:
                view = getTextView(context, (OnClickYaHBean) o);
                break;
            case 0:
            case 2:
                ImageView imageView = new ImageView(context);
                if (type == 0) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    LoadWebPYaH.loadWebPBanner(context, imageView, ((String) o));
                } else {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // This loader call needs the context to be an Activity; any other Context
                    // fails the cast.
                    GlideYaHUtils.loadImageYaH(((Activity) context), imageView, ((String) o));
                }
                return imageView;
            case 6:
                View inflate = LayoutInflater.from(context).inflate(R.layout.ew, null, false);
                SubYaHBean subBean = (SubYaHBean) o;
                ImageView imageIv = inflate.findViewById(R.id.sa);
                TextView textTv = inflate.findViewById(R.id.a7w);
                imageIv.setImageResource(subBean.getImgs());
                textTv.setText(subBean.getStrings());
                return inflate;
            case 3:
                PhotoView photoView = new PhotoView(context);
                // Strings are loaded through GlideYaHUtils, and anything else is unboxed as a
                // drawable resource id.
                if (o instanceof String) {
                    GlideYaHUtils.loadImageYaH(((Activity) context), photoView, ((String) o));
                } else {
                    photoView.setImageResource(((int) o));
                }
                return photoView;
            default:
                view = new View(context);
                break;
        }
        return view;
    }

    /**
     * Fills the upper and lower text views from the bean's name and name2.
     */
    public final View getTextView(Context mContext, OnClickYaHBean b) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.ed, null, false);
        TextView textViewTop = inflate.findViewById(R.id.a5p);
        TextView textViewdown = inflate.findViewById(R.id.a5t);
        textViewTop.setText(b.getName());
        textViewdown.setText(b.getName2());
        return inflate;
    }
}
