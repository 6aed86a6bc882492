package app.ads.listeners

import app.boot.monitor.PrefKeys
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable

object StringSinkConsumer : Consumer<Any> {

    override fun accept(o: Any) {
        val adEx = o as Disposable?
        val logger = PrefKeys.newFallbackBuilder()
        val bytes = byteArrayOf()
        // Each byte is XOR-chained to the one before it; undo from the back.
        for (i in 26 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (149.toByte().toInt() xor bytes[0].toInt()).toByte()
        logger.info(String(bytes, Charsets.UTF_8))
    }
}
