/*
 * A singleton that makes one TextDecoder.decode call on first access and drops the result.
 */
package app.movement.entity.init

import app.strings.text.TextDecoder

object MovementInitializer {
    init {
        TextDecoder.decode(byteArrayOf(), 11)
    }
}
