/*
 * Kinds of media item; the only kind is local media.
 */
package app.battery.popup.scenes

enum class MediaType {
    LOCAL_MEDIA
}
