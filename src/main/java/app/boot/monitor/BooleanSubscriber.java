/*
 * Emits the enabled flag stored in MmkvStore as one Maybe success. The flag is read at subscribe
 * time, so every subscriber gets the current value.
 */
package app.boot.monitor;

import app.storage.MmkvStore;
import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;

public final class BooleanSubscriber implements MaybeOnSubscribe<Boolean> {

    public static final BooleanSubscriber INSTANCE = new BooleanSubscriber();

    @Override
    public void subscribe(MaybeEmitter<Boolean> emitter) {
        emitter.onSuccess(MmkvStore.Companion.getInstance().isEnabled());
    }
}
