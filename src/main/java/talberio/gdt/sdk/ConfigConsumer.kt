/*
 * Turns each online-config emission into a platform record for the navigation layer. When a
 * platform config is present, its id and kind are used, three NavigationState limits are copied
 * from it, and a display scale is set; otherwise a fallback record is built. The record is then
 * filled with app details from AppProxy, queued on NavigationState, and a result is requested with
 * LogConsumer as the callback.
 */
package talberio.gdt.sdk

import app.analytics.throttle.AppProxy
import app.config.online.OnlineConfig
import app.secure.text.codec.impl.StringCipher
import app.ui.navigation.NavigationState
import app.feed.model.ConfigState as PlatformInfo
import app.ui.navigation.FragmentNavigator
import app.ui.model.Result2
import lib.base.core.common.util.log.Logger as LogHelper
import common.data.prefs.settings.SettingsHolder
import androidx.lifecycle.Observer
import base.text.StringDecoder

class ConfigConsumer<T>(private val requestCallback: AdInfo) : Observer<T> {

    override fun onChanged(data: T) {
        // A null emission passes through as null; a non-null value that is not an OnlineConfig
        // makes this cast throw.
        val config = data as OnlineConfig?
        var info: PlatformInfo?
        if (config == null) {
            LogHelper.debug(
                StringDecoder.decode(
                    byteArrayOf(),
                    105
                ), StringCipher.decode(
                    byteArrayOf(),
                    166
                )
            )
            info = null
        } else {
            val platformConfig = config.platformConfig
            if (platformConfig != null) {
                info = PlatformInfo(platformConfig.id, platformConfig.kind)
                // These limits are only overwritten when a platform config exists, so a missing
                // config leaves the previous values in place.
                NavigationState.get.timeoutMillis = platformConfig.primarySetting
                NavigationState.get.maxDepth = platformConfig.secondarySetting
                NavigationState.get.retryLimit = platformConfig.extraSetting
                // Only modes 0 and 2 are kept as they are; any other mode falls back to 1.
                val level = when (platformConfig.displayMode) {
                    0 -> 0
                    2 -> 2
                    else -> 1
                }
                val settings = SettingsHolder.getInstance()
                // The chosen level, for example 2 for display mode 2 or 1 for mode 5, is converted
                // by SettingsHolder and pushed into its scale holder.
                val scale = settings.toScale(level)
                settings.scale.update(scale)
            } else {
                LogHelper.debug(
                    StringCipher.decode(
                        byteArrayOf(),
                        188
                    ), StringCipher.decode(
                        byteArrayOf(),
                        242
                    )
                )
                info = null
            }
        }
        // Both null paths end here, so a record always exists below, with a decoded id and an
        // empty kind.
        if (info == null) {
            info = PlatformInfo(StringCipher.decode(byteArrayOf(), 176), "")
        }

        LogHelper.debug(
            StringDecoder.decode(
                byteArrayOf(),
                246
            ), StringCipher.decode(
                byteArrayOf(),
                250
            ) + info.id + " " + info.kind
        )

        // The app fields are filled on every path, including the fallback record.
        val appProxy = AppProxy.instance
        info.title = appProxy.appName
        info.subtitle = appProxy.cacheKey
        info.url = appProxy.channel
        info.summary = appProxy.appVersion
        info.label = appProxy.appId

        // Each onChanged call adds another record with code 0, so repeated emissions queue
        // repeated records.
        NavigationState.get.pendingRecords.add(
            Result2(
                0,
                StringDecoder.decode(
                    byteArrayOf(),
                    133
                ), info
            )
        )
        // LogConsumer only logs the Boolean it gets back.
        FragmentNavigator.get.requestResult(LogConsumer)
    }
}
