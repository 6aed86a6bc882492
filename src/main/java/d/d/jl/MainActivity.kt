/*
 * Hosts the main tabbed screen: a ViewPager paired with a bottom TabLayout whose tabs come from
 * TabRegistry and the remote config, plus background features started alongside it. initStatusBar
 * does the whole setup in one pass: it makes the window edge-to-edge, inflates the layout,
 * registers tab entries and wires tabsManager. It then starts the receivers, the step provider,
 * the welfare countdown and the timers, and onDestroy undoes the receivers and step listening.
 * Local broadcasts with m_action_ names reach menuActionReceiver, which switches tabs through
 * tabsManager, and refresh picks a tab from config flags the same way. getTabs filters config
 * entries against registered tabs, while setTab counts selections to show the intro guide.
 */
package d.d.jl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import app.config.claim.GoldRepository
import app.common.lib.feature.impl.step.SensorStepConsumer
import app.ad.callback.ResponseHandler as StepCountConsumer
import app.ad.callback.ErrorHandler as StepErrorConsumer
import app.ad.callback.ErrorLogger as StepErrorHandler
import app.ad.callback.StepProvider
import app.storage.MmkvStore
import app.common.lib.feature.impl.tick.TimeTickReceiver
import app.common.lib.feature.impl.welfare.WelfareCountdown
import app.common.lib.feature.impl.welfare.WelfareTickHandler
import app.common.lib.feature.impl.welfare.WelfareTimer
import app.config.registry.EntryRegistry as TabRegistry
import app.common.lib.ui.guide.IntroGuideDialog
import app.work.UpdateScheduler
import app.ui.common.ToastUtils as Toasts
import app.ext.android.ktx.ActivityExtensions
import app.framework.base.core.activity.launch.LaunchParams
import app.framework.base.core.activity.launch.ScopedTimer
import app.framework.base.core.activity.page.BaseActivity
import app.base.BaseApplication
import app.cache.room.store.KvStore
import app.tabs.ui.TabPagerHost as TabHost
import app.framework.base.core.live.event.track.EventTracker
import app.framework.base.core.live.observer.WrappedObserver
import app.home.main.databinding.ActivityMainBinding
import app.home.main.pages.callback.impl.CountdownCallback
import app.home.main.pages.callback.impl.KhCallback
import app.main.home.tab.items.MineTab as EighthTab
import app.main.home.tab.items.PhraseTab as FifthTab
import app.main.home.tab.items.VestHomeTab as FirstTab
import app.main.home.tab.items.ChatTab as FourthTab
import app.main.home.tab.items.NewsTab as SecondTab
import app.main.home.tab.items.WalletTab as SeventhTab
import app.main.home.tab.items.LotteryTab as SixthTab
import app.main.home.tab.items.VideoTab as ThirdTab
import app.platform.module.config.ConfigLoader
import app.config.model.AppConfig
import app.platform.module.router.ServiceRouter
import lib.base.core.common.util.log.Logger as WidgetLog
import app.tabs.ui.TabsObserver as TabConfigObserver
import app.platform.module.widget.tabbar.TabSelectionListener
import app.ui.tab.FragmentTab as Tab
import app.ui.tab.TabStyle as TabTextStyle
import lib.base.core.common.util.log.Logger as LogPrinter
import app.support.refresh.api.Refreshable
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.running.common.bank.GoldType
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import net.diandroidwgx.tdpctsbanana.R
import oooOOooo.oo0OOO00.oOooo000
import app.service.DateWatchService as GFZY

@Route(path = "/app/main")
class MainActivity : BaseActivity(),
    TabHost,
    TabSelectionListener,
    Refreshable {

    lateinit var binding: ActivityMainBinding
    var deepLink: Boolean = false
    /**
     * Looked up once when the activity is constructed; when nothing is routed at that path it is
     * null, and both the step setup in initStatusBar and the teardown in onDestroy are skipped.
     */
    val stepService: StepProvider? = ServiceRouter.find("/common/step/provider") as StepProvider?
    var paused: Boolean = false

    /**
     * Created lazily on first use in initStatusBar, where the apply block wires it; the receiver
     * and refresh call selectTab on it and rely on that wiring having run.
     */
    val tabsManager by lazy {
        TabsManager(this, this)
    }

    private val tabs = ArrayList<Any>()

    /**
     * Maps each handled action to a fixed tab id passed to tabsManager.selectTab; intents without
     * an action, and actions with no branch, change nothing. Registered through
     * LocalBroadcastManager, so only in-process local broadcasts reach it.
     */
    val menuActionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: return
            when (action) {
                "m_action_mine" -> {
                    //mine
                    tabsManager.selectTab(1306)
                }
                "m_action_red_packet" -> {
                    //red paper
                    tabsManager.selectTab(900)
                }
                "m_action_lottery" -> {
                    //lottery
                    tabsManager.selectTab(1307)
                }
                "m_action_cornucopia" -> {
                    //cornucopia
                    tabsManager.selectTab(1300)
                }
                "m_action_phrase" -> {
                    //phrase
                    tabsManager.selectTab(1303)
                }
            }
        }
    }

    val timeTickReceiver = TimeTickReceiver()
    /**
     * Counts tab selections since the intro guide was last shown; reset to 0 when the dialog is
     * shown.
     */
    var introGuideCount: Int = 0

    // A second back press within two seconds closes the activity.
    val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // lastBackPressTime starts at 0, so the first press always falls outside the window
            // and shows the tip; presses at 10000 and 11500 ms give a 1500 ms gap, which finishes.
            if (System.currentTimeMillis() - lastBackPressTime <= 2000) {
                finish()
            } else {
                // The time is stored only when the tip is shown, so the window measures from the
                // last press that showed it.
                lastBackPressTime = System.currentTimeMillis()
                val tips = getString(R.string.k07)
                Toasts.showInfoToast(
                    tips
                )
            }
        }
    }
    var lastBackPressTime: Long = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        Log.d("MainActivity", "dispatchTouchEvent: ")
        // Stamped on every touch before normal dispatch, so the time is recorded even when a child
        // view consumes the event.
        lastTouchTime = System.currentTimeMillis()
        return super.dispatchTouchEvent(ev)
    }

    var lastTouchTime: Long = 0

    override fun getViewPager(): ViewPager {
        return binding.mainViewpager
    }

    override fun getTabLayout(): TabLayout {
        return binding.mainBottomLayout
    }

    override fun initStatusBar() {
        window.apply {
            statusBarColor = Color.TRANSPARENT
            // Lets content draw beneath the transparent status bar while keeping stable layout
            // insets.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            // Cutout modes exist from API 28; SHORT_EDGES lets the window extend into a cutout on
            // the short edges, and reassigning attributes makes the window apply the change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp: WindowManager.LayoutParams = attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
        }
        ConfigLoader.load(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 200))
        // Ensures an instance exists so the non-null assertion below cannot throw.
        if (LaunchParams.instance == null) {
            LaunchParams.instance = LaunchParams(null)
        }
        val launchParams = LaunchParams.instance!!
        // A missing isDeepLink value gives null and falls back to false; the cast is to Boolean?,
        // so a value of any other type would throw.
        deepLink = (ActivityExtensions.readExtra(launchParams, "isDeepLink") as Boolean?) ?: false
        // binding is assigned here; getViewPager and getTabLayout read it and throw
        // UninitializedPropertyAccessException if called before this point.
        DataBindingUtil.setContentView<ActivityMainBinding>(
            this@MainActivity,
            R.layout.hvq
        ).also { binding = it }
        GFZY.startService(this@MainActivity, Intent(this@MainActivity, GFZY::class.java))
        // All eight entries are registered before tabsManager is wired, since getTabs and setTab
        // look tabs up in entriesByType by type and skip types with no entry.
        TabRegistry.instance.register(FirstTab())
        TabRegistry.instance.register(SecondTab())
        TabRegistry.instance.register(ThirdTab())
        TabRegistry.instance.register(FourthTab())
        TabRegistry.instance.register(FifthTab())
        TabRegistry.instance.register(SixthTab())
        TabRegistry.instance.register(SeventhTab())
        TabRegistry.instance.register(EighthTab())
        // The selection listener is attached and the layout bound to the pager before refreshTabs;
        // config changes are observed with the activity as lifecycle owner, and the manager itself
        // is added as a lifecycle observer.
        tabsManager.apply {
            tabsView.getTabLayout().addOnTabSelectedListener(tabSelectedListener)
            tabsView.getTabLayout().setupWithViewPager(tabsView.getViewPager())
            refreshTabs()
            AppConfig.changes().observe(activity, WrappedObserver(TabConfigObserver<Boolean>(this)))
            activity.lifecycle.addObserver(this)
        }
        TabTextStyle.textColor = R.color.c22
        TabTextStyle.textSize = 12.0f
        // This receiver must be registered before the deep-link broadcast at the end of this
        // method, or that broadcast would reach no receiver.
        IntentFilter().also {
            it.addAction("m_action_lottery")
            it.addAction("m_action_news")
            it.addAction("m_action_video")
            it.addAction("m_action_cornucopia")
            it.addAction("m_action_red_packet")
            it.addAction("m_action_phrase")
            it.addAction("m_action_mine")
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(menuActionReceiver, it)
        }
        // Keeps up to five pages on each side of the current one alive instead of the default one.
        binding.mainViewpager.offscreenPageLimit = 5
        // ACTION_TIME_TICK is sent once a minute and only to receivers registered at runtime like
        // this one; it is unregistered in onDestroy.
        registerReceiver(
            timeTickReceiver,
            IntentFilter().also {
                it.addAction(Intent.ACTION_TIME_TICK)
            })

        stepService?.let {
            // Marked active before the two stored values are loaded, and set back to false in
            // onDestroy; both loads deliver on the main thread to consumers wrapping the same
            // provider.
            it.active.set(true)
            KvStore.apply {
                getInstance().load(oOooo000.oOOOOoo0(byteArrayOf(), 12))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        StepCountConsumer<String>(
                            it
                        ),
                        StepErrorConsumer<Throwable>(
                            it
                        )
                    )
                getInstance().load(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 51))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        SensorStepConsumer(
                            it
                        ), StepErrorHandler
                    )
            }
        }
        KHReceiver(KhCallback(this))
            .register(this)
        // Defaults to 600 when there is no welfare limit provider or it has no timestamp.
        var welfareSeconds = GoldRepository.getLimitProvider(GoldType.WELFARE)?.timestamp ?: 600L
        val stepCount = GoldRepository.getGoldAmount(GoldType.STEP1)
        // The welfare block runs only when the STEP1 amount is exactly 0; a null amount or any
        // other value skips it.
        if (stepCount != null && stepCount == 0) {
            val claimed = MmkvStore.getInstance().mmkv
                .decodeInt(oOooo000.oOOOOoo0(byteArrayOf(), 228), 0) != 0
            WelfareTimer.claimed = claimed
            if (claimed) {
                WelfareTimer.reporter.report(oOooo000.oOOOOoo0(byteArrayOf(), 213))
            } else {
                WelfareTimer.countdown = WelfareCountdown(this@MainActivity)
                // A nonzero remote value overrides the local one: remoteSeconds 300 replaces 600,
                // while 0 keeps the current value.
                if (WelfareTimer.remoteSeconds() != 0L) {
                    welfareSeconds = WelfareTimer.remoteSeconds()
                }
                // Ticks are produced on the io scheduler and handled on the main thread by a
                // handler given the same total; the subscription is kept in
                // WelfareTimer.disposables rather than discarded.
                val ticks = WelfareTimer.countdown
                    .interval(TimeUnit.SECONDS, welfareSeconds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                WelfareTimer.disposables.add(
                    ticks.subscribeBy(onNext = WelfareTickHandler(welfareSeconds))
                )
            }
        }
        UpdateScheduler.enqueueUpdate(2L)
        // Registered with this activity as lifecycle owner, so the callback is enabled only while
        // started and is removed on destroy.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        // Runs in lifecycleScope, which is cancelled when the activity is destroyed.
        ScopedTimer(lifecycleScope)
            .start(15000L, CountdownCallback(this))
        // A deep-link launch sends m_action_mine to the receiver registered above, which selects
        // tab 1306; LocalBroadcastManager delivers it asynchronously on the main thread.
        if (deepLink) {
            LocalBroadcastManager.getInstance(BaseApplication.baseAppComponent.application())
                .sendBroadcast(Intent("m_action_mine"))
        }
    }

    override fun setTab(position: Int, tab: Tab) {
        tab ?: return
        introGuideCount ++
        // The intro guide is shown on the second tab selection.
        if (introGuideCount == 2) {
            // The dialog is posted to the UI handler rather than shown inside the selection call;
            // the counter resets only once it is shown, so the guide comes back on every second
            // selection after that.
            ActivityExtensions.uiHandler(this).post {
                IntroGuideDialog().also { d ->
                    d.show(
                        supportFragmentManager,
                        "IntroGuideDialog"
                    )
                    introGuideCount = 0
                }
            }
        }
        // Initializes the registry entry matching the selected tab's type; a type with no
        // registered entry is skipped.
        TabRegistry.instance.entriesByType.value[tab.getType()]?.init()
    }

    /**
     * Logs a message, sends a local broadcast carrying an int extra of 4 and a true boolean extra,
     * then selects a tab chosen from the lazily loaded config.
     */
    override fun refresh() {
        val tag = oOooo000.oOOOOoo0(byteArrayOf(), 50)
        val builder = StringBuilder()
        oO0ooO0O.oo00OOOO.o0oOoOOO.o0O000O0.o0O000O0.o00oo00O(byteArrayOf(), 146, builder, 4)
        WidgetLog.log(
            tag,
            builder.append(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 87))
                .append(true).toString()
        )
        val intent = Intent(oOooo000.oOOOOoo0(byteArrayOf(), 27))
        intent.putExtra(oOooo000.oOOOOoo0(byteArrayOf(), 34), 4)
        intent.putExtra(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 58), true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        val config = TabRegistry.instance.lazyConfig
        // No config gives -1, which the check below turns into no selection; otherwise review mode
        // uses acsFlag and normal mode aosFlag, so aosFlag 2 passes 2 to selectTab.
        val index = if (config == null) {
            LogPrinter.log(
                oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 193),
                oOooo000.oOOOOoo0(byteArrayOf(), 143)
            )
            -1
        } else if (AppConfig.isReviewMode()) {
            config.acsFlag
        } else {
            config.aosFlag
        }
        if (index >= 0) {
            tabsManager.selectTab(index)
        }
    }

    /**
     * Builds the list in config order, mapping each entry type to its registered Tab; returns null
     * when the config is missing or has no entries, and an empty list when every entry is filtered
     * out or unregistered.
     */
    override fun getTabs(): List<Tab>? {
        val registry = TabRegistry.instance
        val config = registry.lazyConfig
        if (config == null) {
            LogPrinter.log(
                oOooo000.oOOOOoo0(byteArrayOf(), 82),
                oOooo000.oOOOOoo0(byteArrayOf(), 70)
            )
        } else {
            val items = config.entries
            if (items != null && items.isNotEmpty()) {
                val result = ArrayList<Tab>()
                for (item in items) {
                    // Tabs flagged with 1 are hidden in review mode.
                    if (item.attribute == 1 && AppConfig.isReviewMode()) {
                        continue
                    }
                    val tab = registry.entriesByType.value[item.type]
                    if (tab != null) {
                        // The config name replaces the registered one only when non-null; it is
                        // written onto the registry's own Tab object, so later lookups see it.
                        tab.name = item.name
                            ?: tab.name
                        result.add(tab)
                    }
                }
                return result
            }
            LogPrinter.log(
                oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 150),
                oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 94)
            )
        }
        return null
    }

    override fun onDestroy() {
        // Undoes what initStatusBar started; step listening is stopped only if the provider
        // reports started. Both receivers must still be registered here, because
        // Context.unregisterReceiver throws IllegalArgumentException for one that is not.
        super.onDestroy()
        WelfareTimer.release()
        val provider = stepService
        if (provider != null && provider.started) {
            val tracker = EventTracker.of(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 254))
            tracker.send(oOooo000.oOOOOoo0(byteArrayOf(), 159))
            provider.active.set(false)
            // The provider itself is the sensor listener; a null sensorManager or loadingJob is
            // skipped.
            provider.sensorManager?.unregisterListener(provider)
            provider.loadingJob?.cancel()
        }
        unregisterReceiver(timeTickReceiver)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(menuActionReceiver)
    }

    override fun onPause() {
        super.onPause()
        // paused is true between onPause and the next onResume.
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // Resuming counts as activity, so lastTouchTime restarts from now instead of keeping the
        // last touch before the pause.
        lastTouchTime = System.currentTimeMillis()
        paused = false
    }

}
