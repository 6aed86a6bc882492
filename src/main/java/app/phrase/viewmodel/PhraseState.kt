/*
 * Keeps an in-memory map from string key to PhraseItem. It is a plain HashMap, so access is not
 * synchronized.
 */
package app.phrase.viewmodel

import app.phrase.model.PhraseItem

class PhraseState {
    val phraseCache = HashMap<String, PhraseItem>()
}
