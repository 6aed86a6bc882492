/*
 * Shows a result dialog for an AwardInfo in one of two layouts, chosen by showPrimary, and reports
 * which button was tapped through onResult. Callers set model, showPrimary, randomPending and
 * onResult before the view is created, because onActivityCreated reads them once to fill the
 * binding. After the text is filled, it anchors an animation overlay on the primary button,
 * waiting for the first layout pass if the button has not been measured yet. popupView holds the
 * current overlay so that a replay can remove it first.
 */
package app.chat.ui.callbacks

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.account.model.AwardInfo
import app.binding.conversation.ResultDialogBinding
import app.chat.viewmodel.Defaults
import app.core.text.StringCodec
import app.dialog.base.IntDialogFragment
import app.base.PaddingUnit as MarkView
import app.lottie.overlay.AnimationOverlay
import common.ext.dp
import app.util.scope.dpToPx
import kotlin.random.Random
import net.diandroidwgx.tdpctsbanana.R
import support.text.StringDecoder

class ChoiceDialog : IntDialogFragment() {
    private val viewModel: Defaults by lazy { ViewModelProvider(this).get(Defaults::class.java) }
    private lateinit var binding14: ResultDialogBinding
    var model: AwardInfo?=null
    var popupView: View?=null
    /**
     * One-shot flag: when it is set, the secondary layout's win count is based on 200 instead of
     * the award, and the flag is cleared so later shows use the award again.
     */
    var randomPending = false
    /**
     * Receives 1 for the primary button and 2 for the secondary one, and is called only after
     * dismissal has been requested.
     */
    var onResult:((choice:Int)->Unit)?=null
    var showPrimary = false

    private val helper: AnimationOverlay by lazy {
        AnimationOverlay(StringCodec.decode(byteArrayOf(), 185), StringDecoder.decode(byteArrayOf(), 159))
    }

    /**
     * ColorDrawable(0) is fully transparent, so only the inflated layout's own background is
     * visible.
     */
    override val backgroundDrawable: Drawable get() = ColorDrawable(0)

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewDataBinding {
        binding14 = ResultDialogBinding.inflate(
            inflater,
            group,
            false
        )
        return binding14
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each button dismisses the dialog before calling onResult, so the callback can open
        // another dialog without this one staying on top.
        binding14.primaryButton.setOnClickListener {
            dismissAllowingStateLoss()
            onResult?.invoke(1)
        }
        binding14.secondaryButton.setOnClickListener {
            dismissAllowingStateLoss()
            onResult?.invoke(2)
        }
        // With no model, neither branch runs and the views keep their layout defaults, but the
        // overlay is still played below.
        if(model!=null){
            if(showPrimary){
                binding14.awardTitle.visibility = View.VISIBLE
                binding14.awardAmountText.visibility = View.VISIBLE
                binding14.awardDescText.visibility = View.GONE
                binding14.winCountText.visibility = View.GONE
                val sp=SpannableString(getString(R.string.award_amount,model!!.award))
                // enlarge the last two characters of the amount text
                sp.setSpan( AbsoluteSizeSpan(40), sp.length - 2, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
                binding14.awardAmountText.text =sp

                binding14.primaryButton.text =
                    StringCodec.decode(byteArrayOf(), 9)
            }else{
                binding14.awardTitle.visibility = View.GONE
                binding14.awardAmountText.visibility = View.GONE
                binding14.awardDescText.visibility = View.VISIBLE
                binding14.winCountText.visibility = View.VISIBLE
                binding14.awardDescText.text =
                    getString(R.string.award_desc,model!!.award)
                // Random.nextInt(-20, 20) yields -20 to 19. With an award of 150 the count lands
                // between 130 and 169, and with randomPending set it lands between 180 and 219.
                val winNum=if(randomPending){
                    randomPending=false
                    200+Random.nextInt(-20,20)
                }else{
                    model!!.award.toInt()+Random.nextInt(-20,20)
                }
                // The win_count resource is parsed as HTML, so any markup in it is rendered as
                // styled text.
                binding14.winCountText.text =
                    Html.fromHtml(getString(R.string.win_count, winNum.toString()))
            }
        }
        // A button that has not been laid out has no position to anchor to, so the overlay waits
        // for its first layout change. The listener removes itself so that the overlay plays only
        // once.
        if (!binding14.primaryButton.isLaidOut || binding14.primaryButton.isLayoutRequested) {
            binding14.primaryButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    // Removing the previous overlay first keeps overlays from stacking when this
                    // runs again.
                    helper.removeFromParent(popupView)
                    popupView = helper.playAt(
                        binding14.contentLayout.parent as ViewGroup,
                        binding14.primaryButton,
                        dpToPx(0f),
                        dpToPx(0f),
                        60f
                    )
                }
            })
        } else {
            helper.removeFromParent(popupView)
            popupView = helper.playAt(
                binding14.contentLayout.parent as ViewGroup,
                binding14.primaryButton,
                dpToPx(0f),
                dpToPx(0f),
                60f
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override val width: Int get() {
        // The dialog width is the screen width minus context.dp(48). When the fragment has no
        // context, it subtracts 50 instead.
        return MarkView.screenWidth()-(context?.dp(48)?:50)
    }

    override fun onReset() {

    }

    override fun onPause() {
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
    }
}
