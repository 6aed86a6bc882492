/*
 * Listeners held in ListenerRegistry implement this to judge time values.
 */
package app.timesync

/**
 * 时间回调，接收一个时间值并返回布尔结果
 */
interface TimeChecker {
    fun isValid(time: Long): Boolean
}
