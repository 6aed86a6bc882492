/*
 * Callback that receives a view and a flag and answers with a Boolean.
 */
package app.ui.listener

import android.view.View

interface ViewActionListener {
    fun onViewAction(view: View, flag: Boolean): Boolean
}
