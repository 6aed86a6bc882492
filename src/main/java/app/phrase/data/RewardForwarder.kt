/*
 * Forwards the holder's amount, as a Float, to the helper's listener, ignoring the Int it
 * receives.
 */
package app.phrase.data

class RewardForwarder(val holder: PhraseSyncCallback<*>) : (Int) -> Unit {
    override fun invoke(value: Int) {
        holder.helper.listener?.onAwarded(holder.amount.toFloat())
    }
}
