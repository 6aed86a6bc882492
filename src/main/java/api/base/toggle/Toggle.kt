/*
 * Defines a toggle with a level, an enabled flag, durations per level, and a suspending readiness
 * check.
 */
package api.base.toggle

interface Toggle {

    fun getLevel(select: Boolean): Int

    fun isEnabled(): Boolean

    fun setEnabled(value: Boolean)

    fun getDuration(level: Int): Long

    suspend fun awaitReady(): Boolean
}
