/*
 * Reloads the phrase list by clearing the cache, running the data-layer load on the IO dispatcher,
 * then publishing the result to the current list LiveData.
 */
package app.phrase.viewmodel

import app.phrase.data.PhraseLoadLambda as DataPhraseLoadLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhraseLoadLambda(
    private val viewModel: PhraseViewModel
) {
    suspend operator fun invoke() {
        viewModel.stateHolder.getPhraseCache().clear()
        val liveData = viewModel.currentListLiveData
        val state = viewModel.stateHolder
        val value = withContext(Dispatchers.IO) {
            DataPhraseLoadLambda(state).load()
        }
        // This runs back on the caller's dispatcher after withContext, so the setter needs a
        // main-thread caller.
        liveData.value = value
    }
}
