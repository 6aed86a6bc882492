/*
 * Lists scanned apps and keeps those that are enabled or whose modifyTime is over three days past.
 * It sorts them by sizeBytes, largest first, and stores them in adInfo.items. It then builds text
 * around the item count, colors the count, and sets the result as the tab title.
 */
package app.battery.popup.scenes

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.core.di.AppComponentHolder as ComponentHolder
import app.scan.AppScanner
import lib.base.core.common.util.log.Logger as LogHelper
import app.util.strings.builder.TextBuilderHelper
import app.util.text.codec.ByteDecoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import strings.codec.StringDecoder

class RecentAppsTask(private val adInfo: FragmentSpanTask) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val all = AppScanner.listApps()
        val recent = all.filter {
            val context = ComponentHolder.baseAppComponent.context()
            val packageName = it.packageName
            var enabled = false
            try {
                // A lookup failure is swallowed, leaving enabled false, so the app is then kept
                // only by the age rule.
                enabled = context.packageManager.getApplicationInfo(packageName, 0).enabled
            } catch (e: Exception) {
            }
            // For example, four days elapsed is 345,600,000 ms, which is over the 259,200,000 ms
            // cutoff, so a disabled app passes.
            val elapsed = System.currentTimeMillis() - it.modifyTime
            LogHelper.error(
                StringDecoder.decode(byteArrayOf(), 230),
                StringDecoder.decode(byteArrayOf(), 31) + enabled + ByteDecoder.decode(byteArrayOf(), 211) + elapsed
            )
            // keep enabled apps, and disabled ones only when older than three days
            enabled || elapsed > TimeUnit.DAYS.toMillis(3)
        }
        val sorted = recent.sortedWith(InstallTimeComparator())
        adInfo.items.set(sorted)
        // The count is read back through getItems, and a null result counts as zero.
        val appCount = adInfo.getItems()?.size ?: 0
        val count = appCount.toString()
        val builder = StringBuilder()
        TextBuilderHelper.appendDecoded(byteArrayOf(), 251, builder, count)
        val textTmp = TextBuilderHelper.appendDecodedAndBuild(byteArrayOf(), 63, builder)
        val titleItem = adInfo.tab
        val keys = arrayOf<String?>(count)
        // parseColor throws on a string it cannot parse, which would end invoke before the title
        // is set.
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 249))
        val spanned = SpannableString(textTmp)
        // highlight the first occurrence of each key, stopping at the first missing one
        if (highlightColor != 0) {
            for (key in keys) {
                if (key != null) {
                    // indexOf finds only the first occurrence of the count, so only that one is
                    // colored.
                    val start = textTmp.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    spanned.setSpan(
                        ForegroundColorSpan(highlightColor),
                        start,
                        start + key.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // The title is replaced even when no span was applied.
        titleItem.title = spanned
        return true
    }

}
