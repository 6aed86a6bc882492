/*
 * Runtime exception whose localized message puts a decoded prefix before mDetailMessage.
 */
package com.mc.cpyr.guide.config

import app.text.codec.string.decode.StringDecoder

/**
 * The RuntimeException() superclass gets no message, so getMessage() returns null and only
 * getLocalizedMessage() carries mDetailMessage.
 */
class BuildException(mDetailMessage: String) : RuntimeException() {
    private val serialVersionUID = 6208777692136933357L
    var mDetailMessage: String
    override fun getLocalizedMessage(): String? {
        return StringDecoder.decode(byteArrayOf(), 251) + mDetailMessage
    }

    init {
        this.mDetailMessage = mDetailMessage
    }
}
