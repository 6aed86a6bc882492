/*
 * Exposes the store's key list and value map under shorter names and adds a separate display-name
 * map.
 */
package app.ads.config

abstract class SettingsBase : KeyValueStore() {
    val keys: List<String>
        get() = configKeys

    val values: HashMap<String, String>
        get() = configValues

    val displayNames = HashMap<String, String>()

    fun lookup(id: String): String = getValue(id)
}
