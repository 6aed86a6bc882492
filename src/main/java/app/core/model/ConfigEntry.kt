/*
 * Defines a mutable three-string record made of key, value and label. The no-argument constructor
 * sets all three to empty strings, and equality covers all three fields. toString builds its text
 * through the logging message builder.
 */
package app.core.model

import app.log.text.LogMessages
import util.strings.StringDecoder

data class ConfigEntry(var key: String, var value: String, var label: String) {
    constructor() : this("", "", "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigEntry) return false

        return this.key == other.key &&
               this.value == other.value &&
               this.label == other.label
    }

    /**
     * Folds the fields with a multiplier of 31 in the order key, value, label, covering the same
     * fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 103)).append(key)
            .append(StringDecoder.decode(byteArrayOf(), 86)).append(value)
            .append(StringDecoder.decode(byteArrayOf(), 122))
            .append(label)
        return LogMessages.build(byteArrayOf(50), 27, builder)
    }
}
