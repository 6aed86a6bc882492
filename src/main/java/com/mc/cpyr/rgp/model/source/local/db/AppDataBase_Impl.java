/*
 * Builds the SQLite open helper, invalidation tracker and DAO for an AndroidX Room database at
 * schema version 2. createOpenHelper wraps a RoomOpenHelper.Delegate whose hooks create five
 * objects with execSQL, drop three on destructive migration, and check three tables against
 * expected TableInfo descriptions before the database is used. Registered RoomDatabase callbacks
 * are told about create, open and destructive migration from inside these hooks. getDao lazily
 * builds one RecordDaoImpl bound to this database and hands the same instance to every later
 * caller.
 */
package com.mc.cpyr.rgp.model.source.local.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.common.codec.text.binding.PageBinding;
import app.db.dao.EntryDao;
import app.db.dao.Flag;
import app.cache.dao.Marker;
import app.db.dao.RecordDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import shield.strings.StringDecoder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  public static final int ZERO;

  // Cached DAO instance, null until the first getDao call; volatile so a thread that sees it
  // non-null outside the lock also sees it fully constructed.
  public volatile EntryDao dao;

  static {
    ZERO = 0;
  }

  // Called by RoomDatabase during setup; the returned helper is what opens the file and fires the
  // delegate hooks below on first access.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version written into the delegate; RoomOpenHelper compares it with the file's stored version
    // to decide between onCreate, migration and a plain open.
    final int version = 2;
    // The two strings after the delegate are the schema identity hashes that RoomOpenHelper checks
    // against the value stored in the database file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(version) {
      // Runs on a fresh database file; it executes the five decoded statements in order, so any
      // statement that depends on an earlier one must stay after it.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL(StringDecoder.decode(new byte[]{}, 122));
        db.execSQL(PageBinding.decode(new byte[]{}, 150));
        db.execSQL(StringDecoder.decode(new byte[]{}, 93));
        db.execSQL(PageBinding.decode(new byte[]{}, 6));
        db.execSQL(StringDecoder.decode(new byte[]{}, 236));
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase must be assigned before the tracker is initialised and before callbacks run,
        // because both may issue queries through this database.
        mDatabase = db;
        AppDataBase_Impl.this.internalInitInvalidationTracker(db);
        // Reads the list into a local once; a null list means no callbacks were registered, and
        // the loop simply does nothing then.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(db);
          }
        }
      }

      // Used when a destructive migration is allowed: it runs three drop statements and then
      // notifies each callback through onDestructiveMigration, not onCreate.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL(StringDecoder.decode(new byte[]{}, 241));
        db.execSQL(StringDecoder.decode(new byte[]{}, 223));
        db.execSQL(PageBinding.decode(new byte[]{}, 71));
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Only forwards to callbacks; table creation already happened in createAllTables before
      // RoomOpenHelper calls this.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(db);
          }
        }
      }

      // Removes full-text-search sync triggers before migrations run so migration statements do
      // not fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares each expected table, built from TableInfo.Column(name, type, notNull,
      // primaryKeyPosition, default, createdFrom), with what TableInfo.read finds in the file;
      // checks run in order and stop at the first mismatch.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Capacity 11 matches the eleven columns put below, so the map does not resize while
        // filling.
        final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(11);
        // A primaryKeyPosition of 1 marks this as the single primary key column; every other
        // column here has 0.
        _columnsRecord.put(StringDecoder.decode(new byte[]{}, 76), new TableInfo.Column(PageBinding.decode(new byte[]{}, 38), PageBinding.decode(new byte[]{}, 205), true, 1, null, 1));
        _columnsRecord.put(StringDecoder.decode(new byte[]{}, 1), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 54), PageBinding.decode(new byte[]{}, 23), true, 0, null, 1));
        _columnsRecord.put(PageBinding.decode(new byte[]{}, 13), new TableInfo.Column(PageBinding.decode(new byte[]{}, 252), StringDecoder.decode(new byte[]{}, 182), true, 0, null, 1));
        _columnsRecord.put(StringDecoder.decode(new byte[]{}, 147), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 163), StringDecoder.decode(new byte[]{}, 132), true, 0, null, 1));
        _columnsRecord.put(PageBinding.decode(new byte[]{}, 133), new TableInfo.Column(PageBinding.decode(new byte[]{}, 249), PageBinding.decode(new byte[]{}, 16), true, 0, null, 1));
        _columnsRecord.put(StringDecoder.decode(new byte[]{}, 251), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 240), PageBinding.decode(new byte[]{}, 113), true, 0, null, 1));
        _columnsRecord.put(StringDecoder.decode(new byte[]{}, 62), new TableInfo.Column(PageBinding.decode(new byte[]{}, 61), StringDecoder.decode(new byte[]{}, 183), true, 0, null, 1));
        _columnsRecord.put(StringDecoder.decode(new byte[]{}, 159), new TableInfo.Column(PageBinding.decode(new byte[]{}, 176), StringDecoder.decode(new byte[]{}, 75), true, 0, null, 1));
        _columnsRecord.put(StringDecoder.decode(new byte[]{}, 165), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 177), PageBinding.decode(new byte[]{}, 88), true, 0, null, 1));
        _columnsRecord.put(PageBinding.decode(new byte[]{}, 117), new TableInfo.Column(PageBinding.decode(new byte[]{}, 151), PageBinding.decode(new byte[]{}, 117), true, 0, null, 1));
        _columnsRecord.put(StringDecoder.decode(new byte[]{}, 114), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 104), StringDecoder.decode(new byte[]{}, 252), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord = new TableInfo(StringDecoder.decode(new byte[]{}, 183), _columnsRecord, _foreignKeysRecord, _indicesRecord);
        final TableInfo _existingRecord = TableInfo.read(db, PageBinding.decode(new byte[]{}, 31));
        // TableInfo equality compares columns, foreign keys and indices; the failure message joins
        // the expected and the found description so the difference can be read from the log.
        if (!_infoRecord.equals(_existingRecord)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 81) + _infoRecord + StringDecoder.decode(new byte[]{}, 144) + _existingRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsMarker = new HashMap<String, TableInfo.Column>(6);
        _columnsMarker.put(PageBinding.decode(new byte[]{}, 82), new TableInfo.Column(PageBinding.decode(new byte[]{}, 145), StringDecoder.decode(new byte[]{}, 254), true, 1, null, 1));
        // This column and the next two pass notNull false, so they must be nullable in the file;
        // the other three columns of this table must be NOT NULL.
        _columnsMarker.put(PageBinding.decode(new byte[]{}, 203), new TableInfo.Column(PageBinding.decode(new byte[]{}, 147), StringDecoder.decode(new byte[]{}, 186), false, 0, null, 1));
        _columnsMarker.put(PageBinding.decode(new byte[]{}, 89), new TableInfo.Column(PageBinding.decode(new byte[]{}, 6), StringDecoder.decode(new byte[]{}, 152), false, 0, null, 1));
        _columnsMarker.put(StringDecoder.decode(new byte[]{}, 7), new TableInfo.Column(PageBinding.decode(new byte[]{}, 147), PageBinding.decode(new byte[]{}, 234), false, 0, null, 1));
        _columnsMarker.put(PageBinding.decode(new byte[]{}, 65), new TableInfo.Column(PageBinding.decode(new byte[]{}, 152), PageBinding.decode(new byte[]{}, 20), true, 0, null, 1));
        _columnsMarker.put(PageBinding.decode(new byte[]{}, 150), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 205), StringDecoder.decode(new byte[]{}, 10), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarker = new TableInfo(PageBinding.decode(new byte[]{}, 212), _columnsMarker, _foreignKeysMarker, _indicesMarker);
        final TableInfo _existingMarker = TableInfo.read(db, StringDecoder.decode(new byte[]{}, 129));
        if (!_infoMarker.equals(_existingMarker)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 225) + _infoMarker + StringDecoder.decode(new byte[]{}, 167) + _existingMarker);
        }
        // Third table, four columns, again with only the first as primary key and all of them NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsFlag = new HashMap<String, TableInfo.Column>(4);
        _columnsFlag.put(StringDecoder.decode(new byte[]{}, 80), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 189), PageBinding.decode(new byte[]{}, 121), true, 1, null, 1));
        _columnsFlag.put(StringDecoder.decode(new byte[]{}, 124), new TableInfo.Column(PageBinding.decode(new byte[]{}, 213), PageBinding.decode(new byte[]{}, 216), true, 0, null, 1));
        _columnsFlag.put(PageBinding.decode(new byte[]{}, 74), new TableInfo.Column(PageBinding.decode(new byte[]{}, 48), StringDecoder.decode(new byte[]{}, 158), true, 0, null, 1));
        _columnsFlag.put(StringDecoder.decode(new byte[]{}, 97), new TableInfo.Column(PageBinding.decode(new byte[]{}, 202), StringDecoder.decode(new byte[]{}, 129), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlag = new TableInfo(PageBinding.decode(new byte[]{}, 70), _columnsFlag, _foreignKeysFlag, _indicesFlag);
        final TableInfo _existingFlag = TableInfo.read(db, PageBinding.decode(new byte[]{}, 60));
        if (!_infoFlag.equals(_existingFlag)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 57) + _infoFlag + PageBinding.decode(new byte[]{}, 198) + _existingFlag);
        }
        // Reached only when all three tables matched; the null message is ignored for a valid
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing is restored after migration here, so onPreMigrate's trigger drop is not undone by
      // this class.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, PageBinding.decode(new byte[]{}, 152), PageBinding.decode(new byte[]{}, 145));
    final Context context = config.context;
    final String name = config.name;
    // Checked after the delegate is built but before the factory call, so a missing context fails
    // fast with IllegalArgumentException instead of inside the SQLite layer.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false flags turn off the helper's no-backup-directory and external-storage-related
    // options of SupportSQLiteOpenHelper.Configuration.
    final SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(configuration);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker follows only the three named tables directly, with no
    // shadow-table or view mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 27), PageBinding.decode(new byte[]{}, 144), PageBinding.decode(new byte[]{}, 117));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each listed type is declared with no required type converters, so RoomDatabase has nothing
    // extra to check for them at build time.
    _typeConvertersMap.put(EntryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Marker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Flag.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Double-checked locking: the unlocked read serves the common case, and the second null test
  // inside the lock stops two threads from each building a RecordDaoImpl.
  @Override
  public EntryDao getDao() {
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          // The DAO receives this database so its queries run through the open helper and
          // invalidation tracker created above.
          dao = new RecordDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
