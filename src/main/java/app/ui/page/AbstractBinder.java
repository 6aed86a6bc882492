/*
 * Base binder that keeps the model passed to setModel until clear drops the reference.
 */
package app.ui.page;

public abstract class AbstractBinder<T extends AppContextHolder> implements ModelBinder<T> {
    public T model;

    // --- ModelBinder ---

    @Override
    public void clear() {
        model = null;
    }

    @Override
    public void setModel(T model) {
        this.model = model;
    }
}
