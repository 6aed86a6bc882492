package app.navigation.livedata

import app.shared.text.codec.StringDecryptor
import support.strings.StringDecoder

class Constants {


    companion object {
        @JvmField
        val empty: Constants? = null

        init {
            // Decoded when the class loads; the values are not kept.
            StringDecryptor.decode(byteArrayOf(), 130)
            StringDecoder.decode(byteArrayOf(), 25)
            StringDecoder.decode(byteArrayOf(), 135)
        }
    }


}
