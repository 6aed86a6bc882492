/*
 * Pairs a string key with two nullable view factories and a mutable presenter.
 */
package app.fragment.model

import ads.nativead.binder.ViewFactory
import app.ui.overlay.OverlayPresenter

data class KeyedPair(
        val key: String,
        val start: ViewFactory?,
        val end: ViewFactory?) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var meta: OverlayPresenter? = null
}
