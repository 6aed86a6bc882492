/*
 * Process-wide holder for the AppComponent. baseAppComponent must be assigned before application,
 * getText, getString or appContext are used, because the lateinit property throws until then.
 */
package app.core.di

import android.app.Application
import android.util.Log
import androidx.annotation.StringRes
import app.lib.base.di.AppComponent

object AppComponentHolder {

    /**
     * Lets Java read the object as a static field instead of going through INSTANCE.
     */
    @JvmField
    val instance: AppComponentHolder = this

    lateinit var baseAppComponent: AppComponent

    val application: Application
        get() = baseAppComponent.application

    @JvmField
    val logger = Logger()

    fun getText(@StringRes resId: Int): CharSequence = baseAppComponent.application.getText(resId)

    fun getString(@StringRes resId: Int): String = baseAppComponent.application.getString(resId)

    class Logger {

        fun log(throwable: Throwable, message: String) {
            // Logs at error level under the tag Logger, and includes the throwable's stack trace.
            Log.e(Logger::class.java.simpleName, message, throwable)
        }
    }
}
