/*
 * A FrameLayout that carries two flags, both false at first, for callers to set and read;
 * @JvmOverloads provides the constructors that code and XML inflation use.
 */
package app.vest.core.main.task.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var countDownState = false

    var rewardReady = false
}
