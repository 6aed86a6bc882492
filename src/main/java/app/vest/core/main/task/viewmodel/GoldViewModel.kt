/*
 * Holds two observable values: a cooldown that starts at 0 and an availability flag that starts
 * true.
 */
package app.vest.core.main.task.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GoldViewModel : ViewModel() {

    val goldCooldown = MutableLiveData(0L)

    val goldAvailable = MutableLiveData(true)
}
