package app.coins.api.model

import com.google.gson.annotations.SerializedName

open class BaseConfig {
    // Holds the "ecpm" value of the config.
    @SerializedName("ecpm")
    private val ecpm: String = ""
}
