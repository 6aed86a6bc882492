/*
 * Loads the ad item list from the manager's ad config, posts a Result2 to the holder's pageIndex,
 * then starts loading.
 */
package ad

import app.ui.model.Result2
import app.ad.sdk.load.config.AdConfigHolder as AdLiveData
import ad.sdk.load.config.model.AdItemList
import app.sdk.config.manager.core.AdConfigManager
import app.core.ads.manager.config.AdConfigHolder as ConfigHelper
import guard.strings.StringDecoder

suspend fun loadConfig() {
    val response: Result2<AdItemList> = try {
        val configHelper = ConfigHelper
        val configManager = AdConfigManager.getInstance()
        val loadAds: AdItemList = configHelper.loadAds(configManager.adConfig)
        // Code 0 carries the loaded list; the failure branch uses code 1 with the exception
        // message.
        Result2(0, StringDecoder.decode(byteArrayOf(), 133), loadAds)
    } catch (e: Exception) {
        e.printStackTrace()
        Result2(1, e.message)
    }
    AdLiveData.getInstance().pageIndex.post(response)
    // Runs after the post even when loading failed.
    ConfigHelper.startLoading()
}
