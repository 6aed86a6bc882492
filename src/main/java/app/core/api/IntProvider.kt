/*
 * Declares four read-only integer properties that AppInfoProvider inherits alongside its string
 * properties.
 */
package app.core.api

interface IntProvider {
    val retryCount: Int
    val timeoutMs: Int
    val minVersion: Int
    val maxVersion: Int
}
