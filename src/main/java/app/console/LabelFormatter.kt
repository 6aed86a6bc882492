/*
 * Builds a display label for a config item from its name, a colon, its category, a separator and
 * its tag. With no keys (null or empty), the label ends in "]". Otherwise a fixed text follows the
 * tag, then the keys joined by a fixed separator, then ")".
 */
package app.console

import app.ads.config.AppConfig
import app.text.StringDecryptor
import oooOOooo.oo0OOO00.oOooo000

object LabelFormatter : (AppConfig.ConfigItem) -> String {
    override fun invoke(item: AppConfig.ConfigItem): String {
        val keys = item.keys
        return if (keys.isNullOrEmpty()) {
            item.name + ":" + item.category +
                    oOooo000.oOOOOoo0(byteArrayOf(), 221) +
                    item.tag + "]"
        } else {
            val buf1 = StringBuilder()
                .append(item.name).append(':')
                .append(item.category)
                .append(StringDecryptor.decrypt(byteArrayOf(), 208))
                .append(item.tag)
                .append(oOooo000.oOOOOoo0(byteArrayOf(), 190))
            val buf2 = buf1.append(
                item.keys!!.joinToString(oOooo000.oOOOOoo0(byteArrayOf(), 100), transform = StringPassthroughLambda)
            ).append(')')
            buf2.toString()
        }
    }
}
