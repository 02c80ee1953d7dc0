/*
 * Stores, looks up and removes LocalBlackListYaHEntity rows through Room, all on one shared
 * RoomDatabase. Inserts go through a prepared INSERT OR REPLACE adapter. Deletes use a shared
 * statement that is acquired, bound with uid then userId, executed in a transaction and released.
 * The two reads bind their arguments into pooled queries and rebuild entities from a cursor.
 */
package com.luck.yah.entity.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.luck.yah.entity.room.data.LocalBlackListYaHEntity;

import java.util.ArrayList;
import java.util.List;

public final class LocalBlackListYaHDao_Impl implements LocalBlackListYaHDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LocalBlackListYaHEntity> __insertionAdapterOfLocalBlackListYaHEntity;

  /**
   * One compiled DELETE statement shared across calls. It is taken with acquire and handed back
   * with release so later deletes can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteLocalBlackListEntity;

  public LocalBlackListYaHDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalBlackListYaHEntity = new EntityInsertionAdapter<LocalBlackListYaHEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that collides on a unique or primary key is replaced, so re-inserting the same
        // entry stores its newer values.
        return "INSERT OR REPLACE INTO `LocalBlackListYaHEntity`(`uId`,`source`,`userName`,`userId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalBlackListYaHEntity value) {
        // uId, source and userId are primitives bound directly; only userName needs a null branch.
        stmt.bindLong(1, value.getUId());
        stmt.bindLong(2, value.getSource());
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        stmt.bindLong(4, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteLocalBlackListEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from LocalBlackListYaHEntity where uId=? and userId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LocalBlackListYaHEntity blankListYaHEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalBlackListYaHEntity.insert(blankListYaHEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocalBlackListEntity(final long uid, final long userId) {
    // Placeholder 1 takes uid and placeholder 2 takes userId, matching the order in the DELETE
    // text.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalBlackListEntity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so deleting a pair that is not stored is a silent
      // no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even when the delete throws, so the
      // shared statement is not left checked out.
      __preparedStmtOfDeleteLocalBlackListEntity.release(_stmt);
    }
  }

  @Override
  public List<LocalBlackListYaHEntity> getAllBlankListAnchorYaH(final long userId) {
    final String _sql = "select * from LocalBlackListYaHEntity where userId=?";
    // One bind argument, the userId. Rows for other userIds are never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUId = _cursor.getColumnIndexOrThrow("uId");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<LocalBlackListYaHEntity> _result = new ArrayList<LocalBlackListYaHEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalBlackListYaHEntity _item;
        final long _tmpUId;
        _tmpUId = _cursor.getLong(_cursorIndexOfUId);
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        // The constructor takes uId, source and userId; userName is set afterwards and may be
        // null.
        _item = new LocalBlackListYaHEntity(_tmpUId,_tmpSource,_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _item.setUserName(null);
        } else {
          _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocalBlackListYaHEntity queryLocalBlack(final long uid, final long userId) {
    final String _sql = "select * from LocalBlackListYaHEntity where uId=? and userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUId = _cursor.getColumnIndexOrThrow("uId");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final LocalBlackListYaHEntity _result;
      // Only the first matching row is read. No match makes the result null, so callers must
      // handle null.
      if(_cursor.moveToFirst()) {
        final long _tmpUId;
        _tmpUId = _cursor.getLong(_cursorIndexOfUId);
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result = new LocalBlackListYaHEntity(_tmpUId,_tmpSource,_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _result.setUserName(null);
        } else {
          _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }
}
