/*
 * Implements UserYaHDao on a RoomDatabase, storing UserYaHEntity objects in the UserYaHEntity
 * table. The constructor builds three reusable statement helpers: insert-or-replace, update by
 * uid, and delete-all. Each matching public method runs its helper inside its own transaction.
 * getAll runs a fresh select on each call and maps every cursor row into a new entity. Nullable
 * boxed fields travel as SQL NULL in both directions, while vipMember is stored as the integer 1
 * or 0, and the bind order must stay aligned with the column lists in the SQL strings.
 */
package com.luck.yah.entity.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.luck.yah.entity.room.data.UserYaHEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserYaHDao_Impl implements UserYaHDao {
  // Database that runs every transaction and query here; the three helpers below are bound to this
  // same instance.
  public final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binder; only insert uses it.
  public final EntityInsertionAdapter __insertionAdapterOfUserYaHEntity;

  // Holds the UPDATE statement keyed by uid; only updateUser uses it.
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfUserYaHEntity;

  // Shared statement for the table-wide delete, acquired and released around each deleteUser call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  public UserYaHDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserYaHEntity = new EntityInsertionAdapter<UserYaHEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing one on a primary key or unique
        // constraint replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `UserYaHEntity`(`uid`,`nickName`,`avatar`,`gender`,`age`,`role`,`online`,`balance`,`totalCost`,`vipMember`,`vipStrExpiredDate`,`country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserYaHEntity value) {
        // Parameter indices are 1-based and follow the column list in the SQL above, so uid is 1
        // and country is 12.
        stmt.bindLong(1, value.getUid());
        // Each nullable field binds NULL explicitly, because unboxing a null Integer or Long, or
        // binding a null string, would throw.
        if (value.getNickName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getGender() == null) {
          stmt.bindNull(4);
        } else {
          // Integer and Long values are widened to long for bindLong; getAll narrows gender, age,
          // role and online back to int when reading.
          stmt.bindLong(4, value.getGender());
        }
        if (value.getAge() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAge());
        }
        if (value.getRole() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRole());
        }
        if (value.getOnline() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOnline());
        }
        if (value.getBalance() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBalance());
        }
        if (value.getTotalCost() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTotalCost());
        }
        final int _tmp;
        // vipMember is a primitive boolean stored as an integer: true binds 1 and false binds 0.
        _tmp = value.isVipMember() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getVipStrExpiredDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVipStrExpiredDate());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCountry());
        }
      }
    };
    this.__updateAdapterOfUserYaHEntity = new EntityDeletionOrUpdateAdapter<UserYaHEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET clause rewrites all twelve columns, including uid, and the thirteenth parameter
        // picks the row; OR ABORT makes a constraint failure abort the statement.
        return "UPDATE OR ABORT `UserYaHEntity` SET `uid` = ?,`nickName` = ?,`avatar` = ?,`gender` = ?,`age` = ?,`role` = ?,`online` = ?,`balance` = ?,`totalCost` = ?,`vipMember` = ?,`vipStrExpiredDate` = ?,`country` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserYaHEntity value) {
        // Parameters 1 to 12 bind exactly as in the insert binder; only the extra WHERE parameter
        // differs.
        stmt.bindLong(1, value.getUid());
        if (value.getNickName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getGender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getGender());
        }
        if (value.getAge() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAge());
        }
        if (value.getRole() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRole());
        }
        if (value.getOnline() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOnline());
        }
        if (value.getBalance() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBalance());
        }
        if (value.getTotalCost() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTotalCost());
        }
        final int _tmp;
        _tmp = value.isVipMember() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getVipStrExpiredDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVipStrExpiredDate());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCountry());
        }
        // The WHERE slot gets the same uid as the SET slot, so the update cannot move an entity to
        // another uid; if no row has that uid, nothing changes.
        stmt.bindLong(13, value.getUid());
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "delete from UserYaHEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(UserYaHEntity entity) {
    // The write sits in a transaction so that endTransaction rolls it back when the adapter
    // throws, since setTransactionSuccessful is then skipped.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserYaHEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(UserYaHEntity entity) {
    __db.beginTransaction();
    try {
      // handle binds the entity into the update statement and executes it, overwriting the row
      // matched by uid.
      __updateAdapterOfUserYaHEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser() {
    // The statement is acquired before the transaction and released in finally, so the shared
    // statement is handed back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is not returned while its transaction
      // is still open.
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  public List<UserYaHEntity> getAll() {
    final String _sql = "select * from UserYaHEntity";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are looked up once before the loop; a column missing from the result makes
      // getColumnIndexOrThrow throw instead of reading the wrong column.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfOnline = _cursor.getColumnIndexOrThrow("online");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfTotalCost = _cursor.getColumnIndexOrThrow("totalCost");
      final int _cursorIndexOfVipMember = _cursor.getColumnIndexOrThrow("vipMember");
      final int _cursorIndexOfVipStrExpiredDate = _cursor.getColumnIndexOrThrow("vipStrExpiredDate");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      // The list is sized from the row count; an empty table yields an empty list, never null.
      final List<UserYaHEntity> _result = new ArrayList<UserYaHEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserYaHEntity _item;
        _item = new UserYaHEntity();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpNickName;
        // getString returns null for a NULL column, so string fields need no isNull check.
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _item.setNickName(_tmpNickName);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.setAvatar(_tmpAvatar);
        final Integer _tmpGender;
        // Boxed fields check isNull first because getInt and getLong return 0 for NULL, which
        // would turn a missing age into age 0.
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        _item.setGender(_tmpGender);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final Integer _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        }
        _item.setRole(_tmpRole);
        final Integer _tmpOnline;
        if (_cursor.isNull(_cursorIndexOfOnline)) {
          _tmpOnline = null;
        } else {
          _tmpOnline = _cursor.getInt(_cursorIndexOfOnline);
        }
        _item.setOnline(_tmpOnline);
        final Long _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
        }
        _item.setBalance(_tmpBalance);
        final Long _tmpTotalCost;
        if (_cursor.isNull(_cursorIndexOfTotalCost)) {
          _tmpTotalCost = null;
        } else {
          _tmpTotalCost = _cursor.getLong(_cursorIndexOfTotalCost);
        }
        _item.setTotalCost(_tmpTotalCost);
        final boolean _tmpVipMember;
        final int _tmp;
        // No isNull check here because vipMember is a primitive: a stored 1 becomes true and 0
        // becomes false.
        _tmp = _cursor.getInt(_cursorIndexOfVipMember);
        _tmpVipMember = _tmp != 0;
        _item.setVipMember(_tmpVipMember);
        final String _tmpVipStrExpiredDate;
        _tmpVipStrExpiredDate = _cursor.getString(_cursorIndexOfVipStrExpiredDate);
        _item.setVipStrExpiredDate(_tmpVipStrExpiredDate);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released back to its pool even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
