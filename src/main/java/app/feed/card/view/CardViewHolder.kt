/*
 * Binds a native ad to a button-style card layout through data binding. createContentView inflates
 * the layout as a ButtonCardBinding, stores it and returns its root. The getters then give
 * AdViewBinder the binding's title, image, media container and action button. Because binding is
 * lateinit, any getter called before createContentView throws.
 */
package app.feed.card.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import net.diandroidwgx.tdpctsbanana.R
import ads.nativead.binder.AdViewBinder
import app.ad.banner.slot.BannerModel
import app.ui.binding.view.ButtonCardBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.DataBindingComponent

class CardViewHolder : AdViewBinder() {

    lateinit var binding: ButtonCardBinding

    override fun getCtaView(): TextView? = binding.actionButton

    override fun createContentView(context: Context, inflater: ViewGroup, model: BannerModel): View {

        val view = LayoutInflater.from(context)
        val layoutId = ButtonCardBinding.layoutId
        val dataBinderMapper: DataBindingComponent? = DataBindingUtil.getDefaultComponent()
        (DataBindingUtil.inflate<ViewDataBinding>(view, R.layout.hou, inflater, false, null) as ButtonCardBinding).also {
            binding = it
            return it.root
        }
    }

    override fun getTitleView(): TextView? = binding.titleView

    override fun getImageView(): ImageView? = binding.imageView

    override fun getMediaContainer(): ViewGroup? = binding.container

}
