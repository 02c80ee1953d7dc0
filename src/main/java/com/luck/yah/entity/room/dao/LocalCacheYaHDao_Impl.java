/*
 * Implements LocalCacheYaHDao on a RoomDatabase with three operations: insert-or-replace one
 * LocalCacheYaHEntity, delete every row, and read all rows. The constructor builds the insertion
 * adapter and the delete statement once and keeps them in final fields, so each call reuses the
 * same SQL instead of rebuilding it. Each write runs in its own transaction. The read maps each
 * cursor row onto a new entity through its setters.
 */
package com.luck.yah.entity.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.luck.yah.entity.room.data.LocalCacheYaHEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalCacheYaHDao_Impl implements LocalCacheYaHDao {
  // Database handle that every method uses for its transactions and queries.
  public final RoomDatabase __db;

  // Holds the INSERT OR REPLACE SQL and the binding of entity fields to its four placeholders.
  public final EntityInsertionAdapter __insertionAdapterOfLocalCacheYaHEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteLocalCache;

  public LocalCacheYaHDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalCacheYaHEntity = new EntityInsertionAdapter<LocalCacheYaHEntity>(__db) {
      @Override
      public String createQuery() {
        // Under OR REPLACE, SQLite deletes a row that conflicts on a uniqueness constraint and
        // then inserts the new one, so a duplicate key overwrites the old row instead of failing.
        return "INSERT OR REPLACE INTO `LocalCacheYaHEntity`(`uid`,`token`,`parameter1`,`parameter2`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalCacheYaHEntity value) {
        // Placeholder indexes start at 1 and follow the column order in the query: uid, token,
        // parameter1, parameter2. A null string field is bound with bindNull, so it is stored as
        // SQL NULL.
        stmt.bindLong(1, value.getUid());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getParameter1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParameter1());
        }
        if (value.getParameter2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParameter2());
        }
      }
    };
    this.__preparedStmtOfDeleteLocalCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so executing it clears the whole table.
        final String _query = "delete from LocalCacheYaHEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(LocalCacheYaHEntity account) {
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached. If
    // the insert throws, the change is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalCacheYaHEntity.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocalCache() {
    // The statement is acquired before the transaction and released after endTransaction in the
    // finally block, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalCache.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalCache.release(_stmt);
    }
  }

  @Override
  public List<LocalCacheYaHEntity> getAll() {
    final String _sql = "select * from LocalCacheYaHEntity";
    // The 0 means the query has no bind arguments. The pooled query is released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing from the result.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfParameter1 = _cursor.getColumnIndexOrThrow("parameter1");
      final int _cursorIndexOfParameter2 = _cursor.getColumnIndexOrThrow("parameter2");
      // The list is sized from the row count. An empty table gives an empty list, not null.
      final List<LocalCacheYaHEntity> _result = new ArrayList<LocalCacheYaHEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalCacheYaHEntity _item;
        _item = new LocalCacheYaHEntity();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpParameter1;
        _tmpParameter1 = _cursor.getString(_cursorIndexOfParameter1);
        _item.setParameter1(_tmpParameter1);
        final String _tmpParameter2;
        _tmpParameter2 = _cursor.getString(_cursorIndexOfParameter2);
        _item.setParameter2(_tmpParameter2);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
