/*
 * Shows a BindingDialogFragment and runs onResult for each item its showDialog stream emits.
 */
package app.game.main.common.dialog

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dialog.base.BindingDialogFragment
import io.reactivex.rxjava3.kotlin.subscribeBy

class AdDialogController(private val activity: FragmentActivity) {

    fun <T> show(dialog: BindingDialogFragment<T>, manager: FragmentManager, tag: String, onResult: () -> Unit) {
        // Only onNext is handled; errors go to RxJavaPlugins through RxKotlin's default.
        dialog.showDialog(manager, tag).subscribeBy(onNext = { onResult() })
    }
}
