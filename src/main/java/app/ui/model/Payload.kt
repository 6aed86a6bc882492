/*
 * Payload declares no state of its own and is the action type MenuItem holds.
 */
package app.ui.model

class Payload {
    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
