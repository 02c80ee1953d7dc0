/*
 * Implements PayYaHDao on a RoomDatabase for two tables, YaHGooglePaymentOrder and
 * YaHGlReceiptParams. The constructor builds one insert-or-replace adapter for each table and a
 * single delete statement that removes YaHGlReceiptParams rows by orderId. Both delete methods
 * share that statement: one binds a string and the other binds a long. Each write runs in its own
 * transaction. Reads take a pooled query, copy each cursor row into a new entity column by column,
 * and close the cursor and release the query in a finally block.
 */
package com.luck.yah.entity.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.luck.yah.entity.vm.YaHGlReceiptParams;
import com.luck.yah.entity.vm.YaHGooglePaymentOrder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PayYaHDao_Impl implements PayYaHDao {
  public final RoomDatabase __db;

  // Writes one YaHGooglePaymentOrder row through INSERT OR REPLACE.
  public final EntityInsertionAdapter __insertionAdapterOfYaHGooglePaymentOrder;

  // Writes one YaHGlReceiptParams row through INSERT OR REPLACE, with orderId passed through
  // nullif.
  public final EntityInsertionAdapter __insertionAdapterOfYaHGlReceiptParams;

  // The one delete statement used by both deleteGoogleOrder and deleteGlReceiptParams, reused
  // between calls through acquire and release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteGoogleOrder;

  public PayYaHDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfYaHGooglePaymentOrder = new EntityInsertionAdapter<YaHGooglePaymentOrder>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders map in order to id, orderId, content, sign, reported, createdTime.
        // On a uniqueness conflict the old row is replaced.
        return "INSERT OR REPLACE INTO `YaHGooglePaymentOrder`(`id`,`orderId`,`content`,`sign`,`reported`,`createdTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YaHGooglePaymentOrder value) {
        // id is read straight from the public field and the rest through getters. reported and
        // createdTime are primitives bound with bindLong, so they are never stored as NULL.
        stmt.bindLong(1, value.id);
        if (value.getOrderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getSign() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSign());
        }
        stmt.bindLong(5, value.getReported());
        stmt.bindLong(6, value.getCreatedTime());
      }
    };
    this.__insertionAdapterOfYaHGlReceiptParams = new EntityInsertionAdapter<YaHGlReceiptParams>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in orderId when the bound value is 0. For example, orderId 0 is
        // written as NULL, while orderId 42 is written as 42.
        return "INSERT OR REPLACE INTO `YaHGlReceiptParams`(`id`,`orderId`,`tradeOrderNo`,`receipt`,`sign`) VALUES (?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YaHGlReceiptParams value) {
        stmt.bindLong(1, value.id);
        // orderId is a primitive long, so it is always bound with bindLong. Only the SQL nullif
        // turns 0 into NULL.
        stmt.bindLong(2, value.getOrderId());
        if (value.getTradeOrderNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTradeOrderNo());
        }
        if (value.getReceipt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReceipt());
        }
        if (value.getSign() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSign());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<YaHGooglePaymentOrder>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `YaHGooglePaymentOrder` SET `id` = ?,`orderId` = ?,`content` = ?,`sign` = ?,`reported` = ?,`createdTime` = ? WHERE `orderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YaHGooglePaymentOrder value) {
        stmt.bindLong(1, value.id);
        if (value.getOrderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getSign() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSign());
        }
        stmt.bindLong(5, value.getReported());
        stmt.bindLong(6, value.getCreatedTime());
        if (value.getOrderId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrderId());
        }
      }
    };
    this.__preparedStmtOfDeleteGoogleOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder serves both callers. SQLite accepts either a text value or an integer
        // value in the same parameter.
        final String _query = "delete from YaHGlReceiptParams  where orderId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertGoogleOrder(YaHGooglePaymentOrder yaHGooglePaymentOrder) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfYaHGooglePaymentOrder.insert(yaHGooglePaymentOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReceipt(YaHGlReceiptParams yaHGlReceiptParams) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfYaHGlReceiptParams.insert(yaHGlReceiptParams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGoogleOrder(String orderId) {
    // Acquired before the transaction begins, and released after it ends in the finally block, so
    // the shared statement is freed on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGoogleOrder.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null orderId binds SQL NULL. Because orderId = NULL is never true in SQL, no rows are
      // deleted and the transaction still commits.
      if (orderId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, orderId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGoogleOrder.release(_stmt);
    }
  }

  @Override
  public void deleteGlReceiptParams(long orderId) {
    // Uses the same shared statement as deleteGoogleOrder. A receipt inserted with orderId 0 was
    // stored as NULL, so passing 0 here does not match it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGoogleOrder.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, orderId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGoogleOrder.release(_stmt);
    }
  }

  @Override
  public List<YaHGooglePaymentOrder> getAllPaymentOrder() {
    final String _sql = "select * from YaHGooglePaymentOrder";
    // No bind arguments. The pooled query is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved once, before the loop. A missing column makes getColumnIndexOrThrow
      // throw IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSign = _cursor.getColumnIndexOrThrow("sign");
      final int _cursorIndexOfReported = _cursor.getColumnIndexOrThrow("reported");
      final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
      // The list is presized from the row count. An empty table yields an empty list, never null.
      final List<YaHGooglePaymentOrder> _result = new ArrayList<YaHGooglePaymentOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final YaHGooglePaymentOrder _item;
        _item = new YaHGooglePaymentOrder();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // id has no setter call here; it is assigned directly to the public field.
        _item.id = _tmpId;
        final String _tmpOrderId;
        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpSign;
        _tmpSign = _cursor.getString(_cursorIndexOfSign);
        _item.setSign(_tmpSign);
        final int _tmpReported;
        // reported is read back with getInt, although the insert binds it with bindLong.
        _tmpReported = _cursor.getInt(_cursorIndexOfReported);
        _item.setReported(_tmpReported);
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        _item.setCreatedTime(_tmpCreatedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws. The cursor closes first, then the query returns to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<YaHGlReceiptParams> getAllGlReceiptParams() {
    final String _sql = "select * from YaHGlReceiptParams";
    // No bind arguments. The query is released after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
      final int _cursorIndexOfTradeOrderNo = _cursor.getColumnIndexOrThrow("tradeOrderNo");
      final int _cursorIndexOfReceipt = _cursor.getColumnIndexOrThrow("receipt");
      final int _cursorIndexOfSign = _cursor.getColumnIndexOrThrow("sign");
      // The list is sized from the row count and is empty, not null, when the table has no rows.
      final List<YaHGlReceiptParams> _result = new ArrayList<YaHGlReceiptParams>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final YaHGlReceiptParams _item;
        _item = new YaHGlReceiptParams();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Assigned to the public id field; every other column goes through its setter.
        _item.id = _tmpId;
        final long _tmpOrderId;
        _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final String _tmpTradeOrderNo;
        _tmpTradeOrderNo = _cursor.getString(_cursorIndexOfTradeOrderNo);
        _item.setTradeOrderNo(_tmpTradeOrderNo);
        final String _tmpReceipt;
        _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
        _item.setReceipt(_tmpReceipt);
        final String _tmpSign;
        _tmpSign = _cursor.getString(_cursorIndexOfSign);
        _item.setSign(_tmpSign);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every exit, including exceptions from
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public YaHGooglePaymentOrder queryGoogleOrder(String orderId) {
    final String _sql = "select * from YaHGooglePaymentOrder where orderId=?";
    // The 1 reserves one bind slot, for the orderId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null orderId binds SQL NULL, which matches no row, so the method returns null.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSign = _cursor.getColumnIndexOrThrow("sign");
      final int _cursorIndexOfReported = _cursor.getColumnIndexOrThrow("reported");
      final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
      final YaHGooglePaymentOrder _result;
      // Only the first matching row is mapped and any later matches are ignored. An empty result
      // leaves _result null.
      if(_cursor.moveToFirst()) {
        _result = new YaHGooglePaymentOrder();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpOrderId;
        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        _result.setOrderId(_tmpOrderId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final String _tmpSign;
        _tmpSign = _cursor.getString(_cursorIndexOfSign);
        _result.setSign(_tmpSign);
        final int _tmpReported;
        _tmpReported = _cursor.getInt(_cursorIndexOfReported);
        _result.setReported(_tmpReported);
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        _result.setCreatedTime(_tmpCreatedTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the single-argument query on both the normal and the
      // exceptional path.
      _cursor.close();
      _statement.release();
    }
  }
}
