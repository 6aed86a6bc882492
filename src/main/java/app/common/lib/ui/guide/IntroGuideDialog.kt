/*
 * Shows a dialog whose whole content is a bare FrameLayout, and tapping anywhere on it dismisses
 * the dialog.
 */
package app.common.lib.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment

class IntroGuideDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).also {
            // The state-loss variant avoids an IllegalStateException when the tap lands after the
            // host has saved its state.
            it.setOnClickListener { dismissAllowingStateLoss() }
        }
}
