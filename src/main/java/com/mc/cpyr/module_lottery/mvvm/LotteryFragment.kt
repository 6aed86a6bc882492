/*
 * Runs a lottery turntable screen, wiring the shared turntable view model's LiveData to a grid of
 * prize-progress items, a spinning pointer and a wallet view. A tap on the help button spends one
 * spin from the volume count, draws a weighted result into timerLiveData and advances the progress
 * item for the current range of used spins. The timerLiveData observer turns that result into a
 * pointer rotation through the animation controller created in onFirstResume. Claiming gold
 * fetches an amount and shows a reward dialog. onFirstResume must run before spins animate,
 * because it creates the controller and the observers.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.throttle.WeightedPicker as WeightRandom
import lib.base.core.common.util.log.Logger
import ad.splash.callback.SplashAdLoader
import app.base.Failure
import app.base.BaseViewModel
import app.base.BindingFragment
import app.analytics.throttle.AppProxy as SessionManager
import app.ad.popup.PopupCache as StorageManager
import app.lottie.transition.SourceManager
import animation.objectanimator.LifecycleAnimationController
import animation.objectanimator.AnimationEvent
import animation.objectanimator.ObjectAnimationController
import animation.objectanimator.SetAnimation
import animation.objectanimator.SingleObjectAnimation
import animation.objectanimator.ValueAnimationController
import app.ad.dialog2.LoadingDialog
import app.ad.status.GroupChatsProducer
import app.ad.status.LotteryCheckHandler
import app.ad.status.LotteryItemClickListener
import app.ad.status.LotteryResultObserver
import app.client.core.lottery.databinding.LotteryActivityDjhBinding
import app.ad.status.ui.StatusAdapter as LotteryAdapter
import app.ad.status.model.StatusInfo as LotteryState
import app.turntable.presenter.JsonResponseConsumer
import app.turntable.presenter.ErrorConsumer
import app.turntable.presenter.TurntablePresenter as LotteryPresenter
import app.ad.dialog2.PopDialogFragment as RewardDialog
import app.startup3.AppStarter
import app.config.claim.GoldRepository
import app.codec.decode.text.impl.StringDecoder
import lib.base.core.common.util.log.Logger as Logger2
import app.cache.room.store.KvStore
import app.ui.kit.ext.showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.running.common.bank.GoldType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import net.diandroidwgx.tdpctsbanana.R
import strings.cipher.StringCipher

@Route(path = "/lottery/dial")
class LotteryFragment : BindingFragment<ViewDataBinding>() {
    /**
     * Created in onFirstResume and set to null in onDestroyView; rotate uses a safe call, so spins
     * outside that window update state but do not animate.
     */
    internal var animator: LifecycleAnimationController? = null
    var spinPosition = 0
    /**
     * Angle the pointer rests at after the last spin, used as the start value of the next
     * rotation.
     */
    var step = 0F
    var adapter: LotteryAdapter? = null
    /**
     * Replaced by the lists emitted from turntableLiveData and itemsLiveData.
     */
    var items: MutableList<LotteryState.StatusItem> = ArrayList()
    var spinCount = 0

    private val loadingDialog by lazy {
        LoadingDialog()
    }

    /**
     * Scoped to the activity, so every fragment of that activity that asks for this class gets the
     * same instance; NewInstanceFactory needs a no-argument constructor.
     */
    val lotteryViewModel: LotteryPresenter by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LotteryPresenter::class.java)
    }

    override fun getViewModel(): BaseViewModel = lotteryViewModel

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = LotteryActivityDjhBinding.inflate(inflater, container, false)

    /**
     * Looks up a logger keyed by the class's simple name on every call.
     */
    private fun getLogger() = Logger2.getLogger(LotteryFragment::class.java.simpleName)

    override fun initViews() {
        Logger.d(
            StringDecoder.decode(byteArrayOf(), 236)
        )
        // The lottery model is set before the binding is set up with the view model.
        with(SourceManager) {
            setModel(Model.LOTTERY)
        }
        with(binding as LotteryActivityDjhBinding) {
            setupWith(lotteryViewModel)
        }
    }

    //指针先转四圈，再停在结果对应的角度
    fun onItemClick(
        position: Int,
        view: View
    ) {
        // Each end value is four full turns (1440 degrees) plus the resting angle: 1755 = 1440 +
        // 315, 1710 = 1440 + 270 and 1620 = 1440 + 180. The resting angle is then kept in step for
        // the next spin. Any other position does not rotate and leaves step unchanged.
        when (position) {
            15 -> {
                getLogger().recv(
                    StringCipher.decrypt(byteArrayOf(), 90)
                )
                rotate(view, step, 1755F)
                step = 315F
            }

            60 -> {
                getLogger().recv(
                    StringDecoder.decode(byteArrayOf(), 253)
                )
                rotate(view, step, 1710F)
                step = 270F
            }

            25 -> {
                getLogger().recv(
                    StringDecoder.decode(byteArrayOf(), 53)
                )
                rotate(view, step, 1620F)
                step = 180F
            }
        }
    }

    fun claimGold(goldType: GoldType) {
        // Falls back to 0 when the repository has no amount for this type.
        val amount = GoldRepository.getGoldAmount(goldType) ?: 0
        val context = requireContext()
        // If fetchGold returns null, nothing is observed and no dialog appears.
        GoldRepository.fetchGold(context, goldType, amount.toString())?.observe(this) { result ->
            val gold = result?.amount ?: 0
            val id = result?.timestamp
            val dialog = RewardDialog.newInstance(
                gold,
                id ?: System.currentTimeMillis().toString(),
                goldType.value,
                0
            )
            dialog.showDialog(
                childFragmentManager,
                StringDecoder.decode(byteArrayOf(), 141)
            ).subscribeBy(onNext = LotteryCheckHandler(Checker(this)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animator = null
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The rotation lasts 2000 ms and animates through the given values in order, for example from
     * step to 1755.
     */
    fun rotate(view: View, vararg values: Float) {
        animator?.animate(view, 2000L, *values)
    }

    /**
     * Registers every observer and listener with this fragment as lifecycle owner. It then loads
     * the stored state into the view model through the JSON and error consumers on the main
     * thread.
     */
    override fun onFirstResume() {
        val vm = lotteryViewModel
        vm.addJob(
            KvStore.getInstance()
                .load(
                    StringDecoder.decode(byteArrayOf(), 7)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    JsonResponseConsumer(vm),
                    ErrorConsumer(vm)
                )
        )
        // The splash ad is placed in content.frame; its completion callback does nothing.
        SplashAdLoader.loadSplash(
            StringCipher.decrypt(byteArrayOf(), 11),
            (binding as LotteryActivityDjhBinding).content.frame,
            this
        ) {
        }
        //金币
        GoldRepository.balanceLive.observe(this) {
            (binding as LotteryActivityDjhBinding).walletView.setUserGold(it ?: 0)
        }
        (binding as LotteryActivityDjhBinding).walletView.setOnClickListener {
            AppStarter.launchService(requireContext())
        }

        val type = AnimType.ROTATION
        val onAnimate: (MutableLiveData<AnimationEvent?>) -> Unit = { liveData ->
            liveData.observe(this, LotteryResultObserver(GroupChatsProducer(this)))
        }
        // The type is fixed, so its ordinal alone picks the controller. Every controller gets the
        // same callback, which routes its animation events to LotteryResultObserver.
        animator = when (type.ordinal) {
            0 -> ObjectAnimationController(this, onAnimate)
            1 -> ValueAnimationController(this, onAnimate)
            2 -> SetAnimation(this, onAnimate)
            3 -> SingleObjectAnimation(this, onAnimate)
            else -> throw NoWhenBranchMatchedException()
        }
        (binding as LotteryActivityDjhBinding).content.label.text =
            StringDecoder.decode(byteArrayOf(), 148) + GoldRepository.getLimitProvider(
                GoldType.TURNTABLE
            )?.statusCode + StringCipher.decrypt(byteArrayOf(), 194)

        // Each turntable emission rebuilds the adapter and layout manager. A horizontal
        // GridLayoutManager with span count 3 lays the items out in three rows.
        lotteryViewModel.turntableLiveData.observe(this) {
            (binding as LotteryActivityDjhBinding).content.residueView.setAutoNum(it.max)
            (binding as LotteryActivityDjhBinding).content.residueView.setAutoLottery(it.active)
            items = it.items as MutableList<LotteryState.StatusItem>
            adapter = LotteryAdapter(items)

            val manager = GridLayoutManager(
                requireContext(),
                3,
                RecyclerView.HORIZONTAL,
                false
            )

            (binding as LotteryActivityDjhBinding).content.recycler.layoutManager = manager
            (binding as LotteryActivityDjhBinding).content.recycler.adapter = adapter
            // Child clicks in the grid go to LotteryItemClickListener with this fragment.
            adapter?.setOnItemChildClickListener(LotteryItemClickListener(this))
        }
        lotteryViewModel.volumeLiveData.observe(this) {
            (binding as LotteryActivityDjhBinding).content.residueView.setAutoNum(it)
        }
        // Replaces items and asks the current adapter to redraw.
        lotteryViewModel.itemsLiveData.observe(this) {
            items = it as MutableList<LotteryState.StatusItem>
            adapter?.notifyDataSetChanged()
        }
        // Connects the draw to the animation: the picked entry's weight is passed as the position
        // that onItemClick switches on.
        lotteryViewModel.timerLiveData.observe(this) {
            getLogger().recv(
                StringCipher.decrypt(byteArrayOf(), 208) + it.weight
            )
            onItemClick(
                it.weight,
                (binding as LotteryActivityDjhBinding).content.arrow
            )
        }
        //自动抽奖
        (binding as LotteryActivityDjhBinding).content.residueView.setSwitchListener { _, isChecked ->
            lotteryViewModel.turntableLiveData.value?.active = isChecked
            lotteryViewModel.refreshState()
        }
        (binding as LotteryActivityDjhBinding).content.help.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!SessionManager.isEnabled) {
                    requireContext().showToast(
                        getString(
                            R.string.lottery_not_social_account
                        )
                    )
                } else {
                    // The hint is hidden the first time the help button is used.
                    if ((binding as LotteryActivityDjhBinding).content.hint.visibility == View.VISIBLE) {
                        (binding as LotteryActivityDjhBinding).content.hint.visibility = View.GONE
                    }
                    val vm = lotteryViewModel
                    // A null volume counts as 30, so the first spin leaves 29. With volume 0,
                    // count becomes -1: that value is stored and a Failure event is raised.
                    val count = (vm.volumeLiveData.value ?: 30) - 1
                    if (count < 0) {
                        StorageManager.getInstance().mmkv.encode(
                            StringCipher.decrypt(byteArrayOf(), 199),
                            count
                        )
                        vm.events.value = Failure(
                            StringDecoder.decode(byteArrayOf(), 181)
                        )
                    } else {
                        Log.d(
                            StringCipher.decrypt(byteArrayOf(), 21),
                            StringDecoder.decode(byteArrayOf(), 23) + (vm.volumeLiveData.value ?: 30 - count)
                        )

                        // The remaining count is published before the draw.
                        vm.volumeLiveData.value = count
                        //按权重随机抽取转盘结果
                        val random = WeightRandom<Int>()
                        val goldType = GoldType.TURNTABLE
                        // The three weights 60, 15 and 25 add up to 100 and match the cases in
                        // onItemClick. Each entry holds the same TURNTABLE gold amount.
                        random.add(WeightRandom.WeightedEntry(GoldRepository.getGoldAmount(goldType) ?: 0), 60)
                        random.add(WeightRandom.WeightedEntry(GoldRepository.getGoldAmount(goldType) ?: 0), 15)
                        random.add(WeightRandom.WeightedEntry(GoldRepository.getGoldAmount(goldType) ?: 0), 25)
                        vm.timerLiveData.value = random.pick()
                        vm.turntableLiveData.value?.apply {
                            this.max = count
                            // Example: with maxCount 30 and count 25, used is 5, which falls in
                            // the first range.
                            val used = this.maxCount - count
                            vm.view.recv(
                                StringDecoder.decode(byteArrayOf(), 71) + used +
                                    StringDecoder.decode(byteArrayOf(), 186)
                            )
                            // Used values 1 to 5 make five spins, 6 to 15 make ten and 16 to 30
                            // make fifteen. These match the targets 5, 10 and 15 if positions
                            // start at zero. Only the third item stops counting at its target.
                            // When used is 31 or more, no branch matches and itemsLiveData is not
                            // set.
                            when {
                                used < 6 -> {
                                    this.items[0].run {
                                        position++
                                        if (position == 5) {
                                            done = true
                                        }
                                    }
                                    vm.itemsLiveData.value = this.items
                                }

                                used < 16 -> {
                                    this.items[1].run {
                                        position++
                                        if (position == 10) {
                                            done = true
                                        }
                                    }
                                    vm.itemsLiveData.value = this.items
                                }

                                used < 31 -> {
                                    val item = this.items[2]
                                    if (this.items[2].position < 15) {
                                        this.items[2].position++
                                    }
                                    if (item.position == 15) {
                                        item.done = true
                                    }
                                    vm.itemsLiveData.value = this.items
                                }
                            }
                        }
                        // Runs even when the turntable value is null, passing null on.
                        vm.submitState(vm.turntableLiveData.value)
                    }
                }
            })
    }

    override fun initData() {
    }

    /**
     * Holds the fragment for LotteryCheckHandler.
     */
    class Checker(val fragment: LotteryFragment)

    companion object {
        /**
         * Gives code outside the class access to the private logger lookup.
         */
        fun getFragmentLogger(fragment: LotteryFragment) = fragment.getLogger()
    }
}
