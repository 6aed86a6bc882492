/*
 * Concrete Room database for the single kvlite table. Room's open helper drives the delegate:
 * createAllTables on a new file, onValidateSchema to compare the live table with the expected
 * shape, then onOpen, which starts change tracking. clearAllTables empties the table, and kvDao
 * hands out one shared DAO.
 */
package app.core.lib.common.cache.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.room.KvDao;
import app.cache.room.KvDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {

    private volatile KvDao _kvDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1. Room also stores the string passed after the delegate in the file and
        // refuses to open a file whose stored string differs.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Nullability and the primary key here must stay in step with the columns built in
                // onValidateSchema, or schema validation fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `kvlite` (`keys` TEXT, `text1` TEXT, `int1` INTEGER NOT NULL, `int2` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `update_at` INTEGER NOT NULL, PRIMARY KEY(`keys`))");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Used for destructive migration: the table is dropped, then each registered
                // callback is told before the tables are created again.
                db.execSQL("DROP TABLE IF EXISTS `kvlite`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // Keeps the open database and starts change tracking before any registered onOpen
                // callback runs.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Drops Room's FTS content sync triggers so that migration steps can alter tables
                // without them firing.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Expected kvlite shape: six columns, keys at primary-key position 1 and the rest
                // at 0, with nullability as in the CREATE TABLE statement.
                final HashMap<String, TableInfo.Column> _columnsKvlite = new HashMap<String, TableInfo.Column>(6);
                _columnsKvlite.put("keys", new TableInfo.Column("keys", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKvlite.put("text1", new TableInfo.Column("text1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKvlite.put("int1", new TableInfo.Column("int1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKvlite.put("int2", new TableInfo.Column("int2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKvlite.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKvlite.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKvlite = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKvlite = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKvlite = new TableInfo("kvlite", _columnsKvlite, _foreignKeysKvlite, _indicesKvlite);
                final TableInfo _existingKvlite = TableInfo.read(db, "kvlite");
                // Any difference in columns, types, nullability, keys or indices fails validation,
                // and the message prints both shapes.
                if (!_infoKvlite.equals(_existingKvlite)) {
                    return new RoomOpenHelper.ValidationResult(false, "kvlite(app.cache.room.KvEntry).\n Expected:\n" + _infoKvlite + "\n Found:\n" + _existingKvlite);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0380fec60e534063d11b017d40186f6f");
        // The factory from Room's configuration builds the SQLite helper around config.name and
        // _openCallback.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // With no shadow tables or views, kvlite is the only table whose writes notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "kvlite");
    }

    @Override
    public void clearAllTables() {
        // AppDatabase's builder does not allow main-thread queries, so calling this on the main
        // thread throws before anything is deleted.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs in one transaction, so a failed delete leaves every row in place.
            _db.execSQL("DELETE FROM `kvlite`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs even after a failed delete. A full WAL checkpoint moves logged pages into
            // the main file, and VACUUM then shrinks the file only when no enclosing transaction
            // is open, because SQLite rejects VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(KvDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public KvDao kvDao() {
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // re-check under the lock ensures only one KvDaoImpl is ever created.
        if (_kvDao != null) {
            return _kvDao;
        } else {
            synchronized (this) {
                if (_kvDao == null) {
                    _kvDao = new KvDaoImpl(this);
                }
                return _kvDao;
            }
        }
    }
}
