/*
 * Takes video content with a VideoState and passes the content up to PageHolderBase.
 */
package app.core.model.page

import com.tz.gg.thrid.kuaishou.VideoState

class VideoPageHolder(content: Any, state:  VideoState) : PageHolderBase(content) {
}
