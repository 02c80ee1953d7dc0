/*
 * Abstract base for the my-photo screen binding. It keeps the back button and the photo list as
 * final fields and leaves setP, which receives the MyPhotoYaHBean variable, to the subclass.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYahMyPhotoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBackPhoto;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlPhotoMy;

    public ActivityYahMyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBackPhoto
        , androidx.recyclerview.widget.RecyclerView rlPhotoMy
        , android.widget.TextView textView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackPhoto = ivBackPhoto;
        this.rlPhotoMy = rlPhotoMy;
    }
    /**
     * The subclass's setVariable calls this for its single accepted id.
     */
    public abstract void setP(@Nullable com.luck.yah.entity.vm.MyPhotoYaHBean p);
}
