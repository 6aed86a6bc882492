/*
 * Starts an ad from a piece of content by routing through ARouter with decoded path and keys,
 * passing the item's subtitle, its description as text and, when present, its footer as string
 * extras. When the route yields an IntDialogFragment, it shows that dialog, and each emission of
 * the dialog's result stream may launch AdLauncher with AdStatusLogger as the status callback. Any
 * other route result only writes an error log.
 */
package ad.activity.launcher

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.vellafen.api.biz.ad.AdActivity
import app.dialog.base.IntDialogFragment
import ad.launch.AdLauncher
import lib.base.core.common.util.log.Logger as LogHelper
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.functions.Consumer
import app.ads.listeners.ContentItem
import app.strings.codec.base.impl.ByteDecoder
import support.text.StringDecoder

object AdActivityLauncher {
    private val label = StringDecoder.decode(byteArrayOf(), 67)

    fun launch(activity: FragmentActivity, content: ContentItem) {
        val source = ARouter.getInstance()
            .build(ByteDecoder.decode(byteArrayOf(), 180))
            .withString(StringDecoder.decode(byteArrayOf(), 40), content.subtitle)
            .withString(ByteDecoder.decode(byteArrayOf(), 112), content.description.toString())
        // An empty footer adds no extra at all, so the target sees the key as absent rather than
        // as an empty string.
        if (content.footer.isNotEmpty()) {
            source.withString(ByteDecoder.decode(byteArrayOf(), 84), content.footer)
        }
        val navigation = source.navigation()
        // Only this dialog type leads on to the ad, and a null route result also takes the error
        // branch below.
        if(navigation is IntDialogFragment){
            navigation.showDialog(activity.supportFragmentManager, navigation.tag)
                    .subscribe {
                        // The emission can arrive after the activity has gone away, and launching
                        // from a destroyed or finishing activity is avoided by returning here.
                        if(activity.isDestroyed || activity.isFinishing){
                            return@subscribe
                        }
                        // Outside RESUMED the emission is dropped with no retry, so a result that
                        // arrives while the activity is paused starts no ad.
                        if(activity.lifecycle.currentState == Lifecycle.State.RESUMED){
                            // 逐字节异或还原字符串
                            val bytes = byteArrayOf()
                            for (index in 8 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (97 xor bytes[0].toInt()).toByte()
                            val adStatus = AdActivity.Params(String(bytes, Charsets.UTF_8))
                            adStatus.showDialogOnStart = false
                            // Passing true together with AdStatusLogger means every AdStatus
                            // reported for this launch ends up in the error log.
                            AdLauncher.launch(activity, adStatus, true, AdStatusLogger)
                        }
                    }
        }else{
           // The decoded string is the run receiver, so this inside the block is that string and
           // is used as the log tag.
           StringDecoder.decode(byteArrayOf(), 7).run {
               // 逐字节异或还原字符串
               val bytes = byteArrayOf()
               for (index in 42 downTo 1) {
                   bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
               }
               bytes[0] = (164 xor bytes[0].toInt()).toByte()
               LogHelper.error(this, String(bytes, Charsets.UTF_8))
           }
        }
    }
}
