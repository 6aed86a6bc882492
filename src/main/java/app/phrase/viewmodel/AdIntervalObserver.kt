/*
 * Observes an integer count and, when it reaches a non-zero multiple of four, shows a splash ad
 * through the phrase fragment's child fragment manager.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import ad.splash.callback.SplashAdLoader
import app.Common.ByteStringDecoder.StringDecryptor.StringDecoder
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class AdIntervalObserver<T>(
    val fragment: PhraseFragment
) : Observer<T> {
    override fun onChanged(obj: T) {
        // The cast assumes the observed LiveData emits Int; any other type throws
        // ClassCastException.
        val value = obj as Int
        // Show an ad on every fourth non-zero count
        if (value != 0 && value % 4 == 0) {
            val id = StringDecoder.decode(byteArrayOf(), 207)
            val childFragmentManager = fragment.childFragmentManager
            SplashAdLoader.showSplash(id, childFragmentManager, PhraseAdStatusHandler(this))
        }
    }
}
