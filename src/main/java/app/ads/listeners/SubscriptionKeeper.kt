/*
 * Storing the Disposable lets the fragment cancel the request later; each new subscription
 * replaces the last one.
 */
package app.ads.listeners

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Keeps the tab list request on its fragment as soon as it is subscribed. */
class SubscriptionKeeper(private val fragment: TabsFragment) : Consumer<Disposable> {

    override fun accept(d: Disposable) {
        fragment.subscription = d
    }
}
