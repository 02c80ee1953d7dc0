/*
 * Declares the payment storage operations for YaHGooglePaymentOrder and YaHGlReceiptParams rows.
 */
package com.luck.yah.entity.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.luck.yah.entity.vm.YaHGlReceiptParams;
import com.luck.yah.entity.vm.YaHGooglePaymentOrder;

import java.util.List;

@Dao
public interface PayYaHDao {
    /**
     * REPLACE: inserting an order that conflicts with an existing row overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGoogleOrder(YaHGooglePaymentOrder yaHGooglePaymentOrder);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertReceipt(YaHGlReceiptParams yaHGlReceiptParams);


    /**
     * Despite its method name, this statement deletes from YaHGlReceiptParams, matching a string
     * orderId.
     */
    @Query("delete from YaHGlReceiptParams  where orderId=:orderId")
    void deleteGoogleOrder(String orderId);

    /**
     * Same delete as above, with a long orderId bound instead of a string.
     */
    @Query("delete from YaHGlReceiptParams  where orderId=:orderId")
    void deleteGlReceiptParams(long orderId);


    @Query("select * from YaHGooglePaymentOrder")
    List<YaHGooglePaymentOrder> getAllPaymentOrder();

    @Query("select * from YaHGlReceiptParams")
    List<YaHGlReceiptParams> getAllGlReceiptParams();

    /**
     * Returns null when no order matches.
     */
    @Query("select * from YaHGooglePaymentOrder where orderId=:orderId")
    YaHGooglePaymentOrder queryGoogleOrder(String orderId);

}
