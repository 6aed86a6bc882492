/*
 * Eagerly created singleton that records, for each ad code, the wall-clock time in milliseconds of
 * its latest request.
 */
package app.sdk.common.track.core.session

import java.util.concurrent.ConcurrentHashMap

class AdSession private constructor() {

    /**
     * A ConcurrentHashMap lets threads record times at once; requesting the same code again
     * overwrites the older time.
     */
    private val requested = ConcurrentHashMap<String, Long>()

    /** Notes the time at which the ad code [code] was last requested. */
    fun markRequested(code: String) {
        requested[code] = System.currentTimeMillis()
    }

    companion object {
        private val instance = AdSession()

        @JvmStatic
        fun getInstance(): AdSession = instance
    }
}
