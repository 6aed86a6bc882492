/*
 * A FrameLayout that places one Button, created in code, at its centre. Button clicks go to an
 * EmptyViewClickListener that is given this view. setBtnClickListener only stores its argument in
 * clickListener, and a null clears it.
 */
package com.app.loading.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import app.wallet.ui.EmptyViewClickListener

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val button = Button(context)

    var clickListener: View.OnClickListener? = null

    init {
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        button.setOnClickListener(EmptyViewClickListener(this))
    }

    fun setBtnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }
}
