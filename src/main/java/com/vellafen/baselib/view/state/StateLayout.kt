/*
 * A FrameLayout that shows either its first inflated child or a full-size centered message, hiding
 * every other child. showEmpty and showLoadingError set the text, switch to the message and record
 * the status.
 */
package com.vellafen.baselib.view.state

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var status = StateStatus.DEFAULT
        private set

    var contentView: View? = null
        private set

    private val messageView = TextView(context).apply {
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The content must be the first child in the XML; the message view is added after it, so
        // it is always the last child.
        contentView = getChildAt(0)
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun showEmpty(message: String) {
        switchTo(messageView, message)
        status = StateStatus.EMPTY
    }

    fun showLoadingError(message: String) {
        switchTo(messageView, message)
        // Set after switchTo, because switchTo marks any non-content view as EMPTY.
        status = StateStatus.ERROR
    }

    fun switchTo(view: View?, message: String?) {
        if (message != null) {
            messageView.text = message
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === view) View.VISIBLE else View.GONE
        }
        status = if (view === contentView) StateStatus.DEFAULT else StateStatus.EMPTY
    }
}
