/*
 * Room database exposing the key-value DAO, stored in kvlite.db; lazy builds one instance per
 * process on first access, under a lock.
 */
package app.core.lib.common.cache.room

import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.room.KvDao
import app.storage.files.AppContext

abstract class AppDatabase : RoomDatabase() {

    abstract fun kvDao(): KvDao

    companion object {
        val instance: AppDatabase by lazy {
            Room.databaseBuilder(AppContext.application, AppDatabase::class.java, "kvlite.db").build()
        }
    }
}
