/*
 * Sets up a Room database that holds one three-column table and hands out a single lazily created
 * DAO. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates the
 * schema. Room passes it the two schema hashes, then wraps it in a SupportSQLite helper made by
 * the configured factory. onOpen stores the opened database and starts the invalidation tracker,
 * which createInvalidationTracker builds over that same single table. getBatteryDao creates the
 * DAO the first time it is asked for, using double-checked locking.
 */
package com.tz.gg.zz.popup.entity;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cache.key.PageKeyDao;
import app.cache.key.PageDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import lib.text.StringDecoder;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
  public static final int VERSION = 0;

  /**
   * Volatile so the unlocked null check in getBatteryDao sees a fully published DAO from another
   * thread.
   */
  public volatile PageKeyDao batteryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 is the schema version the delegate reports. Room compares the two hash strings given
    // after the delegate with those stored in the database file to detect schema changes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Creates the schema with three statements run in order. Room's own bookkeeping statements
        // would normally come after the table itself.
        _db.execSQL(StringDecoder.decodeString(new byte[]{}, 146));
        _db.execSQL(app.common.text.crypto.strings.StringCipher.decryptString(new byte[]{}, 188));
        _db.execSQL(app.common.text.crypto.strings.StringCipher.decryptString(new byte[]{}, 91));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table. The callback loop below only checks each callback is non-null and does
        // not notify them.
        _db.execSQL(StringDecoder.decodeString(new byte[]{}, 250));
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored before the invalidation tracker starts, since the tracker
        // works through this instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations run so they do not fire during
        // schema changes.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected table: three columns, each with a name, SQL type, not-null flag,
        // primary-key position, default value and origin marker.
        final HashMap<String, TableInfo.Column> _columnsTable = new HashMap<String, TableInfo.Column>(3);
        // Primary-key position 1 and not-null false makes this column the single-column key; the
        // other two are required but not part of the key.
        _columnsTable.put(app.common.text.crypto.strings.StringCipher.decryptString(new byte[]{}, 108), new TableInfo.Column(app.common.text.crypto.strings.StringCipher.decryptString(new byte[]{}, 142), StringDecoder.decodeString(new byte[]{}, 27), false, 1, null, 1));
        _columnsTable.put(app.common.text.crypto.strings.StringCipher.decryptString(new byte[]{}, 219), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 48), app.common.text.crypto.strings.StringCipher.decryptString(new byte[]{}, 213), true, 0, null, 1));
        _columnsTable.put(StringDecoder.decodeString(new byte[]{}, 115), new TableInfo.Column(app.common.text.crypto.strings.StringCipher.decryptString(new byte[]{}, 197), StringDecoder.decodeString(new byte[]{}, 130), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable = new TableInfo(app.common.text.crypto.strings.StringCipher.decryptString(new byte[]{}, 112), _columnsTable, _foreignKeysTable, _indicesTable);
        // Reads the table's real structure from the open database for comparison.
        final TableInfo _existingTable = TableInfo.read(_db, app.common.text.crypto.strings.StringCipher.decryptString(new byte[]{}, 67));
        // Any difference in columns, foreign keys or indices fails validation. The message puts
        // the expected description first and the found one second.
        if (!_infoTable.equals(_existingTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decodeString(new byte[]{}, 9) + _infoTable + app.common.text.crypto.strings.StringCipher.decryptString(new byte[]{}, 145) + _existingTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decodeString(new byte[]{}, 247), StringDecoder.decodeString(new byte[]{}, 138));
    // Fails fast before the helper is built, because SQLite needs a context to open the file.
    if (config.context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context,
        config.name, _openCallback, false, false);
    // The configured factory decides the actual SQLite implementation.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its list is empty.
    _typeConvertersMap.put(PageKeyDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PageKeyDao getBatteryDao() {
    // The fast path skips locking once the DAO exists. The second check inside the lock stops two
    // threads from each creating one.
    if (batteryDao != null) {
      return batteryDao;
    } else {
      synchronized(this) {
        if(batteryDao == null) {
          batteryDao = new PageDaoImpl(this);
        }
        return batteryDao;
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables or views, so only the single named table is watched for
    // changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, app.common.text.crypto.strings.StringCipher.decryptString(new byte[]{}, 50));
  }
}
