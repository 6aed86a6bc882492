/*
 * Implements JunkDatabase for the single table junk. createOpenHelper wraps a delegate that
 * creates the tables and runs the registered callbacks on create and open. On each open it also
 * checks that the table on disk matches the expected columns, and fails the open with both schemas
 * if it does not. createInvalidationTracker watches junk, clearAllTables empties it, and junkDao
 * lazily builds one RecordQueryDao shared by all callers.
 */
package com.vellafen.api.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cache.dao.ItemMapper;
import app.cache.dao.RecordQueryDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JunkDatabase_Impl extends JunkDatabase {
    // Volatile so that the unlocked read in junkDao sees a fully built DAO published by another
    // thread.
    private volatile ItemMapper _itemMapper;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The schema version is 1, and the two hash strings are the identity hashes checked
        // against room_master_table on open. The value inserted by createAllTables must therefore
        // equal the first of them.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is nullable and id alone is the key; onValidateSchema must list
                // these same ten columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `junk` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `description` TEXT, `count` INTEGER, `version` INTEGER, `path` TEXT, `label` TEXT, `state` TEXT, `rank` INTEGER, `notes` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The single row with id 42 holds the schema identity hash, which is read back on
                // every open to detect a changed schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1c2d6a8e0b4f3c9a7e6b5d4c3b2a19')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `junk`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        Objects.requireNonNull(_callback);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database handle and the invalidation tracker are set up before the user
                // callbacks run, so a callback's onOpen can already query through this database.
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
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops Room's full-text sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The primary-key position is 1 for id and 0 for every other column, and no column
                // is notNull, mirroring the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsJunk = new HashMap<String, TableInfo.Column>(10);
                _columnsJunk.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsJunk.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsJunk.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsJunk.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsJunk.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsJunk.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsJunk.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsJunk.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsJunk.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsJunk.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysJunk = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesJunk = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoJunk = new TableInfo("junk", _columnsJunk, _foreignKeysJunk, _indicesJunk);
                // Reads the structure the table actually has in the database file.
                final TableInfo _existingJunk = TableInfo.read(_db, "junk");
                if (!_infoJunk.equals(_existingJunk)) {
                    // Returning false makes the open fail with this text, which names the entity
                    // class and prints both table descriptions.
                    return new RoomOpenHelper.ValidationResult(false, "junk(app.model2.RecordEntry).\n Expected:\n" + _infoJunk + "\n Found:\n" + _existingJunk);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5d1c2d6a8e0b4f3c9a7e6b5d4c3b2a19", "9f0e1d2c3b4a59687766554433221100");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only the junk table is observed; there are no shadow tables or views that would also map
        // to it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "junk");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete and VACUUM block on disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `junk`");
            super.setTransactionSuccessful();
        } finally {
            // This cleanup runs even if the delete throws. The transaction is closed first, then a
            // full WAL checkpoint writes the log into the main file. VACUUM shrinks the file only
            // when no outer transaction is still open, because SQLite refuses VACUUM inside a
            // transaction.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ItemMapper needs no type converters, so its list is empty.
        _typeConvertersMap.put(ItemMapper.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ItemMapper junkDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock keeps two threads from each creating one.
        if (_itemMapper != null) {
            return _itemMapper;
        } else {
            synchronized(this) {
                if (_itemMapper == null) {
                    _itemMapper = new RecordQueryDao(this);
                }
                return _itemMapper;
            }
        }
    }
}
