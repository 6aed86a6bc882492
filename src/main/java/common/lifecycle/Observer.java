/*
 * Lets one accept method serve as a LiveData observer, because the default onChanged passes every
 * value straight to accept.
 */
package common.lifecycle;

public interface Observer extends androidx.lifecycle.Observer<Object> {
    void accept(Object value);

    @Override
    default void onChanged(Object value) {
        accept(value);
    }
}
