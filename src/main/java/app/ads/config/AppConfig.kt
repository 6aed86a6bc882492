/*
 * Holds ConfigItem, a scene entry whose navigation depends on a tag set after construction.
 */
package app.ads.config

class AppConfig {

    class ConfigItem(
        val name: String = "",
        val category: String = "",
        val url: String = "",
        val pages: List<String>? = null,
        val keys: List<String>? = null,
        val enabled: Boolean = false
    ) {
        private var marker: String = ""

        val tag: String
            get() = marker

        fun setTag(tag: String) {
            marker = tag
        }

        /**
         * True only once setTag has received a non-empty string; setTag("") switches it off again.
         */
        fun canNavigate(): Boolean = marker.isNotEmpty()

        fun sceneName(): String = name

        fun autoClose(): Boolean = enabled
    }
}
