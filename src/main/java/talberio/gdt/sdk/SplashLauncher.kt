/*
 * Implements ItemCallback for a splash item by logging analytics events on several lifecycle calls
 * and by handing ad work to AdLauncher. bindItem reports the item through AdLauncher.reportEvent,
 * and openItem opens the ad page through AdLauncher.openAd. updateItem also calls toggle(false)
 * when the context is a LaunchGate. Event names are rebuilt from embedded bytes with the same
 * backward XOR chain as AdLauncher; each decode differs only in its starting index and first-byte
 * key. hideItem, onResume and onDestroy do nothing.
 */
package talberio.gdt.sdk

import ad.sdk.load.config.model.AdLoadRequest
import android.content.Context
import app.analytics.throttle.EventDispatcher
import app.feed.model.ItemCallback
import app.feed.model.ItemRecord
import kots.LaunchGate
import util.codec.StringDecoder

class SplashLauncher : ItemCallback {

    override fun showItem(
        context: Context,
        request: AdLoadRequest,
    ) {
        // XOR-chain decode of an embedded string
        val bytes = byteArrayOf()
        // The loop starts at index 18 and uses key 208 for byte 0; the steps match
        // AdLauncher.openAd.
        var index = 18
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor 208).toByte()
        EventDispatcher.logEvent(String(bytes, Charsets.UTF_8))
    }

    override fun setActive(flag: Boolean) {
        // Logs only when the item becomes active; setActive(false) sends nothing.
        if (flag) {
            // XOR-chain decode of an embedded string
            val bytes = byteArrayOf()
            var index = 23
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (bytes[0].toInt() xor 60).toByte()
            EventDispatcher.logEvent(String(bytes, Charsets.UTF_8))
        }
    }

    override fun bindItem(
        context: Context,
        item: ItemRecord
    ) {
        // Reports the bound item with a fixed decoded error text, so binding produces an analytics
        // event and shows nothing.
        AdLauncher.reportEvent(item, StringDecoder.decode(byteArrayOf(), 50))
    }

    override fun updateItem(
        context: Context,
        request: AdLoadRequest
    ) {
        // XOR-chain decode of an embedded string
        val bytes = byteArrayOf()
        var index = 19
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor 224).toByte()
        EventDispatcher.logEvent(String(bytes, Charsets.UTF_8))
        // Only a context that implements LaunchGate is switched off; any other context gets just
        // the event.
        if (context is LaunchGate) {
            context.toggle(false)
        }
    }

    /**
     * Hiding the item sends no event and changes no state.
     */
    override fun hideItem(
        context: Context,
        request: AdLoadRequest
    ) {
    }

    /**
     * Logs on release; this class holds no state to clear.
     */
    override fun release() {
        // XOR-chain decode of an embedded string
        val bytes = byteArrayOf()
        var index = 21
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor 118).toByte()
        EventDispatcher.logEvent(String(bytes, Charsets.UTF_8))
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }

    override fun openItem(
        context: Context,
        item: ItemRecord
    ) {
        // Every check on the context, including that it is a resumed FragmentActivity, happens
        // inside openAd, and the item itself is not passed on.
        AdLauncher.openAd(context)
    }

    /**
     * Logs one event on creation, decoded with its own starting index and key.
     */
    override fun onCreate() {
        // XOR-chain decode of an embedded string
        val bytes = byteArrayOf()
        var index = 22
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor 203).toByte()
        EventDispatcher.logEvent(String(bytes, Charsets.UTF_8))
    }
}
