/*
 * Callback that receives a clicked ContentItem together with the View that was clicked.
 */
package app.ads.listeners

import android.view.View

interface OnItemClickListener {
    fun onClick(item: ContentItem, view: View)
}
