package app.phrase.viewmodel

import app.phrase.data.PhraseRepository

/**
 * Creates the repository behind [PhraseViewModel.stateHolder].
 */
class StateHolderFactory : () -> PhraseRepository {
    override fun invoke(): PhraseRepository = PhraseRepository()
}
