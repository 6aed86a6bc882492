package app.popup.factory

import lib.lifecycle.AdFragmentBinding
import lib.lifecycle.ModelProvider
import lib.text.StringDecoder

class PopupViewModelFactory : ModelProvider.Factory {
    override fun <T : AdFragmentBinding?> create(modelClass: Class<T?>): T? {
        if (modelClass.isAssignableFrom(AdConfigHolder::class.java)) {
            @Suppress("UNCHECKED_CAST") return AdConfigHolder() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 182))
    }
}
