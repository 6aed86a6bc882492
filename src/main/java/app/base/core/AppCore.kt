/*
 * Single access point to the app's dependency component and to the shared Logger, which receives
 * plain and info-level messages.
 */
package app.base.core

import app.core.di.AppComponentHolder
import app.lib.base.di.AppComponent
import lib.base.core.common.util.log.Logger

object AppCore {

    val baseAppComponent: AppComponent
        get() = AppComponentHolder.baseAppComponent

    fun log(message: String) {
        Logger.log(message)
    }

    fun info(message: String) {
        Logger.i(message)
    }
}
