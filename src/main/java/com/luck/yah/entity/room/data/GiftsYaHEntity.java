/*
 * Room entity for a gift record, keyed by giftId and extending BaseYaHBean. Room builds instances
 * through the no-argument constructor and the setters, because the seven-argument constructor is
 * marked @Ignore. Calling code can use that constructor to fill most fields at once.
 */
package com.luck.yah.entity.room.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.luck.yah.entity.vm.BaseYaHBean;

@Entity
public class GiftsYaHEntity extends BaseYaHBean {
    private String name;

    /**
     * isCache, isCheck and isShowLoading are int columns that default to 0; nothing in this class
     * limits them to particular values.
     */
    private int isCache ;
    private int isCheck;
    private int isShowLoading;

    public int getIsShowLoading() {
        return isShowLoading;
    }

    public void setIsShowLoading(int isShowLoading) {
        this.isShowLoading = isShowLoading;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getIsCache() {
        return isCache;
    }

    public void setIsCache(int isCache) {
        this.isCache = isCache;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Non-null primary key: a second gift with the same giftId clashes with the first, and the
     * outcome depends on the conflict rule of whatever insert stores it.
     */
    @PrimaryKey
    @NonNull
    private String giftId;
    private int diamond ;
    private String iconUrl ;
    private String resUrl ;

    /**
     * The constructor Room uses when loading rows; fields hold their defaults until the setters
     * fill them.
     */
    public GiftsYaHEntity() {}

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    @Override
    public String toString() {
        // Prints only giftId, diamond, iconUrl and resUrl under the label GiftsEntity, leaving out
        // name and the three int fields.
        return "GiftsEntity{" +
                "giftId='" + giftId + '\'' +
                ", diamond=" + diamond +
                ", iconUrl='" + iconUrl + '\'' +
                ", resUrl='" + resUrl + '\'' +
                '}';
    }

    @Ignore
    public GiftsYaHEntity( String giftId,int diamond, String iconUrl, String resUrl, String name,int isCache,int isCheck) {
        this.giftId = giftId;
        this.diamond = diamond;
        this.iconUrl = iconUrl;
        this.resUrl = resUrl;
        this.name=name;
        this.isCache=isCache;
        this.isCheck=isCheck;
    }
}
