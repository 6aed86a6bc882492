/*
 * Serves PhraseDataSource from the PhraseDatabase DAO, routing each list or lookup call to one of
 * four DAO methods by subjectId.
 */
package app.phrase.store.impl

import app.data.repo.entry.EntryInfo
import app.phrase.store.PhraseDataSource
import app.support.strings.TextDecoder
import com.mc.cpyr.module_phrase.db.PhraseDatabase

class PhraseDatabaseRepository : PhraseDataSource {

    companion object {
        private val TAG = TextDecoder.decode(byteArrayOf(), 107)
    }

    /**
     * PhraseDatabase.databaseLazy is not touched until the first query, and later calls reuse the
     * same DAO.
     */
    private val dbLazy = lazy {
        PhraseDatabase.databaseLazy.value.dao()
    }

    override fun queryPhrases(
        subjectId: Int,
        categoryId: String,
        limit: Int,
        percent: Float
    ): List<String> {
        // Subject ids 1, 2 and 3 pick listEntries, listKeys and listValues; any other id, such as
        // 0 or 7, falls to listNames.
        return when (subjectId) {
            1 -> {
                dbLazy.value.listEntries(
                    categoryId,
                    limit
                )
            }

            2 -> {
                dbLazy.value.listKeys(
                    categoryId,
                    limit
                )
            }

            3 -> {
                dbLazy.value.listValues(categoryId, limit)
            }

            else -> {
                dbLazy.value.listNames(categoryId, limit)
            }
        }
    }

    override
    fun selectDao(subjectId: Int, categoryId: String, query: String, percent: Float): EntryInfo {
        // Same routing as queryPhrases: 1, 2 and 3 map to findEntryByName, findEntry and
        // findLocalEntry, and every other id maps to findEntryOrDefault.
        return when (subjectId) {

            1 -> {
                dbLazy.value.findEntryByName(categoryId, query)
            }

            2 -> {
                dbLazy.value.findEntry(categoryId, query)
            }

            3 -> {
                dbLazy.value.findLocalEntry(categoryId, query)
            }

            else -> {
                dbLazy.value.findEntryOrDefault(categoryId, query)
            }
        }
    }

    /**
     * Reads through dbLazy on every access, so a first read here also initializes the DAO.
     */
    override val dao: EntryInfo
        get() = dbLazy.value.defaultEntry

    override suspend fun checkVersion(serverVersion: String, moduleVersion: String): Boolean {
        return true
    }

}
