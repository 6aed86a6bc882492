/*
 * Implementers show progress, a prepared background, or a load failure.
 */
package app.core.ui.common.base.state.listener

/** Load states of a tab list page. */
interface TabListener {

    fun prepareTabBackground()

    fun showProgress()

    fun onLoadFailed(originatedFromResult: Boolean, throwable: Throwable?)

    /**
     * Forwards show as originatedFromResult to onLoadFailed.
     */
    fun showError(show: Boolean, throwable: Throwable?) {
        onLoadFailed(show, throwable)
    }
}
