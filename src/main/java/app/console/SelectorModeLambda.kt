/*
 * Turns an AppConfig.ConfigItem into "name:category". Modes 0, 1 and 2 give identical text, and
 * any other mode throws NullPointerException. Input of another type fails the cast with
 * ClassCastException. The companion holds one shared instance per valid mode.
 */
package app.console

import app.ads.config.AppConfig

class SelectorModeLambda(
    val mode: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
        return when (this.mode) {
            0 -> {
                val item = p1 as AppConfig.ConfigItem
                item.name + ":" + item.category
            }
            1 -> {
                val item = p1 as AppConfig.ConfigItem
                item.name + ":" + item.category
            }
            2 -> {
                val item = p1 as AppConfig.ConfigItem
                item.name + ":" + item.category
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        val zeroArg = SelectorModeLambda(0)
        val oneArg = SelectorModeLambda(1)
        val twoArg = SelectorModeLambda(2)
    }
}
