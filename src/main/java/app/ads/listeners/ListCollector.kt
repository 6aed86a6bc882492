/*
 * Hands each non-empty item list to NetworkSetup, both storing it as pending and enqueuing it as a
 * batch; empty lists are dropped.
 */
package app.ads.listeners

object ListCollector : (List<ItemInfo>) -> Unit {

    override fun invoke(itemList: List<ItemInfo>) {
        if (itemList.isNotEmpty()) {
            // Holding the pendingLists lock keeps the add and the enqueue together against other
            // blocks synchronized on it.
            synchronized(NetworkSetup.pendingLists) {
                NetworkSetup.pendingLists.add(itemList)
                NetworkSetup.enqueueBatch(itemList)
            }
        }
    }
}
