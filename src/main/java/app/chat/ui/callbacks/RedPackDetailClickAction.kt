package app.chat.ui.callbacks

import ad.launch.AdDialogFragment.Args as AdDialogConfig
import ad.launch.AdDialogFragment
import app.account.model.AwardInfo
import app.analytics.throttle.EventDispatcher
import app.navigation.livedata.EventObserver
import app.sdk.init.RouteNavigator
import app.session.json.JsonSessionStore as SessionStore
import app.text.StringCipher
import app.chat.ui.callbacks.RedPackEventConsumer as AwardResultCallback
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.utils.AwardAdType
import oooOOooo.oo0OOO00.oOooo000

class RedPackDetailClickAction(
    private val choiceFm: ChoiceDialog,
    private val fragment: RedPackDetailFragment,
    award: AwardInfo,
) : (Int) -> Unit {

    override fun invoke(number: Int) {
        when (number) {
            3, 1 -> {
                EventDispatcher.track(StringCipher.crack(byteArrayOf(), 3))
                val scene = oOooo000.oOOOOoo0(byteArrayOf(), 75)
                val childFragmentManager = fragment.childFragmentManager
                val callback = AwardResultCallback(fragment, true, scene)
                val type = AwardAdType.VIDEO
                // The same tag names the dialog config and the fragment transaction
                val tag = oOooo000.oOOOOoo0(byteArrayOf(), 245)
                AdDialogFragment.newInstance(AdDialogConfig(tag, true, false, true), EventObserver(callback))
                    .show(childFragmentManager, tag)
            }

            4 -> {
                val ctx = choiceFm.requireContext()
                RouteNavigator.navigateTo(ctx, StringCipher.crack(byteArrayOf(), 127))
            }

            else -> SessionStore.clearUser()
        }
    }
}
