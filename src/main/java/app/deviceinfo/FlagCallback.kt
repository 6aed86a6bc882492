/*
 * Lets a listener receive a single boolean result through one callback.
 */
package app.deviceinfo

interface FlagCallback {
    fun onResult(flag: Boolean)
}
