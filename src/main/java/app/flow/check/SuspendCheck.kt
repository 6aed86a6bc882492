/*
 * Declares one suspending yes-or-no check that concrete subclasses must supply.
 */
package app.flow.check

abstract class SuspendCheck {
    abstract suspend fun checkDailyGold(): Boolean
}
