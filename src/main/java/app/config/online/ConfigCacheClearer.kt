/*
 * Implements an RxJava Action that, when run, resets the shared SessionManager.currentApi to null.
 */
package app.config.online

import io.reactivex.rxjava3.functions.Action

internal object ConfigCacheClearer : Action {
    override fun run() {
        SessionManager.currentApi = null
    }
}
