/*
 * Analytics counts as on only when consent is exactly true; null means off.
 */
package app.analytics.hooks

import app.analytics.throttle.AppProxy

object FeatureFlags {

    val isAnalyticsEnabled: Boolean
        get() = AppProxy.appInfo.observeConsent().value == true
}
