/*
 * Declares the read-only status code, timestamp and retry count of a config response.
 */
package app.config.claim

interface ConfigResponse {
    val statusCode: Int
    val timestamp: Long
    val retryCount: Int
}
