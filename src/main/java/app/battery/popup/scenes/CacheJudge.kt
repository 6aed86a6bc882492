/*
 * Marker interface with no members; MediaItem implements it.
 */
package app.battery.popup.scenes

interface CacheJudge
