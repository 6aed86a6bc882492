/*
 * Retrofit call-adapter factory that lets service methods return Deferred<T>. get handles only
 * Deferred return types and returns null for others, so Retrofit moves on to other factories.
 * DeferredAdapter enqueues the call and completes a CompletableDeferred from the callback. Each
 * successful body goes to the shared listener first.
 */
package app.network.http.converter

import app.ui.model.ResultCallback
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class CallbackConverterFactory(private val listener: ResultCallback<*>?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java) {
            return null
        }
        // Extracts T from Deferred<T>. A raw Deferred with no type argument fails the
        // ParameterizedType cast.
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        return DeferredAdapter<Any?>(responseType, listener)
    }

    private class DeferredAdapter<T>(
        private val responseType: Type,
        private val listener: ResultCallback<*>?
    ) : CallAdapter<T, Deferred<T>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            // Cancelling the returned deferred also cancels the HTTP call, while normal or
            // exceptional completion leaves the call as it is.
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    call.cancel()
                }
            }
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // isSuccessful covers codes 200 to 299. Any other code completes the deferred
                    // with an HttpException that carries the response.
                    if (response.isSuccessful) {
                        val body = response.body() as T
                        @Suppress("UNCHECKED_CAST")
                        (listener as ResultCallback<T>?)?.accept(body)
                        deferred.complete(body)
                    } else {
                        deferred.completeExceptionally(HttpException(response))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Network and conversion failures end here and are thrown from await.
                    deferred.completeExceptionally(t)
                }
            })
            return deferred
        }
    }
}
