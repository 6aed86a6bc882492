/*
 * Wraps a lazily created history store to serve config strings keyed by branch, checking the local
 * copy before falling back to a fetch. Each store read, fetch and write runs inside
 * withContext(Dispatchers.IO), so these blocking calls stay off the caller's dispatcher.
 */
package app.news.config

import app.news.data.model.impl.GetTtConfigSuspend
import app.news.data.model.impl.HistoryFileStore
import app.news.data.model.impl.ReadHistorySuspend
import app.news.data.model.impl.WriteHistoryCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsConfigRepository {

    /**
     * Created on first access through DaoProviderInitializer; Kotlin's default lazy mode
     * synchronizes that first initialization.
     */
    @JvmField
    val daoLazy: Lazy<HistoryFileStore> = lazy(DaoProviderInitializer)
    fun getDao(): HistoryFileStore = daoLazy.value


    // Returns the stored config if present; otherwise fetches it and stores a non-empty result.
    suspend fun getTTConfig(dataStoreBranch: String): String? {
        val dataStoreDao = getDao()
        val dataStoreRes =
            withContext(Dispatchers.IO) { ReadHistorySuspend(dataStoreDao, dataStoreBranch)() }
        if (!dataStoreRes.isNullOrEmpty()) {
            return dataStoreRes
        }

        val res = getDao()
        val json = withContext(Dispatchers.IO) { GetTtConfigSuspend(res, dataStoreBranch)() }
        // A null or empty fetch result is returned without being written, so the next call fetches
        // again.
        if (!json.isNullOrEmpty()) {
            val dataDao = getDao()
            withContext(Dispatchers.IO) { WriteHistoryCoroutine(json, dataDao, dataStoreBranch).write() }
        }
        return json
    }
}
