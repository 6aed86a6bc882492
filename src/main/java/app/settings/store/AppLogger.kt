/*
 * Sends four fixed analytics events through EventDispatcher.track, each named by a string that
 * ByteTextDecoder or StringDecoder decodes at the moment of the call.
 */
package app.settings.store

import android.content.Context

import app.core.di.AppComponentHolder
import app.analytics.throttle.EventDispatcher
import app.text.codec.ByteTextDecoder

import strings.codec.StringDecoder

object AppLogger {
  /**
   * Has a custom getter with no backing field, so each read looks the context up again from the
   * base app component.
   */
  private val context: Context get() = AppComponentHolder.baseAppComponent.appContext()

  fun logStart() { EventDispatcher.track(ByteTextDecoder.decode(byteArrayOf(), 143)) }
  fun logStop() { EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 101)) }
  fun logError() { EventDispatcher.track(ByteTextDecoder.decode(byteArrayOf(), 20)) }
  fun logWarning() { EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 98)) }
}
