/*
 * Launches builder.run() in this scope under the builder's own coroutine context and returns the
 * Job, which the caller can cancel.
 */
package app.config.claim

import app.base.lib.common.net.request.RequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.runner(builder: RequestBuilder): Job =
    launch(builder.coroutineContext) {
        builder.run()
    }
