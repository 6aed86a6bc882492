/*
 * A lambda that does nothing, used as a no-op span action.
 */
package app.ui.watchvideo

val UnitAction = {
}
