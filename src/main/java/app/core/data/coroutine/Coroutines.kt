/*
 * Starts a block on the IO dispatcher in GlobalScope, so the job outlives any screen unless the
 * caller cancels it.
 */
package app.core.data.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun launchIo(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(Dispatchers.IO, block = block)
