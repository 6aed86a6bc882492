/*
 * Emits one Long, the difference between two back-to-back clock reads, logs it, then completes.
 */
package app.ads.listeners

import common.text.StringDecoder
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

object ElapsedTimeEmitter : ObservableOnSubscribe<Long> {
  override fun subscribe(emitter: ObservableEmitter<Long>) {
    val ttl = System.currentTimeMillis()
    val id = System.currentTimeMillis() - ttl
    LoggerHolder.logger.log(StringDecoder.decode(byteArrayOf(), 99) + id)
    // A disposed subscriber gets neither the value nor completion, but the log line is still
    // written.
    if (!emitter.isDisposed()) {
      with(emitter) {
        onNext(id)
        onComplete()
      }
    }
  }
}
