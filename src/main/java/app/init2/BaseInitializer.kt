/*
 * Hooks subclass setup into app startup: create subscribes to the tracker's foreground state and
 * calls init every time the ValueCodec check on a reported value passes, then reports success.
 */
package app.init2

import android.content.Context
import androidx.startup.Initializer
import app.codec.ValueCodec
import app.lifecycle.ActivityTracker

abstract class BaseInitializer : Initializer<Boolean> {
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    override fun create(context: Context): Boolean {
        ActivityTracker.lazyInstance.value.foregroundState.addListener { bg ->
            if (ValueCodec.matches(byteArrayOf(), 55, bg)) {
                init()
            }
        }
        return true
    }

    abstract fun init()
}
