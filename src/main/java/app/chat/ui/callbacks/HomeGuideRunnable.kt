/*
 * Shows the home guide at most once, and only while the fragment is resumed.
 */
package app.chat.ui.callbacks

import androidx.lifecycle.Lifecycle
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref

/** 显示聊天主页引导 */
class HomeGuideRunnable(
	@JvmField val fragment: HomeFragment,
	@JvmField val ref: Ref.ObjectRef<*>,
	) : Runnable {

	override fun run() {
		if (!fragment.guideShown && fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
			// The flag is set before the cast, so if ref holds anything other than a Guide the
			// guide is still marked shown and never appears.
			fragment.guideShown = true
			(ref.element as? Guide)?.show(fragment.requireActivity())
		}
	}
}
