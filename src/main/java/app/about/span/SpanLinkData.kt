/*
 * Holds a link's type, intent URL, URL and title, with a custom string form.
 */
package app.about.span

import oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0
import oooOOooo.oo0OOO00.oOooo000

data class SpanLinkData(
    val type: Int,
    val intentUrl: String,
    val url: String,
    val title: String
) {
    /**
     * Appends each field after its own label, in declaration order, and returns the result of the
     * o0o00ooo call on the builder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0O000O0.o0O000O0(byteArrayOf(), 181)).append(type)
            .append(o0O000O0.o0O000O0(byteArrayOf(), 122)).append(intentUrl)
            .append(oOooo000.oOOOOoo0(byteArrayOf(), 24))
            .append(url)
            .append(oOooo000.oOOOOoo0(byteArrayOf(), 96))
            .append(title)
        return oO0ooO0O.oo00OOOO.o0oOoOOO.o0O000O0.o0O000O0.o0o00ooo(byteArrayOf(), 137, builder)
    }
}
