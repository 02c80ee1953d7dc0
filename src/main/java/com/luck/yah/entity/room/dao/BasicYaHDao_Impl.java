/*
 * Writes and reads BasicYaHEntity rows through Room, all against one shared RoomDatabase. The
 * constructor builds an insertion adapter whose fixed INSERT OR REPLACE statement has twelve
 * placeholders, with a bind method that copies each entity getter into its slot. insert runs that
 * adapter inside a transaction. getAll reads every row through a cursor and rebuilds entities by
 * column name. The column order in the SQL text must match the bind indices 1 to 12, or values
 * land in the wrong columns.
 */
package com.luck.yah.entity.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.luck.yah.entity.room.data.BasicYaHEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BasicYaHDao. Nothing is cached between calls: each insert binds fresh values, and
 * each getAll re-queries the table.
 */
public final class BasicYaHDao_Impl implements BasicYaHDao {
  /**
   * The database that every statement here runs on. It is passed in once and handed to each
   * adapter so they compile against the same connection.
   */
  public final RoomDatabase __db;

  /**
   * Holds one compiled INSERT statement that is reused across calls to insert. Its SQL comes from
   * createQuery and its values from bind.
   */
  public final EntityInsertionAdapter<BasicYaHEntity> __insertionAdapterOfBasicYaHEntity;

  public BasicYaHDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBasicYaHEntity = new EntityInsertionAdapter<BasicYaHEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing unique or primary key is deleted
        // and the new one stored. Inserting the same key twice leaves one row holding the second
        // set of values.
        return "INSERT OR REPLACE INTO `BasicYaHEntity`(`versionName`,`ossEndpoint`,`ossBucketName`,`imageDomain`,`agoraAppId`,`agoraRtmToken`,`rongCloudToken`,`adjustAppId`,`rongAppKey`,`dontDisturbMode`,`aiHelpInfo`,`appReviewMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasicYaHEntity value) {
        // Each nullable String getter is bound as SQL NULL when it returns null, because
        // SupportSQLiteStatement.bindString rejects a null value. The same pattern repeats for
        // placeholders 1 through 11.
        if (value.getVersionName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVersionName());
        }
        if (value.getOssEndpoint() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOssEndpoint());
        }
        if (value.getOssBucketName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOssBucketName());
        }
        if (value.getImageDomain() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageDomain());
        }
        if (value.getAgoraAppId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAgoraAppId());
        }
        if (value.getAgoraRtmToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAgoraRtmToken());
        }
        if (value.getRongCloudToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRongCloudToken());
        }
        if (value.getAdjustAppId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdjustAppId());
        }
        if (value.getRongAppKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRongAppKey());
        }
        if (value.getDontDisturbMode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDontDisturbMode());
        }
        if (value.getAiHelpInfo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAiHelpInfo());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; getAll turns it back with
        // a non-zero test.
        _tmp = value.isAppReviewMode() ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    new EntityDeletionOrUpdateAdapter<BasicYaHEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BasicYaHEntity` SET `versionName` = ?,`ossEndpoint` = ?,`ossBucketName` = ?,`imageDomain` = ?,`agoraAppId` = ?,`agoraRtmToken` = ?,`rongCloudToken` = ?,`adjustAppId` = ?,`rongAppKey` = ?,`dontDisturbMode` = ?,`aiHelpInfo` = ?,`appReviewMode` = ? WHERE `versionName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasicYaHEntity value) {
        if (value.getVersionName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVersionName());
        }
        if (value.getOssEndpoint() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOssEndpoint());
        }
        if (value.getOssBucketName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOssBucketName());
        }
        if (value.getImageDomain() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageDomain());
        }
        if (value.getAgoraAppId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAgoraAppId());
        }
        if (value.getAgoraRtmToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAgoraRtmToken());
        }
        if (value.getRongCloudToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRongCloudToken());
        }
        if (value.getAdjustAppId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdjustAppId());
        }
        if (value.getRongAppKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRongAppKey());
        }
        if (value.getDontDisturbMode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDontDisturbMode());
        }
        if (value.getAiHelpInfo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAiHelpInfo());
        }
        final int _tmp;
        _tmp = value.isAppReviewMode() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getVersionName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVersionName());
        }
      }
    };
  }

  @Override
  public void insert(final BasicYaHEntity basicYaHEntity) {
    // The insert runs in a transaction. If the adapter throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBasicYaHEntity.insert(basicYaHEntity);
      // This must come after the insert and before endTransaction, or the write is rolled back
      // instead of committed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BasicYaHEntity> getAll() {
    final String _sql = "select * from BasicYaHEntity";
    // Zero is the number of bind arguments, since the query has no placeholders. The pooled
    // RoomSQLiteQuery is returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are looked up by name because select * does not fix the column order in code. A
      // missing column, for example from a schema mismatch, throws IllegalArgumentException before
      // any row is read.
      final int _cursorIndexOfVersionName = _cursor.getColumnIndexOrThrow("versionName");
      final int _cursorIndexOfOssEndpoint = _cursor.getColumnIndexOrThrow("ossEndpoint");
      final int _cursorIndexOfOssBucketName = _cursor.getColumnIndexOrThrow("ossBucketName");
      final int _cursorIndexOfImageDomain = _cursor.getColumnIndexOrThrow("imageDomain");
      final int _cursorIndexOfAgoraAppId = _cursor.getColumnIndexOrThrow("agoraAppId");
      final int _cursorIndexOfAgoraRtmToken = _cursor.getColumnIndexOrThrow("agoraRtmToken");
      final int _cursorIndexOfRongCloudToken = _cursor.getColumnIndexOrThrow("rongCloudToken");
      final int _cursorIndexOfAdjustAppId = _cursor.getColumnIndexOrThrow("adjustAppId");
      final int _cursorIndexOfRongAppKey = _cursor.getColumnIndexOrThrow("rongAppKey");
      final int _cursorIndexOfDontDisturbMode = _cursor.getColumnIndexOrThrow("dontDisturbMode");
      final int _cursorIndexOfAiHelpInfo = _cursor.getColumnIndexOrThrow("aiHelpInfo");
      final int _cursorIndexOfAppReviewMode = _cursor.getColumnIndexOrThrow("appReviewMode");
      // The row count only sizes the list. An empty table yields an empty list, never null.
      final List<BasicYaHEntity> _result = new ArrayList<BasicYaHEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BasicYaHEntity _item;
        _item = new BasicYaHEntity();
        final String _tmpVersionName;
        // Every String column is checked with isNull first, so a NULL cell becomes a null field
        // rather than whatever getString would return for it.
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.setVersionName(_tmpVersionName);
        final String _tmpOssEndpoint;
        if (_cursor.isNull(_cursorIndexOfOssEndpoint)) {
          _tmpOssEndpoint = null;
        } else {
          _tmpOssEndpoint = _cursor.getString(_cursorIndexOfOssEndpoint);
        }
        _item.setOssEndpoint(_tmpOssEndpoint);
        final String _tmpOssBucketName;
        if (_cursor.isNull(_cursorIndexOfOssBucketName)) {
          _tmpOssBucketName = null;
        } else {
          _tmpOssBucketName = _cursor.getString(_cursorIndexOfOssBucketName);
        }
        _item.setOssBucketName(_tmpOssBucketName);
        final String _tmpImageDomain;
        if (_cursor.isNull(_cursorIndexOfImageDomain)) {
          _tmpImageDomain = null;
        } else {
          _tmpImageDomain = _cursor.getString(_cursorIndexOfImageDomain);
        }
        _item.setImageDomain(_tmpImageDomain);
        final String _tmpAgoraAppId;
        if (_cursor.isNull(_cursorIndexOfAgoraAppId)) {
          _tmpAgoraAppId = null;
        } else {
          _tmpAgoraAppId = _cursor.getString(_cursorIndexOfAgoraAppId);
        }
        _item.setAgoraAppId(_tmpAgoraAppId);
        final String _tmpAgoraRtmToken;
        if (_cursor.isNull(_cursorIndexOfAgoraRtmToken)) {
          _tmpAgoraRtmToken = null;
        } else {
          _tmpAgoraRtmToken = _cursor.getString(_cursorIndexOfAgoraRtmToken);
        }
        _item.setAgoraRtmToken(_tmpAgoraRtmToken);
        final String _tmpRongCloudToken;
        if (_cursor.isNull(_cursorIndexOfRongCloudToken)) {
          _tmpRongCloudToken = null;
        } else {
          _tmpRongCloudToken = _cursor.getString(_cursorIndexOfRongCloudToken);
        }
        _item.setRongCloudToken(_tmpRongCloudToken);
        final String _tmpAdjustAppId;
        if (_cursor.isNull(_cursorIndexOfAdjustAppId)) {
          _tmpAdjustAppId = null;
        } else {
          _tmpAdjustAppId = _cursor.getString(_cursorIndexOfAdjustAppId);
        }
        _item.setAdjustAppId(_tmpAdjustAppId);
        final String _tmpRongAppKey;
        if (_cursor.isNull(_cursorIndexOfRongAppKey)) {
          _tmpRongAppKey = null;
        } else {
          _tmpRongAppKey = _cursor.getString(_cursorIndexOfRongAppKey);
        }
        _item.setRongAppKey(_tmpRongAppKey);
        final String _tmpDontDisturbMode;
        if (_cursor.isNull(_cursorIndexOfDontDisturbMode)) {
          _tmpDontDisturbMode = null;
        } else {
          _tmpDontDisturbMode = _cursor.getString(_cursorIndexOfDontDisturbMode);
        }
        _item.setDontDisturbMode(_tmpDontDisturbMode);
        final String _tmpAiHelpInfo;
        if (_cursor.isNull(_cursorIndexOfAiHelpInfo)) {
          _tmpAiHelpInfo = null;
        } else {
          _tmpAiHelpInfo = _cursor.getString(_cursorIndexOfAiHelpInfo);
        }
        _item.setAiHelpInfo(_tmpAiHelpInfo);
        final boolean _tmpAppReviewMode;
        final int _tmp;
        // This column is read with getInt without a null check. A NULL cell reads as 0 and so
        // becomes false; for example, stored 1 gives true and stored 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfAppReviewMode);
        _tmpAppReviewMode = _tmp != 0;
        _item.setAppReviewMode(_tmpAppReviewMode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query object goes back to Room's pool. Both happen
      // even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
