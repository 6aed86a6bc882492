/*
 * Builds list rows for TokenFlags items. Each row's inner holder picks a placeholder image by the
 * item's selected flag. For locked items, it also plays a banner animation on the fragment's
 * overlay, anchored at the row's banner image. The fragment keeps the animation handle, so each
 * locked bind removes the previous animation before storing the new one.
 */
package app.mine.ui

import android.view.View
import android.view.ViewGroup
import app.ui.binding.holder.BindingViewHolder
import app.base.core.adapter.binding.holder.BoundViewHolder
import app.ui.shape.adapter.binding.SimpleClickableAdapter
import app.base.core.util.dpToPx
import app.common.ui.util.loadInto
import app.game.feature.wallet.screen.databinding.MineBannerBinding
import app.wallet.token.flags.TokenFlags
import com.mc.cpyr.rpg.main.ui.mine.MineFragment
import net.diandroidwgx.tdpctsbanana.R

/**
 * The fragment is looked up through the AdapterInitializer's fragment property each time it is
 * needed, not kept here.
 */
class MineHolderCreator(hh: Int, layoutId: Int, private val mineFragmentRef: MineFragment.AdapterInitializer) : SimpleClickableAdapter<TokenFlags>(layoutId) {

    override fun createViewHolder(binding: View): BindingViewHolder<TokenFlags> {
        // The same view serves as both the binding argument and the holder's item view.
        return MineBannerHolder(binding, binding)
    }

    inner class MineBannerHolder(binding: View, view: View) : BoundViewHolder<TokenFlags>(view) {
        override fun onBind(data: TokenFlags) {
            val banner = binding as MineBannerBinding
            if (data.selected) {
                // Only the placeholder drawable differs between selected and unselected items.
                banner.bannerImage.loadInto().placeholder(R.drawable.njq).into(banner.bannerImage)
            } else {
                banner.bannerImage.loadInto().placeholder(R.drawable.n3x).into(banner.bannerImage)
            }
            if (data.locked) {
                val bannerRoot = banner.bannerRoot
                // The animation needs the banner's final position, so it starts now only if the
                // root has been laid out with no layout pending; otherwise it waits for the next
                // layout pass.
                if (bannerRoot.isLaidOut && !bannerRoot.isLayoutRequested) {
                    val frag = mineFragmentRef.fragment
                    frag.getOverlay().removeFromParent(frag.bannerAnimation)
                    // The three offsets, -88, 20 and 60 dp, are converted to pixels before use.
                    frag.bannerAnimation = frag.getOverlay().playAt(
                        frag.getBinding().container as ViewGroup, banner.bannerImage,
                        (-88f).dpToPx(), 20f.dpToPx(), 60f.dpToPx()
                    )
                } else {
                    bannerRoot.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            // Removing itself first makes the listener fire once, so later layout
                            // passes don't restart the animation.
                            view.removeOnLayoutChangeListener(this)
                            val frag = mineFragmentRef.fragment
                            frag.getOverlay().removeFromParent(frag.bannerAnimation)
                            frag.bannerAnimation =
                                frag.getOverlay().playAt(
                                    frag.getBinding().container as ViewGroup,
                                    banner.bannerImage,
                                    (-88f).dpToPx(),
                                    20f.dpToPx(),
                                    60f.dpToPx()
                                )
                        }
                    })
                }
            }
        }
    }
}
