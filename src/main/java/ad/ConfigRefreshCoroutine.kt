/*
 * Fetches slot config data through the helper and posts a Result2 to the holder's entries: code 0
 * with the data on success, code 1 with the exception message on failure.
 */
package ad

import app.ui.model.Result2
import app.ad.sdk.load.config.AdConfigHolder as AdLiveData
import app.ad.banner.slot.SlotKey
import app.sdk.config.manager.core.AdConfigManager
import app.core.ads.manager.config.AdConfigHolder as ConfigHelper
import guard.strings.StringDecoder

suspend fun refreshConfig() {
    val response = try {
        val configHelper = ConfigHelper
        val configManager = AdConfigManager.getInstance()
        val data: SlotKey = configHelper.fetchConfig(configManager.configData)
        val result = Result2(0, StringDecoder.decode(byteArrayOf(), 133), data)
        result
    } catch (e: Exception) {
        e.printStackTrace()
        val failure = Result2<SlotKey>(1, e.message)
        AdLiveData.getInstance().entries.post(failure)
        // The return keeps the failure from being posted a second time below.
        return
    }
    AdLiveData.getInstance().entries.post(response)
}
