/*
 * Defines the Outcome case that carries no value. Being Outcome<Nothing>, it fits any Outcome<T>.
 */
package app.ui.common

object Empty : Outcome<Nothing>()
