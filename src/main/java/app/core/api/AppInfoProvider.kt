/*
 * Declares the contract for an app-wide information source. It extends the four integer properties
 * of IntProvider with identity and device strings, feature flags and a consent observer. It also
 * has a settable user id, a registration point for callbacks, session start and stop, and activity
 * lifecycle hooks.
 */
package app.core.api

import android.app.Activity
import android.content.Context
import app.dialog.observer.DistinctObserver

interface AppInfoProvider: IntProvider {
    val appId: String
    val appName: String
    val packageName: String
    val osVersion: String
    val deviceModel: String
    val languageCode: String
    val buildType: String
    val channel: String
    val channelCode: String
    val appVersion: String
    val sdkVersion: String
    val buildNumber: String
    val deviceId: String
    val featureFlags: FeatureFlags
    fun observeConsent(): DistinctObserver<Boolean>

    var userId: String

    fun init(context: Context)

    fun addCallback(callback: Callback)

    fun startSession()
    fun stopSession()

    fun onActivityResumed(activity: Activity)
    fun onActivityPaused(activity: Activity)
    fun onActivityCreated(activity: Activity)
}
