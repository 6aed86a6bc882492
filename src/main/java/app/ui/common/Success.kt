/*
 * The Outcome case that wraps a produced value, which callers read through value.
 */
package app.ui.common

class Success<out T>(val value: T) : Outcome<T>()
