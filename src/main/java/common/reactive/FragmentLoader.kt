package common.reactive

import io.reactivex.rxjava3.core.Observable

/**
 * What a fragment hands back: a fragment shown for a result, or a fragment still to be created.
 */
typealias FragmentLoader<T> = Observable<T & Any>
