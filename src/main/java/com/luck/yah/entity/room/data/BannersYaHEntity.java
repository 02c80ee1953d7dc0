/*
 * Plain row of the banner table. Room fills it through the no-argument constructor and setters,
 * and Gson fills it from the basic-data answer.
 */
package com.luck.yah.entity.room.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A banner of the recommend page (basic-data "banners").
 */
@Entity
public class BannersYaHEntity {

    @PrimaryKey
    private int id;
    private String title;
    private String resUrl;
    private String pageUrl;
    private String content;
    /**
     * Bound as a long on insert and read back with getInt.
     */
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
