/*
 * Hands out view models for ViewModelProvider. A request for a class assignable from AdStepTracker
 * gets a new AdStepTracker, and any other class is rejected with IllegalArgumentException.
 */
package app.popup.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.text.StringDecoder

class PopupViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AdStepTracker::class.java)) {
            @Suppress("UNCHECKED_CAST") return AdStepTracker() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 182))
    }
}
