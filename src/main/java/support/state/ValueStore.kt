package support.state

/**
 * Keeps the values added to it in order; latest gives the last one.
 */
class ValueStore<T> {

    private val values = ArrayList<T>()

    @Synchronized
    fun add(value: T) {
        values.add(value)
    }

    @Synchronized
    fun latest(): T? = values.lastOrNull()
}
