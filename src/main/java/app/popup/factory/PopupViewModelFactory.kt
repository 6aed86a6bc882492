package app.popup.factory

import androidx.lifecycle.ViewModel as AdFragmentBinding
import androidx.lifecycle.ViewModelProvider as ModelProvider
import lib.text.StringDecoder

class PopupViewModelFactory : ModelProvider.Factory {
    override fun <T : AdFragmentBinding> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AdStepTracker::class.java)) {
            @Suppress("UNCHECKED_CAST") return AdStepTracker() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 182))
    }
}
