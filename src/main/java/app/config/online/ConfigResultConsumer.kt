/*
 * Records the response time in configStore. It does so at once when the shared reference holds no
 * Job, otherwise when that Job completes, whether it succeeds, fails or is cancelled.
 */
package app.config.online

import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal class ConfigResultConsumer(private val jobRef: Ref.ObjectRef<Any?>) : (OnlineConfig) -> Unit {
    override fun invoke(config: OnlineConfig) {
        val job = jobRef.element as? Job
        if (job == null) {
            SessionManager.configStore.setRespAt(System.currentTimeMillis())
        } else {
            job.invokeOnCompletion { SessionManager.configStore.setRespAt(System.currentTimeMillis()) }
        }
    }
}
