/*
 * Holds a timed score state whose total comes from the ANSWER limit provider's statusCode, or 30
 * when there is no provider.
 */
package app.data.model2

import app.config.claim.GoldRepository
import com.mc.cpyr.running.common.bank.GoldType
import java.util.Date

data class ScoreInfo(
    val startTime: Long = Date().time,
    val total: Int = GoldRepository.getLimitProvider(GoldType.ANSWER)?.statusCode ?: 30,
    var current: Int = 0,
    var step: Int = 0,
    var level: Int = 0
)
