/*
 * Submits a withdrawal by turning the account id, token and amount into a JSON payment request and
 * sending it through the repository's withdraw call. It then emits the response data as a success
 * event, or the response message as an error event.
 */
package app.rpg.repo

import app.core.lib.base.data.state.StateEvent
import app.rpg.keys.CacheKeys
import app.account.model.PaymentRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * 提现收集器
 * 调用提现接口，解析WithdrawResponseWrap
 *
 * @param accountId 账户ID
 * @param token 令牌
 * @param amount 提现金额
 */
class WithdrawCollector(
    private val repo: RpgRepository,
    private val accountId: String,
    private val token: String,
    private val amount: String
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val reqBody = PaymentRequest(accountId, token, amount).json

        val resp = repo.getAppDatabase().withdraw(reqBody)
        // Both checks must pass before the !! dereferences below, so a response that reports
        // success but has no data goes to the error branch.
        if (resp.isOk() && resp.hasData()) {
            // 同步最新的红包券数量
            CacheKeys.cache.setValue(resp.data!!.redTicket)
            collector.emit(StateEvent.ResultSuccess(resp.data!!))
        } else {
            collector.emit(StateEvent.ResultError(resp.message))
        }
    }
}
