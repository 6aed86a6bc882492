/*
 * nameOf only reads appName from the given provider; @JvmStatic lets Java call it as a static
 * method.
 */
package app.common.core.base.util.helpers

import app.core.api.AppInfoProvider

object AppNames {
    @JvmStatic
    fun nameOf(appInfo: AppInfoProvider): String = appInfo.appName
}
