package app.lottie.anim

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Observable

import app.core.di.AppComponentHolder
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieComposition

class LottieAnimObservable(val anim: LottieAnim):Observable<LottieComposition>() {


    public override fun subscribeActual(observer: Observer<in LottieComposition>) {
        AnimSubscription(observer).also {
            observer.onSubscribe(it)
        }.run()
    }

    inner class AnimSubscription(val observer: Observer<in LottieComposition>) : MainThreadDisposable(),Runnable{

        override fun run() {
            AppComponentHolder.baseAppComponent.context().let { context -> LottieCompositionFactory.fromAsset(context,anim.name).addListener(callback).addFailureListener { if (!isDisposed) observer.onError(it) } }
        }
        public override fun onDispose() {}

        val callback: LottieListener<LottieComposition> = LottieListener { result ->
            if (result == null) {
                if (!isDisposed) {
                    observer.onError(
                        NullPointerException("load null anim")
                    )
                }
            } else {
                if (!isDisposed) {
                    observer.onNext(result)
                    observer.onComplete()
                }
            }
        }
    }

}
