/*
 * Declares phrase access keyed by subject id and category: listing up to a limit, fetching one
 * EntryInfo or a default entry, and a suspending version check.
 */
package app.phrase.store

import app.data.repo.entry.EntryInfo

interface PhraseDataSource {
    fun queryPhrases(
        subjectId: Int,
        categoryId: String,
        limit: Int,
        percent: Float
    ): List<String>

    fun selectDao(
        subjectId: Int,
        categoryId: String,
        query: String,
        percent: Float
    ): EntryInfo

    val dao: EntryInfo

    suspend fun checkVersion(serverVersion: String, moduleVersion: String): Boolean
}
