/*
 * Collects Fragment launch options in mutable fields and chained setters; launch() then writes
 * them into the process-wide AppComponentStore, builds an Intent aimed at AppBaseModule and starts
 * it through DelegatingDispatcher. The options travel through the store rather than the Intent;
 * only the caller's extras bundle goes into the Intent itself. Set every field before launch(),
 * which reads each one once, and then reports an analytics event naming the tag.
 */
package app.navigation.builder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.analytics.throttle.EventDispatcher
import app.core.holder.DelegatingDispatcher
import app.core.store.AppComponentStore
import app.device.DeviceStateChecker
import app.presenter.common.decoding.strings.StringDecryptor
import app.requestid.RequestIdTracker
import common.text.StringDecoder
import module.app.AppBaseModule

/**
 * FragmentIntentBuilder - Builds and launches a Fragment-based intent.
 */
class FragmentIntentBuilder(val context: Context, val fragment: Fragment) {
    var extras: Bundle? = null
    /**
     * Stored only when above zero, so 0 or a negative value means no request code is written.
     */
    var requestCode: Int = 0

    var enterAnim: Int = 0
    var exitAnim: Int = 0
    var popEnterAnim: Int = 0
    var popExitAnim: Int = 0

    var keepStack: Boolean = false
    var tag: String = ""
    var clearTop: Boolean = false
    var animated: Boolean = true
    /**
     * Written to the store unchanged under TRANSITION_KEY; 17 is used when the caller sets
     * nothing.
     */
    var transition: Int = 17
    var isUseShadow: Boolean = false

    fun setAnimations(enter: Int, exit: Int, popEnter: Int, popExit: Int): FragmentIntentBuilder {
        enterAnim = enter
        exitAnim = exit
        popEnterAnim = popEnter
        popExitAnim = popExit
        return this
    }

    fun setTag(tag: String): FragmentIntentBuilder {
        this.tag = tag
        return this
    }

    fun launch() {
        val intent = Intent(context, AppBaseModule::class.java)
        // Reuses the shared store, or creates and registers one on first use so later launches
        // write into the same instance.
        val store = AppComponentStore.instance ?: AppComponentStore(null).also { AppComponentStore.instance = it }
        store.put(ExtraKeys.FRAGMENT_KEY, fragment)
        // Only a true value is written; with clearTop false nothing is stored under this key.
        if (clearTop) {
            store.put(ExtraKeys.CLEAR_TOP_KEY, true)
        }
        store.put(ExtraKeys.TAG_KEY, tag)
        store.put(ExtraKeys.KEEP_STACK_KEY, keepStack)
        store.put(ExtraKeys.ANIMATED_KEY, animated)
        store.put(ExtraKeys.FLAGS_KEY, 0)
        store.put(ExtraKeys.FLAGS_EXTRA_KEY, 0)
        store.put(ExtraKeys.TRANSITION_KEY, transition)
        store.put(ExtraKeys.USE_SHADOW_KEY, isUseShadow)
        store.put(ExtraKeys.ENTER_ANIM_KEY, enterAnim)
        store.put(ExtraKeys.EXIT_ANIM_KEY, exitAnim)
        store.put(ExtraKeys.POP_ENTER_ANIM_KEY, popEnterAnim)
        store.put(ExtraKeys.POP_EXIT_ANIM_KEY, popExitAnim)
        if (requestCode > 0) {
            store.put(ExtraKeys.REQUEST_CODE_KEY, requestCode)
        }
        // Null or empty extras are skipped, so the Intent carries a bundle only when it has at
        // least one entry.
        if (extras != null && extras?.isEmpty() == false) {
            intent.putExtras(extras!!)
        }
        // The tag picks the start path: the special tag adds the flags and goes through startWith,
        // and any other tag goes through launch.
        if (tag == ResourceStrings.NO_ANIMATION_TAG) {
            // 16384 = FLAG_ACTIVITY_TASK_ON_HOME, 65536 = FLAG_ACTIVITY_NO_ANIMATION
            if (DeviceStateChecker.isActive() && DeviceStateChecker.version() >= 11) {
                intent.addFlags(16384)
            }
            intent.addFlags(65536)
            intent.addFlags(16384)
            RequestIdTracker.generateId(intent)
            DelegatingDispatcher.startWith(context, intent)
        } else {
            RequestIdTracker.generateId(intent)
            DelegatingDispatcher.launch(context, intent)
        }
        // An empty tag falls back to a decrypted default name for the event.
        val eventName = if (tag.isNotEmpty()) tag else StringDecryptor.decrypt(byteArrayOf(), 125)
        // Each byte is XORed with the one before it, the first one with 36.
        val bytes = byteArrayOf()
        for (index in 24 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (36 xor bytes[0].toInt()).toByte()
        val eventId = String(bytes, Charsets.UTF_8)
        val eventKey = StringDecoder.decode(byteArrayOf(), 88)
        // The event carries a single entry mapping the decoded key to the tag or the fallback
        // name.
        EventDispatcher.dispatchEvent(
            eventId,
            mapOf(eventKey to eventName)
        )
    }
}
