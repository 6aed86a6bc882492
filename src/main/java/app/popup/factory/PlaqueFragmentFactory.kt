/*
 * Creates the plaque popup fragment for a routed request. It copies the route's four step ad
 * names, origin, flow key and extras into a `PopupParams`, and hands that object to `AdPFragment`
 * as a parcelable argument. The caller's callback runs when the fragment reports a count at or
 * below zero. `attach` applies fixed navigation settings.
 */
package app.popup.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ads.config.AppConfig
import app.navigation.builder.FragmentIntentBuilder
import app.proxy.flow.dispatch.FlowFragmentFactory
import app.proxy.flow.dispatch.FlowRouter.RouteRequest
import app.popup.scene.PopupParams
import app.scale.callback.Callback
import app.strings.cipher.core.impl.StringCipher
import app.ui.model.ResultCallback
import com.tz.gg.zz.ul.style.plaque.AdPFragment

class PlaqueFragmentFactory(
    private val DataSourceTreatedCalling: RouteRequest
) : FlowFragmentFactory {

    override fun createFragment(config: AppConfig.ConfigItem, callback: Callback): Fragment {
        val params = DataSourceTreatedCalling.toFlowPath()
            .let {
                PopupParams(100, config.enabled).apply {

                    // These four names fill `stepAd1` to `stepAd4`, which
                    // `AdStepTracker.trackStep` picks by index 1 to 4.
                    stepAd1 = it.getStepAdName(1)
                    stepAd2 = it.getStepAdName(2)
                    stepAd3 = it.getStepAdName(3)
                    stepAd4 = it.getStepAdName(4)

                    from = it.from
                    setFlowKey(it.getFlowKey())

                    extras = it.getParam()

                    // `loaded` takes the request's `enabled` flag, while the constructor takes the
                    // config item's flag, so the two can differ.
                    loaded = DataSourceTreatedCalling.enabled
                }
            }

        AdPFragment().apply {

            // There is no guard against repeats: counts of 0 and then -1 would each run the
            // callback, while a count of 1 does nothing.
            onCountChanged = ResultCallback<Int> { result ->
                if (result <= 0) {
                    callback.execute()
                }
            }

            arguments = Bundle().apply {
                // The fragment must read the params back under this same decoded key.
                putParcelable(StringCipher.decode(byteArrayOf(), 86), params)
            }
        }.let {
            return it
        }
    }

    override fun attach(builder: FragmentIntentBuilder) {
        // These are the same settings `SplashFragmentFactory.attach` uses: request code 1, no
        // clear-top, back stack kept and no animation.
        builder.requestCode = 0x01
        builder.clearTop = false
        builder.keepStack = true
        builder.animated = false
    }
}
