package app.ui.model

interface ResultCallback<in T> {
    fun accept(value: T)
}
