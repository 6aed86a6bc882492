/*
 * Application entry that sets up shared services and fans every lifecycle event out to a fixed
 * list of start-up callbacks. attachBaseContext readies the app component and MMKV before the
 * callbacks run. onCreate loads route tables, starts ARouter, registers activity tracking and the
 * fragment factory, then hands process foreground and background changes to the callbacks.
 */
package app.base

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.di.AppComponentHolder
import app.fragment.FragmentFactory
import app.lifecycle.ActivityTracker
import app.lib.base.di.AppComponent
import app.storage.files.AppContext
import app.ui.navigation.FragmentNavigator
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import kotlin.concurrent.thread

class BaseApplication : Application() {

    /**
     * Sorted once, highest priority first; the sort is stable, so callbacks with priorities 5, 10,
     * 5 run as the 10 first, then the two 5s in list order.
     */
    private val callbacks = listOf(
        app.startup2.AppStartupCallback(),
        app.startup5.AppStartupCallback(),
        app.gate.StartupGateCallback()
    ).sortedByDescending { it.getPriority() }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // These three steps come before the callbacks so that each callback can use the component
        // and MMKV from its own attachBaseContext.
        AppContext.application = this
        AppComponentHolder.baseAppComponent = AppComponent(this)
        MMKV.initialize(this)
        callbacks.forEach { it.attachBaseContext(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        ROUTE_ROOTS.forEach { root ->
            val groups = HashMap<String, Class<out IRouteGroup>>()
            (Class.forName(root).getDeclaredConstructor().newInstance() as IRouteRoot).loadInto(groups)
            // Each group class is created through its no-argument constructor and registered under
            // its group name.
            groups.forEach { (name, group) -> LogisticsCenter.addRouteGroupDynamic(name, group.getDeclaredConstructor().newInstance()) }
        }
        ARouter.init(this)
        registerActivityLifecycleCallbacks(ActivityTracker.lazyInstance.value.LifecycleCallbacks())
        FragmentNavigator.get.host = FragmentFactory()
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            // ProcessLifecycleOwner reports onStart when the app's first activity starts, and
            // onStop, after a short delay, when the last one stops.
            override fun onStart(owner: LifecycleOwner) = callbacks.forEach { it.onStart(this@BaseApplication) }

            override fun onStop(owner: LifecycleOwner) = callbacks.forEach { it.onStop(this@BaseApplication) }
        })
        // Async callbacks each get a new thread, so their onCreate may still run after this method
        // returns and after later callbacks.
        callbacks.forEach { if (it.isAsync()) thread { it.onCreate(this) } else it.onCreate(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        callbacks.forEach { it.onTrimMemory(this, level) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        callbacks.forEach { it.onLowMemory(this) }
    }

    override fun onTerminate() {
        super.onTerminate()
        callbacks.forEach { it.onTerminate(this) }
    }

    companion object {
        // The route tables of ARouter itself (its interceptor service, which its start looks up) and of this module, which
        // arouter-compiler writes; ARouter cannot find them by a dex scan on a JVM, so they are in before it starts.
        private val ROUTE_ROOTS = listOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app"
        )

        val baseAppComponent: AppComponent
            get() = AppComponentHolder.baseAppComponent

        fun getText(@StringRes resId: Int): CharSequence = AppComponentHolder.getText(resId)
    }
}
