/*
 * Declares insert-or-replace, update, delete-all and read-all operations for UserYaHEntity rows.
 */
package com.luck.yah.entity.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.luck.yah.entity.room.data.UserYaHEntity;

import java.util.List;

@Dao
public interface UserYaHDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserYaHEntity user);

    @Update
    void updateUser(UserYaHEntity user);

    @Query("delete from UserYaHEntity")
    void deleteUser();

    @Query("select * from UserYaHEntity")
    List<UserYaHEntity> getAll();

}
