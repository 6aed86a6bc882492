/*
 * Loads images into ImageView targets through a Glide request builder. Both public methods go
 * through loadInto, which starts a request, lets a block adjust it, turns off the transition and
 * then binds it to the view. The shared applyOptions caps the size and falls back to one mipmap
 * resource for placeholder and error images. applyImage also limits the request to cached data,
 * while applyPlaceholder only turns off animation.
 */
package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.view.ImageListener
import com.media.image.loader.ImageLoader as ImageRequests
import com.bumptech.glide.RequestBuilder
import net.diandroidwgx.tdpctsbanana.R

internal class ImageLoader : ImageListener {

    override fun applyPlaceholder(view: ImageView, imagePath: Any,
                                      placeholder: Int, error: Int, maxW: Int, maxH: Int): Boolean {
        loadInto(view, imagePath) { builder, _ ->
            applyOptions(this, builder, maxW, maxH, placeholder, error)
            builder.dontAnimate()
        }
        // Returns true whatever the load later does.
        return true
    }

    override fun applyImage(view: ImageView, imagePath: Any,
                                  placeholder: Int, error: Int, maxW: Int, maxH: Int): Boolean {
        loadInto(view, imagePath) { builder, _ ->
            applyOptions(this, builder, maxW, maxH, placeholder, error)
            // With cache-only retrieval, an image that is not cached is not fetched and the error
            // drawable shows.
            builder.onlyRetrieveFromCache(true)
        }
        return true
    }

    private fun loadInto(view: ImageView, imagePath: Any?, block: (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit) {
        ImageRequests.with(view.context)
            .load(imagePath)
            .apply {
                block(this, this)

                transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().dontTransition())

                // into comes last because options set after it would not affect the started
                // request.
                into(view)
            }
    }


    companion object {

        private fun applyOptions(loader: ImageLoader, builder: RequestBuilder<Drawable>, maxW: Int, maxH: Int, placeholder: Int, error: Int) {
            val h = maxH
            val w = maxW

            // Resizing applies only when both limits are positive, so 200 by 0 leaves sizing to
            // the view.
            if (w > 0 && h > 0) {
                builder.override(w, h)
            }
            if (placeholder != 0) {
                builder.placeholder(placeholder)
            } else {
                builder.placeholder(R.mipmap.zol)
            }
            if (error != 0) {
                builder.error(error)
            } else {
                builder.error(R.mipmap.zol)
            }
        }
    }

}
