package app.main.feature.config.online.model

class SecondaryConfig {
    var items: List<Item>? = null
    var isEnabled: Boolean = false
    var delayMillis: Long = 0L
    var intervalText: String = ""

    class Item {
        var count: Int = 0
    }
}
