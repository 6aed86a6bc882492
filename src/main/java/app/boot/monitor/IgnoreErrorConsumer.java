/*
 * Shared stateless consumer that drops whatever it receives; TimedRunner uses it for errors.
 */
package app.boot.monitor;

/** 忽略错误 **/
public final class IgnoreErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();
    @Override
    public final void accept(Object o) {}
}
