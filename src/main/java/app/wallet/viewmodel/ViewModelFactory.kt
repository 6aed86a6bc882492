/*
 * Creates wallet view models for ViewModelProvider and gives each one the shared RpgRepository.
 * The requested class is checked against WalletViewModel, WalletViewModel2 and MineViewModel in
 * that order, and any other class throws IllegalArgumentException with its name appended.
 */
package app.wallet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.StringDecoder
import app.rpg.repo.RpgRepository

// ---- Factory ----
class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val repository = RpgRepository.getInstance()

        // isAssignableFrom also accepts a requested supertype, so when more than one branch could
        // match, the first one listed wins.
        val viewModel : BaseWalletViewModel =
            if (modelClass.isAssignableFrom(WalletViewModel::class.java)) {
                WalletViewModel(repository)
            } else if (modelClass.isAssignableFrom(WalletViewModel2::class.java)) {
                WalletViewModel2(repository)
            } else if (modelClass.isAssignableFrom(MineViewModel::class.java)) {
                MineViewModel(repository)
            } else {
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 145)
                        + modelClass.name)
            }
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
