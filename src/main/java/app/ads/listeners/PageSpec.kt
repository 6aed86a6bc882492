/*
 * Holds a page's name, its page factory and a tag string.
 */
package app.ads.listeners

import app.base.page.PageFactory

class PageSpec(
    val name: String,
    val factory: PageFactory,
    val tag: String
)
