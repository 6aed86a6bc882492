package app.ads.listeners

/** Response of the message api: the items come wrapped in [result]. */
class ResultSubject<T : Any> {
    /**
     * Null until assigned, so readers must handle a response that never arrived.
     */
    var result: ApiResponse<T>? = null
}
