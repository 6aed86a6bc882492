/*
 * Makes a run of text clickable: a tap clears the TextView's highlight and then runs the given
 * action, and drawing removes the link underline.
 */
package app.ui.watchvideo

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ActionClickableSpan(val action: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (widget is TextView) {
            // A transparent highlight keeps the tapped span from showing a colored box.
            widget.highlightColor = Color.TRANSPARENT
        }
        action.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // 修改文字颜色
        ds.color = Color.parseColor("")
        // 去除下划线
        ds.isUnderlineText = false
    }
}
