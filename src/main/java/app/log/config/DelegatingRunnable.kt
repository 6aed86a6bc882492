/*
 * Forwards the dismiss listener's run() to callback.onComplete() and does nothing else.
 */
package app.log.config

import app.core.api.Callback
import app.ui.dialog.DismissClickListener

class DelegatingRunnable(
    private val callback: Callback
) : DismissClickListener.Listener {
    override fun run() {
        callback.onComplete()
    }
}
