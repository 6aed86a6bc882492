/*
 * Gives grid items offsets so that columns share equal gaps. With includeEdge the outer edges and
 * the first row's top also get spacing; without it only inner gaps do.
 */
package app.recycler.decoration

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距
 */
class GridSpacingDecoration(var spacing : Int) : RecyclerView.ItemDecoration() {

    var includeEdge : Boolean = true

    lateinit var paint : Paint

    init {
        paint = Paint()
        paint.color = Color.WHITE
        paint.alpha = 153
        paint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        (parent.layoutManager as GridLayoutManager?)?.apply {
            // Every branch yields position % spanCount, so column is simply the item's column
            // index.
            var column = 0
            val itemCount = this.spanCount
            if(parent.getChildLayoutPosition(view) % itemCount == 0){
                column = 0
            }else if (parent.getChildLayoutPosition(view) % itemCount == itemCount - 1){
                column = itemCount - 1
            }else{
                column = parent.getChildLayoutPosition(view) % itemCount
            }
            var itemPosition = 0
            itemPosition = parent.getChildLayoutPosition(view)
            if(includeEdge){
                // Example with 3 spans and spacing 30: the columns get left/right offsets of
                // 30/10, 20/20 and 10/30, so each inner gap sums to 30.
                outRect.left = spacing - column * spacing / itemCount
                outRect.right = (column + 1) * spacing / itemCount
                // Only the first row gets a top offset; the other rows are separated by the bottom
                // offset of the row above.
                if(itemPosition < itemCount){
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            }else {
                // Example with 3 spans and spacing 30: the columns get left/right offsets of 0/20,
                // 10/10 and 20/0, so the outer edges stay flush and each gap is still 30.
                outRect.left = column * spacing / itemCount
                outRect.right = spacing - (column + 1) * spacing / itemCount
                if(itemPosition >= itemCount){
                    outRect.top = spacing
                }
            }
        }
    }

}
