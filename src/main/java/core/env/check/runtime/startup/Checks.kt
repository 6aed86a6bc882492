package core.env.check.runtime.startup

import android.app.Application
import android.content.Context

object Checks {

    fun start(application: Application, context: Context) {
    }
}
