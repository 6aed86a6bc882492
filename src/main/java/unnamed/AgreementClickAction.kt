/*
 * Acts as a no-argument function whose index picks the click: index 0 logs the user-agreement
 * event then calls reportCleanup, index 1 logs the privacy event then calls reportSummary.
 */
package unnamed

import app.analytics.throttle.EventDispatcher
import app.cleaner.reportCleanup
import app.cleaner.reportSummary
import kotlin.jvm.internal.Lambda

// When the privacy/user-agreement link is clicked the app tracks the event via event dispatcher.
class AgreementClickAction(@JvmField val index: Int) : Lambda<Unit>(0), () -> Unit {
    companion object {
        /**
         * DEFAULT_INSTANCE runs the user-agreement branch and ONE_INSTANCE the privacy branch.
         */
        @JvmField
        val DEFAULT_INSTANCE: AgreementClickAction = AgreementClickAction(0)
        @JvmField
        val ONE_INSTANCE: AgreementClickAction = AgreementClickAction(1)
    }

    override fun invoke() {
        when (index) {
            0 -> {
                EventDispatcher.onEvent("app_user_agreement_click")
                reportCleanup()
            }

            1 -> {
                EventDispatcher.onEvent("app_privacy_agreement_click")
                reportSummary()
            }

            else -> throw NullPointerException()
        }
    }

}
