/*
 * Implements PageKeyDao on top of a Room database. Writes run inside explicit transactions,
 * through an insertion adapter, a deletion adapter or a shared clear statement, all built once in
 * the constructor and reused. The two reads acquire a RoomSQLiteQuery, map each cursor row to a
 * PageKey and then release the query. Every operation is passed to CoroutinesRoom.execute with the
 * caller's Continuation, so the caller suspends until the Callable finishes. The SQL text and
 * column names come from decoder calls, not string literals.
 */
package app.cache.key;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.common.text.codec.core.EncodedStrings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import platform.text.StringDecoder;

public final class PageDaoImpl implements PageKeyDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PageKey> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<PageKey> deleteAdapter;
    /**
     * Acquired once per deleteAll call and released afterwards so Room can hand the same compiled
     * statement out again.
     */
    public final SharedSQLiteStatement clearStatement;

    public PageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PageKey>(database) {
            @Override
            public String createQuery() {
                // The returned insert SQL has three placeholders, filled by bind below in the
                // order cached value, page id, index.
                return StringDecoder.decode(new byte[]{}, 81);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PageKey entity) {
                // cachedValue is a nullable Integer, and unboxing a null would throw
                // NullPointerException, so null is bound as SQL NULL instead.
                if (entity.cachedValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long)entity.cachedValue);
                }

                statement.bindLong(2, entity.pageId);
                // SupportSQLiteStatement binds integers only as long, so the int index is widened.
                statement.bindLong(3, (long)entity.index);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PageKey>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 104);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PageKey entity) {
                // This adapter binds a single parameter, the cached value at position 1, with the
                // same null handling as the insert adapter.
                if (entity.cachedValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long)entity.cachedValue);
                }

            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // decoded value is not used
                StringDecoder.decode(new byte[]{}, 97);
                // This returned text is the statement that deleteAll executes.
                return StringDecoder.decode(new byte[]{}, 151);
            }
        };
    }

    @Override
    public Object insert(PageKey[] item, Continuation<? super Unit> $completion) {
        // Passing true makes Room run the Callable on its transaction executor rather than the
        // query executor.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                PageDaoImpl.this.database.assertNotSuspendingTransaction();
                PageDaoImpl.this.database.beginTransaction();

                Unit result;
                try {
                    // Inserts each array element with the prepared statement; an empty array
                    // inserts nothing but still commits the transaction.
                    PageDaoImpl.this.insertAdapter.insert(item);
                    PageDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful was reached; if
                    // insert throws, the work is rolled back and the exception propagates, so no
                    // result is returned.
                    PageDaoImpl.this.database.endTransaction();
                }

                return result;
            }
        }, $completion);
    }

    @Override
    public Object getAll(Continuation<? super List<PageKey>> $completion) {
        // decoded value is not used
        StringDecoder.decode(new byte[]{}, 15);
        // The query takes no bind arguments; it is acquired outside the Callable so that the
        // Callable's finally block can release it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(EncodedStrings.decode(new byte[]{}, 8), 0);
        // Room uses the signal to cancel the running query when the calling coroutine is
        // cancelled.
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<PageKey>>() {
            @Override
            public List<PageKey> call() {
                // Passing false means the cursor is read directly and is not copied into memory
                // first.
                Cursor _cursor = DBUtil.query(PageDaoImpl.this.database, _statement, false, null);

                List<PageKey> resultList;
                try {
                    // Column positions are looked up by name once per query; getColumnIndexOrThrow
                    // throws IllegalArgumentException if a column is missing, so a schema mismatch
                    // fails before any row is read.
                    int _cursorIndexOfCachedValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 72));
                    int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 58));
                    int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, EncodedStrings.decode(new byte[]{}, 19));
                    // Presized to the row count; a query with no rows yields an empty list, never
                    // null.
                    List<PageKey> _result = new ArrayList<>(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        long _tmpPageId = _cursor.getLong(_cursorIndexOfPageId);
                        int _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        // pageId and index go through the constructor, while cachedValue is
                        // assigned afterwards as a separate mutable field.
                        PageKey _item = new PageKey(_tmpPageId, _tmpIndex);
                        Integer _tmpCachedValue;
                        // getInt on a NULL column would return 0, so the isNull check keeps SQL
                        // NULL as a null Integer; a row with no cached value yields cachedValue
                        // null, not 0.
                        if (_cursor.isNull(_cursorIndexOfCachedValue)) {
                            _tmpCachedValue = null;
                        } else {
                            _tmpCachedValue = _cursor.getInt(_cursorIndexOfCachedValue);
                        }

                        _item.cachedValue = _tmpCachedValue;
                        _result.add(_item);
                    }

                    resultList = _result;
                } finally {
                    // Closing the cursor and releasing the query in finally returns the
                    // RoomSQLiteQuery to Room's pool even if mapping throws; _statement must not
                    // be used after this.
                    _cursor.close();
                    _statement.release();
                }

                return resultList;
            }
        }, $completion);
    }

    @Override
    public Object getSince(long timestamp, Continuation<? super List<PageKey>> $completion) {
        // decoded value is not used
        EncodedStrings.decode(new byte[]{}, 140);
        // One bind argument is reserved for the timestamp.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 108), 1);
        // The timestamp is bound at position 1 before execution; how it filters rows is set by the
        // SQL text.
        _statement.bindLong(1, timestamp);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<PageKey>>() {
            @Override
            public List<PageKey> call() {
                Cursor _cursor = DBUtil.query(PageDaoImpl.this.database, _statement, false, null);

                List<PageKey> resultList;
                try {
                    // Row mapping is the same as in getAll, including the NULL handling for the
                    // cached value.
                    int _cursorIndexOfCachedValue = CursorUtil.getColumnIndexOrThrow(_cursor, EncodedStrings.decode(new byte[]{}, 37));
                    int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, EncodedStrings.decode(new byte[]{}, 191));
                    int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 122));
                    List<PageKey> _result = new ArrayList<>(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        long _tmpPageId = _cursor.getLong(_cursorIndexOfPageId);
                        int _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        PageKey _item = new PageKey(_tmpPageId, _tmpIndex);
                        Integer _tmpCachedValue;
                        if (_cursor.isNull(_cursorIndexOfCachedValue)) {
                            _tmpCachedValue = null;
                        } else {
                            _tmpCachedValue = _cursor.getInt(_cursorIndexOfCachedValue);
                        }

                        _item.cachedValue = _tmpCachedValue;
                        _result.add(_item);
                    }

                    resultList = _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }

                return resultList;
            }
        }, $completion);
    }

    @Override
    public Object delete(PageKey[] item, Continuation<? super Unit> $completion) {
        // Runs on the transaction executor, like insert.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                PageDaoImpl.this.database.assertNotSuspendingTransaction();
                PageDaoImpl.this.database.beginTransaction();

                Unit result;
                try {
                    // handleMultiple runs the delete statement once per element; the affected-row
                    // count it returns is discarded here.
                    PageDaoImpl.this.deleteAdapter.handleMultiple(item);
                    PageDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    PageDaoImpl.this.database.endTransaction();
                }

                return result;
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired before the transaction begins and released only
                // after endTransaction, inside the same finally block.
                SupportSQLiteStatement _stmt = PageDaoImpl.this.clearStatement.acquire();
                PageDaoImpl.this.database.assertNotSuspendingTransaction();
                PageDaoImpl.this.database.beginTransaction();

                Unit result;
                try {
                    // The count of removed rows is ignored; callers receive only Unit.
                    _stmt.executeUpdateDelete();
                    PageDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    PageDaoImpl.this.database.endTransaction();
                    PageDaoImpl.this.clearStatement.release(_stmt);
                }

                return result;
            }
        }, $completion);
    }
}
