package app.config.claim

interface ConfigResponse {
    fun getStatusCode(): Int
    fun getTimestamp(): Long
    fun getRetryCount(): Int
}
