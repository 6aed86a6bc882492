package app.ad.dialog3

import android.view.View

class DismissClickListener (private val fragment: MultiSignFragment) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * param v The view that was clicked.
     */
    override fun onClick(v: View) {
        fragment.dismissAllowingStateLoss()
    }
}
