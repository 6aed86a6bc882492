/*
 * Creates a BadgeView for a tab and copies the tab's index and tag into it; one shared instance
 * lives in the companion.
 */
package app.textscale.factory

import android.content.Context
import app.ui.model.AdConfigHolder
import app.ui.tab.FragmentTab

class TextViewCreator : AdConfigHolder {

    override fun create(context: Any, unused: Any, tab: Any?): Any {
        // Throws ClassCastException unless tab is a FragmentTab and context is an Android Context.
        val tabContext = tab as FragmentTab
        return BadgeView(context as Context).apply {
            mResId = tabContext.getIndex()
            mName = tabContext.getTag()
        }
    }

    companion object {
        @JvmField
        val instance = TextViewCreator()
    }

}
