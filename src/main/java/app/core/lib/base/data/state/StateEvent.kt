package app.core.lib.base.data.state

sealed class StateEvent<out T>(val data: T?) {

    class ResultSuccess<out T>(data: T) : StateEvent<T>(data)

    class ResultError(val message: String?) : StateEvent<Nothing>(null)

    object Loading : StateEvent<Nothing>(null)

    val error: String?
        get() = (this as? ResultError)?.message

    fun isSuccess(): Boolean = this is ResultSuccess

    fun isError(): Boolean = this is ResultError

    fun isLoading(): Boolean = this is Loading

    fun isEnd(): Boolean = this !is Loading
}
