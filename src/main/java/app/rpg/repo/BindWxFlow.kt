/*
 * Serves as a flow body: builds a LoginUserInfo JSON request from the three wx values, sends it
 * through the database service's bindWx, then on success updates and saves the current chat user
 * before emitting one success or error event.
 */
package app.rpg.repo

import app.account.model.LoginUserInfo
import kotlinx.coroutines.flow.FlowCollector
import app.core.lib.base.data.state.StateEvent

class BindWxFlow(
    private val repository: RpgRepository,
    private val wxCode: String,
    private val wxAppId: String,
    private val wxOpenId: String,
) : suspend (FlowCollector<StateEvent<*>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<StateEvent<*>>) {
        val service = repository.getAppDatabase()
        val request = LoginUserInfo(wxCode, wxAppId, wxOpenId).json
        val response = service.bindWx(request)

        // Success needs both isOk() and hasData(); any other response emits its message as
        // ResultError.
        if (response.isOk() && response.hasData()) {
            val user = repository.getChat().currentUser()
            // With no current user nothing is saved, yet success is still emitted.
            user?.let {
                it.openid = wxOpenId
                it.head = wxCode
                it.nickName = wxAppId
                repository.getChat().saveSettings(it)
            }
            collector.emit(StateEvent.ResultSuccess(response.data!!))
        } else {
            collector.emit(StateEvent.ResultError(response.message))
        }
    }
}
