/*
 * Exposes one lazily created CacheDatabaseHolder whose DatabaseHolder is built together with it.
 */
package app.cache.database

import shared.core.util.CoroutineUtils

class CacheDatabaseHolder {
    companion object {
        val databaseProvider: Lazy<CacheDatabaseHolder> =
            CoroutineUtils.createLazy { CacheDatabaseHolder() }
    }

    val databaseHolder: DatabaseHolder = DatabaseHolder()
}
