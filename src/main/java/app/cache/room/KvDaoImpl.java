package app.cache.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import oooOOooo.o0OOO0O0.o0O000O0.oo0o0OOO;
import oooOOooo.ooOooO0o.Oooo0Oo_2;
import oooOOooo.ooOooO0o.oOooo000;
import oooOOooo.ooOooO0o.oo0OO000;

/**
 * Maps KvEntry to rows of the kvlite table, matching rows by the keys column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KvDaoImpl extends KvDao {

    public final RoomDatabase __db;

    public final oo0OO000<KvEntry> __insertionAdapterOfKvEntry;

    public final oOooo000<KvEntry> __deletionAdapterOfKvEntry;

    public final oOooo000<KvEntry> __updateAdapterOfKvEntry;

    public KvDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKvEntry = new oo0OO000<KvEntry>(__db) {
            @Override
            public String oo000Ooo() {
                // OR REPLACE: on a uniqueness conflict the existing row is replaced, so the insert
                // does not fail.
                return "INSERT OR REPLACE INTO `kvlite` (`keys`,`text1`,`int1`,`int2`,`created_at`,`update_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void oO0ooO0O(oo0o0OOO stmt, KvEntry value) {
                if (value.key == null) {
                    stmt.ooooOooo(1);
                } else {
                    stmt.oo00OOOO(1, value.key);
                }
                if (value.text1 == null) {
                    stmt.ooooOooo(2);
                } else {
                    stmt.oo00OOOO(2, value.text1);
                }
                // Numeric fields are primitives, so they are bound directly with no null branch.
                stmt.oOooo0O0(3, value.int1);
                stmt.oOooo0O0(4, value.int2);
                stmt.oOooo0O0(5, value.createdAt);
                stmt.oOooo0O0(6, value.updateAt);
            }
        };
        this.__deletionAdapterOfKvEntry = new oOooo000<KvEntry>(__db) {
            @Override
            public String oo000Ooo() {
                return "DELETE FROM `kvlite` WHERE `keys` = ?";
            }

            @Override
            public void oO0ooO0O(oo0o0OOO stmt, KvEntry value) {
                if (value.key == null) {
                    stmt.ooooOooo(1);
                } else {
                    stmt.oo00OOOO(1, value.key);
                }
            }
        };
        this.__updateAdapterOfKvEntry = new oOooo000<KvEntry>(__db) {
            @Override
            public String oo000Ooo() {
                // OR ABORT: a constraint conflict stops the statement instead of replacing rows.
                return "UPDATE OR ABORT `kvlite` SET `keys` = ?,`text1` = ?,`int1` = ?,`int2` = ?,`created_at` = ?,`update_at` = ? WHERE `keys` = ?";
            }

            @Override
            public void oO0ooO0O(oo0o0OOO stmt, KvEntry value) {
                if (value.key == null) {
                    stmt.ooooOooo(1);
                } else {
                    stmt.oo00OOOO(1, value.key);
                }
                if (value.text1 == null) {
                    stmt.ooooOooo(2);
                } else {
                    stmt.oo00OOOO(2, value.text1);
                }
                stmt.oOooo0O0(3, value.int1);
                stmt.oOooo0O0(4, value.int2);
                stmt.oOooo0O0(5, value.createdAt);
                stmt.oOooo0O0(6, value.updateAt);
                // Placeholder 7 is the WHERE key and repeats value.key from placeholder 1, so an
                // update never changes a row's key.
                if (value.key == null) {
                    stmt.ooooOooo(7);
                } else {
                    stmt.oo00OOOO(7, value.key);
                }
            }
        };
    }

    @Override
    public void insert(KvEntry entry) {
        __db.oOoOoOo();
        __db.o0O000O0();
        __db.oo0o0OoO();
        try {
            this.__insertionAdapterOfKvEntry.insert(entry);
            // This is skipped if the write throws, while the finally call always runs.
            __db.ooO0O0OO();
        } finally {
            __db.oOooO00();
        }
    }

    @Override
    public KvEntry insertAndReturn(KvEntry entry) {
        this.__db.o0O000O0();
        this.__db.oo0o0OoO();
        try {
            super.insertAndReturn(entry);
            this.__db.ooO0O0OO();
        } finally {
            this.__db.oOooO00();
        }
        return entry;
    }

    @Override
    public void update(KvEntry entry) {
        this.__db.oOoOoOo();
        this.__db.o0O000O0();
        this.__db.oo0o0OoO();
        try {
            this.__updateAdapterOfKvEntry.oo0o0OOO(entry);
            this.__db.ooO0O0OO();
        } finally {
            this.__db.oOooO00();
        }
    }

    @Override
    public int delete(KvEntry entry) {
        // The adapter's int result is returned from inside the try, so the finally call still runs
        // first.
        int _total = 0;
        __db.oOoOoOo();
        __db.o0O000O0();
        __db.oo0o0OoO();
        try {
            _total += this.__deletionAdapterOfKvEntry.oo0o0OOO(entry);
            __db.ooO0O0OO();
            return _total;
        } finally {
            __db.oOooO00();
        }
    }

    @Override
    public KvEntry findByKey(String sql) {
        // LIMIT 1 means at most one row is read, even if several rows match.
        final String _sql = "SELECT * FROM kvlite WHERE keys = ? LIMIT 1";
        final Oooo0Oo_2 _statement = Oooo0Oo_2.oo0o0OoO(_sql, 1);
        int _argIndex = 1;
        if (sql == null) {
            _statement.ooooOooo(_argIndex);
        } else {
            _statement.oo00OOOO(_argIndex, sql);
        }
        this.__db.oOoOoOo();
        final Cursor _cursor = oooOOooo.ooOooO0o.oOooo0O0.oOoOoOo.query(__db, _statement, false, null);
        try {
            // Column indices are looked up by name once, before the row is read.
            final int _cursorIndexOfKey = oooOOooo.oo0OOO00.oOooo000.oooOoo00(_cursor, "keys");
            final int _cursorIndexOfText1 = oooOOooo.oo0OOO00.oOooo000.oooOoo00(_cursor, "text1");
            final int _cursorIndexOfInt1 = oooOOooo.oo0OOO00.oOooo000.oooOoo00(_cursor, "int1");
            final int _cursorIndexOfInt2 = oooOOooo.oo0OOO00.oOooo000.oooOoo00(_cursor, "int2");
            final int _cursorIndexOfCreatedAt = oooOOooo.oo0OOO00.oOooo000.oooOoo00(_cursor, "created_at");
            final int _cursorIndexOfUpdateAt = oooOOooo.oo0OOO00.oOooo000.oooOoo00(_cursor, "update_at");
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
                _tmpInt1 = _cursor.getInt(_cursorIndexOfInt1);
                // int2 is read as a long. Only int1 is read as an int.
                final long _tmpInt2;
                _tmpInt2 = _cursor.getLong(_cursorIndexOfInt2);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdateAt;
                _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                _result = new KvEntry(_tmpKey, _tmpText1, _tmpInt1, _tmpInt2, _tmpCreatedAt, _tmpUpdateAt);
            } else {
                // A missing key gives null, not an exception.
                _result = null;
            }
            return _result;

        } finally {
            // The cursor and statement are released even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

}
