package app.core.api

interface IntProvider {
    fun getRetryCount(): Int
    fun getTimeoutMs(): Int
    fun getMinVersion(): Int
    fun getMaxVersion(): Int
}
