/*
 * Gives access to the phrase data source and phrase state store, each created lazily on first use,
 * and maps a numeric index to one text field of an entry.
 */
package app.phrase.data

import app.data.repo.entry.EntryInfo
import app.phrase.store.PhraseDataSource
import app.phrase.store.PhraseStateStore
import app.phrase.store.impl.PhraseDatabaseRepository
import app.phrase.store.impl.PhraseStateRepository

class PhraseRepository {
    val dataSourceLazy: Lazy<PhraseDataSource> = lazy { PhraseDatabaseRepository() }
    val cacheLazy: Lazy<PhraseStateStore> = lazy { PhraseStateRepository() }

    companion object {
        const val defaultIndex: Int = 0
    }

    fun selectPhraseText(entry: EntryInfo, index: Int): String {
        // Index 1 maps to url, 2 to path and 3 to name. Index 0 and any other value fall back to
        // subtitle.
        return when (index) {
            1 -> entry.url
            2 -> entry.path
            3 -> entry.name
            else -> entry.subtitle
        }
    }

    fun getPhraseDao(): PhraseDataSource {
        return dataSourceLazy.value
    }

    fun getPhraseCache(): PhraseStateStore {
        return cacheLazy.value
    }
}
