package ad.sdk.load.config.model

class AdLoadRequest {
    var tag: String? = null
}
