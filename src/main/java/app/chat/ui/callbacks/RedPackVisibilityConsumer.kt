package app.chat.ui.callbacks

import app.log.text.LogMessages
import app.util.scope.dpToPx
import base.lifecycle.ValueObserver
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackVisibilityConsumer<T : Any?>(
    @JvmField val fragment: RedPackDetailFragment,
    ) : ValueObserver<T> {
    override fun onChanged(t: T) {
        if(LogMessages.checkBooleanBytes(byteArrayOf(), 35, t as Boolean?)){
            fragment.animationOverlay.dismiss(
                fragment.rootView)
            fragment.rootView = fragment.animationOverlay.playAt(
                fragment.requireBinding().rootLayout,
                fragment.requireBinding().subtitleView,
                dpToPx(-30f),
                dpToPx(10f),
                dpToPx(50f),
            )
        }else{
            fragment.animationOverlay.dismiss(
                fragment.rootView)
        }
    }
}
