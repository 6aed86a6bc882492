/*
 * Declares the Room database that exposes one ItemMapper DAO. createInstance must run before
 * instance is read; it builds the database file junk.db from the application component's context.
 */
package com.vellafen.api.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.dao.ItemMapper
import app.core.di.AppComponentHolder

abstract class JunkDatabase : RoomDatabase() {

    abstract fun junkDao(): ItemMapper

    companion object {
        @Volatile
        var instance: JunkDatabase? = null

        fun createInstance() {
            instance = Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.context,
                JunkDatabase::class.java,
                "junk.db"
            ).build()
        }
    }
}
