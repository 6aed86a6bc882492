/*
 * Holds an optional Fragment and an optional click listener set through setListener, where null
 * clears it; the interface reports a position and a Holder view.
 */
package com.cc.bb.base.b.adapter

import androidx.fragment.app.Fragment
import app.vest.core.main.task.widget.Holder

class SuspenseAdapter(val fragment: Fragment? = null) {

    private var clickListener: OnSuspenseClickListener? = null

    fun setListener(listener: OnSuspenseClickListener?) {
        clickListener = listener
    }

    interface OnSuspenseClickListener {
        fun onSuspenseClick(position: Int, view: Holder)
    }
}
