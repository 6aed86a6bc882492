/*
 * Reads random rows of the phrase table through Room for ResourceRepository. List methods pass one
 * column's SELECT to listColumn. Find methods pass a filtered SELECT to queryEntry, which binds
 * both parameters and hands off to readEntry; getDefaultEntry goes to readEntry directly. Every
 * query orders by RANDOM(), so repeated calls can return different rows, and every pooled
 * statement is released in a finally block.
 */
package app.data.repo;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import app.data.repo.entry.EntryInfo;

public final class PageDaoImpl implements ResourceRepository {
    public final RoomDatabase database;

    public PageDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<String> listEntries(String group, int limit) {
        // For example, group "a" with limit 3 yields up to three random url values other than "a".
        return listColumn("SELECT url FROM phrase WHERE url != ? ORDER BY RANDOM() LIMIT ?", group, limit);
    }

    @Override
    public List<String> listKeys(String pkg, int id) {
        // Here id is the row cap, since listColumn binds its third argument as LIMIT.
        return listColumn("SELECT path FROM phrase WHERE path != ? ORDER BY RANDOM() LIMIT ?", pkg, id);
    }

    @Override
    public List<String> listValues(String pkg, int id) {
        return listColumn("SELECT name FROM phrase WHERE name != ? ORDER BY RANDOM() LIMIT ?", pkg, id);
    }

    @Override
    public List<String> listNames(String pkg, int id) {
        return listColumn("SELECT subtitle FROM phrase WHERE subtitle != ? ORDER BY RANDOM() LIMIT ?", pkg, id);
    }

    @Override
    public EntryInfo findEntryByName(String pkg, String id) {
        // Matches url to pkg, excludes rows whose title equals id, and returns one random match or
        // null.
        return queryEntry("SELECT * FROM phrase WHERE url = ? AND title != ? ORDER BY RANDOM() LIMIT 1", pkg, id);
    }

    @Override
    public EntryInfo findEntry(String pkg, String id) {
        return queryEntry("SELECT * FROM phrase WHERE path = ? AND title != ? ORDER BY RANDOM() LIMIT 1", pkg, id);
    }

    @Override
    public EntryInfo findLocalEntry(String pkg, String id) {
        return queryEntry("SELECT * FROM phrase WHERE name = ? AND title != ? ORDER BY RANDOM() LIMIT 1", pkg, id);
    }

    @Override
    public EntryInfo findEntryOrDefault(String pkg, String id) {
        return queryEntry("SELECT * FROM phrase WHERE subtitle = ? AND title != ? ORDER BY RANDOM() LIMIT 1", pkg, id);
    }

    @Override
    public EntryInfo getDefaultEntry() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM phrase ORDER BY RANDOM() LIMIT 1", 0);
        return readEntry(_statement);
    }

    /**
     * Every SQL passed in must put the compared value at placeholder 1 and the cap at placeholder
     * 2. A null value binds SQL NULL, which no != test passes, so the list comes back empty. In
     * SQLite a negative limit means no cap.
     */
    private List<String> listColumn(String sql, String value, int limit) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        if (value == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, value);
        }
        _statement.bindLong(2, limit);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Column 0 is the only selected column; a NULL cell becomes a null element rather
                // than being skipped.
                _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * A null title binds NULL, which no title != NULL test passes, so the result is then null.
     */
    private EntryInfo queryEntry(String sql, String value, String title) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        if (value == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, value);
        }
        if (title == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, title);
        }
        return readEntry(_statement);
    }

    /**
     * Always releases the statement it is given, whether a row is found, none is found, or a
     * column lookup throws.
     */
    private EntryInfo readEntry(RoomSQLiteQuery _statement) {
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Indices resolve before the row check, so a result missing any of these columns
            // throws even when it has no rows.
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            // Only the first row is read, matching LIMIT 1; when there is no row the result is
            // null.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            return new EntryInfo(
                    _cursor.getLong(_cursorIndexOfTimestamp),
                    _cursor.getString(_cursorIndexOfTitle),
                    _cursor.getString(_cursorIndexOfSubtitle),
                    _cursor.getString(_cursorIndexOfUrl),
                    _cursor.getString(_cursorIndexOfPath),
                    _cursor.getString(_cursorIndexOfName),
                    _cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag));
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
