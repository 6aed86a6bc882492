/*
 * Single completion hook, taking no arguments, for callers to implement.
 */
package app.ad.callback

interface  Callback {
    fun onComplete()
}
