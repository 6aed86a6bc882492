/*
 * Base class for the modules held in ModuleRegistry. A subclass builds its MediaItem2 once,
 * lazily, and supplies an icon. Reload checks, argument handling and the fragment to show all have
 * defaults a subclass can override.
 */
package app.cache.module

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.cache.key.Descriptor
import app.cache.key.MediaItem2
import app.core.di.AppComponentHolder
import app.splash.ui.SplashFragment
import app.ui.model.AdCallback

abstract class BaseTab {

    val tab: MediaItem2 by lazy { createTab() }

    abstract fun createTab(): MediaItem2

    open fun createState(): Descriptor = Descriptor("", "", emptyList())

    abstract fun getIconRes(): Int

    open suspend fun shouldReload(arg: Any?): Boolean = true

    open fun canHandle(arg: Any?): Boolean = true

    /**
     * Builds a new SplashFragment with the given callback on every call.
     */
    open fun findFragment(callback: AdCallback<Fragment, Boolean>): Fragment =
        SplashFragment().also { it.callback = callback }

    fun host(): Context = AppComponentHolder.application

    fun Context.showMessage(message: CharSequence) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
