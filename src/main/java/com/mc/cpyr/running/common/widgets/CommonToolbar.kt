/*
 * Toolbar assembled in code as a horizontal row of back icon, title and action text. Back and
 * action clicks go to listener classes built with this toolbar. Callers update the title, the
 * balance text and the visibility of the back button.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.wallet.ui.ToolbarActionClickListener
import app.wallet.ui.ToolbarNavClickListener

class CommonToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnToolbarClickListener {
        fun onBackClick()

        fun onActionClick()

        /**
         * Defaults to the back behaviour unless an implementation overrides it.
         */
        fun onNavigationClick() = onBackClick()
    }

    var listener: OnToolbarClickListener? = null

    private val backView = ImageView(context)
    private val titleView = TextView(context)
    private val actionView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        titleView.gravity = Gravity.CENTER
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Zero width with weight 1 lets the title take all the space the two side views leave,
        // which centres its text between them.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(actionView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        backView.setImageResource(android.R.drawable.ic_menu_revert)
        backView.setOnClickListener(ToolbarNavClickListener(this))
        actionView.setOnClickListener(ToolbarActionClickListener(this))
    }

    fun setToolbarListener(listener: OnToolbarClickListener?) {
        this.listener = listener
    }

    val presenter: View
        get() = actionView

    fun setWalletBalance(balance: Int) {
        actionView.text = balance.toString()
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setShowBack(show: Boolean, onBack: () -> Unit) {
        backView.visibility = if (show) View.VISIBLE else View.GONE
        // This replaces the listener set in init, so back clicks no longer reach
        // ToolbarNavClickListener.
        backView.setOnClickListener { onBack() }
    }
}
