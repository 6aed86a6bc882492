/*
 * Room database with ResourceRepository as its single DAO, built lazily from a packaged asset
 * under a decoded name. clearAllTables deletes the rows of every user table in one transaction and
 * then compacts the file.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.RoomDatabase
import app.core.di.AppComponentHolder.baseAppComponent
import app.data.repo.ResourceRepository
import app.util.text.codec.strings.PageBinding
import androidx.room.Room
import support.core.delegate.provider.inject

abstract class PhraseDatabase : RoomDatabase() {

    abstract fun dao(): ResourceRepository

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            val tables = ArrayList<String>()
            // The table names are collected and the cursor closed before any DELETE runs. Room's
            // metadata tables and SQLite's internal tables are left out so the schema record
            // survives.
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
            // SQLite rejects VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open.
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    companion object {
        val databaseLazy = inject {
            val dbName = PageBinding.decode(byteArrayOf(), 44)
            val builder = Room.databaseBuilder(
                baseAppComponent.application().applicationContext, PhraseDatabase::class.java,
                dbName
            )
            val builderOption = PageBinding.decode(byteArrayOf(), 46)
            // A schema version with no migration makes Room drop and recreate the tables instead
            // of failing.
            builder.createFromAsset(builderOption)
            builder.allowMainThreadQueries()
            builder.fallbackToDestructiveMigration()
            builder.build()
        }

        init {
            PageBinding.decode(byteArrayOf(), 238)
        }
    }
}
