package app.chat.ui.callbacks

import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.MsgReadState
import app.core.store.AppStore
import app.text.StringCodec
import reactive.extensions.listen
import util.text.StringDecoder

class RedPackOpenRunnable(
    val target: HomeEventConsumer
) : Runnable {
    override fun run() {
        val fragment = target.fragment
        val msg = target.item
        val index = target.position

        if (AppStore.instance == null) {
            AppStore.instance = AppStore(null)
        }
        AppStore.instance!!.put(StringDecoder.decode(byteArrayOf(), 27), msg)
        val dlg = RedPackDetailFragment(false)
        dlg.showForResult(
            fragment.childFragmentManager,
            StringCodec.decode(byteArrayOf(), 232)
        ).listen(onNext = DialogResultHandler(fragment))

        fragment.getViewModel().updateMessage(msg, true)
        val adapter = fragment.getMessageAdapter()
        msg.readState.set(MsgReadState.CLICK.getState())
        if (index < adapter.data.size) {
            adapter.data[index] = msg
            adapter.notifyItemChanged(index + 0)
        }
    }
}
