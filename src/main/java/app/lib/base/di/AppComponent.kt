/*
 * Holds the Application, the same object as a Context, and one shared Gson, and the accessor
 * aliases all return these same instances. appInfo reads ProviderHolder on every call, and
 * getThemeColorRes asks ThemeColors for the primary color.
 */
package app.lib.base.di

import android.app.Application
import android.content.Context
import app.core.api.AppInfoProvider
import app.core.api.ProviderHolder
import app.storage.files.ThemeColors
import com.google.gson.Gson

class AppComponent(@JvmField val application: Application) {

    @JvmField
    val context: Context = application

    @JvmField
    val gson: Gson = Gson()

    fun application(): Application = application

    fun context(): Context = context

    fun getContext(): Context = context

    fun appContext(): Context = application

    fun applicationContext(): Context = application

    fun gson(): Gson = gson

    fun getGson(): Gson = gson

    fun provideGson(): Gson = gson

    fun appInfo(): AppInfoProvider = ProviderHolder.instance.get()

    fun getThemeColorRes(): Int = ThemeColors.getPrimaryColor(application)
}
