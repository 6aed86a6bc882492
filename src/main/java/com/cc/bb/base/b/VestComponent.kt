/*
 * Wires a fragment's reward and task screen to ads and gold rewards. When the fragment resumes, it
 * either queues five automatic steps on a StepRunner or offers the daily login reward video. Click
 * listeners show a splash ad through SplashAdLoader and react to the returned AdStatus ordinal,
 * usually by opening a reward video through the shared WatchVideoPresenter with a callback bound
 * to this component. Those callbacks and the steps receive this instance and can reach the view
 * models, the adapter and observeGold, which resets the reward flag and observes a gold fetch tied
 * to the fragment's lifecycle.
 */
package com.cc.bb.base.b

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.di.AppComponentHolder
import app.common.base.BaseFragment2
import app.dialog.presenter.WatchVideoPresenter
import com.framework.core.app.base.helper.StepRunner
import app.game.core.module.gold.ad.ClickHandler
import app.config.claim.GoldRepository
import app.ad.callback.StepProvider
import ad.splash.callback.SplashAdLoader
import app.ui.common.ToastUtils
import app.reward.daily.DailyRewardViewModel
import app.analytics.throttle.EventDispatcher
import app.analytics.throttle.AppProxy
import app.platform.module.router.ServiceRouter
import app.vest.core.main.task.AdClickRewardCallback
import app.vest.core.main.task.AdInfo
import app.vest.core.main.task.FifthAutoStep
import app.vest.core.main.task.FirstAutoStep
import app.vest.core.main.task.FourthAutoStep
import app.vest.core.main.task.GoldClickRewardCallback
import app.vest.core.main.task.GoldResultObserver
import app.vest.core.main.task.LoginDailyRewardCallback
import app.vest.core.main.task.OpenPackRewardCallback
import app.vest.core.main.task.SecondAutoStep
import app.vest.core.main.task.SuspenseRewardCallback
import app.vest.core.main.task.TaskItemRewardCallback
import app.vest.core.main.task.ThirdAutoStep
import app.vest.core.main.task.entity.TaskEntity
import app.vest.core.main.task.viewmodel.GoldViewModel
import app.vest.core.main.task.widget.Holder
import com.alibaba.android.arouter.launcher.ARouter
import com.cc.bb.base.b.adapter.SuspenseAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mc.cpyr.running.common.bank.GoldType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.launch
import net.diandroidwgx.tdpctsbanana.R
import oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0
import oooOOooo.oo0OOO00.oOooo000

/**
 * onResume only runs if a subclass or owner adds this observer to a lifecycle; nothing in this
 * class registers it.
 */
abstract class VestComponent : LifecycleObserver {

    /**
     * Lateinit and never assigned here, so reading it before outside code sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: AdInfo

    /**
     * Owner of both view models, the coroutine scope, the ad dialogs and the gold observation;
     * requireContext calls below throw if it is not attached.
     */
    abstract val fragment: BaseFragment2

    /**
     * Scoped to the fragment, so repeated access returns the same instance; NewInstanceFactory
     * needs a public no-argument constructor.
     */
    val stepViewModel: DailyRewardViewModel by lazy {
        ViewModelProvider(fragment, ViewModelProvider.NewInstanceFactory())
            .get(DailyRewardViewModel::class.java)
    }

    /**
     * The cast is checked on first access, so a provider of another type fails there rather than
     * at construction.
     */
    val stepProvider: StepProvider by lazy {
        ServiceRouter.find("/common/step/provider") as StepProvider
    }

    private val goldViewModel: GoldViewModel by lazy {
        ViewModelProvider(fragment, ViewModelProvider.NewInstanceFactory())
            .get(GoldViewModel::class.java)
    }

    /**
     * Built lazily because the fragment is abstract and only available once the subclass is
     * constructed.
     */
    val suspenseAdapter: SuspenseAdapter by lazy {
        SuspenseAdapter(
            fragment
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (GoldRepository.autoTaskEnabled) {
            // A gold amount that does not parse as an Int counts as 0.
            val gold = GoldRepository.goldAmount.toIntOrNull() ?: 0
            // For example, "250" with 100 gold per step gives 2 under integer division, and every
            // step receives this same value.
            val initialOpenGold = gold / GoldRepository.goldPerStep

            // The steps are run one after another in the fragment's lifecycle scope
            val runner = StepRunner(null)
            runner.add(FirstAutoStep(this, initialOpenGold))
            runner.add(SecondAutoStep(this, initialOpenGold))
            runner.add(ThirdAutoStep(this, initialOpenGold))
            runner.add(FourthAutoStep(this, initialOpenGold))
            runner.add(FifthAutoStep(this, initialOpenGold))

            // The launched job is cancelled when the fragment's lifecycle is destroyed, which
            // stops any unfinished steps.
            fragment.lifecycleScope.launch {
                runner.runSteps()
            }
        } else {
            // When auto tasks are off, the login video is offered only while the LOGIN_DAILY
            // amount is not yet reached, on every resume.
            if (!GoldRepository.hasEnoughGold(GoldType.LOGIN_DAILY)) {
                helper.showRewardVideo(LoginDailyRewardCallback(this@VestComponent))
            }
        }
    }

    val adClickListener = View.OnClickListener {
        EventDispatcher.EventTracker.onEvent(o0O000O0.o0O000O0(byteArrayOf(), 215))

        // Restricted state ends the click after the event is logged but before any ad is
        // requested.
        if (AppProxy.isRestricted()) {
            ToastUtils.showWarningToast("")
            return@OnClickListener
        }

        SplashAdLoader.showSplash(
            "double_mfzs", fragment.childFragmentManager,
            object : (AdStatus) -> Unit {
                override fun invoke(status: AdStatus) {
                    // Only the ad status ordinals 3 and 6 are handled here
                    when (status.ordinal) {
                        3 -> ClickHandler.onAdFailed()
                        6 -> helper.showRewardVideo(AdClickRewardCallback(this@VestComponent))
                    }
                }
            }
        )
    }


    /**
     * These listeners are inner instances created with the component, so each one reaches helper
     * and fragment through this object.
     */
    val goldClickListener: View.OnClickListener = GoldClickListener()
    val itemClickListener: OnItemClickListener = AdapterItemClickListener()
    val suspenseClickListener = SuspenseClickListener()

    /**
     * A single presenter shared by every handler below, created on the first reward video.
     */
    val helper by lazy { WatchVideoPresenter(fragment) }


    fun viewModel(): GoldViewModel = goldViewModel

    inner class GoldClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            EventDispatcher.EventTracker.onEvent(oOooo000.oOOOOoo0(byteArrayOf(), 20))

            // Only an explicit false blocks the click; a null value falls through to the ad.
            if (viewModel().goldAvailable.value == false) {
                // The toast text is the current cooldown value, which shows as "null" if it has
                // not been posted yet.
                val toast = Toast.makeText(
                    fragment.requireContext(),
                    "" + viewModel().goldCooldown.value + "",
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                return
            }

            SplashAdLoader.showSplash(
                "double_mfzs", fragment.childFragmentManager,
                GoldAdStatusHandler()
            )
        }

        inner class GoldAdStatusHandler : (AdStatus) -> Unit {
            override fun invoke(status: AdStatus) {
                when (status.ordinal) {
                    3 -> ClickHandler.onAdFailed()
                    6 -> helper.showRewardVideo(GoldClickRewardCallback(this@VestComponent))
                }
            }
        }

    }

    inner class AdapterItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The unchecked cast does no element check, and a position outside the adapter's data
            // throws.
            val item = (adapter.data as MutableList<TaskEntity>)[position]
            // Dispatch on the ordinal of the task type
            when (item.type.ordinal) {
                // Ordinals other than 0, 1, 3 and 4 do nothing.
                0 -> {
                    EventDispatcher.EventTracker.onEvent(o0O000O0.o0O000O0(byteArrayOf(), 31))

                    ARouter.getInstance().build(o0O000O0.o0O000O0(byteArrayOf(), 215)).navigation()
                }

                1 -> {
                    EventDispatcher.EventTracker.onEvent(o0O000O0.o0O000O0(byteArrayOf(), 228))

                    // Sent through the local broadcast manager, so only receivers registered in
                    // this app process get it.
                    LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.appContext())
                        .sendBroadcast(Intent(oOooo000.oOOOOoo0(byteArrayOf(), 159)))
                }

                3 -> {

                    EventDispatcher.EventTracker.onEvent(oOooo000.oOOOOoo0(byteArrayOf(), 94))

                    // An OPEN_PACK amount that has already been reached shows the limit tip
                    // instead of an ad.
                    if (GoldRepository.hasEnoughGold(GoldType.OPEN_PACK)) {
                        ToastUtils.showInfoToast(fragment.getString(R.string.walk_task_item_limit_tips))
                        return
                    }

                    SplashAdLoader.showSplash(
                        "double_mfzs", fragment.childFragmentManager,
                        OpenPackAdStatusHandler()
                    )


                }
                // Unlike the other branches, this case logs no event before showing the ad.
                4 -> {
                    SplashAdLoader.showSplash(
                        "double_mfzs", fragment.childFragmentManager,
                        TaskAdStatusHandler()
                    )


                }
            }
        }

        /**
         * Ordinal 3 is not handled, so a failed open-pack ad calls no failure handler.
         */
        inner class OpenPackAdStatusHandler : (AdStatus) -> Unit {
            override fun invoke(status: AdStatus) {
                if (status.ordinal == 6) {
                    helper.showRewardVideo(OpenPackRewardCallback(this@VestComponent))
                }
            }
        }

        inner class TaskAdStatusHandler : (AdStatus) -> Unit {
            override fun invoke(status: AdStatus) {
                when (status.ordinal) {
                    3 -> ClickHandler.onAdFailed()
                    6 -> helper.showRewardVideo(TaskItemRewardCallback(this@VestComponent))
                }
            }
        }
    }

    inner class SuspenseClickListener : SuspenseAdapter.OnSuspenseClickListener {
        override fun onSuspenseClick(position: Int, view: Holder) {

            // A holder that is counting down or has no reward ready ignores the tap and logs
            // nothing.
            if (view.countDownState || !view.rewardReady) {
                return
            }

            EventDispatcher.EventTracker.onEvent(o0O000O0.o0O000O0(byteArrayOf(), 145))

            // A tag that is not a String throws here; tags without "suspense:gold" are logged but
            // show no ad.
            val tag = view.tag as String
            if (tag.contains("suspense:gold")) {
                SplashAdLoader.showSplash(
                    "double_mfzs",
                    fragment.childFragmentManager,
                    SuspenseAdStatusHandler(position)
                )
            }
        }

        /**
         * Keeps the tapped position so the reward callback can update that same slot.
         */
        inner class SuspenseAdStatusHandler(val position: Int) : (AdStatus) -> Unit {
            override fun invoke(status: AdStatus) {
                when (status.ordinal) {
                    3 -> ClickHandler.onSuspenseAdFailed()
                    6 -> helper.showRewardVideo(SuspenseRewardCallback(this@VestComponent, position))
                    7 -> ToastUtils.showInfoToast("")
                }
            }
        }
    }


    /**
     * Defaults give position 0 and cancelable true; action may be null and is passed on unchanged
     * to GoldResultObserver.
     */
    fun observeGold(
        source: Int,
        type: GoldType,
        position: Int = 0,
        cancelable: Boolean = true,
        action: (() -> Unit)?
    ) {
        // Cleared before the fetch starts, so the flag reflects only this request's outcome.
        GoldRepository.rewardFlag = false
        // When fetchGold returns null, nothing is observed and no result reaches the observer;
        // otherwise updates stop when the fragment is destroyed.
        GoldRepository.fetchGold(
            fragment.requireContext(),
            type,
            source.toString()
        )?.observe(fragment, GoldResultObserver(this, source, type, position, cancelable, action))
    }


}
