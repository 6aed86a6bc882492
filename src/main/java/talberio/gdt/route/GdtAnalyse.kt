/*
 * Registers a TjEventTracker with EventDispatcher when this routed SdkAnalyse implementation is
 * initialised; the supplied context is not used.
 */
package talberio.gdt.route

import android.content.Context
import app.analytics.throttle.EventDispatcher
import app.tj.TjEventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.a.sdk.SdkAnalyse

@Route(path = "/platform/talberio/gdt")
class GdtAnalyse : SdkAnalyse {
    override fun init(context: Context?) {
        EventDispatcher.addListener(TjEventTracker())
    }
}
