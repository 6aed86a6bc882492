/*
 * Declares a suspending claim step whose Boolean outcome the subclasses supply.
 */
package app.framework.task.common.shared.reward.base

abstract class BaseClaimAction {
    abstract suspend fun claimReward(): Boolean
}
