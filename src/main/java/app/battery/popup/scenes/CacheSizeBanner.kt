/*
 * Scans for cleanup files, totals their size and shows that total in a tab whose first action
 * deletes them. shouldReload runs the scan, fills entries and cachedBytes, and then rewrites the
 * tab's title and note. canHandle reads cachedBytes, so it sees the total only after a scan has
 * run. buildSizeLabel and buildDescription both format the current total and pass it to
 * buildStyledLabel to be highlighted.
 */
package app.battery.popup.scenes

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.cache.module.BaseTab
import app.cache.key.Descriptor
import app.cache.key.MediaItem2
import app.cache.key.NamedAction
import app.util.format.SizeFormatter
import app.ui.model.MenuItem
import app.cache.task.CleanupTask
import app.cache.task.impl.FileCleanupTask
import app.strings.codec.base.impl.ByteStringDecoder
import app.strings.template.parts.StringAssembler
import kotlinx.coroutines.delay
import net.diandroidwgx.tdpctsbanana.R
import secure.strings.TextCipher

class CacheSizeBanner : BaseTab() {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 97)
        }
    }

    /**
     * Built lazily, so the FileCleanupTask is first created by the scan in shouldReload or by the
     * delete action, whichever runs first.
     */
    private val store: CleanupTask by lazy {
        FileCleanupTask(
            ByteStringDecoder.decode(byteArrayOf(), 47),
            TextCipher.decode(byteArrayOf(), 25),
        )
    }
    /**
     * Sum of the duration field of every scanned item, used here as a byte count.
     */
    private var cachedBytes: Long = 0
    private val entries = mutableListOf<MenuItem>()

    override fun createTab(): MediaItem2 =
        MediaItem2(
            1,
            TextCipher.decode(byteArrayOf(), 152),
            ByteStringDecoder.decode(byteArrayOf(), 231),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 201),
            buildDescription(),
            ByteStringDecoder.decode(byteArrayOf(), 247),
            ByteStringDecoder.decode(byteArrayOf(), 145),
            buildSizeLabel(),
        ).apply {
            state = 19
            hint = ""
        }

    override suspend fun shouldReload(value: Any?): Boolean =
        try {
            // Both are reset before scanning, so repeated reloads rebuild the list and total
            // instead of adding to the old ones.
            entries.clear()
            cachedBytes = 0
            store.scan { item: MenuItem ->
                entries.add(item)
                cachedBytes += item.duration
            }
            // createTab captured the texts from before any scan, so both are rebuilt here from the
            // new total.
            tab.title = buildDescription()
            tab.note = buildSizeLabel()
            true
        } catch (_: Exception) {
            false
        }

    // Shown once the scanned files take more than 20 MiB.
    override fun canHandle(value: Any?): Boolean = cachedBytes > 20_971_520

    override fun createState(): Descriptor {
        val options =
            arrayListOf(
                NamedAction(
                    ByteStringDecoder.decode(byteArrayOf(), 202),
                ) {
                    // Deletes each scanned entry through the store and subtracts its size, so
                    // cachedBytes falls by the amount removed.
                    for (entry in entries) {
                        store.deleteFiles(entry)
                        cachedBytes -= entry.duration
                    }
                    // Each action waits 700 ms before reporting success.
                    delay(700)
                    true
                },
                NamedAction(
                    TextCipher.decode(byteArrayOf(), 50),
                ) {
                    // This action and the next one only wait and return true; they change neither
                    // entries nor cachedBytes.
                    delay(700)
                    true
                },
                NamedAction(
                    ByteStringDecoder.decode(byteArrayOf(), 129),
                ) {
                    delay(700)
                    true
                },
            )
        return Descriptor(
            TextCipher.decode(byteArrayOf(), 182),
            "",
            options,
        )
    }

    override fun getIconRes(): Int = R.drawable.bad

    fun buildSizeLabel(): CharSequence {
        // The number and unit are joined into one string, and that exact text is passed as the key
        // to highlight.
        val sizeText = SizeFormatter.formatNumber(cachedBytes) + SizeFormatter.formatUnit(cachedBytes)
        val builder = StringBuilder()
        StringAssembler.appendLabelHead(byteArrayOf(), 181, builder, sizeText)
        val content = StringAssembler.finishLabel(byteArrayOf(), 142, builder)
        return buildStyledLabel(
            content,
            Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 83)),
            sizeText,
        )
    }

    fun buildDescription(): CharSequence {
        val sizeText = SizeFormatter.formatNumber(cachedBytes) + SizeFormatter.formatUnit(cachedBytes)
        val builder = StringBuilder()
        StringAssembler.appendDescriptionHead(byteArrayOf(), 158, builder, sizeText)
        val content = StringAssembler.finishDescription(byteArrayOf(), 105, builder)
        return buildStyledLabel(
            content,
            Color.parseColor(TextCipher.decode(byteArrayOf(), 142)),
            sizeText,
        )
    }

    // Colors and bolds the first occurrence of each key; stops at the first key that is not found.
    private fun buildStyledLabel(content: String, color: Int, vararg keys: String?): SpannableString {
        val string = SpannableString(content)
        // A color of 0 skips all spans and returns the text unstyled.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // For content "Junk 25 MB" and key "25 MB", start is 5, so both spans cover
                    // offsets 5 to 10.
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return string
                    }
                    string.setSpan(ForegroundColorSpan(color), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    string.setSpan(StyleSpan(Typeface.BOLD), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return string
    }
}
