/*
 * Holds only a companion initializer, which calls StringDecryptor.decrypt once and discards the
 * result.
 */
package app.turntable.resources

import app.support.strings.codec.StringDecryptor

class ResourceLoader {
    companion object {
        init {
            StringDecryptor.decrypt(byteArrayOf(), 8)
        }
    }
}
