/*
 * Persists KvEntry rows in the `kvlite` table through Room. The constructor builds three
 * prepared-statement adapters on the one shared RoomDatabase: insert-or-replace, delete by key,
 * and update by key. Each write method runs its adapter inside a begin/succeed/end transaction, so
 * an exception rolls the write back. findByKey binds the key, maps at most one row into a new
 * KvEntry, and returns null when nothing matches.
 */
package app.cache.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KvDaoImpl extends KvDao {

    // Shared database handle. Every adapter below is bound to it, and every method opens its
    // transactions and queries on it.
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<KvEntry> __insertionAdapterOfKvEntry;

    public final EntityDeletionOrUpdateAdapter<KvEntry> __deletionAdapterOfKvEntry;

    public final EntityDeletionOrUpdateAdapter<KvEntry> __updateAdapterOfKvEntry;

    public KvDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKvEntry = new EntityInsertionAdapter<KvEntry>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, an insert whose key clashes with a unique constraint deletes
                // the old row and writes this one. So inserting an existing key overwrites that
                // row instead of failing.
                return "INSERT OR REPLACE INTO `kvlite` (`keys`,`text1`,`int1`,`int2`,`created_at`,`update_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KvEntry value) {
                // Placeholders are 1-based and follow the column list above. Nullable strings need
                // an explicit bindNull, while the four numeric fields are always bound as longs.
                if (value.key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.key);
                }
                if (value.text1 == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.text1);
                }
                stmt.bindLong(3, value.int1);
                stmt.bindLong(4, value.int2);
                stmt.bindLong(5, value.createdAt);
                stmt.bindLong(6, value.updateAt);
            }
        };
        this.__deletionAdapterOfKvEntry = new EntityDeletionOrUpdateAdapter<KvEntry>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `kvlite` WHERE `keys` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KvEntry value) {
                if (value.key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.key);
                }
            }
        };
        this.__updateAdapterOfKvEntry = new EntityDeletionOrUpdateAdapter<KvEntry>(__db) {
            @Override
            public String createQuery() {
                // The key is bound twice, once in the SET list and once in the WHERE clause, so
                // the row matched is the one that already holds this entry's key. If no row
                // matches, nothing changes and no error is raised.
                return "UPDATE OR ABORT `kvlite` SET `keys` = ?,`text1` = ?,`int1` = ?,`int2` = ?,`created_at` = ?,`update_at` = ? WHERE `keys` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KvEntry value) {
                if (value.key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.key);
                }
                if (value.text1 == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.text1);
                }
                stmt.bindLong(3, value.int1);
                stmt.bindLong(4, value.int2);
                stmt.bindLong(5, value.createdAt);
                stmt.bindLong(6, value.updateAt);
                if (value.key == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.key);
                }
            }
        };
    }

    @Override
    public void insert(KvEntry entry) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        // Begin before the adapter call and mark success only after it returns. If insert throws,
        // endTransaction in the finally block runs without the success flag and rolls the write
        // back.
        __db.beginTransaction();
        try {
            this.__insertionAdapterOfKvEntry.insert(entry);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public KvEntry insertAndReturn(KvEntry entry) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Runs the superclass body inside this transaction and hands back the same entry
            // object it was given.
            super.insertAndReturn(entry);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        return entry;
    }

    @Override
    public void update(KvEntry entry) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // handle returns the count of rows changed, but it is dropped here. An update that
            // matched no row therefore looks the same to the caller as one that did.
            this.__updateAdapterOfKvEntry.handle(entry);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(KvEntry entry) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Adds the number of rows whose key matched the delete, for example 0 when the key is
            // absent.
            _total += this.__deletionAdapterOfKvEntry.handle(entry);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public KvEntry findByKey(String sql) {
        final String _sql = "SELECT * FROM kvlite WHERE keys = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is the lookup key, not SQL text. A null binds NULL, and because `keys =
        // NULL` is never true in SQLite, a null key always yields a null result.
        if (sql == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sql);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name, so the mapping does not depend on the column
            // order of SELECT *. A missing column throws instead of giving -1.
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
            final int _cursorIndexOfText1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text1");
            final int _cursorIndexOfInt1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "int1");
            final int _cursorIndexOfInt2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "int2");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdateAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
            final KvEntry _result;
            if (_cursor.moveToFirst()) {
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpText1;
                if (_cursor.isNull(_cursorIndexOfText1)) {
                    _tmpText1 = null;
                } else {
                    _tmpText1 = _cursor.getString(_cursorIndexOfText1);
                }
                final int _tmpInt1;
                // int1 is read with getInt, so a stored value beyond int range is narrowed. int2
                // and the two timestamps keep their full long width.
                _tmpInt1 = _cursor.getInt(_cursorIndexOfInt1);
                final long _tmpInt2;
                _tmpInt2 = _cursor.getLong(_cursorIndexOfInt2);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdateAt;
                _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                _result = new KvEntry(_tmpKey, _tmpText1, _tmpInt1, _tmpInt2, _tmpCreatedAt, _tmpUpdateAt);
            } else {
                // No matching row, so return null rather than throwing.
                _result = null;
            }
            return _result;

        } finally {
            // Close the cursor and return the pooled query object even when mapping throws.
            // release makes the acquired statement reusable.
            _cursor.close();
            _statement.release();
        }
    }

}
