/*
 * Wraps one FragmentTransaction, begun at construction, which collects add, replace or remove
 * operations chosen by an int code until commit.
 */
package lib.fragment.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentTransactionCompat(fragmentManager: FragmentManager) {

    private val transaction = fragmentManager.beginTransaction()

    fun addOperation(containerViewId: Int, fragment: Fragment, tag: String?, opcmd: Int) {
        // Codes other than 1, 2 and 3 are silently ignored; remove uses neither the container id
        // nor the tag.
        when (opcmd) {
            OP_ADD -> transaction.add(containerViewId, fragment, tag)
            OP_REPLACE -> transaction.replace(containerViewId, fragment, tag)
            OP_REMOVE -> transaction.remove(fragment)
        }
    }

    /**
     * A transaction commits once, so a new wrapper is needed for each batch.
     */
    fun commit(): Int = transaction.commit()

    companion object {
        const val OP_ADD = 1
        const val OP_REPLACE = 2
        const val OP_REMOVE = 3
    }
}
