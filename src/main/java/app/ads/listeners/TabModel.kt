/*
 * Presents an ItemInfo as a ContentItem, mapping its fields to display properties that are read
 * live from the source.
 */
package app.ads.listeners

class TabModel(
    id: String,
    val source: ItemInfo
) : ContentItem(id) {

    /**
     * Built once at construction: three tags give three ImageViewTargets in order, and null tags
     * give an empty list.
     */
    val items: List<ViewHolderBase> = source.tags?.let { tags ->
        tags.map { ImageViewTarget(it) }
    } ?: emptyList()

    override val titleText: CharSequence get() = source.displayDate

    override val description: CharSequence get() = source.format

    override val entries: List<ViewHolderBase> get() = items

    /**
     * Null footer, caption and subtitle values show as empty strings.
     */
    override val footer: String get() = source.displayText ?: ""

    override val caption: String get() = source.category ?: ""

    override val subtitle: String get() = source.uploader ?: ""

    override val summary: CharSequence get() = source.time
}
