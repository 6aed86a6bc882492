/*
 * Wraps launch extras, which may be null, and keeps one shared instance in a mutable companion
 * slot that starts as null.
 */
package app.framework.base.core.activity.launch

import android.os.Bundle

class LaunchParams(val extras: Bundle?) {
    companion object {
        var instance: LaunchParams? = null
    }
}
