/*
 * Singleton that implements ImageListener by forwarding each call to the listener held as its
 * ValueHolder value. Overloads fill omitted ids and sizes with 0. With no listener held, calls are
 * logged through ImageDefaults and return false, so a listener must be set before loading.
 */
package app.image.view

import android.widget.ImageView
import app.ui.model.ResultCallback
import api.base.ValueHolder
import app.util.strings.codec.bytes.ByteStringDecoder
import codec.strings.StringDecoder

class ImageLoader : ValueHolder<ImageListener>(), ImageListener {

     companion object {

        init {
            // The decoded value is discarded.
            ByteStringDecoder.decode(byteArrayOf(), 77)
        }

        val instance : ImageLoader by lazy {
            ImageLoader()
        }

        /**
         * JvmName gives Java callers obtainInstance(), avoiding a clash with the getInstance()
         * getter generated for instance.
         */
        @JvmName("obtainInstance")
        fun getInstance(): ImageLoader = instance
    }

    /**
     * errorRes fills both placeholder slots; e.g. loadImage(v, m, 5) calls applyPlaceholder(v, m,
     * 5, 5, 0, 0).
     */
    fun loadImage(
        view: ImageView,
        model: Any,
        errorRes: Int = 0,
        targetWidthPx: Int = 0,
        targetHeightPx: Int = 0,
    ) = applyPlaceholder(view, model, errorRes, errorRes, targetWidthPx, targetHeightPx)

    fun applyImage(view: ImageView, model: Any): Boolean = applyImage(view, model, 0, 0, 0, 0)

    fun applyWithDefaults(view: ImageView, model: Any): Boolean = applyImage(view, model)

    override fun applyImage(
        view: ImageView,
        model: Any,
        errorRes: Int,
        animResId: Int,
        targetWidthPx: Int,
        targetHeightPx: Int,
    ): Boolean = resolveListener()?.applyImage(
        view, model, errorRes, animResId, targetWidthPx, targetHeightPx
    ) ?: false

    override fun applyPlaceholder(
        view: ImageView,
        model: Any,
        placeholderRes: Int,
        errorPlaceholderRes: Int,
        targetWidthPx: Int,
        targetHeightPx: Int,
    ): Boolean = resolveListener()?.applyPlaceholder(
        view, model, placeholderRes, errorPlaceholderRes, targetWidthPx, targetHeightPx
    ) ?: false

    /**
     * Returns the held value as is, logging at info level when it is null; both overrides turn
     * that null into false.
     */
    protected fun resolveListener(callback: ResultCallback<*>? = null): ImageListener? = value.also {
        if (it == null) {
            ImageDefaults.i(
                StringDecoder.decode(byteArrayOf(), 69),
                StringDecoder.decode(byteArrayOf(), 143)
            )
        }
    }

}
