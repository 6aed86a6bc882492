/*
 * A view model that exposes an observable Boolean sync state.
 */
package app.console

import app.base.BaseViewModel as LifecycleBase
import platform.state.ObservableValue as LiveValue

/**
 * 控制台视图模型，持有同步状态
 */
class ConsoleViewModel : LifecycleBase() {
    val syncState = LiveValue<Boolean>()
}
