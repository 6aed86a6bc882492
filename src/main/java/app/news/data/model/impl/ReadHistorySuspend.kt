/*
 * Returns the raw text of the history file that HistoryFileStore resolves for the given key.
 */
package app.news.data.model.impl

import app.storage.files.FileUtils

class ReadHistorySuspend(private val config: HistoryFileStore, private val key: String) {
    suspend operator fun invoke(): String? {
        val file = HistoryFileStore.getHistoryFile(config, key)
        return FileUtils.readFileText(file.path)
    }


}
