/*
 * A Runnable that holds one media info event and, when run, forwards it to the controller's
 * onInfo, for example through dispatch.
 */
package base.media.player

import androidx.media2.common.MediaItem

class SearchSuggestAdapter(
    private val target: PlayerController,
    private val mediaItem: MediaItem,
    private val what: Int,
    private val extra: Int
) : Runnable {

    override fun run() {
        target.onInfo(mediaItem, what, extra)
    }
}
