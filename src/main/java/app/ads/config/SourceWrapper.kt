/*
 * Wraps an AdPosition and returns its value, with null turned into an empty string.
 */
package app.ads.config

class SourceWrapper(val source: AdPosition) {
    fun getSourceOrEmpty(): String {
        return source.value ?: ""
    }
}
