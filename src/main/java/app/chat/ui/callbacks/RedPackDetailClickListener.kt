/*
 * On click, closes the red pack detail fragment with a fixed result string.
 */
package app.chat.ui.callbacks

import android.view.View
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import util.text.StringDecoder

class RedPackDetailClickListener(
    val fragment: RedPackDetailFragment
) : View.OnClickListener {
    override fun onClick(it: View?) {
        fragment.closeWithResult(StringDecoder.decode(byteArrayOf(), 79))
    }
}
