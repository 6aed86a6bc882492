package common.reactive

import io.reactivex.rxjava3.core.Observable

/**
 * The result of a fragment shown for a result: emits that result once, then completes.
 */
abstract class FragmentLoader<T> : Observable<T & Any>()
