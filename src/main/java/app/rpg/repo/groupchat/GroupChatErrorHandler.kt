/*
 * Turns any caught error into a ResultError event on the given collector; the throwable is not
 * inspected, so every failure yields the same decoded message.
 */
package app.rpg.repo.groupchat

import app.core.lib.base.data.state.StateEvent.ResultError
import app.core.lib.base.data.state.StateEvent
import app.ui.page.binding.support.PageBinding
import kotlinx.coroutines.flow.FlowCollector

class GroupChatErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<StateEvent<*>>,
        error: Throwable,
    ) {
        collector.emit(
            ResultError(message = PageBinding.decode(byteArrayOf(), 86))
        )
    }
}
