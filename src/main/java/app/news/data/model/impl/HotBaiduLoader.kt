package app.news.data.model.impl

import app.feed.model.ItemRecord
import app.ui.model.Result2
import app.ui.navigation.NavigationState
import common.text.StringDecoder

/**
 * Loads the hot list for the active state; a missing state, a state of another kind
 * or one without an id yields an error result.
 */
class HotBaiduLoader(private val source: NativeAdLoader) {

    suspend fun load(): Result2<List<ItemRecord>> {
        val state = NavigationState.get.getActiveState()
        val result: Result2<List<ItemRecord>>? = when {
            state == null -> Result2(1, StringDecoder.decode(byteArrayOf(), 223))
            !state.isKind(1) -> Result2(1, StringDecoder.decode(byteArrayOf(), 22))
            state.id.isEmpty() -> Result2(1, StringDecoder.decode(byteArrayOf(), 234))
            else -> {
                val region = NativeAdLoader.cpuConfig.second.toIntOrNull() ?: 1090
                source.loadNativeAd(1, state.id, region, 19, null)
            }
        }
        return result ?: Result2(1, StringDecoder.decode(byteArrayOf(), 75))
    }
}
