/*
 * Implements ProductYaHDao on a RoomDatabase: it inserts or replaces one ProductYaHEntity, deletes
 * every product row, and reads all rows back. The constructor builds the insert adapter and the
 * delete-all statement once and keeps them in final fields for reuse across calls. Each write runs
 * in its own transaction. getAll copies the nine columns of each cursor row into a new entity
 * through its setters.
 */
package com.luck.yah.entity.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.luck.yah.entity.room.data.ProductYaHEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductYaHDao_Impl implements ProductYaHDao {
  public final RoomDatabase __db;

  // Holds the INSERT OR REPLACE SQL and binds the nine product fields to its placeholders.
  public final EntityInsertionAdapter __insertionAdapterOfProductYaHEntity;

  // The delete-all statement, acquired and released on every deleteProduct call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteProduct;

  public ProductYaHDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductYaHEntity = new EntityInsertionAdapter<ProductYaHEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. For example, setId(0) writes NULL and setId(7)
        // writes 7. OR REPLACE overwrites any row that conflicts on a uniqueness constraint.
        return "INSERT OR REPLACE INTO `ProductYaHEntity`(`id`,`product`,`country`,`diamonds`,`vipMembers`,`recmdProductId`,`region`,`whatsId`,`serviceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductYaHEntity value) {
        // Placeholders follow the column order in the query. id is bound with bindLong, and each
        // of the eight string fields is null-checked so that a null is stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getProduct() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProduct());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountry());
        }
        if (value.getDiamonds() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDiamonds());
        }
        if (value.getVipMembers() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVipMembers());
        }
        if (value.getRecmdProductId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRecmdProductId());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegion());
        }
        if (value.getWhatsId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWhatsId());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getServiceId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<ProductYaHEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ProductYaHEntity` SET `id` = ?,`product` = ?,`country` = ?,`diamonds` = ?,`vipMembers` = ?,`recmdProductId` = ?,`region` = ?,`whatsId` = ?,`serviceId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductYaHEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getProduct() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProduct());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountry());
        }
        if (value.getDiamonds() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDiamonds());
        }
        if (value.getVipMembers() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVipMembers());
        }
        if (value.getRecmdProductId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRecmdProductId());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegion());
        }
        if (value.getWhatsId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWhatsId());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getServiceId());
        }
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so executing it empties the table.
        final String _query = "delete from ProductYaHEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(ProductYaHEntity product) {
    // The insert commits only if setTransactionSuccessful runs. If the insert throws,
    // endTransaction in the finally block rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductYaHEntity.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProduct() {
    // The statement is acquired before the transaction and released after endTransaction, so it is
    // freed even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProduct.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProduct.release(_stmt);
    }
  }

  @Override
  public List<ProductYaHEntity> getAll() {
    final String _sql = "select * from ProductYaHEntity";
    // No bind arguments. The pooled query is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All nine indexes are resolved once, before the loop. Any missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfProduct = _cursor.getColumnIndexOrThrow("product");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfDiamonds = _cursor.getColumnIndexOrThrow("diamonds");
      final int _cursorIndexOfVipMembers = _cursor.getColumnIndexOrThrow("vipMembers");
      final int _cursorIndexOfRecmdProductId = _cursor.getColumnIndexOrThrow("recmdProductId");
      final int _cursorIndexOfRegion = _cursor.getColumnIndexOrThrow("region");
      final int _cursorIndexOfWhatsId = _cursor.getColumnIndexOrThrow("whatsId");
      final int _cursorIndexOfServiceId = _cursor.getColumnIndexOrThrow("serviceId");
      // The list is presized from the row count. It is empty, not null, when the table has no
      // rows.
      final List<ProductYaHEntity> _result = new ArrayList<ProductYaHEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductYaHEntity _item;
        _item = new ProductYaHEntity();
        final int _tmpId;
        // id is read with getInt, although the insert binds it with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpProduct;
        _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
        _item.setProduct(_tmpProduct);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final String _tmpDiamonds;
        _tmpDiamonds = _cursor.getString(_cursorIndexOfDiamonds);
        _item.setDiamonds(_tmpDiamonds);
        final String _tmpVipMembers;
        _tmpVipMembers = _cursor.getString(_cursorIndexOfVipMembers);
        _item.setVipMembers(_tmpVipMembers);
        final String _tmpRecmdProductId;
        _tmpRecmdProductId = _cursor.getString(_cursorIndexOfRecmdProductId);
        _item.setRecmdProductId(_tmpRecmdProductId);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        _item.setRegion(_tmpRegion);
        final String _tmpWhatsId;
        _tmpWhatsId = _cursor.getString(_cursorIndexOfWhatsId);
        _item.setWhatsId(_tmpWhatsId);
        final String _tmpServiceId;
        _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the query, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }
}
