/*
 * Gives list items vertical gaps, but only in RecyclerViews whose layout manager is a
 * LinearLayoutManager and not a GridLayoutManager. RecyclerView calls getItemOffsets for each
 * child, and the gap depends on where that child sits relative to the last item.
 */
package app.withdraw.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    val vertical: Int
    val spacing: Int
    val sideSpacing: Int

    init {
        sideSpacing = 1
        vertical = 1
        spacing = 2
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        // This is the index of the last item, so a list of 3 items gives 2.
        val itemCount = state.itemCount - 1
        val childLayoutPosition = parent.getChildLayoutPosition(view)
        if (childLayoutPosition == -1) {
            return
        }
        // Only plain linear lists get spacing; the last item gets none
        if (layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager) {
            if (vertical == 1) {
                outRect[0, 0, 0] = spacing
                if (childLayoutPosition == itemCount) {
                    outRect[0, 0, 0] = 0
                } else if (childLayoutPosition == 0) {
                    // Indexed assignment calls Rect.set(left, top, right, bottom). With spacing 2
                    // and 3 items, item 0 gets top 2 and bottom 2, item 1 gets bottom 2, and item
                    // 2 gets nothing.
                    outRect[0, spacing, 0] = spacing
                } else {
                    outRect[0, 0, 0] = spacing
                }
                return
            } else if (childLayoutPosition == itemCount) {
                outRect[0, 0, 0] = 0
            } else {
                outRect[0, 0, spacing] = 0
            }
        }
    }
}
