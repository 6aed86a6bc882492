/*
 * Records the latest name passed to load. current is null until the first call, and each later
 * call overwrites it.
 */
package app.platform.module.config

object ConfigLoader {
    var current: String? = null

    fun load(name: String) {
        current = name
    }
}
