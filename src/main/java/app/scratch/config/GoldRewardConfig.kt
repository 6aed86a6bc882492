/*
 * Holds a reward timeout in seconds and an enabled flag. refresh reloads the timeout from the gold
 * repository's limit provider for GoldType.GGL, and toString joins decoded text with both values.
 */
package app.scratch.config

import app.config.claim.GoldRepository
import app.data.model.TimestampedValue
import com.mc.cpyr.running.common.bank.GoldType
import stringcodec.SecondaryStringDecoder
import textcodec.builder.BuilderStringDecoder
import textcodec.primary.StringDecoder

data class GoldRewardConfig(
    var timeoutSeconds: Int = 30,
    var enabled: Boolean = false
) : TimestampedValue() {

    override fun refresh() {
        super.refresh()
        val config = GoldRepository.getLimitProvider(GoldType.GGL)
        // Falls back to 30, the constructor default, when no provider is found. Refresh never
        // changes enabled.
        timeoutSeconds = config?.statusCode ?: 30
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 36)).append(timeoutSeconds)
            .append(SecondaryStringDecoder.decode(byteArrayOf(), 197))
            .append(enabled)
        return BuilderStringDecoder.finishString(byteArrayOf(98), 75, builder)
    }
}
