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

    companion object {
        @Volatile
        private var instance: ScenesBatteryDatabase? = null

        fun getInstance(context: Context): ScenesBatteryDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    ScenesBatteryDatabase::class.java,
                    "scenes_battery.db"
                ).build().also { instance = it }
            }
    }
}
