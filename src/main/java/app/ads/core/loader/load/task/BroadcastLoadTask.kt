/*
 * Ad loader whose load only enqueues itself on the shared AdLoadManager instead of loading at
 * once.
 */
package app.ads.core.loader.load.task

import ad.load.session.AdLoadManager
import ad.loader.impl2.AdLoaderBase
import ad.sdk.load.config.model.AdIdentity
import ad.sdk.load.config.model.AdLoadRequest

abstract class BroadcastLoadTask(context: AdLoadRequest, slot: AdIdentity) : AdLoaderBase(context, slot) {

    override fun load() {
        AdLoadManager.getInstance().enqueue(this)
    }
}
