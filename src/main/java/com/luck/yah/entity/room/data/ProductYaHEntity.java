/*
 * Row of the shop cache, built with the no-argument constructor and setters. Every field except id
 * is stored as text, including diamonds and vipMembers.
 */
package com.luck.yah.entity.room.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Cached shop data of basic-data: product holds the ProductInfoYaHBean JSON, country the CountryInfoDTO JSON.
 */
@Entity
public class ProductYaHEntity {

    /**
     * With autoGenerate, an int id of 0 counts as unset and SQLite assigns the next rowid.
     * Inserting fresh entities therefore adds new rows instead of replacing the old one. An entity
     * with its id already set targets that existing row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String product;
    private String country;
    /**
     * Stored as text, not a number, so any ordering or arithmetic needs parsing first.
     */
    private String diamonds;
    private String vipMembers;
    private String recmdProductId;
    private String region;
    private String whatsId;
    private String serviceId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(String diamonds) {
        this.diamonds = diamonds;
    }

    public String getVipMembers() {
        return vipMembers;
    }

    public void setVipMembers(String vipMembers) {
        this.vipMembers = vipMembers;
    }

    public String getRecmdProductId() {
        return recmdProductId;
    }

    public void setRecmdProductId(String recmdProductId) {
        this.recmdProductId = recmdProductId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getWhatsId() {
        return whatsId;
    }

    public void setWhatsId(String whatsId) {
        this.whatsId = whatsId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
