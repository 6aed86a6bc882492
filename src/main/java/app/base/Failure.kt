/*
 * Event carrying the message of a failed call; message may be null.
 */
package app.base

class Failure(val message: String?) : BaseEvent()
