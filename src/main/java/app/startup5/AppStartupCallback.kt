/*
 * Sets up the app at startup. When the base context is attached, it puts an AppInfoImpl into the
 * shared AppInfoHolder, registers that same object with ProviderHolder, runs the SDK's preInit and
 * then starts Checks. In onCreate it finishes SDK init, initializes DeviceHelper and sends logging
 * to an XlogLogger. The memory-trim, start and stop hooks do nothing.
 */
package app.startup5

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import core.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder
import app.info.AppInfoHolder
import app.core.api.ProviderHolder
import core.env.check.runtime.startup.Checks
import app.logging.LogRouter
import app.info.impl.AppInfoImpl
import app.sdk.init2.SdkInitializer
import app.log.xlog.XlogLogger
import app.analytics.throttle.AppProxy.DeviceHelper

class AppStartupCallback : IAppCallback {
    companion object {
        init {
            // Decodes a string when the class is loaded; the result is unused.
            StringDecoder.decode(byteArrayOf(), 87)
        }
    }

    override fun attachBaseContext(application: Application, context: Context) {
        val config =AppInfoHolder.INSTANCE
        config.component=AppInfoImpl()
        // The non-null assertion relies on the component set on the line before, so the provider
        // and the holder share one instance.
        ProviderHolder.register(config.component!!)
        SdkInitializer.instance.preInit(application)
        Checks.start(application,context)
    }

    override fun getPriority(): Int = Int.MAX_VALUE

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onCreate(application: Application) {
        SdkInitializer.instance.init(application)
        DeviceHelper.init()
        // The logger is swapped in only after SDK init and DeviceHelper, so anything logged before
        // this point goes to whatever LogRouter held already.
        LogRouter.instance.value = XlogLogger()
    }

    override fun onStart(application: Application) {

    }

    override fun onStop(application: Application) {

    }

    override fun isAsync(): Boolean = false

}
