/*
 * Several nested objects give the same conversion under different names: decrypt,
 * StringDecoder.decode, StringDecoder.PageBinding.decodeString and PageBinding.decode all read the
 * bytes as UTF-8. @JvmStatic lets Java call StringDecoder.decode statically.
 */
package app.Presenter.Common.ByteStringDecoder

/** Hands back the bytes it is given as text, undecoded. */
object StringDecryptor {
    fun decrypt(bytes: ByteArray, key: Int): String = String(bytes)

    object StringDecoder {
        @JvmStatic
        fun decode(bytes: ByteArray, key: Int): String = String(bytes)

        object PageBinding {
            fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)
        }
    }

    object PageBinding {
        fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    }
}
