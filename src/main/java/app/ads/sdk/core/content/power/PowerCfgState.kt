/*
 * Immutable holder of a total, read back through total().
 */
package app.ads.sdk.core.content.power

class PowerCfgState(private val total: Long) {
    fun total(): Long = total
}
