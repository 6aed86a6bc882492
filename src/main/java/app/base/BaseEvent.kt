/*
 * Sealed root type for the events this observer casts and dispatches.
 */
package app.base

sealed class BaseEvent
