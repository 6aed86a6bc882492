/*
 * Declares a single refresh operation, with no arguments and no result, for implementers to
 * provide.
 */
package app.support.refresh.api

interface Refreshable {
    fun refresh()
}
