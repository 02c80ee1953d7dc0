/*
 * Stores the basic-data settings. insert replaces a row with the same primary key, and getAll
 * returns every stored row as a list, empty when there are none.
 */
package com.luck.yah.entity.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.luck.yah.entity.room.data.BasicYaHEntity;

import java.util.List;

/**
 * Room DAO for the basic-data settings row.
 */
@Dao
public interface BasicYaHDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BasicYaHEntity basicYaHEntity);

    @Query("select * from BasicYaHEntity")
    List<BasicYaHEntity> getAll();
}
