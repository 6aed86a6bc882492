/*
 * An Rx Action that, when run, sets its owner's subscription to null.
 */
package app.ads.listeners

import io.reactivex.rxjava3.functions.Action

class ClearOwnerRunnable(val owner: TabsFragment) : Action {

    override fun run() {
        owner.subscription = null
    }

}
