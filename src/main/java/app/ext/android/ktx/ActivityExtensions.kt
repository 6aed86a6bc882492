/*
 * readExtra gives null when the params have no extras or the key is absent. uiHandler builds a new
 * Handler on the activity's main looper on every call.
 */
package app.ext.android.ktx

import android.app.Activity
import android.os.Handler
import app.framework.base.core.activity.launch.LaunchParams

object ActivityExtensions {
    fun readExtra(params: LaunchParams, key: String): Any? = params.extras?.get(key)

    fun uiHandler(activity: Activity): Handler = Handler(activity.mainLooper)
}
