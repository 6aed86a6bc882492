package com.mc.cpyr.module_phrase.db

import androidx.room.RoomDatabase
import app.core.di.AppComponentHolder.baseAppComponent
import app.data.repo.ResourceRepository
import app.util.text.codec.strings.PageBinding
import common.utils.NewsLogger
import support.core.delegate.provider.inject

abstract class PhraseDatabase : RoomDatabase() {

    abstract fun dao(): ResourceRepository

    companion object {
        val databaseLazy = inject {
            val dbName = PageBinding.decode(byteArrayOf(), 44)
            val builder = NewsLogger.databaseBuilder(
                baseAppComponent.application().applicationContext, PhraseDatabase::class.java,
                dbName
            )
            val builderOption = PageBinding.decode(byteArrayOf(), 46)
            builder.oO0oo0 = builderOption
            builder.oOooO00 = true
            builder.oo000Ooo()
            builder.build()
        }

        init {
            NewsLogger.decode(byteArrayOf(), 238)
        }
    }
}
