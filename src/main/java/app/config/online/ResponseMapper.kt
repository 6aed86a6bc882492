package app.config.online

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Fetches the online config from the given url and subscribes to the result.
 */
class FetchConfigLambda(private val urlRef: Ref.ObjectRef<String>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val url = urlRef.element
        val jobRef = Ref.ObjectRef<Any?>()
        jobRef.element = null
        val request = OnlineConfigManager.api.fetchConfig(url)
            .filter(ResponseFilter)
            .map(ResponseMapper(jobRef))
            .doOnNext(ConfigUpdateAction)
            .subscribeOn(Schedulers.io())
            .doFinally(FetchFinishAction)
        OnlineConfigManager.disposable = request.subscribeBy(
            onError = ExceptionReporter,
            onNext = ConfigResultConsumer(jobRef)
        )
    }
}
