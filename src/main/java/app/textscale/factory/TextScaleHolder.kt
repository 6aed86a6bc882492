/*
 * Holds lazily created shared instances: one TextScaleHolder, and a provider that returns the
 * shared TextViewCreator as an AdConfigHolder.
 */
package app.textscale.factory

import app.ui.model.AdConfigHolder

class TextScaleHolder {
    @JvmField
    val factoryProvider: Lazy<AdConfigHolder> = lazy { TextViewCreator.instance }

    companion object {
        @JvmField
        val instanceProvider: Lazy<TextScaleHolder> = lazy {
            TextScaleHolder()
        }

        init {
            byteArrayOf().let {
                app.text.codec.core.strings.StringDecoder.decode(it, 207)
            }
        }
    }

}
