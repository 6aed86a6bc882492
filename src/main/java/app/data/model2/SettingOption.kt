/*
 * Carries one setting named by key, with a mutable level and an enabled flag that starts false.
 */
package app.data.model2

data class SettingOption(
    var level: Int = 0,
    val key: String,
    var enabled: Boolean = false

)
