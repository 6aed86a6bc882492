package app.startup3

import android.content.Context
import app.sdk.init.RouteNavigator

/**
 * Opens the route /withdraw/coin/main through RouteNavigator, using the caller's context.
 */
object AppStarter {

    @JvmStatic
    fun launchService(context: Context) {
        RouteNavigator.navigateTo(context, "/withdraw/coin/main")
    }
}
