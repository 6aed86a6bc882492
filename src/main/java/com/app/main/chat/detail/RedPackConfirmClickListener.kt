/*
 * On click, closes the fragment with the current text of its binding's confirmButton as the
 * result.
 */
package com.app.main.chat.detail

import android.view.View
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackConfirmClickListener(
    val fragment: RedPackDetailFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.closeWithResult(fragment.binding.confirmButton.text.toString())
    }
}
