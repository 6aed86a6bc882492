/*
 * Emits the clean time stored in MmkvStore as one Maybe success, read when each subscriber
 * subscribes. The shared INSTANCE holds no state.
 */
package app.boot.monitor;

import app.storage.MmkvStore;
import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;

public final class LongSubscriber implements MaybeOnSubscribe<Long> {

    public static final LongSubscriber INSTANCE = new LongSubscriber();

    @Override
    public void subscribe(MaybeEmitter<Long> emitter) {
        emitter.onSuccess(MmkvStore.Companion.getInstance().getCleanTime());
    }
}
