package app.ui.overlay

import ads.nativead.binder.ViewFactory

/**
 * Interface for overlay presentation, defining push, replace, and close operations.
 */
interface OverlayPresenter {
    fun replaceScreen(host: OverlayHost, to: ViewFactory?, action: ViewFactory?): Boolean
    fun pushScreen(host: OverlayHost, screen: ViewFactory): Boolean
    fun close()
}
