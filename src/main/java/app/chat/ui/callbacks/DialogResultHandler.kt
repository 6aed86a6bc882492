/*
 * Function object that publishes a dialog result pair to the fragment's redPackResult, so it must
 * run on the main thread.
 */
package app.chat.ui.callbacks

import com.mc.cpyr.chat.ui.HomeFragment

class DialogResultHandler(val fragment: HomeFragment) : (Pair<Int, Int>) -> Unit {
    override fun invoke(result: Pair<Int, Int>) {
        fragment.viewModel.redPackResult.value = result
    }
}
