/*
 * Routes an incoming deep link by the path of the launching intent's URI, and the activity closes
 * itself on every branch. A path that splits into at least three pieces is matched against
 * DeepLinkAd positions and sent through ARouter. Any shorter path is resolved through
 * TranslationTable's callback instead.
 */
package app.deeplink

import codec.text.StringDecoder
import com.alibaba.android.arouter.facade.Postcard
import com.tz.gg.kits.deeplink.DeepLinkAd
import app.core.store.AppComponentStore
import com.framework.core.app.base.activity.BaseActivity
import app.base.common.core.util.nav.NavigationHelper
import lib.base.core.common.util.log.Logger as Logger2
import app.translate.TranslationTable
import com.alibaba.android.arouter.launcher.ARouter
import lib.text.codec.strings.impl.TextDecoder

class DeepLinkActivity : BaseActivity() {
  override fun onCreate() {
    val data = intent.data
    val path = data?.path
    // A missing URI or an empty path ends the activity before any parsing.
    if (path.isNullOrEmpty()) {
      Logger2.tag(StringDecoder.decode(byteArrayOf(), 159)).log(StringDecoder.decode(byteArrayOf(), 195))
      finish()
      return
    }
    Logger2.tag(StringDecoder.decode(byteArrayOf(), 159)).info(StringDecoder.decode(byteArrayOf(), 254) + path)
    val parts = path.split(StringDecoder.decode(byteArrayOf(), 178))
    // Three or more pieces guarantee indexes 1 and 2 exist: index 1 selects the DeepLinkAd, and
    // index 2 is passed on as an extra.
    if (parts.size >= 3) {
      Logger2.tag(StringDecoder.decode(byteArrayOf(), 159)).info(StringDecoder.decode(byteArrayOf(), 73) + parts[1] + TextDecoder.decode(byteArrayOf(), 62) + parts[2])
      var matchType: DeepLinkAd? = null
      // The first type whose position equals piece 1 wins; if none matches, the path is only
      // logged.
      for (type in DeepLinkAd.values()) {
        if (type.position == parts[1]) {
          matchType = type
          break
        }
      }
      if (matchType != null) {
        ARouter.getInstance()
          .build(StringDecoder.decode(byteArrayOf(), 29))
          .withString(TextDecoder.decode(byteArrayOf(), 12), matchType.position)
          .withString(TextDecoder.decode(byteArrayOf(), 30), parts[2])
          .navigation()
        finish()
      } else {
        Logger2.tag(StringDecoder.decode(byteArrayOf(), 159)).info(TextDecoder.decode(byteArrayOf(), 27) + path)
        finish()
      }
    } else {
      // The lookup result arrives in a callback, so finishing waits until it runs; an empty result
      // just closes the activity.
      TranslationTable.getInstance().lookup(path) {
        if (it.isNotEmpty()) {
          // Creates the shared store lazily so the flag below always has somewhere to land.
          if (AppComponentStore.instance == null) {
            AppComponentStore.instance = AppComponentStore(null)
          }
          val store = AppComponentStore.instance
          store!!.put(TextDecoder.decode(byteArrayOf(), 135), true)
          val helper = NavigationHelper(this)
          val postcard: Postcard = helper.router.build(it)
          // The postcard is already built, so finishing first still lets navigation use the
          // helper's base context.
          finish()
          postcard.navigation(helper.baseContext)
        } else {
          finish()
        }
      }
    }
  }

  companion object
}
