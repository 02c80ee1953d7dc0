package com.luck.yah.entity.vm;

/**
 * Preview clip of an anchor card.
 */
public class CardVideoYaHBean {

    /**
     * Address of the clip; this class carries no cover and no length.
     */
    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }
}
