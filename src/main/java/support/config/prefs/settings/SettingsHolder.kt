/*
 * Lazily created singleton that opens a private SharedPreferences file named after this class. It
 * uses the application component's context, which is read on the first call to current.
 */
package support.config.prefs.settings

import android.content.Context
import android.content.SharedPreferences
import app.core.di.AppComponentHolder

class SettingsHolder private constructor(context: Context) {

    val floatStore: SharedPreferences =
        context.getSharedPreferences(SettingsHolder::class.java.name, Context.MODE_PRIVATE)

    companion object {
        private val instance: SettingsHolder by lazy {
            SettingsHolder(AppComponentHolder.baseAppComponent.context())
        }

        fun current(): SettingsHolder = instance
    }
}
