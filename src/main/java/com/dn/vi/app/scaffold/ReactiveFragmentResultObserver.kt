/*
 * Passes one result from a fragment to an Rx subscriber, whichever of the two arrives first. The
 * ResultSource held in pendingData buffers the value until a subscriber comes, or buffers the
 * subscriber until the value comes, then emits once and completes.
 */
package com.dn.vi.app.scaffold

import common.reactive.FragmentLoader
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

abstract class ReactiveFragmentResultObserver<T> {

    var pendingData: ResultSource? = null

    abstract fun createDefault(): T

    open fun getLaunchResult(): T = createDefault()

    open fun postValue(value: T) {
        // With no pending source the value is dropped. Clearing pendingData before delivering
        // makes a second post without a new source a no-op.
        val source = pendingData ?: return
        pendingData = null
        source.deliver(value)
    }

    fun dispose() {
        pendingData?.disposable?.dispose()
        pendingData = null
    }

    inner class ResultSource : FragmentLoader<T>() {

        var disposable: Disposable? = null

        private var subscriber: Observer<in T & Any>? = null

        private var result: T? = null

        private var delivered = false

        override fun subscribeActual(observer: Observer<in T & Any>) {
            val d = Disposable.empty()
            disposable = d
            observer.onSubscribe(d)
            // If the value came first it is emitted at once; otherwise the observer is parked for
            // deliver.
            if (delivered) {
                emit(observer, d)
            } else {
                subscriber = observer
            }
        }

        fun deliver(value: T) {
            result = value
            delivered = true
            val observer = subscriber ?: return
            subscriber = null
            // Nothing emits here until someone has subscribed; the value then waits in result for
            // subscribeActual.
            emit(observer, disposable ?: return)
        }

        private fun emit(observer: Observer<in T & Any>, d: Disposable) {
            if (d.isDisposed) return
            // A null result still completes the observer, just without onNext.
            result?.let { observer.onNext(it) }
            observer.onComplete()
        }
    }
}
