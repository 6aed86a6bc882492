/*
 * Keeps one text-scale integer in a shared store that this class does not own, and exposes it
 * through a property, an inner updater and a singleton. Every read and write goes to
 * SharedSettings.current(), so no value is cached here.
 */
package common.data.prefs.settings

import support.config.prefs.settings.SettingsHolder as SharedSettings

class SettingsHolder {

    /**
     * Each read asks the current store again, so a key that has never been written reads as 0.
     */
    var textScale: Int
        get() = SharedSettings.current().floatStore.getInt(KEY_TEXT_SCALE, 0)
        set(value) {
            SharedSettings.current().floatStore.edit().putInt(KEY_TEXT_SCALE, value).apply()
        }

    val scale = Scale()

    /**
     * Returns the level unchanged, so 3 gives 3.
     */
    fun toScale(level: Int): Int = level

    inner class Scale {
        /**
         * Writes through the outer textScale setter, so it saves the value in the same way as
         * assigning the property.
         */
        fun update(value: Int) {
            textScale = value
        }
    }

    companion object {
        private const val KEY_TEXT_SCALE = "textScale"

        @JvmField
        val instance = SettingsHolder()

        @JvmStatic
        fun get(): SettingsHolder = instance

        @JvmStatic
        fun getInstance(): SettingsHolder = instance
    }
}
