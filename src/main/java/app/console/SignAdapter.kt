/*
 * Shows a dialog that lists console fragment classes by simple name. Picking one opens a new
 * instance under its class name and emits the picked index. build shows the dialog and returns the
 * subject, which completes on dismissal.
 */
package app.console

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class SignAdapter : DialogFragment() {

    /**
     * A PublishSubject does not replay, so picks made before subscribing are missed.
     */
    private val selection = PublishSubject.create<Int>()

    private val consoles: List<Class<out AbsConsoleFragment>> = listOf(WbVerConsoleFragment::class.java, DismissClickListener::class.java)

    fun build(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return selection
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val titles = consoles.map { it.simpleName }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setItems(titles) { _, which ->
                val console = consoles[which]
                // newInstance needs a public no-argument constructor on each listed class.
                console.newInstance().show(parentFragmentManager, console.name)
                selection.onNext(which)
            }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        selection.onComplete()
    }
}
