/*
 * Starts a block on the main thread in GlobalScope; it is tied to no lifecycle, so only the
 * returned Job can cancel it.
 */
package app.ad.common.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun launchOnMain(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(Dispatchers.Main, block = block)
