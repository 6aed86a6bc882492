/*
 * Shows an ad in a full-screen, transparent, undimmed dialog placed at the top centre. newInstance
 * stores the Args and the result callback. When the view is created, the fragment hides the system
 * bars and logs the request. It then either asks AdManager to render into binding.adContainer, or
 * posts -2 and closes at once. On dismissal the callback gets one AdRecord built from args.url and
 * is then cleared.
 */
package ad.launch

import ad.loader.impl.AdManager
import ad.sdk.load.config.model.AdLoadRequest as AdInfo
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.ad.banner.slot.AdRecord
import lib.base.core.common.util.log.Logger as LogHelper
import app.dialog.base.BindingDialogFragment.BaseDialog
import app.dialog.base.IntDialogFragment
import app.ad.common.binding.AdLaunchDialogBinding
import app.ui.model.ResultCallback
import ads.nativead.host.ViewGroupHost
import app.strings.builder.core.BuilderDecoder
import app.strings.codec.bytes.core.ByteDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import net.diandroidwgx.tdpctsbanana.R
import runtime.text.StringDecoder

class AdDialogFragment : IntDialogFragment() {

    /**
     * Set in createBinding, which runs before onViewCreated reads binding.adContainer.
     */
    lateinit var binding: AdLaunchDialogBinding
    /**
     * Must be assigned, normally through newInstance, before the dialog is shown, or
     * createBinding, onViewCreated and onDismiss throw on the uninitialised lateinit.
     */
    lateinit var args: Args
    var resultCallback: ResultCallback<AdRecord<AdInfo>>? = null

    companion object Factory {
        init {
            // Runs once when the class is loaded; the result is not used.
            ByteDecoder.decode(byteArrayOf(), 213)
        }

        /**
         * Assigns fields directly on the new instance instead of passing them through a Bundle.
         */
        fun newInstance(args: Args, callback: ResultCallback<AdRecord<AdInfo>>): AdDialogFragment {
            return AdDialogFragment().apply {
                this.args = args
                this.resultCallback = callback
            }
        }

        @JvmStatic
        fun getArgs(fragment: AdDialogFragment): Args = fragment.args
    }

    data class Args(
        val url: String,
        val skipCheck: Boolean,
        val dismissOnClick: Boolean,
        val visible: Boolean,
    ) {
        /**
         * Declared in the class body, so these flags are left out of the data class equals,
         * hashCode, copy and toString; isSuccess chooses the message sent from onDismiss.
         */
        var isSuccess = false
        var isAdClicked = false
    }

    override fun getTheme(): Int {
        return R.style.AdDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dim amount of 0 leaves whatever is behind the dialog unshaded.
        return BaseDialog(context, R.style.AdDialogTheme).apply {
            window?.apply {
                setDimAmount(0f)
            }
        }
    }

    override val backgroundDrawable: Drawable get() {
        return resources.getDrawable(android.R.color.transparent, null)
    }

    override val gravity: Int get() {
        return Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    override val height: Int get() {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override val width: Int get() {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AdLaunchDialogBinding.inflate(inflater, container, false)
        // optionalView is taken out of layout entirely (GONE) rather than just hidden when
        // args.visible is false.
        if (args.visible) {
            binding.optionalView.visibility = View.VISIBLE
        } else {
            binding.optionalView.visibility = View.GONE
        }
        return binding
    }

    override fun onDismiss(d: DialogInterface) {
        super.onDismiss(d)
        // Both branches build the same record from args.url and the same status; only the decoded
        // message depends on args.isSuccess.
        resultCallback?.accept(
            if (args.isSuccess)
                AdRecord(AdInfo(args.url), AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 17))
            else
                AdRecord(AdInfo(args.url), AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 251))
        )
        // Clearing the callback keeps a later dismissal of this instance from reporting a second
        // result.
        resultCallback = null
    }

    override fun onReset() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sticky immersive mode hides the status and navigation bars. On Android P and later the
        // window also extends into short-edge display cutouts.
        dialog?.window?.apply {
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES }
            }
        }
        val adId = args.url
        val skip = args.skipCheck
        val tag = ByteDecoder.decode(byteArrayOf(), 54)
        val builder = StringBuilder()
        BuilderDecoder.appendWithValue(byteArrayOf(), 73, builder, adId)
        LogHelper.error(tag, builder.append(StringDecoder.decode(byteArrayOf(), 138)).append(skip).toString())
        // An empty adId never loads. With skipCheck true, the ad is requested straight away.
        // Otherwise it is requested only when showAd(adId) returns true. For example, url "x",
        // skipCheck false and showAd false lead to loadDefaultAd("x"), then postValue(-2) and
        // dismissal.
        var needLoadAd = false
        if (adId.isEmpty()) {
            needLoadAd = false
            LogHelper.error(StringDecoder.decode(byteArrayOf(), 183), ByteDecoder.decode(byteArrayOf(), 171))
        } else {
            if (!skip) {
                if (AdManager.getInstance().showAd(adId)) {
                    needLoadAd = true
                } else {
                    LogHelper.error(ByteDecoder.decode(byteArrayOf(), 81), ByteDecoder.decode(byteArrayOf(), 228))
                    AdManager.getInstance().loadDefaultAd(adId)
                    needLoadAd = false
                }
            } else {
                needLoadAd = true
            }
        }
        if (needLoadAd) {
            // The fragment itself is passed as a host along with StateResetter and StatusHandler,
            // which each wrap it.
            AdManager.getInstance().requestAdWithCallback(adId, ViewGroupHost(binding.adContainer), this, StateResetter(this), StatusHandler(this))
        } else {
            // Posts -2 before dismissing, then dismisses allowing state loss so it can close even
            // after state is saved.
            postValue(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
