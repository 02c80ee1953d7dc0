/*
 * Pairs a text value with an int value; the fields are public, so direct access and the accessors
 * touch the same state.
 */
package com.luck.yah.entity.vm;

public class SubYaHBean {

    public String strings;
    public int imgs;

    public String getStrings() {
        return strings;
    }

    public int getImgs() {
        return imgs;
    }

    public void setStrings(String strings) {
        this.strings = strings;
    }

    public void setImgs(int imgs) {
        this.imgs = imgs;
    }
}
