/*
 * Creates ListViewModel instances for ViewModelProvider, giving each a new ConfigInitializer.
 */
package app.news.single.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.config.ConfigInitializer

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts ListViewModel or any of its supertypes. Any other class throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(ListViewModel::class.java)) {
            throw IllegalArgumentException(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 18))
        }
        @Suppress("UNCHECKED_CAST")
        return ListViewModel(ConfigInitializer()) as T
    }
}
