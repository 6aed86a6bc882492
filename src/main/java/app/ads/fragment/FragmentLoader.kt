/*
 * Opens a fragment for a config item. The router picks a handler for the item under the category
 * name, and that handler builds the fragment with a beacon handler for the same item. The fragment
 * is then hosted in an intent builder on the application, tagged with the same category, attached
 * to the handler and launched.
 */
package app.ads.fragment

import app.ads.flow.BeaconHandler
import app.proxy.flow.dispatch.FlowRouter
import app.navigation.builder.FragmentIntentBuilder
import app.navigation.builder.ResourceStrings
import app.ads.config.AppConfig
import app.core.di.AppComponentHolder
import app.lib.base.di.AppComponent
import com.tz.gg.pipe.AdsException

fun loadFragment(config: AppConfig.ConfigItem) {
  val kind = ResourceStrings.CATEGORY
  // A null handler ends the call with AdsException code 14, so no fragment is built and nothing is
  // launched.
  val factory =
      FlowRouter.createHandler(FlowRouter.RouteRequest(request = config, name = kind))
        ?: throw AdsException(
            14,
            run {
              // Decodes the message bytes in place.
              val bs = byteArrayOf()
              for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
              }
              bs[0] = (bs[0].toInt() xor 196).toByte()
              String(bs, Charsets.UTF_8)
            },
        )
  // A null fragment ends the call with AdsException code 15, after the handler was found but
  // before any host exists.
  val frag =
      factory.createFragment(config, BeaconHandler(config))
        ?: throw AdsException(
            15,
            run {
              // Decodes the message bytes in place.
              val bs = byteArrayOf()
              for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
              }
              bs[0] = (bs[0].toInt() xor 83).toByte()
              String(bs, Charsets.UTF_8)
            },
        )
  val comp: AppComponent = AppComponentHolder.baseAppComponent
  val host = FragmentIntentBuilder(comp.application, frag)
  host.setTag(kind)
  // The handler receives the host before launch() is called on it.
  factory.attach(host)
  host.launch()
}
