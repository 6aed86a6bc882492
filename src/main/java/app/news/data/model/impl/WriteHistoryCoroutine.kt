package app.news.data.model.impl

import app.storage.files.FileUtils

/**
 * Writes the history content to its cache file; nothing is written for null or empty content.
 */
internal class WriteHistoryCoroutine(
    private val content: String?,
    private val store: HistoryFileStore,
    private val fileName: String
) {
    fun write(): Boolean {
        if (content == null || content.isEmpty()) return false
        val file = HistoryFileStore.getHistoryFile(store, fileName)
        return FileUtils.writeFileText(file.path, content)
    }
}
