/*
 * Declares a single no-argument completion hook, which is registered through
 * AppInfoProvider.addCallback.
 */
package app.core.api

interface Callback {
    fun onComplete()
}
