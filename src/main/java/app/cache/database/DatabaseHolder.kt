/*
 * Lazily supplies the junk DAO, creating the JunkDatabase singleton under a lock on its companion
 * if it is still null.
 */
package app.cache.database

import com.vellafen.api.db.JunkDatabase
import shared.core.util.CoroutineUtils

class DatabaseHolder {
    val database = CoroutineUtils.createLazy {
        synchronized(JunkDatabase.Companion) {
            if (JunkDatabase.instance == null) {
                JunkDatabase.createInstance()
            }
            JunkDatabase.instance!!
        }.junkDao()
    }
}
