/*
 * Builds PhraseViewModel instances for a ViewModelProvider and throws IllegalArgumentException for
 * any requested class that a PhraseViewModel cannot be assigned to.
 */
package app.phrase.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.strings.StringDecoder

/**
 * Factory for creating PhraseViewModel instances.
 */
class PhraseViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is PhraseViewModel or one of its supertypes, such as ViewModel.
        if (!modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            throw IllegalArgumentException(
                StringDecoder.decode(byteArrayOf(), 132)
            )
        }
        // The cast is sound because the check above ensures a PhraseViewModel is assignable to T.
        @Suppress("UNCHECKED_CAST") return PhraseViewModel() as T
    }
}
