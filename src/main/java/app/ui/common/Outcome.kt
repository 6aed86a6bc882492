/*
 * Sealed root of the result cases. Its covariant T lets an Outcome<Int> be used as an
 * Outcome<Any>.
 */
package app.ui.common

sealed class Outcome<out T>
