/*
 * Opens the red packet detail dialog for the message held by a HomeEventConsumer, then marks that
 * message as clicked. The message is put in DataCache, and the dialog is shown with its results
 * going to DialogResultHandler. The view model is then updated, the read state is set to CLICK,
 * and the adapter row is refreshed.
 */
package app.chat.ui.callbacks

import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.base.core.ui.common.cache.DataCache
import app.text.StringCodec
import io.reactivex.rxjava3.kotlin.subscribeBy
import util.text.StringDecoder

class RedPackOpenRunnable(
    val target: HomeEventConsumer<*>
) : Runnable {
    override fun run() {
        val fragment = target.fragment
        val msg = target.item
        val index = target.position

        DataCache.get().put(StringDecoder.decode(byteArrayOf(), 27), msg)
        val dlg = RedPackDetailFragment(false)
        dlg.showDialog(
            fragment.childFragmentManager,
            StringCodec.decode(byteArrayOf(), 232)
        ).subscribeBy(onNext = DialogResultHandler(fragment))

        fragment.viewModel.updateMessage(msg, true)
        val adapter = fragment.adapter
        msg.readState.set(MsgReadState.CLICK.state)
        // An index at or past the end of the data skips only the row refresh. The view model
        // update and the read state change above still apply.
        if (index < adapter.data.size) {
            adapter.data[index] = msg
            adapter.notifyItemChanged(index + 0)
        }
    }
}
