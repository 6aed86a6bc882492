package app.cleaner

import app.core.loader.XmlConfigLoader
import runtime.strings.StringDecoder
import java.io.InputStream

/** Configuration loader that reads its data from a bundled asset. */
class AssetFileProvider : XmlConfigLoader() {

    override fun openStream(): InputStream = getContext().assets.open(StringDecoder.decode(byteArrayOf(), 168))

    override fun getRootTag() = StringDecoder.decode(byteArrayOf(), 183)

    companion object {
        val INSTANCE by lazy { AssetFileProvider().apply { loadEntries() } }

        init {
            // Decoded once at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 65)
        }
    }

}
