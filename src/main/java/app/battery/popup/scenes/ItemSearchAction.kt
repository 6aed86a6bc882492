/*
 * Finds the first app whose mimeType equals appName, caches it on caller and sets the tab title
 * from its name; returns false and changes nothing when no app matches.
 */
package app.battery.popup.scenes

import app.scan.AppScanner
import app.util.codec.bytes.decode.ByteStringDecoder

suspend fun searchItem(caller: HighlightProvider, appName: String): Boolean {
    val app = AppScanner.listApps().find { it.mimeType == appName } ?: return false
    caller.cache.set(app)

    // 将应用名写入当前标签的标题
    caller.tab.title = app.name + ByteStringDecoder.decode(byteArrayOf(), 254)

    return true
}
