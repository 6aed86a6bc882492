/*
 * Holds one shared Application, which must be assigned before either accessor is called.
 */
package app.storage.files

import android.app.Application
import android.content.Context

object AppContext {
    lateinit var application: Application

    fun requireApplication(): Application = application

    fun getContext(): Context {
        return application
    }
}
