/*
 * Dialog fragment that shows the rule_dialog layout and closes when its rule_close view is tapped.
 */
package app.dialog.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import net.diandroidwgx.tdpctsbanana.R

class RuleDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.rule_dialog, container, false)
        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws once the
        // host's state has been saved.
        view.findViewById<View>(R.id.rule_close).setOnClickListener { dismissAllowingStateLoss() }
        return view
    }
}
