package app.signin.timer

import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Publishes the current time, waits a minute and starts the next round.
suspend fun RecordViewModel.startTimerLambda() {

    val date = Date(System.currentTimeMillis())
    titleLiveData.value = sessionLazy?.format(date)
    delay(1 * 60 * 1000L)
    viewModelScope.launch {
        startTimerLambda()
    }
}
