/*
 * padding returns an animation resource id, not a size in pixels.
 */
package app.common.base.ui.unit

import net.diandroidwgx.tdpctsbanana.R

object PaddingUnit {

    /** The page transition that keeps the page in place. */
    fun padding(): Int = R.anim.page_hold
}
