/*
 * Runs a Room query for RecordEntry rows matching a list of string values. It builds the SQL from
 * decoded fixed text plus one placeholder per value, binds the values, and runs the query on the
 * Room database. Each cursor row becomes one RecordEntry. map blocks the calling thread. The
 * cursor and the pooled statement are released in a finally block, even when mapping throws.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.model2.RecordEntry;
import app.strings.append.codec.impl.AppendingDecoder;
import app.strings.decode.codec.impl.StringDecoder;
import oooOOooo.oo0OOO00.oOooo000;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

public final class RecordQueryDao implements app.cache.dao.ItemMapper {

    public final androidx.room.RoomDatabase roomDatabase;

    public RecordQueryDao(androidx.room.RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
    }

    @Override // app.cache.dao.ItemMapper
    public List<app.model2.RecordEntry> map(List<String> list) {
        // Holds the SQL text: the decoded fixed part first, then the placeholders.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 235));
        int size = list.size();
        // One placeholder per requested value.
        StringUtil.appendPlaceholders(sb, size);
        // The statement is acquired with room for exactly size arguments, matching the
        // placeholders appended above; with three values, the loop below binds indexes 1, 2 and 3.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(AppendingDecoder.decode(new byte[]{-5}, 210, sb), size + 0);
        // Bind values to their 1-based placeholders, nulls as SQL NULL.
        int i = 1;
        for (String str : list) {
            if (str == null) {
                query.bindNull(i);
            } else {
                query.bindString(i, str);
            }
            i++;
        }
        // Room throws here if a suspending transaction is open, since this blocking read cannot
        // take part in it.
        this.roomDatabase.assertNotSuspendingTransaction();
        // The cursor is not copied and has no cancellation signal, so it stays open until the
        // finally block closes it.
        Cursor cursorQuery = DBUtil.query(this.roomDatabase, query, false, null);
        try {
            // All ten column indexes are resolved by name once, before the loop; a missing column
            // throws IllegalArgumentException before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 125));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, oOooo000.oOOOOoo0(new byte[]{}, 180));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, oOooo000.oOOOOoo0(new byte[]{}, 190));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 178));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, oOooo000.oOOOOoo0(new byte[]{}, 30));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, oOooo000.oOOOOoo0(new byte[]{}, 156));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 164));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 61));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 157));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 79));
            // Presized to the cursor's row count, so the list does not grow while rows are added.
            ArrayList<RecordEntry> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // Every column is read null-aware: SQL NULL becomes a null boxed value instead of
                // 0 or an empty string, so absent values stay distinct from zero.
                Long lValueOf = cursorQuery.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow));
                String string = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                String string2 = cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3);
                Integer numValueOf = cursorQuery.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow4));
                Integer numValueOf2 = cursorQuery.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow5));
                String string3 = cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6);
                String string4 = cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7);
                String string5 = cursorQuery.isNull(columnIndexOrThrow8) ? null : cursorQuery.getString(columnIndexOrThrow8);
                Integer numValueOf3 = cursorQuery.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow9));
                String string6 = cursorQuery.isNull(columnIndexOrThrow10) ? null : cursorQuery.getString(columnIndexOrThrow10);
                // The constructor argument order follows the ten column lookups above; reordering
                // either side would swap fields of the same type without any error.
                arrayList.add(new app.model2.RecordEntry(lValueOf, string, string2, numValueOf, numValueOf2, string3, string4, string5, numValueOf3, string6));
            }
            return arrayList;
        } finally {
            // Runs on both return and exception, so a failed column lookup or row read leaks
            // neither the cursor nor the pooled statement.
            cursorQuery.close();
            query.release();
        }
    }
}
