/*
 * Holds a context, page id, ad config and logging flag together.
 */
package app.ads.listeners

import android.content.Context
import app.ads.config.AdConfig

class PageLoadParams(
    val activity: Context,
    val pageId: String,
    val adConfig: AdConfig,
    val enableLog: Boolean,
)
