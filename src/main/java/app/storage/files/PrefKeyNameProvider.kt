/*
 * Logger2 subclass whose tag is a fixed decoded string, used by FragmentTransactor's log calls.
 */
package app.storage.files

import app.logging.Logger2
import app.text.cipher.impl.StringCipher

object PrefKeyNameProvider : Logger2() {
    override val tag: String
        get() = keyName

    private var keyName: String = StringCipher.decode(byteArrayOf(), 25)
}
