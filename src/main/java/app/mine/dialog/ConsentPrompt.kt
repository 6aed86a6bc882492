/*
 * Wraps a Boolean continuation so that a prompt's yes-or-no answer can be handed back to a
 * suspended caller.
 */
package app.mine.dialog

import kotlin.coroutines.Continuation

object ConsentPrompt {

    class ResultCallback(val continuation: Continuation<Boolean>)
}
