package app.ui.model

interface ResultCallback<T> {
    fun accept(value: T)
}
