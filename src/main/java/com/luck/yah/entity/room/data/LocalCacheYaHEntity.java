/*
 * Row of the login cache, keyed by uid. Room uses the no-argument constructor and setters, while
 * code builds rows with the uid-and-token constructor.
 */
package com.luck.yah.entity.room.data;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Local login cache: the access token the splash screen reads to skip the login screen.
 */
@Entity
public class LocalCacheYaHEntity {

    /**
     * One row per uid; parameter1 and parameter2 stay null unless set.
     */
    @PrimaryKey
    private long uid;
    private String token;
    private String parameter1;
    private String parameter2;

    public LocalCacheYaHEntity() {
    }

    @Ignore
    public LocalCacheYaHEntity(long uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getParameter1() {
        return parameter1;
    }

    public void setParameter1(String parameter1) {
        this.parameter1 = parameter1;
    }

    public String getParameter2() {
        return parameter2;
    }

    public void setParameter2(String parameter2) {
        this.parameter2 = parameter2;
    }
}
