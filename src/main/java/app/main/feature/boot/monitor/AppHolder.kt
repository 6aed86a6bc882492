/*
 * Singleton that holds an enabled flag, a lazily built AppMonitor, a thread-safe list of intent
 * listeners and a storage key string decoded at init. loadEnabledState turns the current session's
 * secondary config into a Boolean: true only when its item counts sum above zero. markUpdated
 * writes a next clean time to MmkvStore.
 */
package app.main.feature.boot.monitor

import android.content.Context
import android.content.Intent
import app.core.di.AppComponentHolder
import app.storage.MmkvStore
import app.main.feature.config.online.model.SecondaryConfig
import app.config.online.SessionManager
import java.util.concurrent.CopyOnWriteArrayList
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

object AppHolder {

    val STORAGE_KEY: String

    init {
        // Encoded bytes: each byte is XOR-chained with the previous one, the first with a fixed key.
        val unusedBytes = byteArrayOf()
        // The loop runs from the end toward index 1, so each byte is XORed with its predecessor
        // while that predecessor is still encoded.
        for (i in unusedBytes.size - 1 downTo 1) {
            unusedBytes[i] = (unusedBytes[i].toInt() xor unusedBytes[i - 1].toInt()).toByte()
        }
        unusedBytes[0] = (170 xor unusedBytes[0].toInt()).toByte()
        String(unusedBytes)
        val keyBytes = byteArrayOf()
        for (i in keyBytes.size - 1 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (128 xor keyBytes[0].toInt()).toByte()
        STORAGE_KEY = String(keyBytes)
    }

    var enabled = true
    /**
     * AppMonitor is built on the first read of componentProvider.value, not when AppHolder loads.
     */
    val componentProvider = lazy {
        AppMonitor(AppComponentHolder.baseAppComponent.application())
    }
    /**
     * Copy-on-write lets listeners be iterated while others are added or removed, without
     * ConcurrentModificationException.
     */
    val listeners = CopyOnWriteArrayList<IntentListener>()

    interface IntentListener {
        fun onReceive(context: Context, intent: Intent)
    }

    fun loadEnabledState(): Maybe<Boolean> {
        // A null session and a null secondaryConfig both lead to the error branch.
        val secondary = SessionManager.session?.secondaryConfig
        val source: Single<SecondaryConfig> = if (secondary == null) {
            // Same XOR-chained encoding as the fields above.
            val messageBytes = byteArrayOf()
            for (i in 22 downTo 1) {
                messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
            }
            messageBytes[0] = (51 xor messageBytes[0].toInt()).toByte()
            val message = String(messageBytes)
            // The error reaches subscribers as a Maybe error, and the map below never runs.
            Single.error(NullPointerException(message))
        } else {
            Single.just(secondary)
        }
        return source.toMaybe()
            .map { config ->
                val size = config.items?.sumOf {
                    it.count
                } ?: 0
                size > 0
            }
    }

    fun falseState(): Maybe<Boolean> {
        return Maybe.just(false)
    }

    fun markUpdated(updated: Boolean) {
        // Passing true stores 0, while false stores the current epoch milliseconds.
        val nextUpdateTimeMillis = (if (updated) 0 else System.currentTimeMillis())
        MmkvStore.getInstance().setNextCleanTime(nextUpdateTimeMillis)
    }
}
