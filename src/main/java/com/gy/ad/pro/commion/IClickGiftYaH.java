/*
 * Callback that gives the implementer a tapped gift entity along with an int type.
 */
package com.gy.ad.pro.commion;

import com.luck.yah.entity.room.data.GiftsYaHEntity;

public interface IClickGiftYaH {

    /**
     * 点击礼物回调
     */
    void clickGiftInfo(GiftsYaHEntity gift, int type);
}
