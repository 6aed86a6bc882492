/*
 * App Startup initializer that does no work in create and depends on no other initializers; it is
 * open, so it can be subclassed.
 */
package app.startup

import android.content.Context
import androidx.startup.Initializer

open class StartupInitializer : Initializer<Unit> {
    override fun create(context: Context) {
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
