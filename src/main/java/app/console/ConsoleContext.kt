/*
 * Returns the shared component's context, and throws if baseAppComponent has not been assigned
 * yet.
 */
package app.console

import android.content.Context
import app.core.di.AppComponentHolder

fun appContext(): Context = AppComponentHolder.baseAppComponent.appContext()
