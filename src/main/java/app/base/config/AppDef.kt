/*
 * Checks whether the running application is debuggable by testing FLAG_DEBUGGABLE in its flags.
 */
package app.base.config

import android.content.pm.ApplicationInfo
import app.storage.files.AppContext

object AppDef {

    object Checks {
        val debugAllowed: Boolean
            get() = AppContext.requireApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
