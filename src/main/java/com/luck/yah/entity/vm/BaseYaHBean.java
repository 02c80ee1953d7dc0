package com.luck.yah.entity.vm;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Base of the beans: observable for data binding, Serializable for Intent extras.
 */
public class BaseYaHBean extends BaseObservable implements Serializable {

    /**
     * Free text slot; a Room column of GiftsYaHEntity.
     */
    public String param;
}
