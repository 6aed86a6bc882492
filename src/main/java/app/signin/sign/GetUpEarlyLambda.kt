/*
 * Ignores the position it is invoked with. It appends the current time as a new SleepRecord.Moment
 * to the sign-in view model's state, enables that state and calls updateTime. It then saves the
 * state through EntryStore under a computed key. Last, it builds an event from one computed string
 * and passes it another.
 */
package app.signin.sign

import app.data.model.EntryStore
import app.signin.model.SleepRecord
import app.signin.timer.ErrorConsumer
import app.signin.timer.ResultConsumer
import com.mc.cpyr.walk_run.module_signin.view.GetUpEarlyFragment
import java.util.Objects

class GetUpEarlyLambda(
    val handler: GetUpEarlyFragment
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val fragment = handler
        // Value is not used
        GetUpEarlyFragment.DEFAULT_VALUE
        val viewModel = fragment.signInViewModel
        val state = viewModel.state
        state.enabled = true
        state.items.add(SleepRecord.Moment(System.currentTimeMillis()))
        viewModel.updateTime()
        val savedState = viewModel.state
        // Makes sure the repository is loaded before saving
        Objects.requireNonNull(viewModel.repository)
        val saveResult = EntryStore.saveEntry(
            oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 98),
            savedState
        )
        // The save's subscription, using the shared result and error consumers, is registered with
        // the view model; a null save result hands null to addJob.
        viewModel.addJob(
            saveResult?.subscribe(
                ResultConsumer,
                ErrorConsumer
            )
        )
        val event = oO0ooO0O.oO0oo0.o0O000O0.o0O000O0.oOoOoOo.o0oOoOOO.oo000Ooo.oo0o0OOO(
            oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 4)
        )
        event.oo000Ooo(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 115))
    }
}
