/*
 * Removes an item from the view model's phrase cache by its key, then emits that item through
 * wordLiveData.
 */
package app.phrase.viewmodel

import app.phrase.model.PhraseItem

class PhraseRemoveLambda(
    private val viewModel: PhraseViewModel,
    private val item: PhraseItem
) {
    suspend operator fun invoke() {
        viewModel.state.phraseCache.remove(item.key)
        viewModel.wordLiveData.value = item
    }
}
