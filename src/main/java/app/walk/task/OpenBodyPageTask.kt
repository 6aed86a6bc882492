/*
 * Runnable task that first sends a custom click event, then navigates to the "/body/page/home"
 * route using the base component's application.
 */
package app.walk.task

import app.sdk.init.RouteNavigator
import app.analytics.throttle.EventDispatcher
import app.core.di.AppComponentHolder.baseAppComponent

object OpenBodyPageTask : Runnable {

    override fun run() {
        EventDispatcher.customNoPrefixEvent("Z_home_bodydata_click")
        val application =
            baseAppComponent.application()
        RouteNavigator.navigateTo(application, "/body/page/home")
    }
}
