/*
 * Mutable settings holder: its public fields can be set freely, while the nullable limits, value
 * and cache seconds start null and can only be read through accessors.
 */
package app.main.feature.config.online.model

class SecondaryConfig {
    var items: List<Item>? = null
    var isEnabled: Boolean = false
    var delayMillis: Long = 0L
    var intervalText: String = ""
    private var retryLimit: Int? = null
    private var timeoutLimit: Int? = null
    private var value: String? = null
    private var cacheSeconds: Long? = null

    fun retryLimit(): Int? = retryLimit

    fun timeoutLimit(): Int? = timeoutLimit

    fun getValue(): String? = value

    fun getCacheSeconds(): Long? = cacheSeconds

    class Item {
        var count: Int = 0
    }
}
