/*
 * Sends both kinds of ad failure through the same Instrumentation call, without telling them
 * apart.
 */
package app.game.core.module.gold.ad

import app.ad.stats.Instrumentation

object ClickHandler {

    fun onAdFailed() {
        Instrumentation.invoke()
    }

    fun onSuspenseAdFailed() {
        Instrumentation.invoke()
    }
}
