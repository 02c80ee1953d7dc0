/*
 * Declares insert-or-replace, delete-all and read-all operations for ProductYaHEntity rows.
 */
package com.luck.yah.entity.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.luck.yah.entity.room.data.ProductYaHEntity;

import java.util.List;

@Dao
public interface ProductYaHDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ProductYaHEntity user);

    /**
     * Has no WHERE clause, so it removes every product row.
     */
    @Query("delete from ProductYaHEntity")
    void deleteProduct();

    @Query("select * from ProductYaHEntity")
    List<ProductYaHEntity> getAll();
}
