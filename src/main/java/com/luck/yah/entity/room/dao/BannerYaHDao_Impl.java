/*
 * Implements the banner DAO over the given RoomDatabase. The constructor creates one reusable
 * insert adapter and one reusable delete-all statement. insertList writes the whole list in a
 * single transaction, and deleteBanner empties the table in its own transaction. getAll maps every
 * row back through the setters of BannersYaHEntity. Calling deleteBanner before insertList drops
 * banners whose ids are missing from the new list, which REPLACE alone would keep.
 */
package com.luck.yah.entity.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.luck.yah.entity.room.data.BannersYaHEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for BannersYaHEntity, in the shape Room generates: the banner list is replaced as a whole.
 */
public final class BannerYaHDao_Impl implements BannerYaHDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BannersYaHEntity> __insertionAdapterOfBannersYaHEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBanner;

  public BannerYaHDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannersYaHEntity = new EntityInsertionAdapter<BannersYaHEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BannersYaHEntity`(`id`,`title`,`resUrl`,`pageUrl`,`content`,`type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannersYaHEntity value) {
        // id and type are primitive ints, bound as longs with no null case. The four text columns
        // bind NULL when unset.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getResUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResUrl());
        }
        if (value.getPageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPageUrl());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        stmt.bindLong(6, value.getType());
      }
    };
    this.__preparedStmtOfDeleteBanner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from BannersYaHEntity";
      }
    };
  }

  @Override
  public void insertList(final List<BannersYaHEntity> list) {
    // The whole list goes in one transaction. If any row fails, endTransaction rolls back every
    // row inserted before it; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannersYaHEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBanner() {
    // The statement has no parameters, so it runs as acquired. It is released in finally for
    // reuse, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBanner.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBanner.release(_stmt);
    }
  }

  @Override
  public List<BannersYaHEntity> getAll() {
    final String _sql = "select * from BannersYaHEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once before the loop rather than per row; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfResUrl = _cursor.getColumnIndexOrThrow("resUrl");
      final int _cursorIndexOfPageUrl = _cursor.getColumnIndexOrThrow("pageUrl");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<BannersYaHEntity> _result = new ArrayList<BannersYaHEntity>(_cursor.getCount());
      // Each row builds a new entity through its setters; an empty table returns an empty list.
      while(_cursor.moveToNext()) {
        final BannersYaHEntity _item = new BannersYaHEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setResUrl(_cursor.getString(_cursorIndexOfResUrl));
        _item.setPageUrl(_cursor.getString(_cursorIndexOfPageUrl));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
