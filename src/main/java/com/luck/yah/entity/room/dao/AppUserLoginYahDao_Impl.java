/*
 * Implements the saved-account DAO over the RoomDatabase passed in. The constructor builds the
 * insert adapter and the delete statement once, and later calls reuse them. Each write runs inside
 * its own transaction. Each read acquires a RoomSQLiteQuery, walks the Cursor, and in finally
 * closes the cursor and releases the query. One shared helper turns each row into an entity by
 * reading the userName and password columns.
 */
package com.luck.yah.entity.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.luck.yah.entity.room.data.AppUserLoginYahEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for AppUserLoginYahEntity, in the shape Room generates; rows are keyed by userName.
 */
public final class AppUserLoginYahDao_Impl implements AppUserLoginYahDao {
  /**
   * All statements and transactions of this DAO run on this database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AppUserLoginYahEntity> __insertionAdapterOfAppUserLoginYahEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAppUserLoginYah;

  public AppUserLoginYahDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // userName is bound with bindString and no null check, because the entity marks it @NonNull.
    // password may be null and is then bound as SQL NULL.
    this.__insertionAdapterOfAppUserLoginYahEntity = new EntityInsertionAdapter<AppUserLoginYahEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AppUserLoginYahEntity`(`userName`,`password`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppUserLoginYahEntity value) {
        stmt.bindString(1, value.getUserName());
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
      }
    };
    this.__preparedStmtOfDeleteAppUserLoginYah = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from AppUserLoginYahEntity where userName=?";
      }
    };
  }

  @Override
  public void insertAppUserLoginYah(final AppUserLoginYahEntity appUserLoginYahEntity) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppUserLoginYahEntity.insert(appUserLoginYahEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAppUserLoginYah(final String userName) {
    // A null userName binds SQL NULL, and userName = NULL matches no row, so nothing is deleted.
    // The statement is released in finally so later deletes can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAppUserLoginYah.acquire();
    if (userName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAppUserLoginYah.release(_stmt);
    }
  }

  @Override
  public List<AppUserLoginYahEntity> getAllAppUserLoginYah() {
    final String _sql = "select * from AppUserLoginYahEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is sized from the row count; an empty table yields an empty list, never null.
      final List<AppUserLoginYahEntity> _result = new ArrayList<AppUserLoginYahEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppUserLoginYahEntity queryAppUserLoginYah(final String userName) {
    final String _sql = "select * from AppUserLoginYahEntity where userName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // userName is the primary key, so at most one row matches. With no match, moveToFirst is
      // false and null is returned.
      return _cursor.moveToFirst() ? __entityFromCursor(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Column indexes are looked up on every call; getColumnIndexOrThrow throws
   * IllegalArgumentException if a column is absent.
   */
  private AppUserLoginYahEntity __entityFromCursor(Cursor _cursor) {
    final String _tmpUserName = _cursor.getString(_cursor.getColumnIndexOrThrow("userName"));
    final String _tmpPassword = _cursor.getString(_cursor.getColumnIndexOrThrow("password"));
    return new AppUserLoginYahEntity(_tmpUserName, _tmpPassword);
  }
}
