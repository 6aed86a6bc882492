/*
 * Lazily creates one process-wide FeedManager and hands it out through getInstance.
 */
package app.feed

class FeedManager {
    companion object {
        private val INSTANCE by lazy { FeedManager() }

        @JvmStatic
        fun getInstance(): FeedManager = INSTANCE
    }
}
