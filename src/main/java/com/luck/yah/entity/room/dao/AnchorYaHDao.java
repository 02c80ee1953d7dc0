package com.luck.yah.entity.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.luck.yah.entity.room.data.AnchorYaHEntity;

import java.util.List;

/**
 * Room DAO for cached anchor cards.
 */
@Dao
public interface AnchorYaHDao {

    /**
     * REPLACE deletes a row with a conflicting key and inserts the new one, so a re-fetched anchor
     * overwrites the cached copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AnchorYaHEntity anchorYaHEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<AnchorYaHEntity> list);

    /**
     * An empty table gives an empty list, not null.
     */
    @Query("select * from AnchorYaHEntity")
    List<AnchorYaHEntity> getAll();

    /**
     * The id column is TEXT; a long argument still matches through SQLite's type affinity.
     */
    @Query("select * from AnchorYaHEntity where id=:id")
    AnchorYaHEntity queryAnchor(long id);
}
