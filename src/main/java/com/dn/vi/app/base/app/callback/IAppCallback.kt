/*
 * Lifecycle hooks for an application-level component. onStart, onStop, onTerminate and onLowMemory
 * default to doing nothing; the others, plus priority and async, must be implemented.
 */
package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

interface IAppCallback {

    fun attachBaseContext(app: Application, base: Context)

    fun onCreate(app: Application)

    fun onStart(app: Application) {
    }

    fun onStop(app: Application) {
    }

    fun onTrimMemory(app: Application, level: Int)

    fun onTerminate(app: Application) {
    }

    fun onLowMemory(app: Application) {
    }

    fun getPriority(): Int

    fun isAsync(): Boolean
}
