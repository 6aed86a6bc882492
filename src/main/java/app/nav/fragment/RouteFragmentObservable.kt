/*
 * Wraps a router navigation as an Observable that resolves the path anew on each subscription and
 * emits one fragment then completes, or emits an error.
 */
package app.nav.fragment

import androidx.fragment.app.Fragment
import app.util.text.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * @Description 路由fragment，可以被rxjava链式调用观察
 */
class RouteFragmentObservable(val path: String) : Observable<Fragment>() {

    // 上游调用，开始观察
    override fun subscribeActual(observer: Observer<in Fragment>) {
        // 内封装
        val param = NavigationTask(observer)
        // 1.先走初始化事件
        observer.onSubscribe(param)
        // 2.后执行具体任务
        param.run()
    }

    /**
     * Handed to the observer before run, so disposing during onSubscribe suppresses every later
     * event; run executes on the subscribing thread.
     */
    inner class NavigationTask(val observer: Observer<in Fragment>) :
        MainThreadDisposable(), Runnable {

        override fun run() {
            val obj = ARouter.getInstance().build(path).navigation()
            (obj as? Fragment)?.let {
                // 不为空，且不是已释放过的，则执行任务
                if (!isDisposed) {
                    observer.onNext(it)
                    observer.onComplete()
                }
            } ?: run {
                if (!isDisposed) {
                    // A null or non-fragment navigation result ends in NullPointerException whose
                    // message contains the path followed by ')'.
                    observer.onError(NullPointerException(TextDecoder.decode(byteArrayOf(), 88) + path + ')'))
                }
            }
        }

        override fun onDispose() {}
    }

}
