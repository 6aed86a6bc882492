package app.news.data.model.impl

import app.network.http.HttpClientFactory
import app.network.http.ApiService as NewsApiService
import app.storage.files.AppContext
import app.storage.files.CacheFiles
import common.text.StringDecoder
import java.io.File
import security.text.TextDecoder

/**
 * Locates cached history files and holds the lazily created news API service.
 */
class HistoryFileStore {

    val locator = kotlin.lazy {
        HttpClientFactory.createApi(
            TextDecoder.decode(byteArrayOf(), 62), NewsApiService::class.java
        )
    }

    companion object {
        val instance = kotlin.lazy { HistoryFileStore() }

        init {
            StringDecoder.decode(byteArrayOf(), 70)
        }

        /**
         * Returns the history file for [fileName] inside the history folder of the cache directory.
         */
        fun getHistoryFile(store: HistoryFileStore, fileName: String): File {
            val md5 = CacheFiles.md5(fileName)
            val cacheDir = CacheFiles.getCacheDirectory(AppContext.getContext())
            val historyDir = File(cacheDir, StringDecoder.decode(byteArrayOf(), 214))
            return File(historyDir, md5)
        }
    }
}
