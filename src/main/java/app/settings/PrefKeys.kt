/*
 * Exposes Constants.enabledKey, read on every access, as the console switch key.
 */
package app.settings

import app.update.throttle.Constants

object PrefKeys {
    val CONSOLE_SWITCH: String
        get() = Constants.enabledKey
}
