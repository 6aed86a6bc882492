/*
 * Builds a ChunkRef from the state and the config that the repository's phrase cache loads.
 */
package app.phrase.data

import app.data.model2.ChunkRef

class PhraseLoadLambda(private val repository: PhraseRepository) {

    fun load(): ChunkRef {

        val loadState = repository.getPhraseCache().loadState()
        val loadConfig = repository.getPhraseCache().loadConfig()
        return ChunkRef(loadState, loadConfig)
    }
}
