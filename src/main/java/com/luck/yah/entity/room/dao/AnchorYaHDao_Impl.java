/*
 * One insertion adapter, built once with an INSERT OR REPLACE statement, is shared by insert and
 * insertList. Each read acquires a pooled RoomSQLiteQuery, runs it through the database to get a
 * cursor, and maps every row with __entityFromCursor. The cursor is closed and the query released
 * in finally, even when mapping throws. Each write marks its transaction successful only after the
 * insert returns, so a failure anywhere rolls the whole write back.
 */
package com.luck.yah.entity.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.luck.yah.entity.room.data.AnchorYaHEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for AnchorYaHEntity, in the shape Room generates: writes run in a transaction, rows are
 * built through the entity's four-argument constructor.
 */
public final class AnchorYaHDao_Impl implements AnchorYaHDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AnchorYaHEntity> __insertionAdapterOfAnchorYaHEntity;

  public AnchorYaHDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnchorYaHEntity = new EntityInsertionAdapter<AnchorYaHEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing unique key replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `AnchorYaHEntity`(`id`,`name`,`portrait`,`age`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnchorYaHEntity value) {
        // A null string field is bound as SQL NULL rather than passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPortrait() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPortrait());
        }
        // Age is a primitive int, so it is always bound and never NULL.
        stmt.bindLong(4, value.getAge());
      }
    };
  }

  @Override
  public void insert(final AnchorYaHEntity anchorYaHEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnchorYaHEntity.insert(anchorYaHEntity);
      // If an exception skips this mark, endTransaction rolls back. For insertList that means none
      // of the list's rows are kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<AnchorYaHEntity> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnchorYaHEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AnchorYaHEntity> getAll() {
    final String _sql = "select * from AnchorYaHEntity";
    // The second argument is the number of bind arguments. Releasing the query in finally returns
    // it to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Sizing the list from the row count avoids regrowing it while rows are added.
      final List<AnchorYaHEntity> _result = new ArrayList<AnchorYaHEntity>(_cursor.getCount());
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
  public AnchorYaHEntity queryAnchor(final long id) {
    final String _sql = "select * from AnchorYaHEntity where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // No row gives null; of several rows only the first is read.
      return _cursor.moveToFirst() ? __entityFromCursor(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private AnchorYaHEntity __entityFromCursor(Cursor _cursor) {
    // Columns are found by name, so the order returned by select * does not matter, and a missing
    // column throws IllegalArgumentException. The constructor takes the values as name, id,
    // portrait, age, which differs from the insert order id, name, portrait, age.
    final String _tmpName = _cursor.getString(_cursor.getColumnIndexOrThrow("name"));
    final String _tmpId = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    final String _tmpPortrait = _cursor.getString(_cursor.getColumnIndexOrThrow("portrait"));
    final int _tmpAge = _cursor.getInt(_cursor.getColumnIndexOrThrow("age"));
    return new AnchorYaHEntity(_tmpName, _tmpId, _tmpPortrait, _tmpAge);
  }
}
