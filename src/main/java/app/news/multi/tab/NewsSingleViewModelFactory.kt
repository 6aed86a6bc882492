/*
 * Supplies view models to a ViewModelProvider. It builds a MultiTabViewModel around a new
 * ConfigInitializer when the requested class is assignable from MultiTabViewModel, and throws
 * IllegalArgumentException for every other class.
 */
package app.news.multi.tab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.strings.decryption.codec.ByteStringDecoder
import app.news.config.ConfigInitializer

class NewsSingleViewModelFactory :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
    ): T {
        if (modelClass.isAssignableFrom(MultiTabViewModel::class.java)) {
            return MultiTabViewModel(
                ConfigInitializer(),
            ) as T
        } else {
            throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 76))
        }
    }
}
