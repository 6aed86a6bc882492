/*
 * Exposes the RpgRepository singleton and a LiveData flag for the home screen.
 */
package app.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.mvvm.BaseViewModel
import app.rpg.repo.RpgRepository

class HomeViewModel : BaseViewModel() {
    val binding: RpgRepository = RpgRepository.getInstance()
    val adFlag = MutableLiveData<Boolean>()
}
