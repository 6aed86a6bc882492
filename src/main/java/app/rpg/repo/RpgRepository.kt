/*
 * Serves account, chat, wallet and group data as flows whose bodies run on Dispatchers.IO and
 * whose exceptions become error events. Sources are created lazily on first use: a session store,
 * a red-pack API and a Room database, with the group-chat source built from the last two.
 * getInstance returns one shared repository.
 */
package app.rpg.repo

import androidx.room.Room
import app.core.di.AppComponentHolder
import app.account.model.AwardInfo
import app.account.model.AuthParams
import app.account.model.LoginUserInfo
import app.account.model.RedPacketInfo
import app.account.model.UserInfo
import app.account.model.PushMessage
import app.core.lib.base.data.state.StateEvent
import app.rpg.repo.groupchat.GroupChatDataSource
import app.redpack.api.RedPackApi
import app.redpack.api.RedPackApiHolder
import app.session.json.JsonSessionStore
import app.security.StringCipher
import com.mc.cpyr.rgp.model.repo.impl.GroupChatImpl
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import lib.text.StringDecoder

/**
 * RPG 数据仓库，对外提供在 IO 线程执行的数据 Flow.
 */
class RpgRepository {

    private val chatLazy by lazy {
        JsonSessionStore
    }

    private val databaseLazy: RedPackApi by lazy {
        RedPackApiHolder.api.value
    }

    private val appDatabaseLazy by lazy {
        val builder = Room.databaseBuilder(
            AppComponentHolder.baseAppComponent.application(),
            AppDataBase::class.java,
            StringCipher.decode(byteArrayOf(), 78)
        )
        // Lets other instances of this database, such as one in another process, see table changes
        // made here.
        builder.enableMultiInstanceInvalidation()
        // When no migration covers a schema version change, Room drops and recreates the tables,
        // losing stored data.
        builder.fallbackToDestructiveMigration()
        builder.build()
    }

    private val groupChatLazy: GroupChatDataSource by lazy {
        GroupChatImpl(
            getAppDatabase(),
            appDatabaseLazy
        )
    }

    fun getGroupChat() = groupChatLazy

    fun getChat() = chatLazy

    /**
     * Returns the red-pack API, not the Room database; getDatabase returns the Room database.
     */
    fun getAppDatabase() = databaseLazy

    fun getDatabase() = appDatabaseLazy

    fun loadGroups(): Flow<Any?> = flow<Any?> {
        emit(getGroupChat().getGroupList())
    }.catch {
        // catch sees only exceptions from the flow body, and flowOn below moves both body and
        // catch onto IO.
        with(RpgErrorEmitter()) { emitError(it) }
    }.flowOn(Dispatchers.IO)

    fun loadChats(): Flow<Any?> = flow<Any?> {
        emit(getChat().fetchData())
    }.catch {
        with(RpgErrorEmitter()) { emitError(it) }
    }.flowOn(Dispatchers.IO)

    fun search(query: String, type: String): Flow<StateEvent<AwardInfo>> = flow<StateEvent<AwardInfo>> {
        // A null search result emits nothing, so the flow completes without an event.
        getChat().search(query, type)?.let { emit(it) }
    }.catch {
        with(RpgErrorEmitter()) { emitError(it) }
    }.flowOn(Dispatchers.IO)

    fun loadWallet(): Flow<StateEvent<RedPacketInfo>> = flow<StateEvent<RedPacketInfo>> {
        val response = getAppDatabase().getWallet(AuthParams().json)
        // Success needs both an ok status and data; otherwise the response message becomes the
        // error.
        if (response.isOk() && response.hasData()) {
            emit(StateEvent.ResultSuccess(response.data!!))
        } else {
            emit(StateEvent.ResultError(response.message))
        }
    }.catch {
        with(RpgErrorEmitter()) { emitError(it) }
    }.flowOn(Dispatchers.IO)

    fun withdraw1(accountId: String, token: String, amount: String): Flow<StateEvent<*>> = flow<Any?> {
        // Emitting withdraw events is handed to WithdrawCollector, invoked with this flow's
        // collector.
        WithdrawCollector(this@RpgRepository, accountId, token, amount)(this)
    }.catch {
        with(RpgErrorEmitter()) { emitError(it) }
    }.flowOn(Dispatchers.IO).map { it as StateEvent<*> }

    fun login1(openId: String, head: String, nickName: String): Flow<StateEvent<UserInfo>> = flow<StateEvent<UserInfo>> {
        val response = getAppDatabase().wxLogin(LoginUserInfo(head, nickName, openId).json)
        if (response.isOk() && response.hasData()) {
            // Settings are saved before success is emitted; a failed save ends in the catch below
            // instead.
            getChat().saveSettings(response.data!!)
            emit(StateEvent.ResultSuccess(response.data!!))
        } else {
            emit(StateEvent.ResultError(response.message))
        }
    }.catch {
        with(RpgErrorEmitter()) { emitError(it) }
    }.flowOn(Dispatchers.IO)

    fun fetchMembers(count: Int): Flow<StateEvent<List<PushMessage>>> = flow<StateEvent<List<PushMessage>>> {
        val dao = appDatabaseLazy.getDao()
        val first = dao.queryFirst()
        // No first session gives an empty list; otherwise the first member per name is kept, then
        // shuffled and cut to count: 5 members with one repeated name give 4, and count 3 returns
        // 3 random ones.
        val members = if (first == null) emptyList() else dao.members(first.sessionId).distinctBy { it.name }.shuffled().take(count)
        emit(StateEvent.ResultSuccess(members))
    }.catch {
        // Unlike the other flows, the raw exception message is emitted and nothing is logged.
        emit(StateEvent.ResultError(it.message))
    }.flowOn(Dispatchers.IO)

    companion object {

        // Uses the default synchronized lazy, so concurrent first calls still create only one
        // repository.
        private val instanceLazy = lazy {
            RpgRepository()
        }

        init {
            // 类加载时解码一次，结果未使用
            StringDecoder.decode(byteArrayOf(), 212)
        }

        fun getInstance(): RpgRepository = instanceLazy.value
    }
}
