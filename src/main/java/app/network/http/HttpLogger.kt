/*
 * Sends each OkHttp log line to PrefKeyNameProvider.i, with a fixed decoded string as the first
 * argument.
 */
package app.network.http

import app.storage.files.PrefKeyNameProvider
import shared.text.codec.impl.StringCipher
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        PrefKeyNameProvider.i(
            StringCipher.decode(byteArrayOf(), 251),
            message
        )
    }
}
