/*
 * Keeps a ChatMessage's selected flag equal to whether its read state is MsgReadState.CLICK.
 */
package app.chat.ui

import androidx.databinding.Observable
import com.mc.cpyr.rgp.model.data.MsgReadState

class ReadStateCallback(private val item: ChatMessage) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Sender and propertyId are ignored, and the current value is read again from item.
        item.selected.set(item.readState.get() == MsgReadState.CLICK.state)
    }
}
