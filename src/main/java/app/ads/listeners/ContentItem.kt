/*
 * Abstract list content with a fixed id and text parts that subclasses supply.
 */
package app.ads.listeners

abstract class ContentItem(val id: String) {

    /**
     * Does nothing unless overridden, so binding is optional.
     */
    open fun bindItem(entry: Any?) {
    }

    abstract val titleText: CharSequence

    abstract val description: CharSequence

    abstract val entries: List<ViewHolderBase>

    abstract val footer: String

    abstract val caption: String

    abstract val subtitle: String

    abstract val summary: CharSequence
}
