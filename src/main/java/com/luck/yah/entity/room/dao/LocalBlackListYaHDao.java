/*
 * Declares Room access to LocalBlackListYaHEntity rows. Every read and every targeted delete is
 * limited to one userId, and single rows are picked by the pair uId and userId.
 */
package com.luck.yah.entity.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.luck.yah.entity.room.data.LocalBlackListYaHEntity;

import java.util.List;

/**
 * Insert replaces a conflicting row. The single-row query returns null when no pair matches.
 */
@Dao
public interface LocalBlackListYaHDao {

    /**
     * 插入
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LocalBlackListYaHEntity blankListYaHEntity);


    /**
     *  查询所有黑名单
     */
    @Query("select * from LocalBlackListYaHEntity where userId=:userId")
    List<LocalBlackListYaHEntity> getAllBlankListAnchorYaH(long userId);

    /**
     * 查询黑名单
     */
    @Query("select * from LocalBlackListYaHEntity where uId=:uid and userId=:userId")
    LocalBlackListYaHEntity queryLocalBlack(long uid,long userId);

    /**
     * 移除指定黑名单
     */
    @Query("delete from LocalBlackListYaHEntity where uId=:uid and userId=:userId")
    void deleteLocalBlackListEntity(long uid,long userId);

}
