/*
 * Declares Room access to GiftsYaHEntity rows: update by key, bulk insert with replace on
 * conflict, and a read of every row.
 */
package com.luck.yah.entity.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.luck.yah.entity.room.data.GiftsYaHEntity;

import java.util.List;

@Dao
public interface GiftsYaHDao {

    /**
     * 更新
     */
    @Update
    void updateGifts(GiftsYaHEntity giftsEntity);

    /**
     * A list entry whose key already exists overwrites the stored row instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<GiftsYaHEntity> list);

    @Query("select * from GiftsYaHEntity")
    List<GiftsYaHEntity> getAll();
}
