/*
 * Single event posted to events after a block completes without error.
 */
package app.base

object Success : BaseEvent()
