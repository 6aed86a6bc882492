package app.ad.callback

class ResultHolder(
    @JvmField var items: List<RetryState>?,
    @JvmField var total: Int
)
