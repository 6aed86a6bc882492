/*
 * Mutable card state: context, click listener, title, subtitle, loaded flag and an optional data
 * source.
 */
package app.ads.listeners

import android.content.Context
import app.ads.config.SourceWrapper

class CardController(
    var context: Context,
    var listener: OnItemClickListener
) {
    var title = ""
    var subtitle = ""
    var loaded = false

    var dataSource: SourceWrapper? = null
}
