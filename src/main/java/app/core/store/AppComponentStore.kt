/*
 * A mutable map seeded from an optional initial map, with a shared instance created on the first
 * getInstance call.
 */
package app.core.store

class AppComponentStore(initial: Map<Any, Any?>?) {

    private val values: MutableMap<Any, Any?> = HashMap()

    init {
        if (initial != null) {
            values.putAll(initial)
        }
    }

    fun put(key: Any, value: Any?) {
        values[key] = value
    }

    operator fun get(key: Any): Any? = values[key]

    /**
     * Removes the value as it is returned, so a second take of the same key gives null.
     */
    fun take(key: Any): Any? = values.remove(key)

    fun obtain(key: Any): Any? = take(key)

    companion object {
        @JvmField
        var instance: AppComponentStore? = null

        @JvmStatic
        fun getInstance(): AppComponentStore = instance ?: AppComponentStore(null).also { instance = it }
    }
}
