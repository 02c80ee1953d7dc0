/*
 * Declares the queries for saved login accounts, one row per userName. Saving an account whose
 * userName is already stored replaces its password. Lookups and deletes match the userName
 * exactly, and the list query returns every saved account.
 */
package com.luck.yah.entity.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.luck.yah.entity.room.data.AppUserLoginYahEntity;

import java.util.List;

/**
 * Room DAO for the e-mail accounts saved on this device.
 */
@Dao
public interface AppUserLoginYahDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAppUserLoginYah(AppUserLoginYahEntity appUserLoginYahEntity);

    @Query("select * from AppUserLoginYahEntity")
    List<AppUserLoginYahEntity> getAllAppUserLoginYah();

    /**
     * Returns null when no account has this userName.
     */
    @Query("select * from AppUserLoginYahEntity where userName=:userName")
    AppUserLoginYahEntity queryAppUserLoginYah(String userName);

    @Query("delete from AppUserLoginYahEntity where userName=:userName")
    void deleteAppUserLoginYah(String userName);
}
