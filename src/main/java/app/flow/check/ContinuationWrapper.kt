/*
 * Passes context and resumeWith straight through to the wrapped continuation by delegation.
 */
package app.flow.check

import kotlin.coroutines.Continuation

class ContinuationWrapper<T>(private val delegate: Continuation<T>) : Continuation<T> by delegate
