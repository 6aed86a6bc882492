/*
 * Formats a Date with a caller-supplied pattern in the default locale, and tells whether a
 * timestamp falls on a different day of the year than now. The object's init block runs its decode
 * and decrypt calls once, on first access to the object.
 */
package app.lottie.transition

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import lib.text.StringDecoder
import app.text.crypt.core.impl.StringDecryptor

object DateUtils {
    // 类加载时解码，结果未被使用
    init {
        StringDecoder.decode(byteArrayOf(), 62)
        StringDecoder.decode(byteArrayOf(), 195)
        StringDecoder.decode(byteArrayOf(), 51)
        StringDecryptor.decrypt(byteArrayOf(), 80)
        StringDecryptor.decrypt(byteArrayOf(), 205)
    }

    /**
     * 格式化日期
     */
    fun formatDate(date: Date, pattern: String): String {
        // A new SimpleDateFormat is built on every call, since that class is not thread-safe and
        // sharing one instance would not be either.
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * 判断给定时间与当前时间是否不在同一天（只比较一年中的第几天）
     */
    fun isDifferentDay(startTime: Long?): Boolean {
        // A null startTime yields false. Only DAY_OF_YEAR is compared, so 1 March in two
        // consecutive non-leap years (day 60 in both) also yields false.
        startTime?.let {
            val currentDate = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            startDate.timeInMillis = startTime
            return currentDate.get(Calendar.DAY_OF_YEAR) != startDate.get(Calendar.DAY_OF_YEAR)
        }
        return false
    }

}
