/*
 * Declares Room access to LocalCacheYaHEntity rows: insert with replace on conflict, a read of
 * every row, and a delete that empties the table.
 */
package com.luck.yah.entity.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.luck.yah.entity.room.data.LocalCacheYaHEntity;

import java.util.List;

/**
 * deleteLocalCache has no WHERE clause, so it removes every cached row at once.
 */
@Dao
public interface LocalCacheYaHDao {

    /**
     * 保存缓存信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LocalCacheYaHEntity cacheEntity);


    /**
     * 获取所有
     */
    @Query("select * from LocalCacheYaHEntity")
    List<LocalCacheYaHEntity> getAll();

    /**
     * 删除所有
     */
    @Query("delete from LocalCacheYaHEntity")
    void deleteLocalCache();
}
