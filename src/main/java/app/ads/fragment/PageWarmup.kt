/*
 * Each warm call asks the loader once about this key, logs the answer, and only on true submits an
 * entry.
 */
package app.ads.fragment

import app.cache.module.BaseTab
import app.common.text.codec.strings.PageBinding

/** 询问 loader 该 key 是否需要重新加载，需要时交给宿主处理。 */
class PageWarmup(
    private val host: PackageEventPlugin,
    private val loader: BaseTab,
    private val key: String,
) {

    suspend fun warm() {
        val result = loader.shouldReload(key)
        // The boolean answer is appended to the decoded label before logging.
        host.logger.log(PageBinding.decode(byteArrayOf(), 226) + result)

        if (result) {
            host.submit(host.createEntry(key))
        }
    }
}
