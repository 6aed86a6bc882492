/*
 * When run, shows an ad dialog in the owner's fragment, reading fragment, message, position and
 * view from the owner at that moment. These values feed a HomeEventConsumer, which is wrapped in
 * an EventObserver and passed to the dialog.
 */
package app.chat.ui.callbacks

import ad.launch.AdDialogFragment
import app.navigation.livedata.EventObserver
import com.mc.cpyr.rgp.model.utils.AwardAdType
import support.text.StringDecoder

internal class AwardAdDialogTask(
    private val owner: GroupSyncHandler
) : Runnable {

    override fun run() {
        val fragment = owner.fragment
        val message = owner.message
        val adapterPosition = owner.position
        val view = owner.visible

        val childFragmentManager = fragment.childFragmentManager
        val consumer = HomeEventConsumer<Any?>(fragment, message, adapterPosition, view)
        val type = AwardAdType.VIDEO
        val tag = StringDecoder.decode(byteArrayOf(), 245)
        val adDialog = AdDialogFragment.newInstance(
            AdDialogFragment.Args(
                url = tag,
                skipCheck = true,
                dismissOnClick = false,
                visible = true
            ), EventObserver(consumer)
        )
        // The same decoded value serves as the dialog's url argument and as the fragment tag.
        adDialog.show(childFragmentManager, tag)
    }

}
