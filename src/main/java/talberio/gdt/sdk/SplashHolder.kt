/*
 * Holds one AtomicBoolean flag, starting false, in a SplashHolder that CoroutineUtils.createLazy
 * creates lazily, so callers share the instance from lazyHolder.
 */
package talberio.gdt.sdk

import app.codec.text.core.impl.TextDecoder
import shared.core.util.CoroutineUtils
import java.util.concurrent.atomic.AtomicBoolean

internal class SplashHolder {

    @JvmField
    val initialized = AtomicBoolean(false)

    companion object {
        @JvmField
        val lazyHolder: Lazy<SplashHolder> = CoroutineUtils.createLazy {
            SplashHolder()
        }

        init {
            TextDecoder.decode(byteArrayOf(), 87)
        }
    }

}
