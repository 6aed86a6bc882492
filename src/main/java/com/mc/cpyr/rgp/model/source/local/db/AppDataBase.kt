/*
 * Room database that gives access to an EntryDao and clears every user table by hand. Table names
 * are read from sqlite_master, the rows are deleted in one transaction, and then the WAL is
 * checkpointed and the file vacuumed.
 */
package com.mc.cpyr.rgp.model.source.local.db

import androidx.room.RoomDatabase
import app.db.dao.EntryDao

abstract class AppDataBase : RoomDatabase() {

    abstract fun getDao(): EntryDao

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        val tables = ArrayList<String>()
        db.query("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ? AND name NOT IN (?, ?)",
            arrayOf<Any?>("table", "sqlite_%", "room_master_table", "android_metadata")).use { cursor ->
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0))
            }
        }
        try {
            beginTransaction()
            for (table in tables) {
                db.execSQL("DELETE FROM `$table`")
            }
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM fails inside an open transaction, so it runs only when none is active.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }
}
