/*
 * Loads a page of native ad items after validating the active navigation state; every failed
 * check, and a null result from loadNativeAd, yields a Result2 with code 1 and a decoded message.
 */
package app.news.data.model.impl

import app.feed.model.ItemRecord
import app.ui.model.Result2
import app.ui.navigation.NavigationState
import app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder
import codec.strings.StringCipher

internal suspend fun NativeAdLoader.loadHotNews(page: Int, category: String): Result2<List<ItemRecord>> {
    val config = NavigationState.get.getActiveState()
        ?: return Result2(1, StringDecoder.decode(byteArrayOf(), 66))

    if (!config.isKind(1)) return Result2(1, StringCipher.decode(byteArrayOf(), 198))

    // An empty id returns from the whole function, not only from the lambda.
    val nativeId = config.id.ifEmpty { return Result2(1, StringDecoder.decode(byteArrayOf(), 248)) }

    // 配置值无法解析为数字时使用 1022
    val adId = NativeAdLoader.fallbackConfig.second.toIntOrNull() ?: 1022
    return loadNativeAd(page, nativeId, adId, 15, category)
        ?: Result2(1, StringDecoder.decode(byteArrayOf(), 238))
}
