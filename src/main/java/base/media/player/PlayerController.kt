/*
 * onInfo is an empty hook for subclasses, and dispatch runs a task at once on the caller's thread.
 */
package base.media.player

import androidx.media2.common.MediaItem

open class PlayerController {

    open fun onInfo(item: MediaItem, what: Int, extra: Int) {
    }

    fun dispatch(task: Runnable) {
        task.run()
    }
}
