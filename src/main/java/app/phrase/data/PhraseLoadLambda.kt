package app.phrase.data

import app.data.model2.ChunkRef

class PhraseLoadLambda(private val repository: PhraseRepository) {

    fun load(): ChunkRef {

        val loadState = repository.phraseCache.loadState()
        val loadConfig = repository.phraseCache.loadConfig()
        return ChunkRef(loadState, loadConfig)
    }
}
