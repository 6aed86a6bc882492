/*
 * Holds one value that get reports only within ttlMillis of the last set; after that, or before
 * any set, get returns null.
 */
package app.common.core.base.util.helpers

class ExpiringValue<T>(private val ttlMillis: Long) {

    @Volatile
    var value: T? = null

    @Volatile
    var timestamp: Long = 0L

    fun get(): T? {
        if (System.currentTimeMillis() - timestamp > ttlMillis) {
            return null
        }
        return value
    }

    fun set(newValue: T?) {
        value = newValue
        timestamp = System.currentTimeMillis()
    }
}
