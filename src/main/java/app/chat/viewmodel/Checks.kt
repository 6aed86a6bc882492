/*
 * A view model whose construction calls RpgRepository.getInstance().
 */
package app.chat.viewmodel

import app.base.mvvm.BaseViewModel
import app.rpg.repo.RpgRepository

class Checks : BaseViewModel() {
    init {
        RpgRepository.getInstance()
    }
}
