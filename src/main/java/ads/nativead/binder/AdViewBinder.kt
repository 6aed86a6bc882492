package ads.nativead.binder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.banner.slot.BannerModel
import app.image.view.ImageLoader

/**
 * Base class for building self-rendering ad views with viewability tracking. Subclasses
 * should override the appropriate view accessor methods (getTitleView(), getBodyView(),
 * etc.) to provide the corresponding views from their inflated layout. Any views that are
 * returned are filled from the ad and recorded for viewability tracking via the ad's viewPairs.
 */
abstract class AdViewBinder : ViewFactory {
    /**
     * Inflate the content view hierarchy for this piece of creative.  Subclasses should inflate
     * their layout, store references to child views for later binding, and return the root view
     * of the inflated hierarchy.
     *
     * @param context Android context used for inflation.
     * @param container Container view group passed from the slot.
     * @param ad Typed ad model providing creative data.
     * @return the root View to display.
     */
    abstract fun createContentView(context: Context, container: ViewGroup, ad: BannerModel): View

    /**
     * Hook for subclasses to expose the media container that receives the ad's container view.
     */
    open fun getMediaContainer(): ViewGroup? = null

    /**
     * Hook for subclasses to expose the title view.
     */
    open fun getTitleView(): TextView? = null

    /**
     * Hook for subclasses to expose the body/subtitle view.
     */
    open fun getBodyView(): TextView? = null

    /**
     * Hook for subclasses to expose the call to action view.
     */
    open fun getCtaView(): TextView? = null

    /**
     * Hook for subclasses to expose the icon image view, loaded from the ad's URL.
     */
    open fun getIconView(): ImageView? = null

    /**
     * Hook for subclasses to expose the image view that shows the ad's bitmap.
     */
    open fun getImageView(): ImageView? = null

    /**
     * Hook for subclasses to expose the view that receives the ad's click listener.
     */
    open fun getClickableView(): View? = null

    /**
     * Creates the content via createContentView(), binds the ad data to the exposed views
     * and registers them for viewability tracking.
     */
    override fun create(context: Context, container: ViewGroup, ad: BannerModel): View {
        val root = createContentView(context, container, ad)
        val viewsToTrack = mutableListOf<View>()

        getMediaContainer()?.let { mediaContainer ->
            viewsToTrack.add(mediaContainer)
            mediaContainer.removeAllViews()

            val bannerContainer = ad.container
            (bannerContainer.parent as? ViewGroup)?.removeAllViews()
            mediaContainer.addView(bannerContainer)
        }
        getTitleView()?.let {
            viewsToTrack.add(it)
            it.text = ad.title
        }
        getBodyView()?.let {
            viewsToTrack.add(it)
            it.text = ad.subtitle
        }
        getCtaView()?.let {
            viewsToTrack.add(it)
            it.text = ad.actionText
        }
        getIconView()?.let {
            viewsToTrack.add(it)
            ImageLoader.getInstance().applyImage(it, ad.landingUrl)
        }
        getImageView()?.let {
            viewsToTrack.add(it)

            val icon = ad.icon
            if (icon != null && !icon.isRecycled) {
                it.visibility = View.VISIBLE
                it.setImageBitmap(icon)
            }
        }

        getClickableView()?.let { clickTarget ->

            clickTarget.setOnClickListener(SignAdapter(ad))
        }
        // Bind viewability tracking once the container is attached to a window.
        if (container.isAttachedToWindow) {
            ad.viewPairs?.bindViews(container, viewsToTrack)
        } else {
            container.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    container.removeOnAttachStateChangeListener(this)

                    ad.viewPairs?.bindViews(container, viewsToTrack)
                }

                override fun onViewDetachedFromWindow(v: View) {}

            })
        }
        return root
    }
}
