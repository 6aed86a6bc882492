package app.console

import app.arch.LifecycleBase
import support.lifecycle.LiveValue

/**
 * 控制台视图模型，持有同步状态
 */
class ConsoleViewModel : LifecycleBase() {
    val syncState = LiveValue<Boolean>()
}
