package app.console

import app.console.sync.SyncSource
import kotlinx.coroutines.CoroutineScope

/**
 * 同步数据的协程体：读取当前同步结果并发布到 [ConsoleViewModel.syncState]
 */
fun ConsoleViewModel.syncDataBlock(): suspend CoroutineScope.() -> Unit = {
    syncState.update(SyncSource.isSynced())
}
