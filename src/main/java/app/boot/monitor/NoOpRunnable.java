/*
 * Shared Action whose run does nothing, for callers needing a non-null action.
 */
package app.boot.monitor;

/** 空实现 **/
public final class NoOpRunnable implements io.reactivex.rxjava3.functions.Action {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();
    @Override public final void run() {
    }
}
