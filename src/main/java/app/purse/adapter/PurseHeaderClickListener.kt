package app.purse.adapter

import android.view.View
import app.common.text.TextDecoder
import app.core.di.AppComponentHolder as ClickHandler
import app.sdk.init.RouteNavigator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.text.StringDecoder

class PurseHeaderClickListener(val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (holder.layoutPosition) {
            0 -> RouteNavigator.navigateTo(ClickHandler.baseAppComponent.context, StringDecoder.decode(byteArrayOf(), 162))
            1 -> RouteNavigator.navigateTo(ClickHandler.baseAppComponent.context, TextDecoder.decode(byteArrayOf(), 244))
        }
    }
}
