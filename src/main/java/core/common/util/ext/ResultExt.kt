/*
 * Subscribes to a FragmentLoader, hands each non-null result to onSuccess, and returns the
 * Disposable that ends the subscription.
 */
package core.common.util.ext

import common.reactive.FragmentLoader
import io.reactivex.rxjava3.disposables.Disposable

fun <T> observeResult(result: FragmentLoader<T>, onSuccess: (T & Any) -> Unit): Disposable =
    result.subscribe { onSuccess(it) }
