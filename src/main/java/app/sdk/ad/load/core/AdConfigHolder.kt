/*
 * Keeps one lazily created, process-wide set of placement ids. add and contains work on it, and a
 * repeated add leaves one entry.
 */
package app.sdk.ad.load.core

class AdConfigHolder private constructor() {

    private val placements = HashSet<String>()

    fun contains(placementId: String): Boolean = placements.contains(placementId)

    fun add(placementId: String) {
        placements.add(placementId)
    }

    companion object {
        private val instance by lazy { AdConfigHolder() }

        fun get(): AdConfigHolder = instance
    }
}
