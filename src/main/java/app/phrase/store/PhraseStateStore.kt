/*
 * Declares loading, saving and clearing of a ScoreInfo state and a Stamp configuration.
 */
package app.phrase.store

import app.data.model2.ScoreInfo
import app.data.model2.Stamp

interface PhraseStateStore {
    fun loadState(): ScoreInfo

    fun saveState(gameState: ScoreInfo)

    fun loadConfig(): Stamp

    fun saveConfig(config: Stamp)

    fun clear()
}
