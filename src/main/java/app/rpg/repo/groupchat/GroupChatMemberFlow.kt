/*
 * Reads the members of one group from the DAO behind GroupChatImpl's repo and emits them to a
 * collector as one success or error state event.
 */
package app.rpg.repo.groupchat

import app.core.lib.base.data.state.StateEvent.ResultError
import app.core.lib.base.data.state.StateEvent.ResultSuccess
import app.core.lib.base.data.state.StateEvent
import com.mc.cpyr.rgp.model.repo.impl.GroupChatImpl
import kotlinx.coroutines.flow.FlowCollector
import textcodec.runtime.StringDecoder

class GroupChatMemberFlow(
    private val chatImpl: GroupChatImpl,
    private val groupId: String,
) {
    suspend operator fun invoke(collector: FlowCollector<StateEvent<*>>) {
        val members = chatImpl.repo.getDao().members(groupId)
        // An empty member list is reported as a ResultError rather than an empty success.
        if (members.isNotEmpty()) {
            collector.emit(ResultSuccess(members))
        } else {
            collector.emit(
                ResultError(message = StringDecoder.decode(byteArrayOf(), 109))
            )
        }
    }
}
