/*
 * Supplies the sign-in ad layout to the native ad binder. createContentView inflates the layout
 * without attaching it and keeps the binding. The icon, title and body getters return views from
 * that binding. Because binding is lateinit, createContentView must run before any getter, or the
 * getter throws.
 */
package app.ui.dialog.signin.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.nativead.binder.AdViewBinder
import app.ad.banner.slot.BannerModel
import app.main.ui.binding.view.ad.AdSignInItemBinding

class SignInItemHolder : AdViewBinder() {

    lateinit var binding: AdSignInItemBinding

    override fun createContentView(
        context: Context,
        container: ViewGroup,
        model: BannerModel
    ): View {
        binding = AdSignInItemBinding.inflate(
            LayoutInflater.from(context), container, false
        )
        return binding.root
    }

    override fun getIconView(): ImageView {
        return binding.iconView
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getBodyView(): TextView {
        return binding.bodyView
    }
}
