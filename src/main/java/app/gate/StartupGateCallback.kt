/*
 * Registers FlagCheckFunction with AdConfigHolder when the application is created, so ad configs
 * pass through that filter; every other lifecycle hook does nothing.
 */
package app.gate

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.ad.sdk.load.config.AdConfigHolder
import lib.base.core.common.util.process.ProcessHelper

class StartupGateCallback : IAppCallback {

    override fun attachBaseContext(app: Application, base: Context) = Unit

    override fun onCreate(app: Application) {
        // Sub-processes return before registering, so the filter is added only in the main
        // process.
        if (ProcessHelper.isSubProcess(ProcessHelper.currentProcess())) return
        // 注册广告过滤器
        AdConfigHolder.getInstance().addFilter(FlagCheckFunction)
    }

    override fun onTrimMemory(app: Application, level: Int) = Unit

    override fun onTerminate(app: Application) = Unit

    override fun onLowMemory(app: Application) = Unit

    override fun getPriority(): Int = 10

    override fun isAsync(): Boolean = false
}
