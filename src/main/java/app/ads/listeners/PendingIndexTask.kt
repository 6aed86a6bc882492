/*
 * Takes the next index from the owner's pending queue and, if one is obtained, stores it in the
 * owner and asks it to request a page.
 */
package app.ads.listeners

import reactive.streams.core.functions.Action

class PendingIndexTask(@JvmField val owner: PageLoader) : Action {
    override fun run() {
        val pendingPages = owner.pendingPages
        var index = -1
        if (!pendingPages.queue.isEmpty()) {
            try {
                index = pendingPages.queue.pop()
            } catch (e: Exception) {
                // The index stays -1, so no page is requested.
            }
        }
        // An empty queue also leaves -1, and negative popped values are skipped the same way.
        index.takeIf { it >= 0 }?.let {
            owner.pageRequests.value = it
            owner.requestPage()
        }
    }
}
