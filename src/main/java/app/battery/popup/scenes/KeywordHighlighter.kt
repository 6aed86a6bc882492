/*
 * Deletes each file the owner lists and adds up the sizes of those whose deletion succeeded. It
 * then clears the owner's item list and builds a result message that contains the formatted total.
 * It sets the tab's author, colours the total inside that message and stores the styled text as
 * the tab's note.
 */
package app.battery.popup.scenes

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.log.codec.ByteStringDecoder
import app.log.text.LogMessages
import app.storage.files.FileCleaner
import codec.text.StringDecoder

class KeywordHighlighter(private val owner: FragmentSpanTask) {

    fun highlight() {
        // 删除文件并累计释放的大小
        var freed = 0L
        // When getItems() returns null, nothing is deleted and the total stays 0; only items for
        // which delete returns true add their sizeBytes.
        owner.getItems()?.forEach { item ->
            if (FileCleaner.delete(item.path)) freed += item.sizeBytes
        }
        // The list is cleared after the loop, so the same items are not processed again.
        owner.items.set(null)
        val sizeText = FileCleaner.formatSize(freed)
        val builder = StringBuilder()
        LogMessages.appendDecodedAndString(byteArrayOf(), 0x1C, builder, sizeText)
        // The string returned here, which contains the size text appended above, is the text that
        // gets searched and styled below.
        val resultDecl = LogMessages.appendDecodedOnlyReturn(byteArrayOf(), 0xE0, builder)
        owner.tab.author = ByteStringDecoder.decode(byteArrayOf(), 244)
        // 在结果文本中高亮释放的大小
        val rawText = owner.tab
        val keywords = arrayOf(sizeText)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 154))
        val words = keywords

        val fullText = resultDecl
        val spannable = SpannableString(fullText)

        // 关键词高亮
        if (color != 0) {
            for (keyword in words) {
                if (keyword == null) continue
                // indexOf finds only the first match, and the span covers index up to but not
                // including index + length; a six-character size at index 5 colours offsets 5 to
                // 10.
                val index = fullText.indexOf(keyword)
                if (index >= 0) {
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        index,
                        index + keyword.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    break
                }
            }
        }
        // The note is set even when no span was added, so it then shows the plain message.
        rawText.note = spannable
    }

}
