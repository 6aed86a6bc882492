/*
 * Four Runnables, each fixed to one router path when it is created. Each opens its page through
 * RouteNavigator with the application object, so the tasks can run without an activity at hand.
 */
package unnamed

import app.core.di.AppComponentHolder.baseAppComponent
import app.sdk.init.RouteNavigator

object WalkPageConst {

    @JvmField
    val TASK_SHUI: Runnable = OpenPageTask("/water/page/home")

    @JvmField
    val TASK_YUNDONG: Runnable = OpenPageTask("/movement/page/home")

    @JvmField
    val TASK_ZAOCHI: Runnable = OpenPageTask("/morning/page/signIn")

    @JvmField
    val TASK_SHUIMIAN: Runnable = OpenPageTask("/sleep/page/home")

    private class OpenPageTask(private val path: String) : Runnable {
        override fun run() {
            RouteNavigator.navigateTo(baseAppComponent.application(), path)
        }
    }
}
