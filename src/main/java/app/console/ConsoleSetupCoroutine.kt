package app.console

import app.console.flags.ConsoleFlags
import app.ui.util.showMessage
import kotlinx.coroutines.CoroutineScope
import support.text.TextDecoder

/**
 * 控制台设置的协程体：更新开关状态并显示提示
 */
fun ConsoleViewModel.consoleSetupBlock(): suspend CoroutineScope.() -> Unit = {
    ConsoleFlags.enabledState.update(true)
    showMessage(appContext(), TextDecoder.decode(byteArrayOf(), 81))
}
