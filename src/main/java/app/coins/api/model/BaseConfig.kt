package app.coins.api.model

import com.google.gson.annotations.SerializedName as oo000Ooo

open class BaseConfig {
    // Holds the "ecpm" value of the config.
    @oo000Ooo("ecpm")
    private val ecpm: String = ""
}
