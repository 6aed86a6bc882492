/*
 * Runs the config fetch as a suspend function. It builds an RxJava chain that filters, maps and
 * applies the response and clears the cache when done. It then subscribes and stores the
 * subscription in SessionManager.currentApi, sharing one job ref between mapper and consumer.
 */
package app.config.online

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Fetches the online config from the given url and subscribes to the result.
 */
class FetchConfigLambda(private val urlRef: Ref.ObjectRef<String>) : suspend (CoroutineScope) -> Unit {
    constructor(url: String) : this(Ref.ObjectRef<String>().apply { element = url })

    override suspend operator fun invoke(scope: CoroutineScope) {
        val url = urlRef.element
        val jobRef = Ref.ObjectRef<Any?>()
        jobRef.element = null
        val request = SessionManager.api.fetchConfig(url)
            .filter(ResponseFilter)
            .map(ResponseMapper(jobRef))
            .doOnNext(ConfigUpdateAction)
            .subscribeOn(Schedulers.io())
            .doFinally(ConfigCacheClearer)
        SessionManager.currentApi = request.subscribeBy(
            onError = ExceptionReporter,
            onNext = ConfigResultConsumer(jobRef)
        )
    }
}
