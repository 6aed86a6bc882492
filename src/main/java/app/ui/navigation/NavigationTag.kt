package app.ui.navigation

import app.common.bytestring.decryptor.decoder.PageBinding
import app.logging.Logger2

/**
 * Logger used by the fragment navigator.
 */
object NavigationTag : Logger2() {
    override val tag: String
        get() = tag2

    var tag2 = PageBinding.decode(byteArrayOf(), 113)

    @JvmField
    val WIDGET_TAG: Logger2 = this
}
