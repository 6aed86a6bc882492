/*
 * View model base that runs work as coroutines or Rx subscriptions and reports progress through
 * the shared events LiveData as Loading, then Success or Failure. emit and flowEx return LiveData
 * whose work starts only once observed, while launch and launchBlock start work in viewModelScope
 * at once. Rx disposables given to addJob are disposed when the model is cleared.
 */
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
import androidx.lifecycle.MutableLiveData

open class BaseViewModel : ViewModel() {

    /**
     * Holds Rx subscriptions from addJob; disposed in onCleared so they end with the model.
     */
    protected val jobs = io.reactivex.rxjava3.disposables.CompositeDisposable()
    val events = MutableLiveData<BaseEvent>()

    override fun onCleared() {
        Log.i(
            javaClass.simpleName,
            oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 99)
        )
        jobs.dispose()
    }

    fun addJob(job: io.reactivex.rxjava3.disposables.Disposable?) {
        job ?: return
        jobs.add(job)
    }

    fun <T> emit(
        onError: ((Exception) -> Unit)? = null,
        block: suspend LiveDataScope<T>.() -> T
    ): LiveData<T> {
        // The block starts with the first active observer and is cancelled if none stays active
        // for 5000 ms; it runs on the main thread, so setValue is allowed.
        return liveData(EmptyCoroutineContext, 5000L) {
            try {
                events.setValue(Loading)
                emit(block())
                events.setValue(Success)

            } catch (ex: Exception) {
                // Cancellation is handed to onError; any other failure is posted as an event.
                when (ex) {
                    is CancellationException -> onError?.invoke(ex)
                    else -> events.setValue(Failure(ex.message))
                }
            }
        }
    }

    /**
     * block runs on dispatcher through flowOn, while onStart, onCompletion and catch stay on the
     * collector's main-thread context. A thrown error is non-null in onCompletion, so Success is
     * skipped and catch posts Failure.
     */
    fun <T> flowEx(
        dispatcher: CoroutineContext = kotlinx.coroutines.Dispatchers.IO,
        block: suspend () -> T
    ): LiveData<T> = flow { emit(block()) }
        .flowOn(dispatcher)
        .onStart { events.setValue(Loading) }
        .onCompletion {
            if (it == null) {
                events.setValue(Success)
            }
        }
        .catch { events.setValue(Failure(it.message)) }
        .asLiveData()

    fun launch(block: suspend CoroutineScope.() -> Unit): kotlinx.coroutines.Job =
        viewModelScope.launch(block = block)

    fun launchBlock(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((Exception) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(context) {
            try {
                block()
            } catch (e: Exception) {
                // With no onError, any exception, cancellation included, ends here unreported.
                onError?.invoke(e)
            }
        }
    }
}
