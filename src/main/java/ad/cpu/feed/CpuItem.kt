/*
 * Feed item that keeps the SDK data it was built from and an optional view callback.
 */
package ad.cpu.feed

import android.view.View
import app.ads.listeners.ItemInfo
import com.baidu.mobads.sdk.api.IBasicCPUData
import io.reactivex.rxjava3.functions.Consumer

class CpuItem : ItemInfo() {
    companion object {}
    lateinit var cpuData: IBasicCPUData
    var viewConsumer: Consumer<View>? = null
}
