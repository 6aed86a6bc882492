package app.timer.viewmodel

/**
 * Refreshes the elapsed state, waits a minute and then starts the next round in a new coroutine.
 */
suspend fun TimerViewModel.sleepTimerCoroutine() {
    updateElapsed()
    kotlinx.coroutines.delay(60_000L) // Repeat every 60 seconds
    launchBlock {
        sleepTimerCoroutine()
    }
}
