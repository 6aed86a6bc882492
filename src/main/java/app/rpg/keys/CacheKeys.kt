/*
 * Holds one shared observable integer value, reachable from anywhere through the object.
 */
package app.rpg.keys

import platform.state.ObservableValue as LiveValue

object CacheKeys {
    val cache = LiveValue<Int>()
}
