/*
 * Scans for cleanable items through a lazily built FileCleanupTask and keeps them in pendingItems,
 * with their summed duration in totalBytes. The card's title and note both show that total,
 * formatted and highlighted. shouldReload must run before canHandle can return true, because
 * totalBytes starts at 0. createState offers three named actions. The first deletes every pending
 * item and subtracts its size, while the other two only wait 700 ms before returning true.
 */
package app.battery.popup.scenes

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.cache.key.Descriptor
import app.cache.key.MediaItem2
import app.cache.key.NamedAction
import app.cache.module.BaseTab
import app.cache.task.CleanupTask
import app.cache.task.impl.FileCleanupTask
import app.common.strings.StringDecryptor
import app.log.text.LogMessages
import app.strings.StringDecoder
import app.ui.model.MenuItem
import app.util.format.SizeFormatter
import kotlinx.coroutines.delay
import net.diandroidwgx.tdpctsbanana.R

class CacheCleanCard : BaseTab() {

    /**
     * Built on first access, so the scan and the delete action use the same task instance.
     */
    val cacheManager: CleanupTask by lazy {
        FileCleanupTask(
            StringDecryptor.decode(byteArrayOf(), 205),
            StringDecoder.decode(byteArrayOf(), 93)
        )
    }

    /**
     * Filled by shouldReload and read by the first action, which does not clear it, so items stay
     * listed until the next reload.
     */
    val pendingItems = mutableListOf<MenuItem>()
    var totalBytes = 0L

    override suspend fun shouldReload(context: Any?): Boolean {
        return try {
            // Resetting first keeps repeated reloads from adding to the previous scan's items and
            // total.
            pendingItems.clear()
            totalBytes = 0L

            cacheManager.scan {
                pendingItems.add(it)
                totalBytes += it.duration
            }

            // Title and note are rebuilt after the scan so they show the new total rather than the
            // one from the previous scan.
            tab.title = buildTitleText()
            tab.note = buildSummaryText()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Strictly greater than 20,971,520, so a total of exactly 20,971,520 returns false and
     * 20,971,521 returns true.
     */
    override fun canHandle(context: Any?): Boolean = totalBytes > 20 * 1024 * 1024

    override fun createTab(): MediaItem2 = MediaItem2(
        type = 1,
        titleText = StringDecoder.decode(byteArrayOf(), 162),

        subtitleText = StringDecoder.decode(byteArrayOf(), 180), 
        description = "",
        buttonText = StringDecoder.decode(byteArrayOf(), 19),
        title = buildTitleText(),
        subtitle = StringDecryptor.decode(byteArrayOf(), 45),
        author = StringDecryptor.decode(byteArrayOf(), 216),
        note = buildSummaryText()
    ).apply {
        state = 11
        hint = ""
    }

    fun buildSummaryText(): CharSequence {
        // Number and unit are joined with no separator, and the same string is later searched for
        // inside the full text.
        val formattedSize = "${SizeFormatter.formatNumber(totalBytes)}${SizeFormatter.formatUnit(totalBytes)}"
        val builder = StringBuilder()
        LogMessages.appendDecodedWith(byteArrayOf(), 174, builder, formattedSize)
        val fullText = LogMessages.appendDecodedOnly(byteArrayOf(), 111, builder)
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 247))
        val keys = arrayOf<String?>(formattedSize)
        val spannable = SpannableString(fullText)
        // The size inside the text is shown colored and bold
        if (highlightColor != 0) {
            for (key in keys) {
                if (key != null) {
                    // indexOf finds only the first occurrence. If the size text is absent, the
                    // spannable is returned without styling.
                    val start = fullText.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    // Both spans cover exactly the size text, from start up to start plus the
                    // key's length.
                    spannable.setSpan(ForegroundColorSpan(highlightColor), start, start + key.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + key.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
        }
        return spannable
    }

    /**
     * Same steps as buildSummaryText, differing only in the decode keys for the template and the
     * color.
     */
    fun buildTitleText(): CharSequence {
        val formattedSize = "${SizeFormatter.formatNumber(totalBytes)}${SizeFormatter.formatUnit(totalBytes)}"
        val builder = StringBuilder()
        LogMessages.appendDecodedWith(byteArrayOf(), 154, builder, formattedSize)
        val fullText = LogMessages.appendDecodedOnly(byteArrayOf(), 127, builder)
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 133))
        val keys = arrayOf<String?>(formattedSize)
        val spannable = SpannableString(fullText)
        // The size inside the text is shown colored and bold
        if (highlightColor != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = fullText.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    spannable.setSpan(ForegroundColorSpan(highlightColor), start, start + key.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + key.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
        }
        return spannable
    }

    override fun createState(): Descriptor {
        val actions = listOf(
            NamedAction(
                
                name = StringDecryptor.decode(byteArrayOf(), 183),
                action = 
                    {
                        pendingItems.forEach {
                            // Subtracting the same duration that the scan added brings totalBytes
                            // back toward 0 as items are deleted.
                            cacheManager.deleteFiles(it)
                            totalBytes -= it.duration
                        }
                        delay(700)
                        true
                    }
            ),
            NamedAction
                (

                name = StringDecryptor.decode(byteArrayOf(), 215),
                action = 
                    {
                        delay(700)
                        true
                    }

            ),
            NamedAction(
                name = StringDecoder.decode(byteArrayOf(), 175),
                action = 
                    {
                        delay(700)
                        true
                    }
            )
        )

        // The subtitle stays empty, so only the key and the three actions carry content.
        return Descriptor(
            key = StringDecryptor.decode(byteArrayOf(), 6),
            subtitle = "",
            actions = actions
        )
    }

    override fun getIconRes(): Int = R.drawable.twb


    companion object {
        /**
         * Runs the decode once when the companion is initialized and discards the result.
         */
        init { StringDecoder.decode(byteArrayOf(), 113) }
    }
}
