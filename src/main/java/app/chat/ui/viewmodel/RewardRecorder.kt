/*
 * Publishes the latest reward amount. record uses setValue, so it must be called on the main
 * thread.
 */
package app.chat.ui.viewmodel

import androidx.lifecycle.MutableLiveData

object RewardRecorder {

    val amount = MutableLiveData<Float>()

    fun record(value: Float) {
        amount.value = value
    }
}
