/*
 * Row of the local block list, keyed by the blocked uId alone, so one uId holds a single row even
 * across different userId values.
 */
package com.luck.yah.entity.room.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A user blocked locally (uId) by the signed-in user (userId); source is the block type.
 */
@Entity
public class LocalBlackListYaHEntity {

    @PrimaryKey
    private long uId;
    private int source;
    private String userName;
    private long userId;

    /**
     * userName is not a constructor argument, so it stays null until setUserName is called.
     */
    public LocalBlackListYaHEntity(long uId, int source, long userId) {
        this.uId = uId;
        this.source = source;
        this.userId = userId;
    }

    public long getUId() {
        return uId;
    }

    public int getSource() {
        return source;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }
}
