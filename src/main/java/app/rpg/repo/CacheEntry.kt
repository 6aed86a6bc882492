/*
 * Queries the repository database's DAO for the rows of one game id and reports them to a flow
 * collector as a success event carrying those rows, or as an error event when the query returns
 * nothing.
 */
package app.rpg.repo

import app.core.lib.base.data.state.StateEvent
import kotlinx.coroutines.flow.FlowCollector
import lib.strings.StringDecoder

/**
 * 本地数据加载器
 * 从本地数据库加载游戏数据
 *
 * @param gameId 游戏ID
 */
class LocalDataLoader(
    private val repo: RpgRepository,
    private val gameId: Int
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // 从数据库查询游戏数据
        val items = repo.getDatabase().getDao().findByGameId(gameId)
        // An empty result is treated as failure rather than as an empty success, so a success
        // event from this loader always carries at least one row.
        if (items.isNotEmpty()) {
            collector.emit(StateEvent.ResultSuccess(items))
        } else {
            collector.emit(StateEvent.ResultError(StringDecoder.decode(byteArrayOf(), 47)))
        }
    }
}
