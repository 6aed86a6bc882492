package app.ad.banner

import android.view.View
import kotlin.jvm.internal.Lambda
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickHandler(private val owner: BannerFragment) : Lambda<Unit>(1), Function1<View, Unit> {
        override fun invoke(it: View) {
            owner.topCallback.accept(AdStatus.CLOSE)
            BannerFragment.finishHost(owner)
        }
    }
