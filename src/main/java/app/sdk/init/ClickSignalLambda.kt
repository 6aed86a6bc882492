package app.sdk.init

import app.ui.model.ResultCallback

/** Passes `true` to [callback] each time it is invoked; the received value is ignored. */
internal class ClickSignalLambda(private val callback: ResultCallback<Boolean>) : (Int) -> Unit {

    override fun invoke(value: Int) {
        callback.accept(true)
    }
}
