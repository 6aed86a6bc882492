/*
 * Connects a Room-based database to SQLite for one table and four views, using SQL text and names
 * that come from decoder calls. createOpenHelper wraps a delegate in a RoomOpenHelper, which calls
 * the delegate to create or drop the schema, check it against the stored database, and handle open
 * events. createInvalidationTracker tells Room which underlying table each view reads, so that
 * changes to the table also notify observers of those views. dao() lazily builds one data-access
 * object per database instance and shares it across threads.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.common.util.text.codec.strings.PageBinding;
import app.data.repo.PageDaoImpl;
import app.data.repo.ResourceRepository;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import lib.text.StringDecoder;

/**
 * Concrete database class that Room's builder instantiates; the open helper and the invalidation
 * tracker are both built from overrides here.
 */
public final class PhraseDatabase_Impl extends PhraseDatabase {
    public static final int ZERO;
    /**
     * Holds the single DAO instance; volatile so the unlocked null check in dao() sees a fully
     * published object from another thread.
     */
    public volatile ResourceRepository phraseDao;

    static {
        ZERO = 0;
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's constructor argument 1 is the schema version; RoomOpenHelper compares it
        // with the stored version to decide between create, migrate or destructive recreate.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // lib.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // lib.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // Runs the schema-creation statements in a fixed order, so any object that depends
                // on another is created after it.
                db.execSQL(StringDecoder.decode(new byte[0], 11));
                db.execSQL(StringDecoder.decode(new byte[0], 192));
                db.execSQL(PageBinding.decode(new byte[0], 161));
                db.execSQL(StringDecoder.decode(new byte[0], 167));
                db.execSQL(PageBinding.decode(new byte[0], 146));
                db.execSQL(StringDecoder.decode(new byte[0], 31));
                db.execSQL(StringDecoder.decode(new byte[0], 209));
                db.execSQL(PageBinding.decode(new byte[0], 138));
                db.execSQL(StringDecoder.decode(new byte[0], 77));
                db.execSQL(PageBinding.decode(new byte[0], 107));
                db.execSQL(StringDecoder.decode(new byte[0], 62));
            }

            @Override // lib.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops schema objects when Room rebuilds the database; the statements are applied
                // in this order before callbacks are touched.
                db.execSQL(PageBinding.decode(new byte[0], 253));
                db.execSQL(PageBinding.decode(new byte[0], 231));
                db.execSQL(PageBinding.decode(new byte[0], 135));
                db.execSQL(PageBinding.decode(new byte[0], 142));
                db.execSQL(PageBinding.decode(new byte[0], 52));
                int zero = PhraseDatabase_Impl.ZERO;
                // Callbacks are only checked for null here, so a null entry in the list throws
                // NullPointerException; no callback method is invoked.
                List<? extends RoomDatabase.Callback> list = PhraseDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // lib.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                // As in dropAllTables, creation only verifies that each registered callback is
                // non-null and notifies none of them.
                int zero = PhraseDatabase_Impl.ZERO;
                List<? extends RoomDatabase.Callback> list = PhraseDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // lib.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                int zero = PhraseDatabase_Impl.ZERO;
                // The open database must be stored before the tracker is initialised, because
                // later queries and the tracker both use mDatabase.
                PhraseDatabase_Impl.this.mDatabase = db;
                // Sets up change tracking on this connection before user callbacks run, so queries
                // issued from a callback's onOpen are already observed.
                PhraseDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = PhraseDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Unlike onCreate and dropAllTables, each registered callback receives
                        // onOpen with the live database.
                        PhraseDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override // lib.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before migrations run, so schema changes
                // do not fail on stale triggers.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // lib.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Builds the expected column layout of the one table; seven entries, each keyed by
                // column name.
                HashMap hashMap = new HashMap(7);
                // TableInfo.Column arguments are name, type, not-null, primary-key position,
                // default value and creation source; position 1 marks this column as the sole
                // primary key, while 0 on the others means they are not part of it.
                hashMap.put(StringDecoder.decode(new byte[0], 237), new TableInfo.Column(StringDecoder.decode(new byte[0], 36), StringDecoder.decode(new byte[0], 174), true, 1, null, 1));
                hashMap.put(StringDecoder.decode(new byte[0], 154), new TableInfo.Column(PageBinding.decode(new byte[0], 103), StringDecoder.decode(new byte[0], 32), true, 0, null, 1));
                hashMap.put(PageBinding.decode(new byte[0], 163), new TableInfo.Column(StringDecoder.decode(new byte[0], 46), StringDecoder.decode(new byte[0], 22), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[0], 25), new TableInfo.Column(PageBinding.decode(new byte[0], 83), StringDecoder.decode(new byte[0], 79), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[0], 35), new TableInfo.Column(PageBinding.decode(new byte[0], 209), PageBinding.decode(new byte[0], 133), true, 0, null, 1));
                hashMap.put(PageBinding.decode(new byte[0], 231), new TableInfo.Column(StringDecoder.decode(new byte[0], 89), PageBinding.decode(new byte[0], 215), true, 0, null, 1));
                // The only column declared nullable; a stored table where it is NOT NULL would
                // fail validation.
                hashMap.put(StringDecoder.decode(new byte[0], 16), new TableInfo.Column(StringDecoder.decode(new byte[0], 219), PageBinding.decode(new byte[0], 241), false, 0, null, 1));
                // Empty foreign-key set: the table is expected to declare no foreign keys.
                HashSet hashSet = new HashSet(0);
                // Four non-unique indices are expected; two of them list no columns, and the
                // comparison still requires the stored indices to match exactly.
                HashSet hashSet2 = new HashSet(4);
                hashSet2.add(new TableInfo.Index(PageBinding.decode(new byte[0], 171), false, Arrays.asList(StringDecoder.decode(new byte[0], 41))));
                hashSet2.add(new TableInfo.Index(StringDecoder.decode(new byte[0], 132), false, Arrays.asList(new String[0])));
                hashSet2.add(new TableInfo.Index(PageBinding.decode(new byte[0], 176), false, Arrays.asList(StringDecoder.decode(new byte[0], 246))));
                hashSet2.add(new TableInfo.Index(PageBinding.decode(new byte[0], 201), false, Arrays.asList(new String[0])));
                TableInfo tableInfo = new TableInfo(PageBinding.decode(new byte[0], 32), hashMap, hashSet, hashSet2);
                // Reads the actual table description from the opened database to compare against
                // the expected one.
                TableInfo read = TableInfo.read(db, PageBinding.decode(new byte[0], 229));
                // On the first mismatch validation stops and returns a failure whose message
                // contains both the expected and the found description; Room then throws instead
                // of opening.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[0], 168) + tableInfo + StringDecoder.decode(new byte[0], 191) + read);
                }
                // Each view is checked by comparing its expected SQL definition with the one
                // stored in the database, in sequence.
                ViewInfo viewInfo = new ViewInfo(StringDecoder.decode(new byte[0], 198), PageBinding.decode(new byte[0], 89));
                ViewInfo read2 = ViewInfo.read(db, StringDecoder.decode(new byte[0], 61));
                if (!viewInfo.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[0], 147) + viewInfo + StringDecoder.decode(new byte[0], 199) + read2);
                }
                ViewInfo viewInfo2 = new ViewInfo(StringDecoder.decode(new byte[0], 62), StringDecoder.decode(new byte[0], 195));
                ViewInfo read3 = ViewInfo.read(db, PageBinding.decode(new byte[0], 14));
                if (!viewInfo2.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[0], 28) + viewInfo2 + PageBinding.decode(new byte[0], 192) + read3);
                }
                ViewInfo viewInfo3 = new ViewInfo(PageBinding.decode(new byte[0], 103), StringDecoder.decode(new byte[0], 180));
                ViewInfo read4 = ViewInfo.read(db, StringDecoder.decode(new byte[0], 165));
                if (!viewInfo3.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[0], 30) + viewInfo3 + StringDecoder.decode(new byte[0], 232) + read4);
                }
                ViewInfo viewInfo4 = new ViewInfo(PageBinding.decode(new byte[0], 61), StringDecoder.decode(new byte[0], 22));
                ViewInfo read5 = ViewInfo.read(db, PageBinding.decode(new byte[0], 39));
                // Success is returned only when the table and all four views have matched; any
                // earlier difference returns before reaching here.
                if (viewInfo4.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[0], 63) + viewInfo4 + StringDecoder.decode(new byte[0], 140) + read5);
            }
        }, StringDecoder.decode(new byte[0], 30), StringDecoder.decode(new byte[0], 101));
        // The last two helper arguments are the schema identity hash and the legacy hash that Room
        // stores and later checks for schema changes.
        Context context = configuration.context;
        String name = configuration.name;
        // Fails fast with IllegalArgumentException rather than letting the SQLite helper factory
        // receive a null context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Passes this helper as the SQLite callback, with both boolean options (no-backup
        // directory and data loss on recovery) turned off.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        // The configured factory decides the concrete SQLite implementation; this method only
        // supplies the configuration.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables are registered, so the first map stays empty.
        HashMap hashMap = new HashMap(0);
        // Maps each of four views to the set of tables it reads; a write to a listed table
        // invalidates queries on that view.
        HashMap hashMap2 = new HashMap(4);
        HashSet hashSet = new HashSet(1);
        hashSet.add(PageBinding.decode(new byte[0], 104));
        hashMap2.put(StringDecoder.decode(new byte[0], 158), hashSet);
        HashSet hashSet2 = new HashSet(1);
        hashSet2.add(StringDecoder.decode(new byte[0], 30));
        hashMap2.put(StringDecoder.decode(new byte[0], 145), hashSet2);
        HashSet hashSet3 = new HashSet(1);
        hashSet3.add(PageBinding.decode(new byte[0], 77));
        hashMap2.put(PageBinding.decode(new byte[0], 218), hashSet3);
        HashSet hashSet4 = new HashSet(1);
        hashSet4.add(PageBinding.decode(new byte[0], 107));
        hashMap2.put(StringDecoder.decode(new byte[0], 42), hashSet4);
        // The final argument lists the tables whose changes the tracker observes directly.
        return new InvalidationTracker(this, hashMap, hashMap2, PageBinding.decode(new byte[0], 189));
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Declares that the DAO type needs no type converters, so Room does not require any
        // converter to be supplied for it.
        HashMap hashMap = new HashMap();
        hashMap.put(ResourceRepository.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.mc.cpyr.module_phrase.db.PhraseDatabase
    public ResourceRepository dao() {
        ResourceRepository resourceRepository;
        // Fast path without locking once the DAO exists; the volatile field makes the lock-free
        // read visible across threads.
        if (this.phraseDao != null) {
            return this.phraseDao;
        }
        // Double-checked locking: a second thread that waited on the lock finds the instance
        // already set and reuses it, so only one PageDaoImpl is created per database.
        synchronized (this) {
            if (this.phraseDao == null) {
                this.phraseDao = new PageDaoImpl(this);
            }
            resourceRepository = this.phraseDao;
        }
        return resourceRepository;
    }
}
