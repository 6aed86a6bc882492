/*
 * ViewModel base with a loading flag and a toast event. showToast posts a FlagValue marked true
 * with the message, and showLoading posts one marked false; both must run on the main thread.
 */
package app.base.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.flag.FlagValue

open class BaseViewModel : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()

    val toastMessage = MutableLiveData<FlagValue>()

    fun showToast(message: String) {
        toastMessage.value = FlagValue(true, message)
    }

    fun showLoading() {
        toastMessage.value = FlagValue(false, "")
    }
}
