/*
 * Sends one fixed event name to EventDispatcher.track for each of two user actions.
 */
package app.common.data.local

import app.analytics.throttle.EventDispatcher

object UserActionRecorder {

    fun recordWeixinLogin() {
        EventDispatcher.track("mine_weixin_login")
    }

    fun recordWithdrawHistoryClick() {
        EventDispatcher.track("mine_withdraw_history_click")
    }
}
