package app.coins.api.model

import oO0ooO0O.ooOO0OOO.o0oOoOOO.o0O000O0.oo000Ooo

open class BaseConfig {
    // Holds the "ecpm" value of the config.
    @oo000Ooo("ecpm")
    private val ecpm: String = ""
}
