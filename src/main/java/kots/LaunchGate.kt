/*
 * Single callback that is switched on or off by a boolean.
 */
package kots

interface LaunchGate {
    fun toggle(enabled: Boolean)
}
