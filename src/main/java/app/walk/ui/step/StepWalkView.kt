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
import base.android.util.display.dpToPx
import support.view.findOwner
import ad.splash.callback.AdCardRenderer
import ad.splash.callback.SplashAdLoader
import app.analytics.throttle.DeviceHelper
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

    var progress = 0f
    val binding: HomeWalletBinding
    val stepAdapter = MineAdapter()
    val healthDataAdapter = MineAdapter()

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.xq0, this, true)
    }

    override fun getChildRootLyt(): RelativeLayout {
        return binding.walkInc.walkRootLyt
    }

    override fun animateStepCount(stepCount: Int) {
        // 初始值（从文本中获取当前数值）
        val startValue = binding.walkInc.walkStepNumTv.text.toString().toIntOrNull() ?: 0

        val animator = ValueAnimator.ofInt(startValue, stepCount).apply {
            duration = 1000 // 动画时长
            addUpdateListener { valueAnimator ->
                val animatedValue = valueAnimator.animatedValue as Int
                binding.walkInc.walkStepNumTv.text = animatedValue.toString()
            }
        }
        animator.start()
    }

    override fun showBannerAd() {
        FlyAnimator.playFlyAnimations(
            binding.headerLayout,
            binding.backImage,
            binding.walletView.backImage.backImage,
            5,
            null
        )
    }

    override fun setStepList(data: List<WalkTaskEntity>) {
        stepAdapter.setData(data)
    }

    override fun setupViews() {

        if (DeviceHelper.isReady()) {
            binding.walkInc.walkRewardBtn.text = ""
            binding.walkSetting.visibility = View.VISIBLE
        }

        binding.walkSetting.setOnClickListener(StepClickListener(0, this))
        binding.walkInc.walkRewardBtn.setOnClickListener(StepClickListener(1, this))
        binding.walletView.setOnClickListener(StepClickListener(2, this))

        binding.walkInc.walkHealthList.adapter = stepAdapter
        binding.walkInc.walkHealthList.layoutManager = GridLayoutManager(context, 2)

        val spanCount = 2 // 设置每行的列数
        val spacing = 12 // 设置每个项的间隔
        val spacingInPixels = context.dpToPx(spacing)

        binding.walkInc.walkHealthList.addItemDecoration(GridSpacingDecoration(spacingInPixels))

        binding.walkInc.walkHealthDataList.adapter = healthDataAdapter
        binding.walkInc.walkHealthDataList.layoutManager = GridLayoutManager(context, spanCount)
        binding.walkInc.walkHealthDataList.addItemDecoration(GridSpacingDecoration(spacingInPixels))

        stepAdapter.layoutStyle = ItemStyle.STEP
        healthDataAdapter.layoutStyle = ItemStyle.HEALTH

        findOwner()?.let { owner ->
            val drawable = DrawableLoader.Builder(Shape.RECTANGLE)
                .apply {
                    setRadius(3f)
                    setSource("")
                }
                .build()

            binding.walkInc.walkHealthDataTitleAd.background = drawable
            binding.walkInc.walkTitleAd.background = drawable

            SplashAdLoader.loadSplash(
                "load_msg",
                binding.walkInc.walkHealthDataTitleAd,
                owner, AdCardRenderer(), AdStatusNoopAction.DEFAULT_INSTANCE
            )

            SplashAdLoader.loadSplash(
                "load_msg",
                binding.walkInc.walkTitleAd,
                owner,
                AdCardRenderer(),
                AdStatusNoopAction.ONE_INSTANCE
            )
        }
    }

    override fun showStepTips(steps: Int) {
        when (steps) {
            in 0..999 -> binding.walkInc.walkStepTipsTv.text = "步数较少,快去运动吧!"
            in 1000 until 9999 -> binding.walkInc.walkStepTipsTv.text = ""
            in 10000 until Long.MAX_VALUE -> binding.walkInc.walkStepTipsTv.text = "恭喜,今日目标已完成!"
        }
    }

    override fun setProgress(progressValue: Int) {
        var progress = progressValue * 100f / 10000
        if (progress > 100f) progress = 100f

        ObjectAnimator.ofFloat(
            binding.walkInc.progressView,
            "percentage",
            this.progress, progress
        ).apply {
            duration = 1000
            start()
        }
        this.progress = progress
    }

    override fun setCalories(calories: String) {
        binding.walkInc.walkCalories.text = calories
    }

    override fun setDataList(data: List<WalkTaskEntity>) {
        healthDataAdapter.setData(data)
    }

    override fun setKilometer(kilometer: String) {
        binding.walkInc.walkKilometer.text = kilometer
    }

    override fun setStepCount(step: String) {
        binding.walkInc.walkStepCount.text = step
    }

    override fun setUserGold(gold: Int) {
        binding.walletView.setUserGold(gold)
    }

    class StepClickListener(val kind: Int, val owner: Any) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (kind) {
                0 -> RouteNavigator.navigateWithExtra(
                    (owner as StepWalkView).context,
                    StringDecoder.decode(byteArrayOf(), 17),
                    StringDecoder.decode(byteArrayOf(), 89)
                )

                1 -> {
                    EventTracker.track(StringDecoder.decode(byteArrayOf(), 99))
                    if (DeviceHelper.isReady()) {
                        ToastUtils.showWarningToast("")
                    } else {
                        RouteNavigator.navigateTo(
                            (owner as StepWalkView).context, "/step/reward/main"
                        )
                    }
                }

                2 -> {
                    EventTracker.track(StringDecoder.decode(byteArrayOf(), 144))
                    AppStarter.launchService((owner as StepWalkView).context)
                }

                else -> throw NullPointerException()
            }
        }
    }
}
