/*
 * Single event posted to events before a block starts running.
 */
package app.base

object Loading : BaseEvent()
