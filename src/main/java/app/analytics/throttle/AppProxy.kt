package app.analytics.throttle

object AppProxy {

    val instance: AppProxy
        get() = this

    @Volatile
    var initialized: Boolean = false

    @Volatile
    var ready: Boolean = false

    fun isReady(): Boolean = ready
}
