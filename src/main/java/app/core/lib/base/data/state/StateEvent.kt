/*
 * Success carries data, an error carries only a message, and Loading carries neither.
 */
package app.core.lib.base.data.state

import android.widget.Toast
import app.core.di.AppComponentHolder

sealed class StateEvent<out T>(val data: T?) {

    class ResultSuccess<out T>(data: T) : StateEvent<T>(data)

    class ResultError(val message: String?) : StateEvent<Nothing>(null)

    object Loading : StateEvent<Nothing>(null)

    val error: String?
        get() = (this as? ResultError)?.message

    fun isSuccess(): Boolean = this is ResultSuccess

    fun isError(): Boolean = this is ResultError

    fun isLoading(): Boolean = this is Loading

    /**
     * True for both success and error; only Loading counts as unfinished.
     */
    fun isEnd(): Boolean = this !is Loading

    fun handleError() {
        // Success, Loading and an error with a null message all return here, so no toast is shown
        // for them.
        val message = error ?: return
        Toast.makeText(AppComponentHolder.baseAppComponent.application(), message, Toast.LENGTH_SHORT).show()
    }
}
