/*
 * Shows the home guide. HomeGuideTask runs synchronously with a shared reference, and whatever
 * guide it leaves there, possibly null, is stored on the fragment and returned.
 */
package app.chat.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref

object BuilderHelper {

    fun showGuide(list: RecyclerView, item: RecyclerView.ViewHolder, fragment: HomeFragment): Guide? {
        val guideRef = Ref.ObjectRef<Guide?>()
        HomeGuideTask(fragment, guideRef).run()
        fragment.guide = guideRef.element
        return guideRef.element
    }
}
