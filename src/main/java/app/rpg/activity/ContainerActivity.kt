package app.rpg.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import ad.loader.impl.AdManager
import ads.nativead.host.ViewGroupHostFactory
import feature.security.text.decode.impl.TextDecoder
import feature.ui.base.databinding.activity.container.GnBinding
import app.ui.dialog.signin.holder.IgnoreConsumer
import app.ui.dialog.signin.holder.SignInItemHolder
import app.ui.statusbar.StatusBarUtils
import net.diandroidwgx.tdpctsbanana.R
import androidx.databinding.DataBindingUtil
import shared.text.StringDecoder
import shell.base.activity.BaseContainerActivity

// Container activity that loads an ad into its layout.
// The ad slot is chosen from a string extra of the starting Intent.
@Route(path = "/rpg/activity/container")
class ContainerActivity : BaseContainerActivity() {
    // Data binding of the container layout; provides the ad container and the content view.
    lateinit var contentBinding: GnBinding

    // Applies the status bar appearance, maps the Intent extra to an ad slot
    // and loads the ad for that slot into the layout's ad container.
    override fun loadContentFragment() {
        super.loadContentFragment()

        //// update UI ////
        StatusBarUtils.setLightStatusBar(this, true)

        val scene = when (
            intent.getStringExtra(
                TextDecoder.decode(byteArrayOf(), 153)
            )
        ) {
            TextDecoder.decode(byteArrayOf(), 102) -> StringDecoder.decode(byteArrayOf(), 197)
            StringDecoder.decode(byteArrayOf(), 123) -> StringDecoder.decode(byteArrayOf(), 106)
            TextDecoder.decode(byteArrayOf(), 216) -> StringDecoder.decode(byteArrayOf(), 68)
            else -> StringDecoder.decode(byteArrayOf(), 109)
        }
        // Show the ad for the computed slot in the page's ad container via ViewGroupHostFactory.
        AdManager.getInstance().requestAd(
            scene,
            ViewGroupHostFactory.wrap(contentBinding.container),
            this,
            SignInItemHolder(),
            callback = IgnoreConsumer
        )
    }

    // Inflates the activity layout with data binding and keeps the binding.
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        contentBinding = DataBindingUtil.setContentView<GnBinding>(this, R.layout.gn3)
    }

    // Id of the view the parent class uses as its fragment container.
    override fun getContainerId(): Int {
        return contentBinding.contentView.id
    }

}
