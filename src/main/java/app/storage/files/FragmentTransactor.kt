/*
 * Shows or adds a fragment in one FragmentManager transaction after writing two log lines through
 * PrefKeyNameProvider, and removes a fragment in a separate transaction. The init block runs a
 * decode whose result is discarded.
 */
package app.storage.files

import androidx.fragment.app.Fragment
import app.text.cipher.impl.StringCipher
import support.text.StringDecoder
import androidx.fragment.app.FragmentManager

object FragmentTransactor {

    init {
        // The decoded value is not used.
        StringDecoder.decode(byteArrayOf(), 95)
    }

    fun commitFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, fragmentTag: String = "") {
        // Each log line joins the fragment's toString and the container id between decoded text.
        PrefKeyNameProvider.i(StringCipher.decode(byteArrayOf(), 29), StringCipher.decode(byteArrayOf(), 222) + fragment + StringDecoder.decode(byteArrayOf(), 213) + containerId)
        PrefKeyNameProvider.i(StringDecoder.decode(byteArrayOf(), 207), StringCipher.decode(byteArrayOf(), 224) + fragment + StringDecoder.decode(byteArrayOf(), 10) + containerId)
        val transaction = fragmentManager.beginTransaction()
        // An already-added fragment is only shown, so containerId and tag are ignored for it. An
        // empty tag adds the fragment with a null tag, so it cannot be found by tag.
        when {
            fragment.isAdded() -> transaction.show(fragment)
            fragmentTag.isEmpty() -> transaction.add(containerId, fragment, null)
            else -> transaction.add(containerId, fragment, fragmentTag)
        }
        // commit() throws IllegalStateException if called after the host's state has been saved.
        transaction.commit()
    }

    fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager.beginTransaction().remove(fragment).commit()
    }
}
