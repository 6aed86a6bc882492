package app.data.model

open class TimestampedValue(var timestamp: Long = System.currentTimeMillis()) {

    fun refresh() {
        timestamp = System.currentTimeMillis()
    }
}
