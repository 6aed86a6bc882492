/*
 * Group chat data source that joins the red-packet API with the EntryDao of AppDataBase.
 * requestMessages pulls pushed messages into an in-memory queue. nextMessage pops them one at a
 * time and saves each to the DAO, and the paging, counting and mute queries read those saved rows.
 * The flow methods do their work on Dispatchers.IO; the others run on the caller's thread.
 */
package com.mc.cpyr.rgp.model.repo.impl

import app.account.model.PushMessage
import app.account.model.ChatSession
import app.core.lib.base.data.state.StateEvent
import app.redpack.api.RedPackApi
import app.rpg.repo.groupchat.GroupChatDataSource
import app.session.json.JsonSessionStore
import com.google.gson.JsonObject
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GroupChatImpl(
    val api: RedPackApi,
    val repo: AppDataBase,
) : GroupChatDataSource {

    /**
     * A thread-safe FIFO, so one thread can fill it in requestMessages while another drains it in
     * nextMessage.
     */
    private val messages = LinkedBlockingQueue<PushMessage>()

    @Volatile
    var online: Boolean = false
        private set

    override fun clearChat(groupId: String) {
        val dao = repo.getDao()
        // Deletes all rows of the group in one call; an empty group passes no rows.
        dao.delete(*dao.queryAll(groupId).toTypedArray())
    }

    override suspend fun getGroupList(): com.mc.cpyr.rgp.model.data.GroupChatResponseWrap {
        val params = JsonObject()
        params.addProperty("online", online)
        return api.getSession(params.toString())
    }

    override fun nextMessage(): PushMessage? {
        val message = messages.poll() ?: return null
        repo.getDao().insert(message)
        return message
    }

    override fun requestMessages(sessionId: String) {
        val params = JsonObject()
        params.addProperty("sessionId", sessionId)
        // blockingFirst blocks the calling thread until the API emits its first response.
        val response = api.sendMessage(params.toString()).blockingFirst()
        if (response.isOk && response.hasData()) {
            // Each queued message takes the min and max message times of its config. Configs with
            // a null queue add nothing, and a failed or data-less response queues nothing at all.
            response.data!!.forEach { config ->
                config.queue?.forEach { message ->
                    message.minMsgTime = config.minMsgTime
                    message.maxMsgTime = config.maxMsgTime
                    messages.offer(message)
                }
            }
        }
    }

    override fun chatService(): GroupChatDataSource = this

    override suspend fun fetchAllGroups(): Flow<StateEvent<List<ChatSession>>> = flow<StateEvent<List<ChatSession>>> {
        val response = getGroupList()
        if (response.isOk()) {
            emit(StateEvent.ResultSuccess(response.data ?: emptyList()))
        } else {
            emit(StateEvent.ResultError(response.message))
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun fetchMemberPage(groupId: String, page: Int, pageSize: Int, flag: Int): Flow<StateEvent<List<PushMessage>>> = flow {
        val matched = ArrayList<PushMessage>()
        var offset = 0
        // Example: with page 1 and pageSize 10, it reads chunks of 10 rows until 20 rows match the
        // flag or a chunk comes back empty, then drop(10).take(10) returns matches 10 to 19. With
        // pageSize 0 the loop is skipped and the list is empty.
        while (matched.size < (page + 1) * pageSize) {
            val chunk = repo.getDao().queryRange(groupId, pageSize, offset)
            if (chunk.isEmpty()) break
            // A negative flag keeps every row; otherwise only rows whose isRead equals flag are
            // kept.
            chunk.filterTo(matched) { flag < 0 || it.isRead == flag }
            // The offset grows by rows read, not rows kept, so filtered-out rows are never read
            // twice.
            offset += chunk.size
        }
        emit(StateEvent.ResultSuccess(matched.drop(page * pageSize).take(pageSize)))
    }.flowOn(Dispatchers.IO)

    override suspend fun countUnread(groupId: String): Flow<StateEvent<Int>> = flow {
        emit(StateEvent.ResultSuccess(repo.getDao().queryAll(groupId).count { it.isRead == MsgReadState.DEFAULT.state }))
    }.flowOn(Dispatchers.IO)

    override fun observeMuted(groupId: String): Flow<StateEvent<Boolean>> = flow {
        val last = repo.getDao().queryByKey(groupId).lastOrNull()
        // Only the last row returned counts: a nonzero notifyState means muted, and no rows means
        // false.
        emit(StateEvent.ResultSuccess(last != null && last.notifyState != 0))
    }.flowOn(Dispatchers.IO)

    override suspend fun countMembers(groupId: Int, flag: Int): Flow<StateEvent<Int>> = flow {
        emit(StateEvent.ResultSuccess(repo.getDao().countRange(groupId, flag)))
    }.flowOn(Dispatchers.IO)

    override fun setOnline(online: Boolean) {
        this.online = online
    }

    override fun getCurrentUser(): PushMessage {
        val user = JsonSessionStore.currentUser()
        // A missing user, or any missing field, becomes an empty string.
        return PushMessage(
            head = user?.head ?: "",
            name = user?.nickName ?: "",
            sessionId = user?.userid ?: "",
        )
    }
}
