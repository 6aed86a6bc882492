/*
 * Logger2 subclass supplying its own tag; ImageLoader logs missing listeners through it.
 */
package app.image.view

import app.logging.Logger2
import codec.strings.StringDecoder

object ImageDefaults : Logger2() {

    override val tag: String = StringDecoder.decode(byteArrayOf(), 193)

}
