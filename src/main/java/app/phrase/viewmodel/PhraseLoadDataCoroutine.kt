package app.phrase.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the phrase data on the IO dispatcher and publishes it to the phrase live data.
 */
suspend fun PhraseViewModel.loadPhrases() {
    val liveData = loadComplete
    val dataLoader = phraseDataLoader
    val phrases = withContext(Dispatchers.IO) {
        dataLoader.getPhraseData()
    }
    liveData.value = phrases
}
