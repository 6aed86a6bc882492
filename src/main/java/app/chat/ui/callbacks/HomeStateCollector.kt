package app.chat.ui.callbacks

import app.chat.viewmodel.ChatListLoader
import app.chat.viewmodel.ChatViewModel
import app.rpg.repo.RpgRepository
import app.text.StringCipher
import com.mc.cpyr.chat.ui.HomeFragment
import kotlinx.coroutines.launch

class HomeStateCollector(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        RpgRepository.getInstance().loadChats().collect { ev ->
            when {
                ev.isLoading() -> {
                    val viewModel = fragment.getViewModel<ChatViewModel>()
                    val consumer = ConversationListConsumer(fragment)
                    viewModel.getScope().launch(
                        block = ChatListLoader(viewModel, consumer, null)
                    )
                }

                ev.isError() -> {
                    fragment.binding.stateLayout.showLoadingError(StringCipher.crack(byteArrayOf(), 190))
                }
            }
        }
    }
}
