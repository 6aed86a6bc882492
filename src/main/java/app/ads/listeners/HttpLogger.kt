/*
 * Sends HTTP client log lines to Android debug logging, and writes nothing unless the decoded tag
 * is loggable at DEBUG.
 */
package app.ads.listeners

import android.util.Log
import common.text.StringDecoder
import okhttp3.logging.HttpLoggingInterceptor

/** Simple logger implementation for HTTP client logging. */
class HttpLogger : HttpLoggingInterceptor.Logger {
  override fun log(message: String) {
    if (Log.isLoggable(StringDecoder.decode(byteArrayOf(), 148), Log.DEBUG)) {
      Log.d(StringDecoder.decode(byteArrayOf(), 168), message)
    }
  }
}
