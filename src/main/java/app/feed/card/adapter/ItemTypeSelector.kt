/*
 * Maps each item to an adapter class by comparing its caption with decoded strings. Captions that
 * match none of them fall back to ItemTypeRouter.resolve, just like the last explicit case.
 */
package app.feed.card.adapter

import app.core.data.text.codec.PageBinding
import app.ads.listeners.ContentItem
import kotlin.reflect.KClass

class ItemTypeSelector(val router: ItemTypeRouter) : (Int, ContentItem) -> KClass<*> {

    override fun invoke(position: Int, item: ContentItem): KClass<*> {
        // The branches are tried in order, and each one decodes its string again on every call
        // until one equals the caption.
        return when (item.caption) {
            PageBinding.decode(byteArrayOf(), 126) -> ArticleAdapter::class
            PageBinding.decode(byteArrayOf(), 2) -> ArticleListAdapter::class
            PageBinding.decode(byteArrayOf(), 120) -> NewsAdapter::class
            PageBinding.decode(byteArrayOf(), 110) -> ItemTypeRouter.resolve(router, item)
            else -> ItemTypeRouter.resolve(router, item)
        }
    }
}
