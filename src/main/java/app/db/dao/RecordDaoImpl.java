/*
 * Stores and reads PushMessage rows through a RoomDatabase. Three statement objects are built once
 * in the constructor and serve the write methods: an insertion adapter, an update adapter and a
 * shared statement. Each read method builds a pooled RoomSQLiteQuery, binds its arguments in
 * placeholder order, and maps every returned row into a new PushMessage using the same
 * eleven-column layout. Write methods run inside a begin, mark-successful, end transaction, so a
 * throw rolls the work back; read methods open no transaction of their own. All SQL text and
 * column names come from calls to oOooo000.oOOOOoo0 or PageBinding.decode, so the bind positions
 * used here must line up with whatever those calls return.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.account.model.PushMessage;
import app.databinding.PageBinding;

import oooOOooo.oo0OOO00.oOooo000;

/**
 * Implements EntryDao against the database handed to the constructor. Every method first calls
 * assertNotSuspendingTransaction, and the three write methods also call assertNotMainThread
 * explicitly before opening their transaction.
 */
public final class RecordDaoImpl implements EntryDao {
    /**
     * Shared by the three statement objects below and by every method; all transactions, compiled
     * statements and cursors in this class come from it.
     */
    public final RoomDatabase __db;

    /**
     * Reused for every insert. Its bind fills eleven placeholders from one PushMessage: position 1
     * takes getMid(), 2 to 6 take the five nullable strings, and 7 to 11 take the numeric fields.
     */
    public final EntityInsertionAdapter<PushMessage> __insertionAdapterOfPushMessage;

    /**
     * Binds the same eleven values as the insertion adapter and then getMid() a twelfth time.
     * handleMultiple runs it once per entity and adds up the affected-row counts.
     */
    public final EntityDeletionOrUpdateAdapter<PushMessage> __updateAdapterOfPushMessage;

    /**
     * One compiled statement shared between calls. Each acquire must be paired with a release so
     * the cached instance can be handed out again; countRange does this in its finally block.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearRecord;

    /**
     * Only creates the three holders; none compiles SQL here. Each createQuery runs when its
     * statement is first acquired, so a bad query string surfaces on first use, not at
     * construction.
     */
    public RecordDaoImpl(
            RoomDatabase __db_) {
        this.__db = __db_;
        this.__insertionAdapterOfPushMessage = new EntityInsertionAdapter<PushMessage>(__db_) {
            @Override
            public String createQuery() {
                // The insert SQL is whatever oOooo000.oOOOOoo0 returns for these arguments, and
                // Room compiles it the first time the adapter acquires its statement.
                return oOooo000.oOOOOoo0(new byte[]{}, 118);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PushMessage entity) {
                // Placeholder indexes are 1-based. mid and the last five fields go straight to
                // bindLong with no null branch.
                statement.bindLong(1, entity.getMid());
                // Each nullable string goes through bindNull when absent, because the framework
                // statement rejects a null passed to bindString.
                if (entity.getHead() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getHead());
                }
                if (entity.getMessage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getMessage());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getType());
                }
                if (entity.getSessionId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSessionId());
                }
                // The read flag is bound as a number through bindLong, like the times and notify
                // state after it.
                statement.bindLong(7, entity.isRead());
                statement.bindLong(8, entity.getMsgTime());
                statement.bindLong(9, entity.getNotifyState());
                statement.bindLong(10, entity.getMinMsgTime());
                statement.bindLong(11, entity.getMaxMsgTime());
            }
        };
        this.__updateAdapterOfPushMessage = new EntityDeletionOrUpdateAdapter<PushMessage>(__db_) {
            @Override
            public String createQuery() {
                // The update SQL comes from PageBinding.decode, not from the helper the insertion
                // adapter uses.
                return PageBinding.decode(new byte[]{}, 148);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PushMessage entity) {
                // Positions 1 to 11 mirror the insertion adapter exactly, so a change to one bind
                // order has to be made in both adapters.
                statement.bindLong(1, entity.getMid());
                if (entity.getHead() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getHead());
                }
                if (entity.getMessage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getMessage());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getType());
                }
                if (entity.getSessionId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSessionId());
                }
                statement.bindLong(7, entity.isRead());
                statement.bindLong(8, entity.getMsgTime());
                statement.bindLong(9, entity.getNotifyState());
                statement.bindLong(10, entity.getMinMsgTime());
                statement.bindLong(11, entity.getMaxMsgTime());
                // The twelfth placeholder receives getMid() again, independent of position 1. A
                // PushMessage with mid 7 binds 7 at both index 1 and index 12.
                statement.bindLong(12, entity.getMid());
            }
        };
        // This statement backs countRange; its createQuery evaluates two decode calls and returns
        // only the second as the SQL text.
        this.__preparedStmtOfClearRecord = new SharedSQLiteStatement(__db_) {
            @Override
            public String createQuery() {
                // decoded value is not used
                oOooo000.oOOOOoo0(new byte[]{}, 217);
                return PageBinding.decode(new byte[]{}, 32);
            }
        };
    }

    /**
     * Passes arr to the insertion adapter, which runs its insert statement once per element inside
     * one transaction. An empty array inserts nothing and commits an empty transaction.
     */
    @Override
    public void delete(final PushMessage... arr) {
        // Blocking calls are refused inside a coroutine transaction. The next check throws on the
        // main thread unless the database was built to allow main-thread queries.
        this.__db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        // If any element fails, the exception skips setTransactionSuccessful, so endTransaction in
        // the finally block rolls back every row this call inserted.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPushMessage.insert(arr);
            __db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Runs the update adapter over arr in one transaction and returns the total rows changed. If
     * the statement changes 1, 0 and 1 rows for three entities, the result is 2.
     */
    @Override
    public int insert(final PushMessage... arr) {
        this.__db.assertNotSuspendingTransaction();
        // Starts at zero, so an empty arr returns 0 without touching any row.
        int result = 0;
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // handleMultiple binds and executes once per entity and returns the sum of the
            // per-entity executeUpdateDelete counts.
            result += __updateAdapterOfPushMessage.handleMultiple(arr);
            __db.setTransactionSuccessful();
            // The return value is computed before finally runs, so the transaction is ended, and
            // committed if marked successful, before the caller receives the count.
            return result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Executes the shared statement with two integer arguments inside a transaction and returns
     * the number of rows it changed, as executeUpdateDelete reports.
     */
    @Override
    public int countRange(final int max, final int min) {
        this.__db.assertNotSuspendingTransaction();
        // Takes the cached compiled statement if it is free, otherwise a new one; the matching
        // release is in the finally block below.
        final SupportSQLiteStatement stmt = this.__preparedStmtOfClearRecord.acquire();
        int _argIndex = 1;
        // Binding is reversed from the parameter list. countRange(10, 3) binds 3 at index 1 and 10
        // at index 2, so the SQL text must expect min first and max second.
        stmt.bindLong(_argIndex, min);
        _argIndex = 2;
        stmt.bindLong(_argIndex, max);
        // The thread check sits after binding, so binding itself does no database work.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows were affected, 0 when nothing matched.
            final int _result = stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // Without a prior setTransactionSuccessful, as when executeUpdateDelete throws, this
            // rolls the change back.
            this.__db.endTransaction();
            // Release comes after endTransaction, so the shared statement becomes available again
            // only once the transaction has fully ended.
            this.__preparedStmtOfClearRecord.release(stmt);
        }
    }

    /**
     * Runs a parameterless query and maps only its first row. Later rows are ignored, and an empty
     * result returns null, so callers must handle null.
     */
    @Override
    public PushMessage queryFirst() {
        // decoded value is not used
        oOooo000.oOOOOoo0(new byte[]{}, 49);
        final String _sql = oOooo000.oOOOOoo0(new byte[]{}, 146);
        // Acquired with zero bind arguments because this query takes none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory before returning, and null means no
        // cancellation signal. The cursor stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is resolved once by name. getColumnIndexOrThrow throws
            // IllegalArgumentException when the result set lacks that column, before any row is
            // read.
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 135));
            final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 15));
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 52));
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 148));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 75));
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 78));
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 212));
            final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 113));
            final int _cursorIndexOfNotifyState = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 4));
            final int _cursorIndexOfMinMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 16));
            final int _cursorIndexOfMaxMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 18));
            final PushMessage _result;
            // moveToFirst returns false on an empty cursor, which selects the null branch below.
            if (_cursor.moveToFirst()) {
                final int _tmpMid;
                // mid is read with getInt; of the numeric columns only msgTime below is read with
                // getLong.
                _tmpMid = _cursor.getInt(_cursorIndexOfMid);
                final String _tmpHead;
                // isNull is checked first so a NULL text column becomes null in the PushMessage
                // instead of going through getString.
                if (_cursor.isNull(_cursorIndexOfHead)) {
                    _tmpHead = null;
                } else {
                    _tmpHead = _cursor.getString(_cursorIndexOfHead);
                }
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpSessionId;
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _tmpSessionId = null;
                } else {
                    _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                final int _tmpIsRead;
                _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
                final long _tmpMsgTime;
                _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
                final int _tmpNotifyState;
                _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
                final int _tmpMinMsgTime;
                _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
                final int _tmpMaxMsgTime;
                _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
                // Constructor arguments follow the same order as the insertion adapter's bind
                // positions 1 to 11.
                _result = new PushMessage(_tmpMid,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpIsRead,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both steps run even if a column lookup threw. Releasing the RoomSQLiteQuery returns
            // it to Room's shared pool, so it must not be used afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the query from oOooo000.oOOOOoo0 with sessionId as its only argument and returns one
     * PushMessage per row, in cursor order.
     */
    @Override
    public List<PushMessage> queryAll(final String sessionId) {
        // decoded value is not used
        PageBinding.decode(new byte[]{}, 10);
        final String _sql = oOooo000.oOOOOoo0(new byte[]{}, 81);
        // One bind slot, matching the single sessionId argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null sessionId is bound as SQL NULL through bindNull instead of being passed to
        // bindString.
        if (sessionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionId);
        }
        __db.assertNotSuspendingTransaction();
        // Unlike the write methods, no transaction wraps this read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once before the loop, and every row reuses them.
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{},
                    19));
            final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 104));
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 20));
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 141));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 150));
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 155));
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 155));
            final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 109));
            final int _cursorIndexOfNotifyState = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 237));
            final int _cursorIndexOfMinMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 66));
            final int _cursorIndexOfMaxMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{},
                    251));
            // Presized to the row count. An empty cursor gives an empty list, never null.
            final List<PushMessage> _result = new ArrayList<PushMessage>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once; with 3
            // rows the list ends with 3 items.
            while(_cursor.moveToNext()) {
                final PushMessage _item;
                final int _tmpMid;
                _tmpMid = _cursor.getInt(_cursorIndexOfMid);
                final String _tmpHead;
                // Text columns map NULL to null, while the numeric columns further down are read
                // without a null check.
                if (_cursor.isNull(_cursorIndexOfHead)) {
                    _tmpHead = null;
                } else {
                    _tmpHead = _cursor.getString(_cursorIndexOfHead);
                }
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpSessionId;
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _tmpSessionId = null;
                } else {
                    _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                final int _tmpIsRead;
                _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
                final long _tmpMsgTime;
                _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
                final int _tmpNotifyState;
                _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
                final int _tmpMinMsgTime;
                _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
                final int _tmpMaxMsgTime;
                _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
                // Each row produces a fresh PushMessage, so entries in the returned list share no
                // objects.
                _item = new PushMessage(_tmpMid,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpIsRead,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether the loop finished or threw, so the cursor never outlives this call.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same flow as queryAll: sessionId bound at index 1 and every row mapped to a PushMessage. The
     * SQL comes from a different oOooo000.oOOOOoo0 call, so any filtering and ordering is whatever
     * that text specifies.
     */
    @Override
    public List<PushMessage> queryByKey(final String sessionId) {
        // decoded value is not used
        PageBinding.decode(new byte[]{}, 177);
        final String _sql = oOooo000.oOOOOoo0(new byte[]{}, 162);
        // Sized for the single sessionId argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null sessionId is bound as SQL NULL, the same handling as queryAll.
        if (sessionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionId);
        }
        __db.assertNotSuspendingTransaction();
        // Read without a transaction, like the other query methods.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All eleven lookups must succeed before any row is mapped; one missing column aborts
            // the whole call with an exception.
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{},
                    248));
            final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 20));
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 244));
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 154));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 141));
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 253));
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 12));
            final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 254));
            final int _cursorIndexOfNotifyState = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 36));
            final int _cursorIndexOfMinMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 148));
            final int _cursorIndexOfMaxMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 71));
            // Capacity comes from getCount, so the list does not regrow while rows are appended.
            final List<PushMessage> _result = new ArrayList<PushMessage>(_cursor.getCount());
            // Rows are appended in the order the cursor returns them, and this method does no
            // sorting of its own.
            while(_cursor.moveToNext()) {
                final PushMessage _item;
                final int _tmpMid;
                _tmpMid = _cursor.getInt(_cursorIndexOfMid);
                final String _tmpHead;
                // NULL text becomes null, and getString runs only for non-NULL values.
                if (_cursor.isNull(_cursorIndexOfHead)) {
                    _tmpHead = null;
                } else {
                    _tmpHead = _cursor.getString(_cursorIndexOfHead);
                }
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpSessionId;
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _tmpSessionId = null;
                } else {
                    _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                final int _tmpIsRead;
                _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
                final long _tmpMsgTime;
                _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
                final int _tmpNotifyState;
                _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
                final int _tmpMinMsgTime;
                _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
                final int _tmpMaxMsgTime;
                _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
                // Fields are passed in the fixed order mid, head, message, name, type, session id,
                // read flag, message time, notify state, min time, max time.
                _item = new PushMessage(_tmpMid,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpIsRead,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the pooled query keeps the order the other query
            // methods use.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds startPage as the single argument and returns every row the resulting query yields as
     * PushMessage objects.
     */
    @Override
    public List<PushMessage> queryPage(final int startPage) {
        // decoded value is not used
        oOooo000.oOOOOoo0(new byte[]{}, 9);
        final String _sql = PageBinding.decode(new byte[]{}, 148);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // startPage is widened from int to long and bound as is. A value of 2 is bound as 2,
        // because this method computes no page size or offset itself.
        _statement.bindLong(_argIndex, startPage);
        __db.assertNotSuspendingTransaction();
        // false keeps the cursor uncopied and null gives no cancellation signal, so the finally
        // block must close it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column names are resolved by lookup each call, not by fixed positions, so column
            // order in the result set does not matter here.
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 185));
            final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 44));
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 112));
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 56));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 43));
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 90));
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 124));
            final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 135));
            final int _cursorIndexOfNotifyState = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 253));
            final int _cursorIndexOfMinMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 57));
            final int _cursorIndexOfMaxMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 48));
            // An empty page yields an empty list.
            final List<PushMessage> _result = new ArrayList<PushMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PushMessage _item;
                final int _tmpMid;
                _tmpMid = _cursor.getInt(_cursorIndexOfMid);
                final String _tmpHead;
                // Nullable text columns map NULL to null; mid, read flag, notify state and the min
                // and max times are read with getInt.
                if (_cursor.isNull(_cursorIndexOfHead)) {
                    _tmpHead = null;
                } else {
                    _tmpHead = _cursor.getString(_cursorIndexOfHead);
                }
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpSessionId;
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _tmpSessionId = null;
                } else {
                    _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                final int _tmpIsRead;
                _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
                final long _tmpMsgTime;
                // msgTime is the one numeric column read with getLong.
                _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
                final int _tmpNotifyState;
                _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
                final int _tmpMinMsgTime;
                _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
                final int _tmpMaxMsgTime;
                _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
                _item = new PushMessage(_tmpMid,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpIsRead,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup runs even when getColumnIndexOrThrow or a getter throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds sessionId at index 1 and count at index 2, then maps every returned row.
     * queryLimit("a", 20) binds "a" then 20.
     */
    @Override
    public List<PushMessage> queryLimit(final String sessionId, final int count) {
        // decoded value is not used
        PageBinding.decode(new byte[]{}, 161);
        final String _sql = oOooo000.oOOOOoo0(new byte[]{}, 89);
        // Two bind slots, one for sessionId and one for count.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null sessionId still occupies index 1, bound as SQL NULL, so count stays at index 2.
        if (sessionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionId);
        }
        _argIndex = 2;
        // count is bound unchanged; zero or negative values reach the database as they are.
        _statement.bindLong(_argIndex, count);
        __db.assertNotSuspendingTransaction();
        // The query runs on the calling thread and returns a cursor that is closed in the finally
        // block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The eleven lookups resolve before the loop; a missing column throws before any
            // PushMessage is built.
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{},
                    235));
            final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 182));
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 86));
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 67));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 24));
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 70));
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 0));
            final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 77));
            final int _cursorIndexOfNotifyState = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 138));
            final int _cursorIndexOfMinMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 99));
            final int _cursorIndexOfMaxMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{},
                    211));
            // Presized from getCount; no rows means an empty list.
            final List<PushMessage> _result = new ArrayList<PushMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PushMessage _item;
                final int _tmpMid;
                _tmpMid = _cursor.getInt(_cursorIndexOfMid);
                final String _tmpHead;
                // Same null handling as the other readers: NULL text becomes null, and numeric
                // columns are read directly.
                if (_cursor.isNull(_cursorIndexOfHead)) {
                    _tmpHead = null;
                } else {
                    _tmpHead = _cursor.getString(_cursorIndexOfHead);
                }
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpSessionId;
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _tmpSessionId = null;
                } else {
                    _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                final int _tmpIsRead;
                _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
                final long _tmpMsgTime;
                _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
                final int _tmpNotifyState;
                _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
                final int _tmpMinMsgTime;
                _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
                final int _tmpMaxMsgTime;
                _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
                // Built in the same eleven-argument order as in every other query method here.
                _item = new PushMessage(_tmpMid,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpIsRead,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both cleanups run on success and on failure, and the statement returns to the pool
            // only after the cursor is closed.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds three arguments in an order that differs from the parameter list: end at index 1,
     * sessionId at 2, start at 3. queryRange("s", 50, 10) binds 50, "s", 10, so reordering the
     * parameters or the SQL must keep these positions aligned.
     */
    @Override
    public List<PushMessage> queryRange(final String sessionId, final int end, final int start) {
        // decoded value is not used
        oOooo000.oOOOOoo0(new byte[]{}, 237);
        final String _sql = oOooo000.oOOOOoo0(new byte[]{}, 204);
        // Three bind slots, filled in the order shown below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, end);
        _argIndex = 2;
        // A null sessionId is bound as SQL NULL at index 2, leaving end and start at their
        // positions.
        if (sessionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionId);
        }
        _argIndex = 3;
        // start is bound last, after sessionId, even though it is the final parameter.
        _statement.bindLong(_argIndex, start);
        __db.assertNotSuspendingTransaction();
        // Read without a transaction; the cursor is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // As elsewhere, the eleven indexes are found by name once, and a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 133));
            final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 63));
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 9));
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 213));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 37));
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 3));
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 167));
            final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 26));
            final int _cursorIndexOfNotifyState = CursorUtil.getColumnIndexOrThrow(_cursor, PageBinding.decode(new byte[]{}, 109));
            final int _cursorIndexOfMinMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 54));
            final int _cursorIndexOfMaxMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, oOooo000.oOOOOoo0(new byte[]{}, 65));
            // The list is presized from getCount and is empty, not null, when nothing matches.
            final List<PushMessage> _result = new ArrayList<PushMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PushMessage _item;
                final int _tmpMid;
                _tmpMid = _cursor.getInt(_cursorIndexOfMid);
                final String _tmpHead;
                // NULL text columns become null; the numeric columns below are read directly.
                if (_cursor.isNull(_cursorIndexOfHead)) {
                    _tmpHead = null;
                } else {
                    _tmpHead = _cursor.getString(_cursorIndexOfHead);
                }
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpSessionId;
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _tmpSessionId = null;
                } else {
                    _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                final int _tmpIsRead;
                _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
                final long _tmpMsgTime;
                _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
                final int _tmpNotifyState;
                _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
                final int _tmpMinMsgTime;
                _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
                final int _tmpMaxMsgTime;
                _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
                // Each row becomes a new PushMessage in the same argument order as the other query
                // methods.
                _item = new PushMessage(_tmpMid,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpIsRead,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor close and pooled query release run whether mapping finished or threw.
            _cursor.close();
            _statement.release();
        }
    }
}
