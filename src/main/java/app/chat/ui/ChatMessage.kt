/*
 * Row model for a chat message list, supplied to a binding adapter through IdentifiedItem, whose
 * layoutId selects the row layout. Constructor fields carry the message data, and several are
 * Observable wrappers so bound views can update without rebuilding the item. The selected flag is
 * derived from readState: it is seeded when the object is built, and a ReadStateCallback
 * registered in init keeps it equal to whether readState matches MsgReadState.CLICK. The
 * background drawables and hint live in the class body.
 */
package app.chat.ui

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.binding.list.adapter.item.AdInfo.IdentifiedItem
import app.util.strings.crypt.core.StringDecryptor
import app.util.text.build.ToStringFinisher
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import net.diandroidwgx.tdpctsbanana.R
import strings.codec.StringDecoder

/**
 * Being a data class, equals, hashCode and copy use only these constructor properties, so hint,
 * selected, layoutId and the background fields never affect equality.
 */
data class ChatMessage(
    var senderName: String = "",
    var content: String = StringDecoder.decode(byteArrayOf(), 255),
    var avatarUrl: String = "",
    var extra: String = "",
    var readState: ObservableInt = ObservableInt(0),
    var timeText: ObservableField<String> = ObservableField(StringDecryptor.decode(byteArrayOf(), 109)),
    var status: Int = 0,
    var type: String = MsgType.DEFAULT.type,
    @DrawableRes var iconRes: Int = R.drawable.qvd,
    var amount: ObservableField<String> = ObservableField("")
) : IdentifiedItem {

    @LayoutRes
    override val layoutId: Int = R.layout.we8
    private val ignored = ObservableField<String>("")
    var hint: ObservableField<String> = ObservableField("")

    @DrawableRes
    var bgLeft: Int = R.drawable.lap

    @DrawableRes
    var bgRight: Int = R.drawable.gvb

    @DrawableRes
    var bgMine: Int = R.drawable.myw

    @DrawableRes
    var bgOther: Int = R.drawable.kxq

    /**
     * This must be declared before init, because initializers run in order and the callback writes
     * to it.
     */
    var selected: ObservableBoolean = ObservableBoolean(readState.get() == MsgReadState.CLICK.state)

    init {
        // Later readState changes flow through the callback to selected; the callback does not
        // fire for the state already present at construction.
        readState.addOnPropertyChangedCallback(ReadStateCallback(this))
    }

    /**
     * Fields are listed from senderName to iconRes; amount, hint, selected and the background
     * fields are left out.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecryptor.decode(byteArrayOf(), 247)).append(senderName)
            .append(StringDecryptor.decode(byteArrayOf(), 111)).append(content)
            .append(StringDecoder.decode(byteArrayOf(), 12)).append(avatarUrl)
            .append(StringDecryptor.decode(byteArrayOf(), 229)).append(extra)
            .append(StringDecoder.decode(byteArrayOf(), 249)).append(readState)
            .append(StringDecoder.decode(byteArrayOf(), 132)).append(timeText)
            .append(StringDecryptor.decode(byteArrayOf(), 16)).append(status)
            .append(StringDecryptor.decode(byteArrayOf(), 34)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 106))
            .append(iconRes)
        return ToStringFinisher.appendSuffixAndBuild(byteArrayOf(-23), 192, builder)
    }
}
