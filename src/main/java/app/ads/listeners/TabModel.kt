package app.ads.listeners

class TabModel(
    id: String,
    val source: ItemInfo
) : ContentItem(id) {

    val items: List<ContentEntry> = source.tags?.let { tags ->
        tags.map { TagHolder(it) }
    } ?: emptyList()

    override fun getTitleText(): CharSequence = source.displayDate

    override fun getDescription(): CharSequence = source.format

    override fun getEntries(): List<ContentEntry> = items

    override fun getFooter(): String = source.displayText ?: ""

    override fun getCaption(): String = source.category ?: ""

    override fun getSubtitle(): String = source.uploader ?: ""

    override fun getSummary(): CharSequence = source.time
}
