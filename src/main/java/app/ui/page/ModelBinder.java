/*
 * Contract for an object that accepts a model of type T and can be reset.
 */
package app.ui.page;

public interface ModelBinder<T> {

    void clear();

    void setModel(T model);
}
