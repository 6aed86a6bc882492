/*
 * Sets item offsets for plain linear lists. Vertical lists put spacing below each item, with edge
 * spacing above the first item and below the last. Horizontal lists put spacing to the right of
 * each item and add edge spacing at the ends only when includeEdge is set. An edgeSpacing of -1
 * falls back to spacing.
 */
package app.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性间距
 * @param orientation LinearLayoutManager.HORIZONTAL or LinearLayoutManager.VERTICAL
 * @param edgeSpacing spacing of both sides
 * @param includeEdge include edge spacing
 */
class LinearSpacingDecoration(private val orientation : Int, private val spacing : Int, private val edgeSpacing : Int = -1, private val includeEdge: Boolean = false) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        // The last position comes from the adapter's item count in state, not from the attached
        // children.
        val lastPosition = state.itemCount - 1
        val position = parent.getChildLayoutPosition(view)
        if(position == RecyclerView.NO_POSITION){
            return
        }
        // GridLayoutManager extends LinearLayoutManager, so grids are excluded explicitly and get
        // no offsets here.
        if(layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager){
            // includeEdge is not consulted for vertical lists. With a single item, position 0 is
            // also the last position, so only the last-item branch applies.
            if(orientation == LinearLayoutManager.VERTICAL){
                outRect.set(0, 0, 0, this.spacing)
                if(position == lastPosition){
                    outRect.set(0, 0, 0, if(edgeSpacing == -1) this.spacing else edgeSpacing)
                }else if(position == 0) {
                    outRect.set(0, if(edgeSpacing == -1) this.spacing else edgeSpacing, 0, this.spacing)
                }else{
                    outRect.set(0, 0, 0, spacing)
                }
            }else{
                // Example with spacing 8, edgeSpacing -1, includeEdge true and 3 items: the first
                // item gets left 8 and right 8, the others right 8. Without includeEdge the last
                // item gets no offset at all.
                if(position == lastPosition){
                    if(includeEdge){
                        outRect.set(0, 0, if(edgeSpacing == -1) this.spacing else edgeSpacing, 0)
                    }else{
                        outRect.set(0, 0, 0, 0)
                    }
                }else if(position == 0 && includeEdge){
                    outRect.set(if(edgeSpacing == -1) this.spacing else edgeSpacing, 0, this.spacing, 0)
                }else {
                    outRect.set(0, 0, spacing, 0)
                }
            }
        }


    }

}
