/*
 * Passes each observed value, cast to Int, to the page toolbar's wallet balance. A null or non-Int
 * value throws at the cast.
 */
package app.phrase.viewmodel

import app.game.core.phrase.databinding.OaBinding as PageBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import androidx.lifecycle.Observer

class PhraseWalletBalanceConsumer<T>(
    private val fragment: PhraseFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        val balance = value as Int
        ((fragment.binding as PageBinding) .toolbar).setWalletBalance(balance)
    }
}
