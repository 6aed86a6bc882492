/*
 * Runs the fragment's pendingCallback, if any, with the result, then clears it so it fires once.
 */
package app.ui.main

import app.ui.model.ResultCallback as ResultAcceptor

internal class PendingResultCallback<T>(private val fragment: MainFragment) : ResultAcceptor<Boolean> {
    override fun accept(value: Boolean) {
        fragment.pendingCallback?.let { it(fragment, value) }
        fragment.pendingCallback = null
    }
}
