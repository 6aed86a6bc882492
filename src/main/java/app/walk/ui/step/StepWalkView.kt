/*
 * A RelativeLayout implementing WalkViewContract inflates a data-bound layout into itself, and the
 * contract's methods push step counts, progress, calories, distance, gold and two task lists into
 * that binding. setupViews wires three click targets to StepClickListener. It gives each recycler
 * grid its own MineAdapter with two columns, shared spacing and an item style. When findOwner
 * returns an owner, it also loads an ad into each of two frames. The progress field carries the
 * last arc percentage between setProgress calls, so each animation starts where the previous one
 * ended.
 */
package app.walk.ui.step

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import net.diandroidwgx.tdpctsbanana.R
import app.ui.util2.DensityUtils
import support.view.findOwner
import ad.splash.callback.AdCardRenderer
import ad.splash.callback.SplashAdLoader
import app.analytics.throttle.AppProxy.DeviceHelper
import app.analytics.throttle.EventDispatcher.EventTracker
import app.core.text.codec.StringDecoder
import app.home.databinding.HomeWalletBinding
import app.lottie.transition.FlyAnimator
import app.mine.adapter.MineAdapter
import app.recycler.decoration.GridSpacingDecoration
import app.sdk.init.RouteNavigator
import app.startup3.AppStarter
import app.ui.common.ToastUtils
import app.walk.WalkViewContract
import app.walk.model.WalkTaskEntity
import unnamed.AdStatusNoopAction
import unnamed.ItemStyle

class StepWalkView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr), WalkViewContract {

    /**
     * Last percentage set on the arc, from 0 to 100, used as the start value of the next
     * setProgress animation.
     */
    var progress = 0f
    val binding: HomeWalletBinding
    /**
     * Backs the first grid (recyclerView) and is filled by setStepList.
     */
    val stepAdapter = MineAdapter()
    /**
     * Backs the second grid (moreRecyclerView) and is filled by setDataList.
     */
    val healthDataAdapter = MineAdapter()

    init {
        // Attaches the inflated layout to this view, so binding exists before any contract method
        // runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.xq0, this, true)
    }

    override fun getChildRootLyt(): RelativeLayout {
        return binding.contentBinding.rootLayout
    }

    override fun animateStepCount(stepCount: Int) {
        // 初始值（从文本中获取当前数值）
        val startValue = binding.contentBinding.valueText.text.toString().toIntOrNull() ?: 0

        // Counts from the shown number to the target, and text that is not an Int starts the count
        // at 0; e.g. showing 1200 and calling with 1500 steps through the values between over one
        // second.
        val animator = ValueAnimator.ofInt(startValue, stepCount).apply {
            duration = 1000 // 动画时长
            addUpdateListener { valueAnimator ->
                val animatedValue = valueAnimator.animatedValue as Int
                binding.contentBinding.valueText.text = animatedValue.toString()
            }
        }
        animator.start()
    }

    override fun showBannerAd() {
        // Runs the fly animation across header, back image and wallet view with a count of 5;
        // nothing is loaded here.
        FlyAnimator.playFlyAnimations(
            binding.headerLayout,
            binding.backImage,
            binding.walletView,
            5,
            null
        )
    }

    override fun setStepList(data: List<WalkTaskEntity>) {
        stepAdapter.setList(data)
    }

    override fun setupViews() {

        // Only when DeviceHelper reports ready does the action button lose its label and the
        // avatar become visible; otherwise both keep their layout defaults.
        if (DeviceHelper.isReady()) {
            binding.contentBinding.actionButton.text = ""
            binding.avatarImage.visibility = View.VISIBLE
        }

        // The kind number picks the branch in StepClickListener.onClick: 0 for the avatar, 1 for
        // the action button, 2 for the wallet.
        binding.avatarImage.setOnClickListener(StepClickListener(0, this))
        binding.contentBinding.actionButton.setOnClickListener(StepClickListener(1, this))
        binding.walletView.setOnClickListener(StepClickListener(2, this))

        binding.contentBinding.recyclerView.adapter = stepAdapter
        binding.contentBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)

        val spanCount = 2 // 设置每行的列数
        val spacing = 12 // 设置每个项的间隔
        // 12 dp is converted to pixels once and shared by both grid decorations.
        val spacingInPixels = DensityUtils.dpToPx(context, spacing)

        binding.contentBinding.recyclerView.addItemDecoration(GridSpacingDecoration(spacingInPixels))

        binding.contentBinding.moreRecyclerView.adapter = healthDataAdapter
        binding.contentBinding.moreRecyclerView.layoutManager = GridLayoutManager(context, spanCount)
        binding.contentBinding.moreRecyclerView.addItemDecoration(GridSpacingDecoration(spacingInPixels))

        // Both grids use the same adapter type, and layoutStyle is the only setting that differs
        // between them.
        stepAdapter.layoutStyle = ItemStyle.STEP
        healthDataAdapter.layoutStyle = ItemStyle.HEALTH

        // Without an owner, neither frame gets the drawable or an ad.
        findOwner()?.let { owner ->
            val drawable = DrawableLoader.Builder(Shape.RECTANGLE)
                .apply {
                    setRadius(3f)
                    setSource("")
                }
                .build()

            // One drawable instance is the background of both frames.
            binding.contentBinding.contentFrame.background = drawable
            binding.contentBinding.overlayFrame.background = drawable

            // The two loads differ only in the target frame and the status action instance passed.
            SplashAdLoader.loadSplash(
                "load_msg",
                binding.contentBinding.contentFrame,
                owner, AdCardRenderer(), AdStatusNoopAction.DEFAULT_INSTANCE
            )

            SplashAdLoader.loadSplash(
                "load_msg",
                binding.contentBinding.overlayFrame,
                owner,
                AdCardRenderer(),
                AdStatusNoopAction.ONE_INSTANCE
            )
        }
    }

    override fun showStepTips(steps: Int) {
        // Chooses the tip by range; e.g. 500 steps shows the encouragement and 12000 shows the
        // completion message.
        when (steps) {
            in 0..999 -> binding.contentBinding.titleText.text = "步数较少,快去运动吧!"
            in 1000 until 9999 -> binding.contentBinding.titleText.text = ""
            in 10000 until Long.MAX_VALUE -> binding.contentBinding.titleText.text = "恭喜,今日目标已完成!"
        }
    }

    override fun setProgress(progressValue: Int) {
        // Converts steps to a percentage of a 10000-step goal, capped at 100; e.g. 2500 gives 25
        // and 15000 gives 100.
        var progress = progressValue * 100f / 10000
        if (progress > 100f) progress = 100f

        // Animates the arc's percentage property from the previous value to the new one over one
        // second; ObjectAnimator finds the setter from the property name.
        ObjectAnimator.ofFloat(
            binding.contentBinding.arcProgress,
            "percentage",
            this.progress, progress
        ).apply {
            duration = 1000
            start()
        }
        // Stored after starting, so the next call animates from this value.
        this.progress = progress
    }

    override fun setCalories(calories: String) {
        binding.contentBinding.labelText.text = calories
    }

    override fun setDataList(data: List<WalkTaskEntity>) {
        healthDataAdapter.setList(data)
    }

    override fun setKilometer(kilometer: String) {
        binding.contentBinding.unitText.text = kilometer
    }

    override fun setStepCount(step: String) {
        binding.contentBinding.subtitleText.text = step
    }

    override fun setUserGold(gold: Int) {
        binding.walletView.setUserGold(gold)
    }

    /**
     * onClick casts owner back to StepWalkView to get a Context, so owner must be a StepWalkView
     * for every handled kind.
     */
    class StepClickListener(val kind: Int, val owner: Any) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (kind) {
                0 -> RouteNavigator.navigateWithParam(
                    (owner as StepWalkView).context,
                    StringDecoder.decode(byteArrayOf(), 17),
                    StringDecoder.decode(byteArrayOf(), 89)
                )

                1 -> {
                    EventTracker.track(StringDecoder.decode(byteArrayOf(), 99))
                    // A ready device only gets a warning toast; any other device is sent to the
                    // reward route.
                    if (DeviceHelper.isReady()) {
                        ToastUtils.showWarningToast("")
                    } else {
                        RouteNavigator.navigateTo(
                            (owner as StepWalkView).context, "/step/reward/main"
                        )
                    }
                }

                2 -> {
                    // Logs an event, then starts the service with the view's context.
                    EventTracker.track(StringDecoder.decode(byteArrayOf(), 144))
                    AppStarter.launchService((owner as StepWalkView).context)
                }

                else -> throw NullPointerException()
            }
        }
    }
}
