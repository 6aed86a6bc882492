/*
 * Reports a failed call by logging a prefixed error message through the presenter's logger, then
 * resets the turntable state to its defaults.
 */
package app.turntable.presenter

import io.reactivex.rxjava3.functions.Consumer
import oooOOooo.oo0OOO00.oOooo000

class ErrorConsumer<T : Any>(val presenter: `TurntablePresenter`) : Consumer<T> {

    override fun accept(t: T) {
        // t must be a Throwable, or this cast throws ClassCastException.
        val err = t as Throwable
        val view = presenter.view
        val str = oOooo000.oOOOOoo0(byteArrayOf(), 196)
        val message = err.message
        view.error(str + message)
        presenter.turntableLiveData.value = presenter.buildDefaultState()
    }

}
