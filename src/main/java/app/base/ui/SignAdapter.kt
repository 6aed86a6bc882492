/*
 * Tells an implementer to show or hide its ad.
 */
package app.base.ui

interface SignAdapter {
    fun updateAdState(visible: Boolean)
}
