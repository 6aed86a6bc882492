package app.chat.ui.callbacks

import app.chat.viewmodel.ChatListLoader
import app.chat.viewmodel.ChatViewModel
import app.core.lib.base.data.state.StateEvent
import app.rpg.repo.RpgRepository
import app.text.StringCipher
import com.mc.cpyr.chat.ui.HomeFragment
import kotlinx.coroutines.launch

class HomeStateCollector(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        RpgRepository.getInstance().loadChats().collect { ev ->
            when {
                ev !is StateEvent<*> -> {
                    val viewModel = fragment.viewModel
                    val consumer = ConversationListConsumer<Any?>(fragment)
                    ChatListLoader(RpgRepository.getInstance(), consumer).load()
                }

                ev.isError() -> {
                    fragment.binding.stateLayout.showLoadingError(StringCipher.crack(byteArrayOf(), 190))
                }
            }
        }
    }
}
