package app.chat.ui.callbacks

import lib.base.core.common.util.log.Logger
import app.logging.core.level.LogConfig as LogSwitch
import app.rpg.repo.RpgRepository
import app.tabs.ui.TabUtils
import app.text.StringCipher
import com.mc.cpyr.chat.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope
import oooOOooo.oo0OOO00.oOooo000

class HomeProgressCollector(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        RpgRepository.getInstance().getGroupChat().countUnread(fragment.getChatId()).collect { ev ->
            when {
                ev.isSuccess() -> {
                    var p = ev.data!!

                    // Progress is kept within 0..99
                    p = when {
                        p >= 100 -> 99
                        p <= 0 -> 0
                        else -> p
                    }

                    if (LogSwitch.isLoggable(1)) {
                        val printer = Logger.tag(oOooo000.oOOOOoo0(byteArrayOf(), 100) + CoroutineScope::class.java.simpleName)
                        val message = StringCipher.crack(byteArrayOf(), 196) + p
                        printer.d(message.toString())
                    }

                    val ctx = fragment.requireContext()
                    TabUtils.sendTabBroadcast(ctx, 900, p)
                }
            }
        }
    }
}
