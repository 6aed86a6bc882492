/*
 * Click handler that closes the splash fragment's page, ignoring the clicked view.
 */
package app.popup.factory

import android.view.View

class ViewClickAction(@JvmField val fragment: SplashFragment)
    : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.navigateAway()
    }
}
