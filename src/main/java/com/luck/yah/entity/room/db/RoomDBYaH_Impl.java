/*
 * Builds and checks the app's local SQLite schema through Room. createOpenHelper wires a
 * RoomOpenHelper delegate for schema version 4 that creates twelve entity tables plus
 * room_master_table, drops those twelve tables, forwards create and open events to registered
 * callbacks, and compares each table's live layout with the expected one after a migration.
 * createInvalidationTracker names the same twelve tables so that observers are told of writes to
 * them. clearAllTables empties them in one transaction and then checkpoints and vacuums the file.
 * The ten DAO getters each build their implementation lazily, bind it to this database and cache
 * it in a volatile field, locking on this instance.
 */
package com.luck.yah.entity.room.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.luck.yah.entity.room.dao.AnchorYaHDao;
import com.luck.yah.entity.room.dao.AnchorYaHDao_Impl;
import com.luck.yah.entity.room.dao.AppUserLoginYahDao;
import com.luck.yah.entity.room.dao.AppUserLoginYahDao_Impl;
import com.luck.yah.entity.room.dao.BannerYaHDao;
import com.luck.yah.entity.room.dao.BannerYaHDao_Impl;
import com.luck.yah.entity.room.dao.BasicYaHDao;
import com.luck.yah.entity.room.dao.BasicYaHDao_Impl;
import com.luck.yah.entity.room.dao.GiftsYaHDao;
import com.luck.yah.entity.room.dao.GiftsYaHDao_Impl;
import com.luck.yah.entity.room.dao.LocalBlackListYaHDao;
import com.luck.yah.entity.room.dao.LocalBlackListYaHDao_Impl;
import com.luck.yah.entity.room.dao.LocalCacheYaHDao;
import com.luck.yah.entity.room.dao.LocalCacheYaHDao_Impl;
import com.luck.yah.entity.room.dao.PayYaHDao;
import com.luck.yah.entity.room.dao.PayYaHDao_Impl;
import com.luck.yah.entity.room.dao.ProductYaHDao;
import com.luck.yah.entity.room.dao.ProductYaHDao_Impl;
import com.luck.yah.entity.room.dao.UserYaHDao;
import com.luck.yah.entity.room.dao.UserYaHDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * 数据库创建与表结构校验
 */
public final class RoomDBYaH_Impl extends RoomDBYaH {
  /**
   * Cache for the DAO getters further down; each field stays null until its getter first runs. The
   * fields are volatile so that a thread reading one outside the lock sees a fully built DAO,
   * which the unlocked first check of each getter depends on. Each DAO is created once and then
   * shared by every caller of that getter.
   */
  public volatile AppUserLoginYahDao _appUserLoginYahDao;

  public volatile UserYaHDao _userYaHDao;

  public volatile GiftsYaHDao _giftsYaHDao;

  public volatile BasicYaHDao _basicYaHDao;

  public volatile BannerYaHDao _bannerYaHDao;

  public volatile AnchorYaHDao _anchorYaHDao;

  public volatile ProductYaHDao _productYaHDao;

  public volatile PayYaHDao _payYaHDao;

  public volatile LocalCacheYaHDao _localCacheYaHDao;

  public volatile LocalBlackListYaHDao _localBlackListYaHDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 4 is the schema version Room compares with the version stored in the file to decide
    // whether to create, migrate or reject it. The first string after the delegate is the identity
    // hash that createAllTables also writes into room_master_table, so the two literals must stay
    // identical. The second is handed to RoomOpenHelper as its other accepted hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only uid and vipMember are NOT NULL here; the other columns accept NULL.
        // validateMigration expects exactly these nullability flags and the uid key, so any change
        // must be made both here and there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserYaHEntity` (`uid` INTEGER NOT NULL, `nickName` TEXT, `avatar` TEXT, `gender` INTEGER, `age` INTEGER, `role` INTEGER, `online` INTEGER, `balance` INTEGER, `totalCost` INTEGER, `vipMember` INTEGER NOT NULL, `vipStrExpiredDate` TEXT, `country` TEXT, PRIMARY KEY(`uid`))");
        // giftId is a TEXT key, so gifts are told apart by string id. The three flag columns and
        // diamond are NOT NULL INTEGER columns, which in Room's mapping usually means primitive
        // fields on the entity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GiftsYaHEntity` (`param` TEXT, `giftId` TEXT NOT NULL, `diamond` INTEGER NOT NULL, `iconUrl` TEXT, `resUrl` TEXT, `name` TEXT, `isCache` INTEGER NOT NULL, `isShowLoading` INTEGER NOT NULL, `isCheck` INTEGER NOT NULL, PRIMARY KEY(`giftId`))");
        // Keyed by the TEXT column versionName, so each distinct versionName value gets at most
        // one row. appReviewMode is the only NOT NULL column besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BasicYaHEntity` (`versionName` TEXT NOT NULL, `ossEndpoint` TEXT, `ossBucketName` TEXT, `imageDomain` TEXT, `agoraAppId` TEXT, `agoraRtmToken` TEXT, `rongCloudToken` TEXT, `adjustAppId` TEXT, `rongAppKey` TEXT, `dontDisturbMode` TEXT, `aiHelpInfo` TEXT, `appReviewMode` INTEGER NOT NULL, PRIMARY KEY(`versionName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BannersYaHEntity` (`id` INTEGER NOT NULL, `title` TEXT, `resUrl` TEXT, `pageUrl` TEXT, `content` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // userName is the TEXT key, so a second row for the same userName cannot exist beside the
        // first; which row survives depends on the conflict strategy of the DAO that writes it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppUserLoginYahEntity` (`userName` TEXT NOT NULL, `password` TEXT, PRIMARY KEY(`userName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AnchorYaHEntity` (`id` TEXT NOT NULL, `name` TEXT, `portrait` TEXT, `age` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is declared inline as INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns ids that
        // keep rising and are not reused after deletes. Every other column is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductYaHEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product` TEXT, `country` TEXT, `diamonds` TEXT, `vipMembers` TEXT, `recmdProductId` TEXT, `region` TEXT, `whatsId` TEXT, `serviceId` TEXT)");
        // uid is the key but carries no NOT NULL, and validateMigration at the uid entry expects
        // notNull false to match; all eleven columns here are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VirtualYaHEntity` (`uid` INTEGER, `sid` INTEGER, `source` INTEGER, `videoUrl` TEXT, `answerNeeded` INTEGER, `answerItem1` TEXT, `answerItem2` TEXT, `replyItem1` TEXT, `replyItem2` TEXT, `msgId` TEXT, `fileName` TEXT, PRIMARY KEY(`uid`))");
        // orderId, not id, is the AUTOINCREMENT key here, while id is a separate NOT NULL INTEGER
        // column. validateMigration mirrors this with primary-key position 1 on orderId and 0 on
        // id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `YaHGlReceiptParams` (`id` INTEGER NOT NULL, `orderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tradeOrderNo` TEXT, `receipt` TEXT, `sign` TEXT)");
        // Unlike the receipt table above, orderId here is a NOT NULL TEXT key. reported and
        // createdTime are NOT NULL INTEGER columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `YaHGooglePaymentOrder` (`id` INTEGER NOT NULL, `orderId` TEXT NOT NULL, `content` TEXT, `sign` TEXT, `reported` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL, PRIMARY KEY(`orderId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalCacheYaHEntity` (`uid` INTEGER NOT NULL, `token` TEXT, `parameter1` TEXT, `parameter2` TEXT, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalBlackListYaHEntity` (`uId` INTEGER NOT NULL, `source` INTEGER NOT NULL, `userName` TEXT, `userId` INTEGER NOT NULL, PRIMARY KEY(`uId`))");
        // room_master_table holds the single row that records which schema this file was built
        // with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash passed to RoomOpenHelper below. INSERT OR REPLACE keeps
        // a single row under id 42 even if the statement runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f1a86d4d31f1a8cb8dbf09288079e3d3\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the same twelve tables createAllTables makes, but leaves room_master_table in
        // place. IF EXISTS keeps each statement from failing when a table is already gone;
        // RoomOpenHelper calls this when it rebuilds the schema destructively rather than
        // migrating.
        _db.execSQL("DROP TABLE IF EXISTS `UserYaHEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `GiftsYaHEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BasicYaHEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BannersYaHEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AppUserLoginYahEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AnchorYaHEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductYaHEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `VirtualYaHEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `YaHGlReceiptParams`");
        _db.execSQL("DROP TABLE IF EXISTS `YaHGooglePaymentOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalCacheYaHEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalBlackListYaHEntity`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were registered, so the loop is guarded.
        // Callbacks run in registration order, after createAllTables has made the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before any user
        // callback runs, so code reached from those steps already sees the open database.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping in this connection so that later writes to the twelve
        // tracked tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Check for one table, repeated for all twelve: build the expected TableInfo from column
        // specs, read the actual one from the file with TableInfo.read, and throw if the two
        // differ. In each Column the third argument is notNull and the fourth is the column's
        // position in the primary key, with 0 meaning it is not part of the key; here uid is
        // (true, 1), the sole key column.
        final HashMap<String, TableInfo.Column> _columnsUserYaHEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsUserYaHEntity.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsUserYaHEntity.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
        _columnsUserYaHEntity.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsUserYaHEntity.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0));
        _columnsUserYaHEntity.put("age", new TableInfo.Column("age", "INTEGER", false, 0));
        _columnsUserYaHEntity.put("role", new TableInfo.Column("role", "INTEGER", false, 0));
        _columnsUserYaHEntity.put("online", new TableInfo.Column("online", "INTEGER", false, 0));
        _columnsUserYaHEntity.put("balance", new TableInfo.Column("balance", "INTEGER", false, 0));
        _columnsUserYaHEntity.put("totalCost", new TableInfo.Column("totalCost", "INTEGER", false, 0));
        _columnsUserYaHEntity.put("vipMember", new TableInfo.Column("vipMember", "INTEGER", true, 0));
        _columnsUserYaHEntity.put("vipStrExpiredDate", new TableInfo.Column("vipStrExpiredDate", "TEXT", false, 0));
        _columnsUserYaHEntity.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        // This table and every other one is expected to have no foreign keys and no indices, so an
        // index added by a migration would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserYaHEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserYaHEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserYaHEntity = new TableInfo("UserYaHEntity", _columnsUserYaHEntity, _foreignKeysUserYaHEntity, _indicesUserYaHEntity);
        final TableInfo _existingUserYaHEntity = TableInfo.read(_db, "UserYaHEntity");
        // TableInfo.equals compares the table name, columns, foreign keys and indices. Any
        // mismatch, for example vipMember read back as nullable, stops the open with an exception
        // whose message holds both the expected and the found layout.
        if (! _infoUserYaHEntity.equals(_existingUserYaHEntity)) {
          throw new IllegalStateException("Migration didn't properly handle UserYaHEntity(com.luck.yah.entity.room.data.UserYaHEntity).\n"
                  + " Expected:\n" + _infoUserYaHEntity + "\n"
                  + " Found:\n" + _existingUserYaHEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsGiftsYaHEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsGiftsYaHEntity.put("param", new TableInfo.Column("param", "TEXT", false, 0));
        // giftId is TEXT with key position 1, matching the TEXT PRIMARY KEY in createAllTables; a
        // migration that left it as INTEGER would fail here.
        _columnsGiftsYaHEntity.put("giftId", new TableInfo.Column("giftId", "TEXT", true, 1));
        _columnsGiftsYaHEntity.put("diamond", new TableInfo.Column("diamond", "INTEGER", true, 0));
        _columnsGiftsYaHEntity.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0));
        _columnsGiftsYaHEntity.put("resUrl", new TableInfo.Column("resUrl", "TEXT", false, 0));
        _columnsGiftsYaHEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsGiftsYaHEntity.put("isCache", new TableInfo.Column("isCache", "INTEGER", true, 0));
        _columnsGiftsYaHEntity.put("isShowLoading", new TableInfo.Column("isShowLoading", "INTEGER", true, 0));
        _columnsGiftsYaHEntity.put("isCheck", new TableInfo.Column("isCheck", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGiftsYaHEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGiftsYaHEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGiftsYaHEntity = new TableInfo("GiftsYaHEntity", _columnsGiftsYaHEntity, _foreignKeysGiftsYaHEntity, _indicesGiftsYaHEntity);
        final TableInfo _existingGiftsYaHEntity = TableInfo.read(_db, "GiftsYaHEntity");
        if (! _infoGiftsYaHEntity.equals(_existingGiftsYaHEntity)) {
          throw new IllegalStateException("Migration didn't properly handle GiftsYaHEntity(com.luck.yah.entity.room.data.GiftsYaHEntity).\n"
                  + " Expected:\n" + _infoGiftsYaHEntity + "\n"
                  + " Found:\n" + _existingGiftsYaHEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsBasicYaHEntity = new HashMap<String, TableInfo.Column>(12);
        // versionName is the sole key column, so its position is 1; all eleven other columns use
        // position 0.
        _columnsBasicYaHEntity.put("versionName", new TableInfo.Column("versionName", "TEXT", true, 1));
        _columnsBasicYaHEntity.put("ossEndpoint", new TableInfo.Column("ossEndpoint", "TEXT", false, 0));
        _columnsBasicYaHEntity.put("ossBucketName", new TableInfo.Column("ossBucketName", "TEXT", false, 0));
        _columnsBasicYaHEntity.put("imageDomain", new TableInfo.Column("imageDomain", "TEXT", false, 0));
        _columnsBasicYaHEntity.put("agoraAppId", new TableInfo.Column("agoraAppId", "TEXT", false, 0));
        _columnsBasicYaHEntity.put("agoraRtmToken", new TableInfo.Column("agoraRtmToken", "TEXT", false, 0));
        _columnsBasicYaHEntity.put("rongCloudToken", new TableInfo.Column("rongCloudToken", "TEXT", false, 0));
        _columnsBasicYaHEntity.put("adjustAppId", new TableInfo.Column("adjustAppId", "TEXT", false, 0));
        _columnsBasicYaHEntity.put("rongAppKey", new TableInfo.Column("rongAppKey", "TEXT", false, 0));
        _columnsBasicYaHEntity.put("dontDisturbMode", new TableInfo.Column("dontDisturbMode", "TEXT", false, 0));
        _columnsBasicYaHEntity.put("aiHelpInfo", new TableInfo.Column("aiHelpInfo", "TEXT", false, 0));
        _columnsBasicYaHEntity.put("appReviewMode", new TableInfo.Column("appReviewMode", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasicYaHEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasicYaHEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBasicYaHEntity = new TableInfo("BasicYaHEntity", _columnsBasicYaHEntity, _foreignKeysBasicYaHEntity, _indicesBasicYaHEntity);
        final TableInfo _existingBasicYaHEntity = TableInfo.read(_db, "BasicYaHEntity");
        if (! _infoBasicYaHEntity.equals(_existingBasicYaHEntity)) {
          throw new IllegalStateException("Migration didn't properly handle BasicYaHEntity(com.luck.yah.entity.room.data.BasicYaHEntity).\n"
                  + " Expected:\n" + _infoBasicYaHEntity + "\n"
                  + " Found:\n" + _existingBasicYaHEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsBannersYaHEntity = new HashMap<String, TableInfo.Column>(6);
        // In BannersYaHEntity the key is an INTEGER id, while AnchorYaHEntity below keys on a TEXT
        // id; the declared type must match what is in the file.
        _columnsBannersYaHEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBannersYaHEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsBannersYaHEntity.put("resUrl", new TableInfo.Column("resUrl", "TEXT", false, 0));
        _columnsBannersYaHEntity.put("pageUrl", new TableInfo.Column("pageUrl", "TEXT", false, 0));
        _columnsBannersYaHEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsBannersYaHEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannersYaHEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannersYaHEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannersYaHEntity = new TableInfo("BannersYaHEntity", _columnsBannersYaHEntity, _foreignKeysBannersYaHEntity, _indicesBannersYaHEntity);
        final TableInfo _existingBannersYaHEntity = TableInfo.read(_db, "BannersYaHEntity");
        if (! _infoBannersYaHEntity.equals(_existingBannersYaHEntity)) {
          throw new IllegalStateException("Migration didn't properly handle BannersYaHEntity(com.luck.yah.entity.room.data.BannersYaHEntity).\n"
                  + " Expected:\n" + _infoBannersYaHEntity + "\n"
                  + " Found:\n" + _existingBannersYaHEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAppUserLoginYahEntity = new HashMap<String, TableInfo.Column>(2);
        // Two columns only: the userName key and a nullable password.
        _columnsAppUserLoginYahEntity.put("userName", new TableInfo.Column("userName", "TEXT", true, 1));
        _columnsAppUserLoginYahEntity.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppUserLoginYahEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppUserLoginYahEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppUserLoginYahEntity = new TableInfo("AppUserLoginYahEntity", _columnsAppUserLoginYahEntity, _foreignKeysAppUserLoginYahEntity, _indicesAppUserLoginYahEntity);
        final TableInfo _existingAppUserLoginYahEntity = TableInfo.read(_db, "AppUserLoginYahEntity");
        if (! _infoAppUserLoginYahEntity.equals(_existingAppUserLoginYahEntity)) {
          throw new IllegalStateException("Migration didn't properly handle AppUserLoginYahEntity(com.luck.yah.entity.room.data.AppUserLoginYahEntity).\n"
                  + " Expected:\n" + _infoAppUserLoginYahEntity + "\n"
                  + " Found:\n" + _existingAppUserLoginYahEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAnchorYaHEntity = new HashMap<String, TableInfo.Column>(4);
        // The type here is TEXT, unlike the INTEGER ids of the banner and product tables.
        _columnsAnchorYaHEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsAnchorYaHEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsAnchorYaHEntity.put("portrait", new TableInfo.Column("portrait", "TEXT", false, 0));
        _columnsAnchorYaHEntity.put("age", new TableInfo.Column("age", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnchorYaHEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnchorYaHEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnchorYaHEntity = new TableInfo("AnchorYaHEntity", _columnsAnchorYaHEntity, _foreignKeysAnchorYaHEntity, _indicesAnchorYaHEntity);
        final TableInfo _existingAnchorYaHEntity = TableInfo.read(_db, "AnchorYaHEntity");
        if (! _infoAnchorYaHEntity.equals(_existingAnchorYaHEntity)) {
          throw new IllegalStateException("Migration didn't properly handle AnchorYaHEntity(com.luck.yah.entity.room.data.AnchorYaHEntity).\n"
                  + " Expected:\n" + _infoAnchorYaHEntity + "\n"
                  + " Found:\n" + _existingAnchorYaHEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsProductYaHEntity = new HashMap<String, TableInfo.Column>(9);
        // The AUTOINCREMENT keyword is not part of the Column spec, so only the name, the INTEGER
        // type, notNull true and key position 1 are compared for id.
        _columnsProductYaHEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProductYaHEntity.put("product", new TableInfo.Column("product", "TEXT", false, 0));
        _columnsProductYaHEntity.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsProductYaHEntity.put("diamonds", new TableInfo.Column("diamonds", "TEXT", false, 0));
        _columnsProductYaHEntity.put("vipMembers", new TableInfo.Column("vipMembers", "TEXT", false, 0));
        _columnsProductYaHEntity.put("recmdProductId", new TableInfo.Column("recmdProductId", "TEXT", false, 0));
        _columnsProductYaHEntity.put("region", new TableInfo.Column("region", "TEXT", false, 0));
        _columnsProductYaHEntity.put("whatsId", new TableInfo.Column("whatsId", "TEXT", false, 0));
        _columnsProductYaHEntity.put("serviceId", new TableInfo.Column("serviceId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductYaHEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductYaHEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductYaHEntity = new TableInfo("ProductYaHEntity", _columnsProductYaHEntity, _foreignKeysProductYaHEntity, _indicesProductYaHEntity);
        final TableInfo _existingProductYaHEntity = TableInfo.read(_db, "ProductYaHEntity");
        if (! _infoProductYaHEntity.equals(_existingProductYaHEntity)) {
          throw new IllegalStateException("Migration didn't properly handle ProductYaHEntity(com.luck.yah.entity.room.data.ProductYaHEntity).\n"
                  + " Expected:\n" + _infoProductYaHEntity + "\n"
                  + " Found:\n" + _existingProductYaHEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsVirtualYaHEntity = new HashMap<String, TableInfo.Column>(11);
        // notNull is false even though uid is the key, matching the DDL where uid has no NOT NULL;
        // this is the only table whose key column is expected as nullable.
        _columnsVirtualYaHEntity.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1));
        _columnsVirtualYaHEntity.put("sid", new TableInfo.Column("sid", "INTEGER", false, 0));
        _columnsVirtualYaHEntity.put("source", new TableInfo.Column("source", "INTEGER", false, 0));
        _columnsVirtualYaHEntity.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0));
        _columnsVirtualYaHEntity.put("answerNeeded", new TableInfo.Column("answerNeeded", "INTEGER", false, 0));
        _columnsVirtualYaHEntity.put("answerItem1", new TableInfo.Column("answerItem1", "TEXT", false, 0));
        _columnsVirtualYaHEntity.put("answerItem2", new TableInfo.Column("answerItem2", "TEXT", false, 0));
        _columnsVirtualYaHEntity.put("replyItem1", new TableInfo.Column("replyItem1", "TEXT", false, 0));
        _columnsVirtualYaHEntity.put("replyItem2", new TableInfo.Column("replyItem2", "TEXT", false, 0));
        _columnsVirtualYaHEntity.put("msgId", new TableInfo.Column("msgId", "TEXT", false, 0));
        _columnsVirtualYaHEntity.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVirtualYaHEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVirtualYaHEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVirtualYaHEntity = new TableInfo("VirtualYaHEntity", _columnsVirtualYaHEntity, _foreignKeysVirtualYaHEntity, _indicesVirtualYaHEntity);
        final TableInfo _existingVirtualYaHEntity = TableInfo.read(_db, "VirtualYaHEntity");
        if (! _infoVirtualYaHEntity.equals(_existingVirtualYaHEntity)) {
          throw new IllegalStateException("Migration didn't properly handle VirtualYaHEntity(com.luck.yah.entity.room.data.VirtualYaHEntity).\n"
                  + " Expected:\n" + _infoVirtualYaHEntity + "\n"
                  + " Found:\n" + _existingVirtualYaHEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsYaHGlReceiptParams = new HashMap<String, TableInfo.Column>(5);
        // id is NOT NULL but has key position 0; the key is orderId on the next line, with
        // position 1.
        _columnsYaHGlReceiptParams.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsYaHGlReceiptParams.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 1));
        _columnsYaHGlReceiptParams.put("tradeOrderNo", new TableInfo.Column("tradeOrderNo", "TEXT", false, 0));
        _columnsYaHGlReceiptParams.put("receipt", new TableInfo.Column("receipt", "TEXT", false, 0));
        _columnsYaHGlReceiptParams.put("sign", new TableInfo.Column("sign", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYaHGlReceiptParams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYaHGlReceiptParams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYaHGlReceiptParams = new TableInfo("YaHGlReceiptParams", _columnsYaHGlReceiptParams, _foreignKeysYaHGlReceiptParams, _indicesYaHGlReceiptParams);
        final TableInfo _existingYaHGlReceiptParams = TableInfo.read(_db, "YaHGlReceiptParams");
        if (! _infoYaHGlReceiptParams.equals(_existingYaHGlReceiptParams)) {
          throw new IllegalStateException("Migration didn't properly handle YaHGlReceiptParams(com.luck.yah.entity.vm.YaHGlReceiptParams).\n"
                  + " Expected:\n" + _infoYaHGlReceiptParams + "\n"
                  + " Found:\n" + _existingYaHGlReceiptParams);
        }
        final HashMap<String, TableInfo.Column> _columnsYaHGooglePaymentOrder = new HashMap<String, TableInfo.Column>(6);
        _columnsYaHGooglePaymentOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        // orderId here is TEXT with key position 1, which differs from the INTEGER orderId of
        // YaHGlReceiptParams; each table is checked on its own, so the same column name with a
        // different type is fine.
        _columnsYaHGooglePaymentOrder.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1));
        _columnsYaHGooglePaymentOrder.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsYaHGooglePaymentOrder.put("sign", new TableInfo.Column("sign", "TEXT", false, 0));
        _columnsYaHGooglePaymentOrder.put("reported", new TableInfo.Column("reported", "INTEGER", true, 0));
        _columnsYaHGooglePaymentOrder.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYaHGooglePaymentOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYaHGooglePaymentOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYaHGooglePaymentOrder = new TableInfo("YaHGooglePaymentOrder", _columnsYaHGooglePaymentOrder, _foreignKeysYaHGooglePaymentOrder, _indicesYaHGooglePaymentOrder);
        final TableInfo _existingYaHGooglePaymentOrder = TableInfo.read(_db, "YaHGooglePaymentOrder");
        if (! _infoYaHGooglePaymentOrder.equals(_existingYaHGooglePaymentOrder)) {
          throw new IllegalStateException("Migration didn't properly handle YaHGooglePaymentOrder(com.luck.yah.entity.vm.YaHGooglePaymentOrder).\n"
                  + " Expected:\n" + _infoYaHGooglePaymentOrder + "\n"
                  + " Found:\n" + _existingYaHGooglePaymentOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalCacheYaHEntity = new HashMap<String, TableInfo.Column>(4);
        // uid is the sole key column, so LocalCacheYaHEntity holds at most one row per uid; token
        // and both parameter columns are nullable.
        _columnsLocalCacheYaHEntity.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsLocalCacheYaHEntity.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsLocalCacheYaHEntity.put("parameter1", new TableInfo.Column("parameter1", "TEXT", false, 0));
        _columnsLocalCacheYaHEntity.put("parameter2", new TableInfo.Column("parameter2", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalCacheYaHEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalCacheYaHEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalCacheYaHEntity = new TableInfo("LocalCacheYaHEntity", _columnsLocalCacheYaHEntity, _foreignKeysLocalCacheYaHEntity, _indicesLocalCacheYaHEntity);
        final TableInfo _existingLocalCacheYaHEntity = TableInfo.read(_db, "LocalCacheYaHEntity");
        if (! _infoLocalCacheYaHEntity.equals(_existingLocalCacheYaHEntity)) {
          throw new IllegalStateException("Migration didn't properly handle LocalCacheYaHEntity(com.luck.yah.entity.room.data.LocalCacheYaHEntity).\n"
                  + " Expected:\n" + _infoLocalCacheYaHEntity + "\n"
                  + " Found:\n" + _existingLocalCacheYaHEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalBlackListYaHEntity = new HashMap<String, TableInfo.Column>(4);
        // The key column is spelled uId, with a capital I, and must match the DDL spelling exactly
        // for the comparison to pass. userId is a separate NOT NULL column.
        _columnsLocalBlackListYaHEntity.put("uId", new TableInfo.Column("uId", "INTEGER", true, 1));
        _columnsLocalBlackListYaHEntity.put("source", new TableInfo.Column("source", "INTEGER", true, 0));
        _columnsLocalBlackListYaHEntity.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsLocalBlackListYaHEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalBlackListYaHEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalBlackListYaHEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalBlackListYaHEntity = new TableInfo("LocalBlackListYaHEntity", _columnsLocalBlackListYaHEntity, _foreignKeysLocalBlackListYaHEntity, _indicesLocalBlackListYaHEntity);
        final TableInfo _existingLocalBlackListYaHEntity = TableInfo.read(_db, "LocalBlackListYaHEntity");
        if (! _infoLocalBlackListYaHEntity.equals(_existingLocalBlackListYaHEntity)) {
          throw new IllegalStateException("Migration didn't properly handle LocalBlackListYaHEntity(com.luck.yah.entity.room.data.LocalBlackListYaHEntity).\n"
                  + " Expected:\n" + _infoLocalBlackListYaHEntity + "\n"
                  + " Found:\n" + _existingLocalBlackListYaHEntity);
        }
      }
    }, "f1a86d4d31f1a8cb8dbf09288079e3d3", "7fe6dc0dbf0a469b98b6940bea11827d");
    // The helper configuration takes the context and file name from the Room configuration and
    // installs the RoomOpenHelper above as its callback, so create, open and upgrade events pass
    // through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the Room configuration decides the concrete SQLite helper; the
    // delegate logic above runs only through the callback it is given.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Lists the twelve tables whose writes observers can be notified about. The names must match
    // the table names used in createAllTables exactly, or observers of a missing table get no
    // notifications.
    return new InvalidationTracker(this, "UserYaHEntity", "GiftsYaHEntity","BasicYaHEntity","BannersYaHEntity","AppUserLoginYahEntity","AnchorYaHEntity", "ProductYaHEntity", "VirtualYaHEntity","YaHGlReceiptParams","YaHGooglePaymentOrder", "LocalCacheYaHEntity", "LocalBlackListYaHEntity");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since deleting every row and then vacuuming blocks while
    // it works.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All twelve DELETEs share one transaction, so either every table is emptied or, if a
      // statement throws, none of them are. room_master_table is not touched, so the recorded
      // identity hash survives.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserYaHEntity`");
      _db.execSQL("DELETE FROM `GiftsYaHEntity`");
      _db.execSQL("DELETE FROM `BasicYaHEntity`");
      _db.execSQL("DELETE FROM `BannersYaHEntity`");
      _db.execSQL("DELETE FROM `AppUserLoginYahEntity`");
      _db.execSQL("DELETE FROM `AnchorYaHEntity`");
      _db.execSQL("DELETE FROM `ProductYaHEntity`");
      _db.execSQL("DELETE FROM `VirtualYaHEntity`");
      _db.execSQL("DELETE FROM `YaHGlReceiptParams`");
      _db.execSQL("DELETE FROM `YaHGooglePaymentOrder`");
      _db.execSQL("DELETE FROM `LocalCacheYaHEntity`");
      _db.execSQL("DELETE FROM `LocalBlackListYaHEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE threw; without setTransactionSuccessful the deletes are rolled back.
      super.endTransaction();
      // A FULL checkpoint copies any write-ahead-log pages back into the main file, and the
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to VACUUM inside a transaction, so the VACUUM that compacts the file is
      // skipped while an outer transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lazy getter with double-checked locking: a non-null cached DAO is returned without locking;
   * otherwise the lock on this instance is taken and the field checked again, so two threads
   * racing here still build only one AppUserLoginYahDao_Impl. The same pattern repeats in the nine
   * getters below.
   */
  @Override
  public AppUserLoginYahDao AppUserLoginYahDao() {
    if (_appUserLoginYahDao != null) {
      return _appUserLoginYahDao;
    } else {
      synchronized(this) {
        if(_appUserLoginYahDao == null) {
          _appUserLoginYahDao = new AppUserLoginYahDao_Impl(this);
        }
        return _appUserLoginYahDao;
      }
    }
  }

  /**
   * Returns the single UserYaHDao_Impl bound to this database, built on the first call.
   */
  @Override
  public UserYaHDao UserDao() {
    if (_userYaHDao != null) {
      return _userYaHDao;
    } else {
      // The second null check inside the lock matters: another thread may have filled the field
      // between the first check and getting the lock.
      synchronized(this) {
        if(_userYaHDao == null) {
          _userYaHDao = new UserYaHDao_Impl(this);
        }
        return _userYaHDao;
      }
    }
  }

  /**
   * Same lazy pattern; every caller gets the same GiftsYaHDao_Impl instance.
   */
  @Override
  public GiftsYaHDao GiftsDao() {
    if (_giftsYaHDao != null) {
      return _giftsYaHDao;
    } else {
      synchronized(this) {
        if(_giftsYaHDao == null) {
          _giftsYaHDao = new GiftsYaHDao_Impl(this);
        }
        return _giftsYaHDao;
      }
    }
  }

  /**
   * Builds BasicYaHDao_Impl on first use and caches it in _basicYaHDao.
   */
  @Override
  public BasicYaHDao BasicDao() {
    if (_basicYaHDao != null) {
      return _basicYaHDao;
    } else {
      synchronized(this) {
        if(_basicYaHDao == null) {
          _basicYaHDao = new BasicYaHDao_Impl(this);
        }
        return _basicYaHDao;
      }
    }
  }

  /**
   * Same lazy, locked construction for the banner DAO.
   */
  @Override
  public BannerYaHDao BannerDao() {
    if (_bannerYaHDao != null) {
      return _bannerYaHDao;
    } else {
      synchronized(this) {
        if(_bannerYaHDao == null) {
          _bannerYaHDao = new BannerYaHDao_Impl(this);
        }
        return _bannerYaHDao;
      }
    }
  }

  /**
   * Same lazy, locked construction for AnchorYaHDao_Impl.
   */
  @Override
  public AnchorYaHDao AnchorDao() {
    if (_anchorYaHDao != null) {
      return _anchorYaHDao;
    } else {
      synchronized(this) {
        if(_anchorYaHDao == null) {
          _anchorYaHDao = new AnchorYaHDao_Impl(this);
        }
        return _anchorYaHDao;
      }
    }
  }

  /**
   * Same lazy, locked construction for ProductYaHDao_Impl.
   */
  @Override
  public ProductYaHDao ProductDao() {
    if (_productYaHDao != null) {
      return _productYaHDao;
    } else {
      synchronized(this) {
        if(_productYaHDao == null) {
          _productYaHDao = new ProductYaHDao_Impl(this);
        }
        return _productYaHDao;
      }
    }
  }

  /**
   * Same lazy, locked construction for PayYaHDao_Impl; no table in this schema carries its name.
   */
  @Override
  public PayYaHDao PayDao() {
    if (_payYaHDao != null) {
      return _payYaHDao;
    } else {
      synchronized(this) {
        if(_payYaHDao == null) {
          _payYaHDao = new PayYaHDao_Impl(this);
        }
        return _payYaHDao;
      }
    }
  }

  /**
   * Same lazy, locked construction for LocalCacheYaHDao_Impl.
   */
  @Override
  public LocalCacheYaHDao LocalCacheDao() {
    if (_localCacheYaHDao != null) {
      return _localCacheYaHDao;
    } else {
      synchronized(this) {
        if(_localCacheYaHDao == null) {
          _localCacheYaHDao = new LocalCacheYaHDao_Impl(this);
        }
        return _localCacheYaHDao;
      }
    }
  }

  /**
   * Last of the ten lazy getters. Every getter locks on this same instance, so the first calls to
   * different DAOs wait for one another, but only until each field is set.
   */
  @Override
  public LocalBlackListYaHDao LocalBlackListDao() {
    if (_localBlackListYaHDao != null) {
      return _localBlackListYaHDao;
    } else {
      synchronized(this) {
        if(_localBlackListYaHDao == null) {
          _localBlackListYaHDao = new LocalBlackListYaHDao_Impl(this);
        }
        return _localBlackListYaHDao;
      }
    }
  }
}
