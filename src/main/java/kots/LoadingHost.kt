/*
 * Single-method contract for receiving a boolean loading state.
 */
package kots

interface LoadingHost {
    fun setLoading(loading: Boolean)
}
