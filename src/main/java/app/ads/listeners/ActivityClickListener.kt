/*
 * Opens an ad activity for the clicked item when the host fragment's context is a
 * FragmentActivity; a detached fragment or any other context ignores the click.
 */
package app.ads.listeners

import android.view.View
import androidx.fragment.app.FragmentActivity
import ad.activity.launcher.AdActivityLauncher
import androidx.fragment.app.Fragment

class ActivityClickListener(val host: Fragment) : OnItemClickListener {
    override fun onClick(item: ContentItem, view: View) {
        host.context?.takeIf { it is FragmentActivity }?.let {
            AdActivityLauncher.launch(it as FragmentActivity, item)
        }
    }
}
