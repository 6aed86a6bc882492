/*
 * A single shared MutableLiveData for untyped UI events, reached through Holder.get().
 */
package app.ui.event.bus.core

import androidx.lifecycle.MutableLiveData

class AppEventHub {

    val uiEvent = MutableLiveData<Any>()

    object Holder {
        private val instance = AppEventHub()

        fun get(): AppEventHub = instance
    }
}
