/*
 * Loads the image at url once per url, after layout, sized from the laid-out dimensions.
 * setImageUrl resets the started flag and requests layout. The next onLayout claims the flag and
 * starts exactly one load.
 */
package view

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import app.image.view.ImageLoader
import runtime.strings.StringDecoder

class UrlImageView(context: Context) : AppCompatImageView(context, null, 0) {
    @JvmField
    var url = ""
    @JvmField
    var loadStarted = AtomicBoolean(false)

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        val height = bottom - top
        // url不为空且尚未开始加载时，在布局完成后开始加载一次
        if (this.url.isNotEmpty() && loadStarted.compareAndSet(false, true)) {
            if (width > 0 || height > 0) {
                val size = max(width, height)
                // 宽或高大于0，取宽高中的较大值做加载参考
                ImageLoader.instance.loadImage(
                    this, this.url,
                    0,
                    size, // 取宽高中较大的值按1:1加载
                    size,
                )
            } else {
                // 宽和高都不大于0时，按360x640dp换算成像素作为加载尺寸
                val maxWidthF =
                    (360f * Resources.getSystem().displayMetrics.density + 0.5f)
                // This is the fallback size in pixels, rounded by adding 0.5 before truncating. At
                // density 3 it gives 1080x1920.
                val maxHeightF =
                    (640f * Resources.getSystem().displayMetrics.density + 0.5f)
                val maxWidth = maxWidthF.toInt()
                val maxHeight = maxHeightF.toInt()
                ImageLoader.instance.loadImage(
                    this, this.url,
                    0,
                    maxWidth,
                    maxHeight,
                )
            }
        }
    }

    fun setImageUrl(url: String) {
        // Setting the same url again neither resets the flag nor triggers another load.
        if (url != this.url) {
            this.url = url
            loadStarted.set(false)
            // 如果url有变，强制下一次进入到onLayout中开始加载一次
            requestLayout()
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 252)
        }
    }
}
