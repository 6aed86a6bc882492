/*
 * Base fragment that subscribes to its view model's events on creation and gives subclasses two
 * hooks: onFirstResume, run once per instance, and releaseView, run after the view is destroyed.
 * Subclasses must supply getViewModel.
 */
package app.base

import android.content.Context
import android.os.Bundle
import app.lib.ui.base.fragment.ClickHandler.BaseFragment2

abstract class BaseFragment : BaseFragment2() {

    private var started = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is expected to be this activity type; the cast fails otherwise.
        val ac = context as androidx.appcompat.app.AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().events.observe(this, ExceptionReporter<BaseEvent>(this))
    }

    override fun onResume() {
        super.onResume()
        // started is never reset, so later resumes skip the hook.
        if (!started) {
            started = true
            onFirstResume()
        }
    }

    override fun releaseView() {}

    override fun onDestroyView() {
        super.onDestroyView()
        releaseView()
    }

    abstract fun getViewModel(): BaseViewModel
    open fun onFirstResume() {}
}
