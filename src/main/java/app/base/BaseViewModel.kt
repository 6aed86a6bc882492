package app.base

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import oooOOooo.oo0OO000.oOoOoO00_2

open class BaseViewModel : ViewModel() {

    protected val jobs = oO00o00O.o0O000O0.o0O000O0.oo000Ooo.o0O000O0()
    val events = oOoOoO00_2<BaseEvent>()

    override fun onCleared() {
        Log.i(
            javaClass.simpleName,
            oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 99)
        )
        jobs.oo000Ooo()
    }

    fun addJob(job: oO00o00O.o0O000O0.o0O000O0.oo000Ooo.oOoOoOo?) {
        job ?: return
        jobs.oOoOoOo(job)
    }

    fun <T> emit(
        onError: ((Exception) -> Unit)? = null,
        block: suspend LiveDataScope<T>.() -> T
    ): LiveData<T> {
        return liveData(EmptyCoroutineContext, 5000L) {
            try {
                events.ooO0O0OO(Loading)
                emit(block())
                events.ooO0O0OO(Success)

            } catch (ex: Exception) {
                // Cancellation is handed to onError; any other failure is posted as an event.
                when (ex) {
                    is CancellationException -> onError?.invoke(ex)
                    else -> events.ooO0O0OO(Failure(ex.message))
                }
            }
        }
    }

    fun <T> flowEx(
        dispatcher: CoroutineContext = oOooo0O0.o0O000O0.oOOOO0Oo.o0O000O0_4,
        block: suspend () -> T
    ): LiveData<T> = flow { emit(block()) }
        .flowOn(dispatcher)
        .onStart { events.ooO0O0OO(Loading) }
        .onCompletion {
            if (it !is CancellationException) {
                events.ooO0O0OO(Success)
            }
        }
        .catch { events.ooO0O0OO(Failure(it.message)) }
        .asLiveData()

    fun launchBlock(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((Exception) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(context) {
            try {
                block()
            } catch (e: Exception) {
                onError?.invoke(e)
            }
        }
    }
}
