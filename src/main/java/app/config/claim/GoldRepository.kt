package app.config.claim

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import lib.base.core.common.util.log.Logger as Logs
import app.base.lib.common.net.request.RequestBuilder
import app.ad.dialog.AdDialog
import app.coins.api.model.ActivityConfig
import app.coins.api.model.ApiResponse
import app.coins.api.model.ApiResponse2
import app.coins.api.model.ClaimResult
import app.coins.api.model.CoinsResponse
import app.coins.api.model.DailyRewardState
import app.coins.api.model.WithdrawResponse
import app.api.signed.ApiClient
import com.mc.cpyr.running.common.bank.GoldType
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.kotlin.subscribeBy
import oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0
import kotlinx.coroutines.Dispatchers
import oooOOooo.oo0OOO00.oOooo000

/**
 * GoldRepository
 *
 * 提供金币数据的本地状态管理、防重复点击以及广告观看后的领取流程。
 */
object GoldRepository {

    /**
     * Busy flag shared by every network entry point in this object. requestInitData,
     * requestHistoryAndProfile and submitWithdraw claim it with compareAndSet and clear it once
     * their coroutine ends. loadGoldInfo, requestGoldLiveData and fetchGold test it with get(),
     * set it after their host checks, and clear it here only when the dialog reports a result
     * other than -1. In the -1 case they pass the work on without clearing the flag themselves.
     */
    val inProgress = AtomicBoolean(false)
    /**
     * Created lazily on first use. Every request made in this object goes through this one
     * ApiClient.
     */
    val ioScope by lazy { ApiClient() }
    var enabled: Boolean = true
    /**
     * The only source for goldAmount. A null value reads as zero.
     */
    val balanceLive = MutableLiveData<Int?>()

    init {
        MutableLiveData(false)
    }

    // 缓存的金币数据
    var cachedGoldHolder: ApiResponse<DailyRewardState>? = null
    // 缓存的限制配置
    var cachedLimitHolder: ApiResponse<ActivityConfig>? = null
    var keyString = oOooo000.oOOOOoo0(byteArrayOf(), 73)
    var timeoutMs = 10_000

    var pendingCount: Int = 0
    var goldUpdated = false
    var rewardFlag = false
    var autoTaskEnabled = false
    var goldPerStep = 1

    /**
     * Turns the balance into text for display. For example, null gives "0" and 42 gives "42".
     */
    val goldAmount: String
        get() = (balanceLive.value ?: 0).toString()

    /**
     * 检查 Context 是否支持广告弹窗
     */
    fun requireHost(context: Context?) {
        // The `is` checks are false for null, so a null context also ends in
        // IllegalArgumentException. All three dialog flows call this before fragmentManagerOf and
        // lifecycleScopeOf.
        if (context !is Fragment && context !is FragmentActivity) {
            throw IllegalArgumentException(o0O000O0.o0O000O0(byteArrayOf(), 223))
        }
    }

    /**
     * Writes the amount into the cached DailyRewardState field chosen by the ordinal. Nothing
     * happens while cachedGoldHolder or its data is null, such as before requestInitData succeeds.
     * Ordinals above 23 match no branch and are ignored too.
     */
    fun updateGold(type: GoldType, amount: Int) {
        // 按 GoldType 的序号分发，序号 20 不更新
        when (type.ordinal) {
            // Ordinals 0 and 1 are stored as text, so 5 becomes "5"; getGoldAmount parses them
            // back. goldUpdated is true only when that text equals the fixed string compared here.
            0 -> {
                goldUpdated = amount.toString() == o0O000O0.o0O000O0(byteArrayOf(), 249)
                cachedGoldHolder?.data?.isNew = amount.toString()
            }
            1 -> cachedGoldHolder?.data?.amountDay = amount.toString()
            2 -> cachedGoldHolder?.data?.bubble = amount
            3 -> cachedGoldHolder?.data?.answer = amount
            4 -> cachedGoldHolder?.data?.ggl = amount
            5 -> cachedGoldHolder?.data?.chat = amount
            6 -> cachedGoldHolder?.data?.turntable = amount
            7 -> cachedGoldHolder?.data?.goldenEgg = amount
            8 -> cachedGoldHolder?.data?.openPack = amount
            9 -> cachedGoldHolder?.data?.bonus = amount
            10 -> cachedGoldHolder?.data?.turntableExtra = amount
            11 -> cachedGoldHolder?.data?.wallpaper = amount
            12 -> cachedGoldHolder?.data?.extraBag = amount
            13 -> cachedGoldHolder?.data?.luckyStar = amount
            14 -> cachedGoldHolder?.data?.stepReward = amount
            15 -> cachedGoldHolder?.data?.news = amount
            16 -> cachedGoldHolder?.data?.video = amount
            17 -> cachedGoldHolder?.data?.loginDaily = amount
            18 -> cachedGoldHolder?.data?.daily = amount
            19 -> cachedGoldHolder?.data?.watch = amount
            21 -> cachedGoldHolder?.data?.step1 = amount
            22 -> cachedGoldHolder?.data?.step2 = amount
            23 -> cachedGoldHolder?.data?.step3 = amount
        }
    }

    /**
     * Gives a Logs tagged logger. The dialog flows use it to record a debug line when a call is
     * turned away as busy.
     */
    fun getCurrentGate(): Logs.DebugLogger {
        return Logs.tag(o0O000O0.o0O000O0(byteArrayOf(), 120))
    }

    /**
     * 获取 FragmentManager（用于广告弹窗）
     */
    fun fragmentManagerOf(context: Context?): FragmentManager = when (context) {
        is FragmentActivity -> context.supportFragmentManager
        is Fragment -> context.childFragmentManager
        else -> throw IllegalArgumentException(o0O000O0.o0O000O0(byteArrayOf(), 13))
    }

    /**
     * 获取 Context 对应的生命周期作用域
     */
    fun lifecycleScopeOf(context: Context?): LifecycleCoroutineScope = when (context) {
        is FragmentActivity -> context.lifecycleScope
        is Fragment -> context.lifecycleScope
        else -> throw IllegalArgumentException(o0O000O0.o0O000O0(byteArrayOf(), 236))
    }

    /**
     * 获取金币类型对应的限制配置
     */
    fun getLimitProvider(type: GoldType): ConfigResponse? = when (type.ordinal) {
        // Ordinals 0, 1, 18 and 21 to 23 have no limit, and neither do any type whose parse
        // returns null or any call made before the config has loaded. Any ordinal above 23 throws
        // NoWhenBranchMatchedException.
        0, 1, 18 -> null
        2 -> cachedLimitHolder?.data?.parseBubble()
        3 -> cachedLimitHolder?.data?.parseAnswer()
        4 -> cachedLimitHolder?.data?.parseGgl()
        5 -> cachedLimitHolder?.data?.parseVideoInfo()
        6 -> cachedLimitHolder?.data?.parseTurntable()
        7 -> cachedLimitHolder?.data?.parseVideoStats()
        8 -> cachedLimitHolder?.data?.parseOpenPack()
        9 -> cachedLimitHolder?.data?.parseBonus()
        10 -> cachedLimitHolder?.data?.parseTurntableExtra()
        11 -> cachedLimitHolder?.data?.parseWallpaper()
        12 -> cachedLimitHolder?.data?.parseExtraBag()
        13 -> cachedLimitHolder?.data?.parseLuckyStar()
        14 -> cachedLimitHolder?.data?.parseStepReward()
        15 -> cachedLimitHolder?.data?.parseNews()
        16 -> cachedLimitHolder?.data?.parseVideo()
        17 -> cachedLimitHolder?.data?.parseLoginDaily()
        // A new GoldLimitProvider is built on each call. It reads the watch value from the current
        // config every time it is asked.
        19 -> GoldLimitProvider()
        20 -> cachedLimitHolder?.data?.parseStep()
        21, 22, 23 -> null
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * 检查是否有足够的金币可以领取
     */
    fun hasEnoughGold(type: GoldType): Boolean {
        // A missing count or a missing limit counts as 0. For example, bubble 3 against a limit of
        // 5 gives false. With no config loaded, the result is true whenever the count is not
        // negative. Ordinal 20 always reads as 0.
        val currentGold = getGoldAmount(type) ?: 0
        val required = getLimitProvider(type)?.statusCode ?: 0
        return currentGold >= required
    }

    /**
     * 获取指定类型的金币数量
     */
    fun getGoldAmount(type: GoldType): Int? = when (type.ordinal) {
        // Ordinals 0 and 1 parse the stored text. Text that is not a number gives 0 rather than
        // null. Ordinal 20 always gives null.
        0 -> cachedGoldHolder?.data?.isNew?.toIntOrNull() ?: 0
        1 -> cachedGoldHolder?.data?.amountDay?.toIntOrNull() ?: 0
        2 -> cachedGoldHolder?.data?.bubble
        3 -> cachedGoldHolder?.data?.answer
        4 -> cachedGoldHolder?.data?.ggl
        5 -> cachedGoldHolder?.data?.chat
        6 -> cachedGoldHolder?.data?.turntable
        7 -> cachedGoldHolder?.data?.goldenEgg
        8 -> cachedGoldHolder?.data?.openPack
        9 -> cachedGoldHolder?.data?.bonus
        10 -> cachedGoldHolder?.data?.turntableExtra
        11 -> cachedGoldHolder?.data?.wallpaper
        12 -> cachedGoldHolder?.data?.extraBag
        13 -> cachedGoldHolder?.data?.luckyStar
        14 -> cachedGoldHolder?.data?.stepReward
        15 -> cachedGoldHolder?.data?.news
        16 -> cachedGoldHolder?.data?.video
        17 -> cachedGoldHolder?.data?.loginDaily
        18 -> cachedGoldHolder?.data?.daily
        19 -> cachedGoldHolder?.data?.watch
        20 -> null
        21 -> cachedGoldHolder?.data?.step1
        22 -> cachedGoldHolder?.data?.step2
        23 -> cachedGoldHolder?.data?.step3
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * 获取当前金币状态
     */
    fun getCurrentGoldHolder(): DailyRewardState? {
        // Returns the cached object itself, so updateGold and any caller that changes it share the
        // same state.
        return cachedGoldHolder?.data
    }

    /**
     * 加载初始数据（金币状态与活动配置）
     * @return LiveData<Boolean> - 是否加载成功，null表示正在进行中
     */
    fun requestInitData(context: Context): LiveData<Boolean>? {
        // Only the caller that flips the flag from false to true goes on. A concurrent caller gets
        // null and no LiveData.
        if (!inProgress.compareAndSet(false, true)) {
            return null
        }
        val liveData = MutableLiveData<Boolean>()
        // lifecycleScope runs on the main dispatcher, so the LiveData value can be set directly at
        // the end.
        lifecycleScopeOf(context).launch {
            val success = try {
                // The status and config requests run one after the other. Both must return code
                // 200 before either cache is replaced, so a partial success leaves both caches as
                // they were.
                val status = ioScope.fetchStatus()
                val config = ioScope.fetchConfig()
                if (status.code == 200 && config.code == 200) {
                    cachedGoldHolder = status
                    cachedLimitHolder = config
                    true
                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }
            // The flag is cleared before the result is published, so an observer can start another
            // request from its callback.
            inProgress.set(false)
            liveData.value = success
        }
        return liveData
    }

    /**
     * Returns the fetchVersion response and refreshes the gold cache when the status call returns
     * 200. If either call throws, the LiveData never receives a value.
     */
    fun requestHistoryAndProfile(context: Context): LiveData<WithdrawResponse?>? {
        if (!inProgress.compareAndSet(false, true)) {
            return null
        }
        val liveData = MutableLiveData<WithdrawResponse?>()
        lifecycleScopeOf(context).launch {
            val history = try {
                // fetchVersion runs first. If it throws, fetchStatus is not called and the cache
                // is left unchanged.
                val response = ioScope.fetchVersion()
                val status = ioScope.fetchStatus()
                if (status.code == 200) {
                    cachedGoldHolder = status
                }
                response
            } catch (e: Exception) {
                null
            }
            inProgress.set(false)
            if (history != null) {
                liveData.value = history
            }
        }
        return liveData
    }

    /**
     * Sends openId through submitSignedRequest. If that call throws, the flag is still cleared but
     * the LiveData stays empty.
     */
    fun submitWithdraw(context: Context, openId: String): LiveData<CoinsResponse?>? {
        if (!inProgress.compareAndSet(false, true)) {
            return null
        }
        val liveData = MutableLiveData<CoinsResponse?>()
        lifecycleScopeOf(context).launch {
            val response = try {
                ioScope.submitSignedRequest(openId)
            } catch (e: Exception) {
                null
            }
            inProgress.set(false)
            if (response != null) {
                liveData.value = response
            }
        }
        return liveData
    }

    /**
     * 加载金币信息
     * @param context Context (需要是Fragment或FragmentActivity以支持弹窗)
     * @return LiveData<ApiResponse2?> - null表示正在进行中
     */
        fun loadGoldInfo(context: Context): LiveData<ApiResponse2?>? {
            // The busy check comes before the host checks. If requireHost throws, the flag is
            // never set.
            if (inProgress.get()) {
                getCurrentGate().debug(oOooo000.oOOOOoo0(byteArrayOf(), 157))
                return null
            }
            // The WeakReference is read straight away, so ctx is the same context that was passed
            // in.
            val ctx = WeakReference(context).get()
            requireHost(ctx)

            val fm = fragmentManagerOf(ctx)
            val scope = lifecycleScopeOf(ctx)

            // 标记为进行中
            inProgress.compareAndSet(false, true)

            // A new dialog is made for each call. Its result decides whether the fetch runs.
            val dialog = AdDialog()
            val liveData = MutableLiveData<ApiResponse2?>()

            // showDialog returns an Rx stream. An emitted -1 starts the fetch, and any other value
            // releases the busy flag.
            dialog.showDialog(
                manager = fm,
                tag = oOooo000.oOOOOoo0(byteArrayOf(), 167)
            ).subscribeBy { result ->

                if (result == -1) {
                    // ConfigFetcher runs on the IO dispatcher with this coroutine as its scope.
                    // The callback it gets wraps the LiveData setter together with the dialog.
                    scope.launch(Dispatchers.IO) {
                        ConfigFetcher(GoldLiveDataCallback({ liveData.value = it }, dialog)).fetch(this)
                    }
                } else {
                    inProgress.set(false)
                }
            }

            return liveData
        }


    /**
     * 请求金币数据
     * @param context Context (需要是Fragment或FragmentActivity以支持弹窗)
     * @return LiveData<WithdrawResponse?> - null表示正在进行中
     */
    fun requestGoldLiveData(context: Context,type: String, key: String):
            LiveData<WithdrawResponse?>? {

        // Same guard-then-dialog order as loadGoldInfo. Here type and key are passed on to the
        // request step.
        if (inProgress.get()) {
            getCurrentGate().debug(o0O000O0.o0O000O0(byteArrayOf(), 68))
            return null
        }

        val ctx = WeakReference(context).get()
        requireHost(ctx)

        val fm = fragmentManagerOf(ctx)          // Fragment 或 Activity
        val scope = lifecycleScopeOf(ctx)       // 对应的生命周期作用域

        // 标记为进行中
        inProgress.compareAndSet(false, true)

        val adDialog = AdDialog()

        // 创建LiveData
        val resultLiveData = MutableLiveData<WithdrawResponse?>()

        adDialog.showDialog( fm,
            oOooo000.oOOOOoo0(byteArrayOf(), 133)).subscribeBy { result ->
            if (result == -1) {
                scope.launch(Dispatchers.IO) {
                    // goldRequestLambda is called with a FragmentErrorCallback. That callback
                    // carries type, key, a setter for resultLiveData and the dialog.
                    with(goldRequestLambda) { goldRequestLambda(FragmentErrorCallback(type, key, { resultLiveData.value = it }, adDialog)) }
                }
            } else {
                inProgress.set(false)
            }

        }
        return resultLiveData

    }

    /**
     * 请求金币数据
     * @param context Context (需要是Fragment或FragmentActivity以支持弹窗)
     * @param type 金币类型
     * @param timestamp 时间戳，默认为当前时间
     * @return LiveData<ClaimResult?> - null表示正在进行中
     */
    fun fetchGold(
        context: Context,
        type: GoldType,
        amount: String,
        key: String = oOooo000.oOOOOoo0(byteArrayOf(), 229),
        timestamp: String = System.currentTimeMillis().toString()
    ): LiveData<ClaimResult?>? {
        // The busy check runs before the host checks, as in the other dialog flows. A second debug
        // line marks a call that was accepted.
        if (inProgress.get()) {
            getCurrentGate().debug(o0O000O0.o0O000O0(byteArrayOf(), 126))
            return null
        }
        getCurrentGate().debug(o0O000O0.o0O000O0(byteArrayOf(), 168))
        // This local context hides the parameter of the same name. The WeakReference gives back
        // that same object.
        val context = WeakReference(context).get()
        requireHost(context)
        val fm = fragmentManagerOf(context) // Fragment 或 Activity
        val scope = lifecycleScopeOf(context) // 对应的生命周期作用域
        // 标记为进行中
        inProgress.compareAndSet(false, true)
        val dialog = AdDialog()
        // 创建LiveData
        val resultLiveData = MutableLiveData<ClaimResult?>()
        dialog.showDialog(fm, oOooo000.oOOOOoo0(byteArrayOf(), 130)).subscribeBy { result ->
            if (result == -1) {
                // The claim arguments are collected in one holder. key fills both mode and type,
                // and timestamp is stored as channel. amount is wrapped in Ref.ObjectRef so later
                // steps can replace it.
                val holder = BalanceUpdateCallback(key, type, Ref.ObjectRef<String>().apply { element = amount }, key, timestamp, scope, dialog) { resultLiveData.value = it }
                // The two steps are registered in order: first the daily check, then the claim.
                // The check throws CancellationException when checkDailyGold returns false.
                val gate = RequestBuilder(null)
                gate.onResult {
                    if (!DailyGoldChecker(holder).checkDailyGold()) throw CancellationException()
                }
                gate.onResult {
                    GoldClaimAction(holder).claimReward()
                }
                // The assembled gate is handed to runner on the lifecycle scope of the context.
                scope.runner(gate)
            } else {
                inProgress.set(false)
            }
        }

        return resultLiveData
    }

    /**
     * Pairs the success sink for loadGoldInfo with the dialog that started it. Later steps can
     * then reach both.
     */
    class GoldLiveDataCallback(val success: Success, val dialog: AdDialog) {
        fun interface Success {
            fun onSuccess(response: ApiResponse2)
        }
    }

    /**
     * Carries the claim parameters, the coroutine scope, the dialog and the result sink. The same
     * instance goes to DailyGoldChecker and GoldClaimAction.
     */
    class BalanceUpdateCallback(
        val mode: String,
        val goldType: GoldType,
        val ref: Ref.ObjectRef<String>,
        val type: String,
        val channel: String,
        val scope: CoroutineScope,
        val dialog: AdDialog,
        val callback: Callback
    ) {
        fun interface Callback {
            fun onClaimed(result: ClaimResult)
        }
    }

    class GoldLimitProvider() : ConfigResponse {
        /**
         * Parses the watch setting from the cached config. It falls back to 5 when the config is
         * missing or the text is not a number, so "3" gives 3 and "abc" gives 5.
         */
        override val statusCode: Int get() = cachedLimitHolder?.data?.getWatch()?.toIntOrNull() ?: 5
        override val timestamp: Long get() = 0
        override val retryCount: Int get() = 0
    }
}
