/*
 * Runnable that sends one analytics event under the ad item's model. The event carries the task
 * id, dp id, URL and the attempt count as a string.
 */
package app.beacon

import app.ads.config.AdItem
import app.analytics.throttle.EventDispatcher

/** Reports how an ad task's landing page ended: [attemptCount] is the state of the attempt. */
class BeaconTask(private val config: AdItem) : Runnable {

    /**
     * Read each time run executes, so the event carries whatever value was set last.
     */
    var attemptCount: Int = 0

    override fun run() {
        EventDispatcher.dispatchEvent(
            config.model,
            mapOf(
                "taskid" to config.taskId,
                "dpId" to config.dpId,
                "url" to config.url,
                "state" to attemptCount.toString()
            )
        )
    }
}
