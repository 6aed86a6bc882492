/*
 * Sends a caught throwable to Umeng error reporting, using the application context from the
 * dependency component.
 */
package app.base.core.common.report.crash

import app.core.di.AppComponentHolder
import com.umeng.analytics.MobclickAgent

object Reporting {

    @JvmStatic
    fun logException(throwable: Throwable, type: String) {
        MobclickAgent.reportError(AppComponentHolder.baseAppComponent.context(), throwable)
    }
}
