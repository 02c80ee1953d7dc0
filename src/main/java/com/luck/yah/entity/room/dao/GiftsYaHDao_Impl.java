/*
 * Writes, updates and reads GiftsYaHEntity rows through Room, using one RoomDatabase that every
 * adapter and query shares. The constructor prepares an INSERT OR REPLACE adapter and an UPDATE OR
 * ABORT adapter, each with a bind method mapping entity values to numbered placeholders.
 * insertList and updateGifts each wrap their adapter call in a transaction. getAll maps cursor
 * columns back onto new entities by name.
 */
package com.luck.yah.entity.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.luck.yah.entity.room.data.GiftsYaHEntity;

import java.util.ArrayList;
import java.util.List;

public final class GiftsYaHDao_Impl implements GiftsYaHDao {
  /**
   * The database that both adapters and getAll run on.
   */
  public final RoomDatabase __db;

  /**
   * Reused compiled INSERT statement that insertList runs once per list element.
   */
  public final EntityInsertionAdapter<GiftsYaHEntity> __insertionAdapterOfGiftsYaHEntity;

  /**
   * Reused compiled UPDATE statement that updateGifts runs. Rows are matched by giftId through the
   * tenth placeholder.
   */
  public final EntityDeletionOrUpdateAdapter<GiftsYaHEntity> __updateAdapterOfGiftsYaHEntity;

  public GiftsYaHDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGiftsYaHEntity = new EntityInsertionAdapter<GiftsYaHEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE drops any stored row that collides on a unique or primary key, then stores
        // the new one.
        return "INSERT OR REPLACE INTO `GiftsYaHEntity`(`param`,`giftId`,`diamond`,`iconUrl`,`resUrl`,`name`,`isCache`,`isShowLoading`,`isCheck`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GiftsYaHEntity value) {
        // param is read as a public field, not through a getter, and is bound as NULL when unset.
        if (value.param == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.param);
        }
        if (value.getGiftId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGiftId());
        }
        // diamond, isCache, isShowLoading and isCheck are bound with bindLong and have no null
        // branch; getAll reads them back with getInt.
        stmt.bindLong(3, value.getDiamond());
        if (value.getIconUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconUrl());
        }
        if (value.getResUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        stmt.bindLong(7, value.getIsCache());
        stmt.bindLong(8, value.getIsShowLoading());
        stmt.bindLong(9, value.getIsCheck());
      }
    };
    this.__updateAdapterOfGiftsYaHEntity = new EntityDeletionOrUpdateAdapter<GiftsYaHEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine SET placeholders plus one WHERE placeholder. OR ABORT undoes this statement's
        // changes if it breaks a constraint.
        return "UPDATE OR ABORT `GiftsYaHEntity` SET `param` = ?,`giftId` = ?,`diamond` = ?,`iconUrl` = ?,`resUrl` = ?,`name` = ?,`isCache` = ?,`isShowLoading` = ?,`isCheck` = ? WHERE `giftId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GiftsYaHEntity value) {
        if (value.param == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.param);
        }
        if (value.getGiftId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGiftId());
        }
        stmt.bindLong(3, value.getDiamond());
        if (value.getIconUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconUrl());
        }
        if (value.getResUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        stmt.bindLong(7, value.getIsCache());
        stmt.bindLong(8, value.getIsShowLoading());
        stmt.bindLong(9, value.getIsCheck());
        // The tenth value is the same giftId used in the SET list, so the row is found by its
        // current giftId. A null giftId binds NULL, and because giftId = NULL is never true in
        // SQL, no row is updated.
        if (value.getGiftId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGiftId());
        }
      }
    };
  }

  @Override
  public void insertList(final List<GiftsYaHEntity> list) {
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn inside one transaction. A failure on any
      // element rolls back the whole list, and an empty list writes nothing.
      __insertionAdapterOfGiftsYaHEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGifts(final GiftsYaHEntity giftsEntity) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here. Updating a gift whose
      // giftId is not stored does nothing and raises no error.
      __updateAdapterOfGiftsYaHEntity.handle(giftsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GiftsYaHEntity> getAll() {
    final String _sql = "select * from GiftsYaHEntity";
    // Zero bind arguments. The pooled query is released in the finally block after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfParam = _cursor.getColumnIndexOrThrow("param");
      final int _cursorIndexOfGiftId = _cursor.getColumnIndexOrThrow("giftId");
      final int _cursorIndexOfDiamond = _cursor.getColumnIndexOrThrow("diamond");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("iconUrl");
      final int _cursorIndexOfResUrl = _cursor.getColumnIndexOrThrow("resUrl");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIsCache = _cursor.getColumnIndexOrThrow("isCache");
      final int _cursorIndexOfIsShowLoading = _cursor.getColumnIndexOrThrow("isShowLoading");
      final int _cursorIndexOfIsCheck = _cursor.getColumnIndexOrThrow("isCheck");
      // The row count only sizes the list; an empty table returns an empty list.
      final List<GiftsYaHEntity> _result = new ArrayList<GiftsYaHEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GiftsYaHEntity _item;
        _item = new GiftsYaHEntity();
        // param is assigned directly to the field, mirroring how the bind step reads it.
        if (_cursor.isNull(_cursorIndexOfParam)) {
          _item.param = null;
        } else {
          _item.param = _cursor.getString(_cursorIndexOfParam);
        }
        final String _tmpGiftId;
        if (_cursor.isNull(_cursorIndexOfGiftId)) {
          _tmpGiftId = null;
        } else {
          _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        }
        _item.setGiftId(_tmpGiftId);
        final int _tmpDiamond;
        // Integer columns are read without a null check, so a NULL cell reads as 0.
        _tmpDiamond = _cursor.getInt(_cursorIndexOfDiamond);
        _item.setDiamond(_tmpDiamond);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.setIconUrl(_tmpIconUrl);
        final String _tmpResUrl;
        if (_cursor.isNull(_cursorIndexOfResUrl)) {
          _tmpResUrl = null;
        } else {
          _tmpResUrl = _cursor.getString(_cursorIndexOfResUrl);
        }
        _item.setResUrl(_tmpResUrl);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpIsCache;
        _tmpIsCache = _cursor.getInt(_cursorIndexOfIsCache);
        _item.setIsCache(_tmpIsCache);
        final int _tmpIsShowLoading;
        _tmpIsShowLoading = _cursor.getInt(_cursorIndexOfIsShowLoading);
        _item.setIsShowLoading(_tmpIsShowLoading);
        final int _tmpIsCheck;
        _tmpIsCheck = _cursor.getInt(_cursorIndexOfIsCheck);
        _item.setIsCheck(_tmpIsCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement returns to Room's pool, on both normal and
      // exceptional exits.
      _cursor.close();
      _statement.release();
    }
  }
}
