package app.phrase.viewmodel

import app.phrase.data.PhraseLoadLambda as DataPhraseLoadLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhraseLoadLambda(
    private val viewModel: PhraseViewModel
) {
    suspend operator fun invoke() {
        viewModel.state.phraseCache.clear()
        val liveData = viewModel.wordLiveData
        val state = viewModel.state
        val value = withContext(Dispatchers.IO) {
            DataPhraseLoadLambda(state).invoke()
        }
        liveData.value = value
    }
}
