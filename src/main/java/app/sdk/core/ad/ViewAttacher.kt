/*
 * Contract for something that has an optional Activity and can attach a named view.
 */
package app.sdk.core.ad

import android.app.Activity
import android.view.View

interface ViewAttacher {
    val activity: Activity?

    fun attachView(view: View?, name: String?)
}
