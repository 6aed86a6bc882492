/*
 * Describes one tab: fixed texts set at construction, editable text fields, and a state and hint
 * that start as 0 and empty. ModuleRegistry keys modules by state.
 */
package app.cache.key

class MediaItem2(
    val type: Int,
    val titleText: String,
    val subtitleText: String,
    val description: String,
    val buttonText: String,
    var title: CharSequence,
    var subtitle: CharSequence,
    var author: CharSequence,
    var note: CharSequence,
    val autoDismiss: Boolean = true,
) {
    var state: Int = 0
    var hint: String = ""
}
