/*
 * Declares banner storage: saving a list replaces rows that share an id, reading returns every
 * stored banner, and deleting clears the whole table.
 */
package com.luck.yah.entity.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.luck.yah.entity.room.data.BannersYaHEntity;

import java.util.List;

/**
 * Room DAO for the recommend-page banners.
 */
@Dao
public interface BannerYaHDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<BannersYaHEntity> list);

    @Query("select * from BannersYaHEntity")
    List<BannersYaHEntity> getAll();

    @Query("delete from BannersYaHEntity")
    void deleteBanner();
}
