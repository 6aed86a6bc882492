/*
 * Plain settings holder whose fields are read-only vals with fixed initial values.
 */
package app.config.online

class PlatformConfig {
    val id: String = ""
    val kind: String = ""
    val primarySetting: Long = 180000L
    val secondarySetting: Int = 1
    val extraSetting: Int = 3
    val displayMode: Int = 1
}
