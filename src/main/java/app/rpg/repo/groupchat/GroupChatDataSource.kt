/*
 * Declares the group chat data operations; five queries return flows of StateEvent wrapping
 * sessions, messages, counts or a muted flag, while the other calls act on state or return values
 * directly.
 */
package app.rpg.repo.groupchat

import app.core.lib.base.data.state.StateEvent
import app.account.model.ChatSession
import app.account.model.PushMessage
import com.mc.cpyr.rgp.model.data.GroupChatResponseWrap
import kotlinx.coroutines.flow.Flow

interface GroupChatDataSource {
    fun clearChat(groupId: String)
    suspend fun fetchAllGroups(): Flow<StateEvent<List<ChatSession>>>
    suspend fun fetchMemberPage(groupId: String, page: Int, pageSize: Int, flag: Int): Flow<StateEvent<List<PushMessage>>>
    suspend fun countUnread(groupId: String): Flow<StateEvent<Int>>
    fun observeMuted(groupId: String): Flow<StateEvent<Boolean>>
    /**
     * Unlike the other group queries, this one takes the group id as an Int rather than a String.
     */
    suspend fun countMembers(groupId: Int, flag: Int): Flow<StateEvent<Int>>
    fun setOnline(online: Boolean)
    fun getCurrentUser(): PushMessage
    suspend fun getGroupList(): GroupChatResponseWrap
    fun nextMessage(): PushMessage?
    fun requestMessages(sessionId: String)
    /**
     * Returns the same interface type, so callers can obtain a service through it.
     */
    fun chatService(): GroupChatDataSource
}
