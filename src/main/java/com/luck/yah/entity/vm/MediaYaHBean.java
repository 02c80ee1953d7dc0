/*
 * Describes one selectable media file by path, display name and size. Public fields hold its
 * checked state, its selection index and a crop path. It implements Serializable so the whole
 * object can be serialized.
 */
package com.luck.yah.entity.vm;

import java.io.Serializable;

public class MediaYaHBean implements Serializable {
    public String path;
    public String displayName;
    public boolean isChecked;
    public int checkedIndex;
    public String cropPath;
    public int size;
    /**
     * isChecked, checkedIndex and cropPath keep their defaults (false, 0, null) until a caller
     * assigns them.
     */
    public MediaYaHBean(String path, int size, String displayName) {
        this.size = size;
        this.path = path;
        this.displayName = displayName;
    }
}
