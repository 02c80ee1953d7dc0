/*
 * Defines the app's single Room database, file yah_room.db at schema version 4. It holds twelve
 * entity tables and exposes one abstract getter per DAO. getInstance lazily builds one shared
 * instance with double-checked locking, and every DAO is reached through that instance.
 */
package com.luck.yah.entity.room.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.luck.yah.entity.room.dao.AnchorYaHDao;
import com.luck.yah.entity.room.dao.AppUserLoginYahDao;
import com.luck.yah.entity.room.dao.BannerYaHDao;
import com.luck.yah.entity.room.dao.BasicYaHDao;
import com.luck.yah.entity.room.dao.GiftsYaHDao;
import com.luck.yah.entity.room.dao.LocalBlackListYaHDao;
import com.luck.yah.entity.room.dao.LocalCacheYaHDao;
import com.luck.yah.entity.room.dao.PayYaHDao;
import com.luck.yah.entity.room.dao.ProductYaHDao;
import com.luck.yah.entity.room.dao.UserYaHDao;
import com.luck.yah.entity.room.data.AnchorYaHEntity;
import com.luck.yah.entity.room.data.AppUserLoginYahEntity;
import com.luck.yah.entity.room.data.BannersYaHEntity;
import com.luck.yah.entity.room.data.BasicYaHEntity;
import com.luck.yah.entity.room.data.GiftsYaHEntity;
import com.luck.yah.entity.room.data.LocalBlackListYaHEntity;
import com.luck.yah.entity.room.data.LocalCacheYaHEntity;
import com.luck.yah.entity.room.data.ProductYaHEntity;
import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.room.data.VirtualYaHEntity;
import com.luck.yah.entity.vm.YaHGlReceiptParams;
import com.luck.yah.entity.vm.YaHGooglePaymentOrder;

/**
 * The app database. Room.databaseBuilder finds the hand-kept RoomDBYaH_Impl of this package by
 * name; every DAO call in the app runs on the main thread, so main-thread queries are allowed.
 */
@Database(version = 4, entities = {UserYaHEntity.class, GiftsYaHEntity.class, BasicYaHEntity.class,
        BannersYaHEntity.class, AppUserLoginYahEntity.class, AnchorYaHEntity.class, ProductYaHEntity.class,
        VirtualYaHEntity.class, YaHGlReceiptParams.class, YaHGooglePaymentOrder.class, LocalCacheYaHEntity.class,
        LocalBlackListYaHEntity.class})
public abstract class RoomDBYaH extends RoomDatabase {

    // volatile so a thread that skips the lock sees a fully built instance, not a partly
    // constructed one.
    private static volatile RoomDBYaH instance;

    // The first null check avoids locking once the instance exists. The second, inside the lock,
    // stops two racing threads from each building a database. The application context is used so
    // the instance holds no Activity.
    public static RoomDBYaH getInstance(Context context) {
        if (instance == null) {
            synchronized (RoomDBYaH.class) {
                if (instance == null) {
                    // No migrations exist: an older schema is dropped and created again.
                    instance = Room.databaseBuilder(context.getApplicationContext(), RoomDBYaH.class, "yah_room.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        // Later calls return the first instance, whatever Context they pass.
        return instance;
    }

    // Room supplies each DAO getter's implementation; callers go through
    // getInstance(...).AppUserLoginYahDao() and the others.
    public abstract AppUserLoginYahDao AppUserLoginYahDao();

    public abstract UserYaHDao UserDao();

    public abstract GiftsYaHDao GiftsDao();

    public abstract BasicYaHDao BasicDao();

    public abstract BannerYaHDao BannerDao();

    public abstract AnchorYaHDao AnchorDao();

    public abstract ProductYaHDao ProductDao();

    public abstract PayYaHDao PayDao();

    public abstract LocalCacheYaHDao LocalCacheDao();

    public abstract LocalBlackListYaHDao LocalBlackListDao();
}
