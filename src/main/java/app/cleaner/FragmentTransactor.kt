package app.cleaner

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.support.text.StringCipher
import runtime.strings.StringDecoder

/** Adds a fragment to a container, or shows it when it is already added. */
object FragmentTransactor {

    init {
        // Decoded once at class load; the result is not used.
        StringDecoder.decode(byteArrayOf(), 208)
    }

    fun commitFragment(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {

        Log.i(
            StringDecoder.decode(byteArrayOf(), 17),
            StringCipher.decode(byteArrayOf(), 62) + fragment + StringCipher.decode(byteArrayOf(), 200) + containerId
        )
        Log.i(
            StringCipher.decode(byteArrayOf(), 158),
            StringDecoder.decode(byteArrayOf(), 183) + fragment + StringDecoder.decode(byteArrayOf(), 247) + containerId
        )

        val transaction = manager.beginTransaction()

        if (fragment.isAdded) {
            transaction.show(fragment)
        } else if (tag.isEmpty()) {
            transaction.add(containerId, fragment, null)
        } else {
            transaction.add(containerId, fragment, tag)
        }
        transaction.commit()
    }

}
