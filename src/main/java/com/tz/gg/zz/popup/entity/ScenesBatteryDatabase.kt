/*
 * Room database at schema version 2 that holds PageKey rows behind one process-wide instance.
 * clearAllTables lists the user tables from sqlite_master inside a transaction and deletes their
 * rows. It then checkpoints the WAL and vacuums once no transaction is open.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.key.PageKey
import app.cache.key.PageKeyDao

@Database(entities = [PageKey::class], version = 2)
abstract class ScenesBatteryDatabase : RoomDatabase() {

    abstract fun getBatteryDao(): PageKeyDao

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            val tables = ArrayList<String>()
            db.query(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN " +
                    "('room_master_table', 'android_metadata') AND name NOT LIKE 'sqlite_%'"
            ).use { cursor ->
                while (cursor.moveToNext()) tables.add(cursor.getString(0))
            }
            for (table in tables) db.execSQL("DELETE FROM `$table`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    companion object {
        @Volatile
        private var instance: ScenesBatteryDatabase? = null

        fun getInstance(context: Context): ScenesBatteryDatabase =
            instance ?: synchronized(this) {
                // Using the application context keeps the singleton from holding on to the
                // caller's activity.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    ScenesBatteryDatabase::class.java,
                    "scenes_battery.db"
                ).build().also { instance = it }
            }
    }
}
