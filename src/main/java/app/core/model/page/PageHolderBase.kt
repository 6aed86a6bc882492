/*
 * A sealed base class that stores the content object shared by PageHolder and VideoPageHolder.
 */
package app.core.model.page

sealed class PageHolderBase(
    val content: Any,
)
