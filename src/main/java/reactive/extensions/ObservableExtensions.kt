/*
 * Subscribes with only an onNext handler and returns the Disposable that ends the subscription.
 */
package reactive.extensions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

fun <T : Any> Observable<T>.observeCompletable(onNext: (T) -> Unit): Disposable = subscribe { onNext(it) }
