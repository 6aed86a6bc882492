/*
 * Turns group chat sessions from the repository's chat service into ConversationBean items and
 * passes them to a callback. Each emission of the flow is handled on its own: a successful,
 * non-empty emission is delivered at once, and otherwise an empty list is delivered only when the
 * emission marks the end.
 */
package app.chat.viewmodel

import app.account.model.ChatSession
import app.ui.model.ResultCallback
import com.mc.cpyr.chat.bean.ConversationBean
import app.rpg.repo.RpgRepository

class ChatListLoader(
    val viewModel: RpgRepository,
    val conversationsConsumer: ResultCallback<List<ConversationBean>>
) {
    suspend fun load() {
        viewModel.getGroupChat().chatService().fetchAllGroups().collect {
            // Built fresh for each emission, so nothing carries over from earlier emissions.
            var result = mutableListOf<ConversationBean>()
            if (it.isSuccess()) {
                // A zero-length list becomes null here, so it is handled the same way as missing
                // data.
                val sessions = it.data?.let { it1 ->
                    if ((it1 as List<ChatSession>).size > 0) {
                        it1

                    } else {
                        null
                    }
                }
                if (sessions != null) {
                    sessions.forEach { session ->
                        result.add(
                            ConversationBean(
                                session.sessionId,
                                session.gid.toString(),
                                session.sessionName,
                                session.sessionIcon
                            )
                        )
                    }
                    conversationsConsumer.accept(
                        result
                    )
                    // Skips the end check, so an emission that is both filled and final is
                    // delivered only once.
                    return@collect
                }
            }
            // Successful but empty results fall through to the end-of-stream check.
            if (it.isEnd()) {
                conversationsConsumer.accept(result)
            }
        }
    }
}
