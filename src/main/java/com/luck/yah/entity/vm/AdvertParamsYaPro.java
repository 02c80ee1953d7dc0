/*
 * Write-only request body: the two setters fill the fields that Gson serializes as adId and
 * timeKey.
 */
package com.luck.yah.entity.vm;

/**
 * Request body of report-ad-bonus.
 */
public class AdvertParamsYaPro {

    private String adId;
    private String timeKey;

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setTimeKey(String timeKey) {
        this.timeKey = timeKey;
    }
}
