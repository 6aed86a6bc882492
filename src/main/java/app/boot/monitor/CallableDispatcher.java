/*
 * Checks readiness off the main thread. AppProxy's isReady is wrapped in a Maybe, run on the io
 * scheduler and delivered on the Android main thread to a ConditionalRunner, which decides whether
 * the action runs.
 */
package app.boot.monitor;

import app.analytics.throttle.AppProxy;
import java.util.concurrent.Callable;

/**
 * 读取 AppProxy 的就绪状态，并把结果交给 ReadyStateHandler
 */
public final class CallableDispatcher implements io.reactivex.rxjava3.functions.Action {
    public final TaskHost host;
    public final io.reactivex.rxjava3.functions.Action action; // 待运行的后续逻辑

    public CallableDispatcher(TaskHost host, io.reactivex.rxjava3.functions.Action action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public final void run() {
        final TaskHost host = this.host;
        final io.reactivex.rxjava3.functions.Action action = this.action;
        // The method reference is lazy, so isReady runs only at subscription, on the io thread.
        Callable callable = AppProxy.INSTANCE::isReady;
        io.reactivex.rxjava3.core.Maybe.fromCallable(callable)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ConditionalRunner(host, action),
                        io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
                        io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
    }
}
