package app.chat.ui.callbacks

import com.chad.library.adapter.base.listener.OnUpFetchListener
import app.chat.ui.ChatMessage
import app.chat.ui.LayoutItem
import app.chat.viewmodel.ChatViewModel
import lib.base.core.common.util.log.Logger
import app.logging.core.level.LogConfig as LogSwitch
import app.text.StringCipher
import com.mc.cpyr.chat.ui.HomeFragment
import net.diandroidwgx.tdpctsbanana.R
import oooOOooo.oo0OOO00.oOooo000

class HomeProgressTask(
    private val adapter: ChatMessageAdapter,
    private val fragment: HomeFragment
) : OnUpFetchListener {

    override fun onUpFetch() {
        if (LogSwitch.isLoggable(1)) {
            Logger.tag(oOooo000.oOOOOoo0(byteArrayOf(), 243) + ChatMessageAdapter::class.java.simpleName)
                .d(StringCipher.crack(byteArrayOf(), 157).toString())
        }

        val item = adapter.messages[0]
        val thisId = if (item.layoutId == R.layout.x8w) {
            (item as LayoutItem).iconRes
        } else {
            (item as ChatMessage).status
        }

        val viewModel = fragment.viewModel
        val chatId = fragment.sessionId
        viewModel.updateItem(chatId!!, thisId, true)
    }
}
