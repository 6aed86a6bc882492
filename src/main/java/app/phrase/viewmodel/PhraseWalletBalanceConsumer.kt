package app.phrase.viewmodel

import app.phrase.databinding.PageBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import lib.lifecycle.Observer

class PhraseWalletBalanceConsumer<T>(
    private val fragment: PhraseFragment
) : Observer<T> {

    override fun accept(value: T) {
        val balance = value as Int
        ((fragment.bindingDelegate as PageBinding) .toolbar).setWalletBalance(balance)
    }
}
