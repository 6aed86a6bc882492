/*
 * Exposes a single process-wide ObservableValue of Boolean.
 */
package app.console.flags

import platform.state.ObservableValue

object ConsoleFlags {

    val enabledState = ObservableValue<Boolean>()
}
