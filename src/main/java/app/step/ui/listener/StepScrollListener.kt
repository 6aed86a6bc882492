/*
 * When scrolling stops, selects the row that the snap helper settles on, so a swipe selects a row
 * just as a tap does.
 */
package app.step.ui.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.walk_run.module_step.view.StepFragment
import androidx.recyclerview.widget.LinearSnapHelper

class StepScrollListener(
    val fragment: StepFragment,
    val helper: LinearSnapHelper
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, and a list without children has nothing to
        // snap to.
        if (newState == 0 && recyclerView.childCount > 0) {
            var position: Int? = null
            try {
                val findSnap: View? = this.helper.findSnapView(recyclerView.layoutManager)
                // A null snap view makes this cast throw. The catch then leaves position null, so
                // nothing is selected.
                position = (findSnap?.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
            } catch (ex: Exception) {
                // Without a snapped view the selection stays as it is.
            }
            if (position != null) {
                StepFragment.selectItem(fragment, position)
            }
        }
    }
}
