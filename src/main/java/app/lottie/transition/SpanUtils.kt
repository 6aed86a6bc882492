/*
 * Builds SpannableStrings that style the first occurrence of one or more keywords in a text.
 * highlight sets size, color and optional bold on a single keyword. highlightAll and
 * highlightAllStyled set color, plus optional bold, on the first occurrence of each keyword in an
 * array. Each of them returns the unstyled text when the color is Color.TRANSPARENT, and a null or
 * absent keyword leaves the text unchanged.
 */
package app.lottie.transition

import android.graphics.Color
import android.text.Spanned
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object SpanUtils {

    /**
     * 高亮第一个匹配的关键字（指定颜色）
     * @param text 原始字符串
     * @param keyword 要高亮的关键字
     * @param textSizePx 高亮部分的文字大小（dp）
     * @param color 高亮颜色
     * @param bold 是否加粗
     * @return SpannableString
     */
    fun highlight(
        text: String,
        keyword: String?,
        textSizePx: Int,
        color: Int,
        bold : Boolean
    ): SpannableString {
        // The text is wrapped before any check, so every return path yields a SpannableString,
        // even when nothing is styled.
        val spannableString = SpannableString(text)

        // Color.TRANSPARENT is 0, so passing a color of 0 turns highlighting off entirely.
        if (keyword == null || color == Color.TRANSPARENT) {
            return spannableString
        }

        // indexOf is case-sensitive and returns only the first match. For keyword "ab" in "xabyab"
        // it gives start 1 and an exclusive end of 3, so only characters 1 and 2 are styled.
        val startIndex = text.indexOf(keyword)
        if (startIndex < 0) return spannableString

        val endIndex = startIndex + keyword.length

        // All three spans cover the same range, so the order in which they are set does not change
        // the result.
        applyAbsoluteSize(spannableString, textSizePx, startIndex, startIndex + keyword.length)
        spannableString.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        applyBold(spannableString, bold, startIndex, startIndex + keyword.length)

        return spannableString
    }
        /*
          * 可选：是否加粗高亮字体
          */
    private fun  applyBold(spannableString: SpannableString, bold : Boolean ,startIndex: Int, endIndex: Int  ){
        if (bold) { spannableString.setSpan(StyleSpan(android.graphics.Typeface.BOLD),
               startIndex
               ,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
    /**
     * 应用绝对文字大小
     * @param spannableString 要应用的 SpannableString
     * @param textSizePx 文字大小（dp）
     * @param startIndex 起始位置
     * @param endIndex 结束位置
     */
    private fun applyAbsoluteSize(spannableString: SpannableString, textSizePx: Int, startIndex: Int, endIndex: Int) {
        // The true flag makes AbsoluteSizeSpan read the size as dip, so a value of 18 is scaled by
        // display density rather than used as 18 pixels.
        spannableString.setSpan( AbsoluteSizeSpan(textSizePx, true), startIndex, endIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    /**
     * 高亮每个关键字的首次出现（不加粗）
     */
    fun highlightAll(
        text: String,
        keywords: Array<String?>,
        color: Int
    ): SpannableString {
        // Same as highlightAllStyled with bold fixed to false. No size span is applied on either
        // path.
        return highlightAllStyled(text, keywords, color, bold = false)
    }

    /**
     * 高亮每个关键字的首次出现，可选加粗
     */
    fun highlightAllStyled(
        text: String,
        keywords: Array<String?>,
        color: Int,
        bold : Boolean
    ): SpannableString {
        val spannableString = SpannableString(text)

        if (color == Color.TRANSPARENT) {
            return spannableString
        }

        // Each keyword is handled on its own. Overlapping keywords get overlapping spans, and a
        // keyword that appears several times is styled only at its first position.
        keywords.forEach { keyword ->
            if (keyword == null) return@forEach

            val startIndex = text.indexOf(keyword)
            if (startIndex < 0) return@forEach // 关键字不存在时跳过

            val endIndex = startIndex + keyword.length

            spannableString.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            applyBold(spannableString, bold, startIndex, startIndex + keyword.length)
        }

        return spannableString
    }
}
