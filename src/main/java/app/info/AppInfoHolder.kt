/*
 * Provides a single lazily created AppInfoHolder through INSTANCE, carrying a nullable
 * AppInfoProvider that callers assign through component.
 */
package app.info

import app.core.api.AppInfoProvider
import app.info.impl.AppInfoImpl

class AppInfoHolder {
    private val lazyImpl = lazy {
        AppInfoImpl()
    }
    var component: AppInfoProvider? = null
    companion object {
       private val lazyHolder = lazy { AppInfoHolder() }
       val INSTANCE: AppInfoHolder by lazyHolder
    }

}
