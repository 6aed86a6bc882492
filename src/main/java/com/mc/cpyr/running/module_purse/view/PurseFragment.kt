/*
 * Wallet home fragment: initView records a page event, loads content into the header and component
 * containers, wires the withdraw, daily-reward and balance clicks, observes
 * GoldRepository.balanceLive, builds the tool and shortcut grids, then requests WXManager
 * authorization. The auth result goes through wxCallback into the static updateBalanceView, which
 * switches the profile area between a logged-out state (default avatar, login listeners) and a
 * logged-in state (circle-cropped avatar, nickname, tip text). Every view is reached by casting
 * mDataBinding to the FragmentPurseBinding that createBinding inflates.
 */
package com.mc.cpyr.running.module_purse.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.mc.cpyr.wxsdk.WXManager

import java.util.ArrayList
import java.util.Objects

import app.feature.coin.withdraw.model.account.entity.FunctionItem
import common.app.module.purse.home.databinding.FragmentPurseBinding
import app.purse.ui.actions.AvatarClickListener
import app.purse.ui.actions.PurseHelpClickListener as BalanceClickListener
import app.purse.ui.actions.PurseShareClickListener as DailyRewardClickListener
import app.purse.ui.actions.BalanceObserver
import app.purse.ui.actions.LoginClickListener
import app.purse.ui.actions.NameClickListener
import app.purse.ui.actions.PurseWithdrawClickListener as WithdrawClickListener
import common.app.module.purse.home.vm.PurseViewModel
import app.config.claim.GoldRepository
import ad.splash.callback.SplashAdLoader
import app.ui.banner.BannerView
import app.recycler.decoration.GridSpacingDecoration as RecycleItemDecoration
import app.ui.detail.DetailView
import wechat.oauth.token.WechatAccessToken
import app.logging.core.level.LogConfig as LogSwitch
import common.lib.core.kit.base.frame.BaseFragment
import lib.base.core.common.util.log.Logger as Logger2
import common.security.text.codec.impl.StringCodec
import app.analytics.throttle.EventDispatcher as Tracker
import app.analytics.throttle.AppProxy as AccountState
import app.config.online.SessionManager as RemoteConfigManager
import app.cache.room.KeyValueStore
import ad.ui.callback.LaunchGateViewModel as AppViewModel

import common.ext.dp as dp2px

import net.diandroidwgx.tdpctsbanana.R

import support.text.TextCodec

import unnamed.LoadCallbacks
import unnamed.UserClickListeners

/**
 * 钱包-首页
 */
@Route(path = "/wallet/fm/home")
class PurseFragment : BaseFragment() {
    /**
     * Activity-scoped, so fragments of the same host activity share this instance; lazy because
     * requireActivity only works once the fragment is attached.
     */
    private val walletService by lazy {
        ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
    }

    /**
     * Also activity-scoped; the shown code only forces its creation through Objects.requireNonNull
     * in getHomeToolsAndShortcuts.
     */
    private val homeDataSource by lazy {
        return@lazy ViewModelProvider(requireActivity()).get(PurseViewModel::class.java)
    }
    /**
     * The provider object itself is the lazy initializer, so one adapter is built on first access
     * and reused afterwards.
     */
    private val toolsAdapter by lazy(ToolsAdapterProvider)
    private val shortcutsAdapter by lazy(ShortcutsAdapterProvider)

    /**
     * Created on first use in initView, when both the context and the activity are available.
     */
    val wxManager by lazy {
        WXManager(requireContext(), requireActivity())
    }

    /**
     * A state of 200 means success; any other state records an event and resets the profile area
     * to logged-out.
     */
    val wxCallback = object : WXManager.ResultCallback {
        override fun onResult(state: Int, dailyRewardInalbe: WechatAccessToken?) {
            // On failure the token argument is ignored, even if it is non-null.
            if (state != 200) {
                Tracker.onEvent(TextCodec.decode(byteArrayOf(), 52),
                    mapOf(StringCodec.decode(byteArrayOf(), 229) to TextCodec.decode(byteArrayOf(), 186)),
                    )
                updateBalanceView(this@PurseFragment, null)
                return
            }
            // With state 200 but a null token, nothing runs, so the profile area keeps whatever it
            // showed before.
            dailyRewardInalbe?.let {
                Tracker.onEvent(StringCodec.decode(byteArrayOf(), 157),
                    mapOf(StringCodec.decode(byteArrayOf(), 79) to TextCodec.decode(byteArrayOf(), 66)),
                    )
                updateBalanceView(this@PurseFragment, it)
            }
        }

    }

    /**
     * Order matters: the listeners and grids are set before requestAuth, so the later auth
     * callback only has to update the profile views.
     */
    override fun initView() {
        Tracker.trackPage(StringCodec.decode(byteArrayOf(), 246))
        // Two loads share one loader: a DetailView goes into the header with LoadCallbacks.HEADER,
        // and a BannerView goes into the component container with LoadCallbacks.ICON.
        val shortcutsLoader = SplashAdLoader
        shortcutsLoader.loadSplash(
            TextCodec.decode(byteArrayOf(), 166),
            (mDataBinding as FragmentPurseBinding).headerContainer,
            this,
            DetailView(),
            LoadCallbacks.HEADER
        )
        shortcutsLoader.loadSplash(
            StringCodec.decode(byteArrayOf(), 27),
            (mDataBinding as FragmentPurseBinding).content.componentContainer,
            this,
            BannerView(),
            LoadCallbacks.ICON
        )
        (mDataBinding as FragmentPurseBinding).content.withdrawEntry.setOnClickListener(
            WithdrawClickListener(this)
        )
        // 监听每日奖励数据
        GoldRepository.balanceLive.observe(viewLifecycleOwner, BalanceObserver(this))
        // 每日领取
        (mDataBinding as FragmentPurseBinding).content.dailyRewardButton.setOnClickListener(
            DailyRewardClickListener(this)
        )
        (mDataBinding as FragmentPurseBinding).content.balanceLayout.setOnClickListener(
            BalanceClickListener(this)
        )
        // Builds the grids synchronously, before authorization starts.
        getHomeToolsAndShortcuts()
        // The false argument is passed through to WXManager unchanged; the result arrives through
        // wxCallback.
        wxManager.requestAuth(wxCallback, false)
    }

    /**
     * The attach flag is false because the fragment framework adds the returned root view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = DataBindingUtil.inflate<FragmentPurseBinding>(
        inflater,
        R.layout.fragment_purse,
        container,
        false
    )

    /**
     * 设置首页的功能区和快捷方式列表
     * */
    private fun getHomeToolsAndShortcuts() {
        // myFlag is 1 only when the stored key has a non-null value and the account is not
        // restricted. A missing key gives 0 even for an unrestricted account.
        val myFlag = if (KeyValueStore.instance.getString(
                StringCodec.decode(byteArrayOf(), 182)
            ) != null && !AccountState.isRestricted()
        ) {
            1
        } else 0
        // The "!= false" checks treat a null session or config as enabled, so the tools grid is
        // hidden only by an explicit false from either flag or by myFlag being 0.
        val remoteConfigManager = RemoteConfigManager
        // 远程开关未关闭且满足条件时才显示功能区
        if (remoteConfigManager.session?.appCfg?.isRemoteEnabled() != false
            && remoteConfigManager.session?.appCfg?.isRemoteEnabledAlt() != false
            && myFlag != 0
        ) {
            (mDataBinding as FragmentPurseBinding).content.toolsRecycler
                .apply {
                    // Three columns, so the three tool items below fill exactly one row.
                    layoutManager = GridLayoutManager(this@PurseFragment.context, 3)
                    adapter = toolsAdapter
                    // The spacing is 10 dp converted to pixels for the current display density.
                    addItemDecoration(
                        RecycleItemDecoration(
                            requireContext().dp2px(
                                10
                            )
                        )
                    )
                }
            // 确保页面 ViewModel 已创建
            Objects.requireNonNull(homeDataSource)
            // Restriction is checked again here; if it reports restricted now, the adapter gets an
            // empty list and the grid stays visible but empty.
            val functions2 = ArrayList<FunctionItem>()
            if (!AccountState.isRestricted()) {
                functions2.add(
                    FunctionItem(
                        StringCodec.decode(byteArrayOf(), 37),
                        TextCodec.decode(byteArrayOf(), 43),
                        R.drawable.ic_tool_left
                    )
                )
                functions2.add(
                    FunctionItem(
                        TextCodec.decode(byteArrayOf(), 112),
                        TextCodec.decode(byteArrayOf(), 173),
                        R.drawable.ic_tool_middle
                    )
                )
                functions2.add(
                    FunctionItem(
                        TextCodec.decode(byteArrayOf(), 175),
                        TextCodec.decode(byteArrayOf(), 143),
                        R.drawable.ic_tool_right
                    )
                )
            }
            // setList replaces the adapter contents with this list.
            toolsAdapter.setList(functions2)
        } else {
            (mDataBinding as FragmentPurseBinding).content.toolsLayout.visibility = View.GONE
        }

        (mDataBinding as FragmentPurseBinding).content.shortcutsRecycler
            .apply {
                // The shortcuts grid has two columns and, unlike the tools grid, ignores the
                // remote flags and myFlag.
                layoutManager = GridLayoutManager(this@PurseFragment.context, 2)
                adapter = shortcutsAdapter
                addItemDecoration(
                    RecycleItemDecoration(
                        requireContext().dp2px(
                            10
                        )
                    )
                )
            }
        // Forces the page ViewModel to exist before the shortcut list is filled, as was done for
        // the tools grid.
        Objects.requireNonNull(homeDataSource)
        val common = ArrayList<FunctionItem>()
        // A restricted account gets an empty shortcuts list instead of a hidden section.
        if (!AccountState.isRestricted()) {
            common.add(
                FunctionItem(
                    TextCodec.decode(byteArrayOf(), 15),
                    StringCodec.decode(byteArrayOf(), 86),
                    R.drawable.ic_shortcut_left
                )
            )
            common.add(
                FunctionItem(
                    StringCodec.decode(byteArrayOf(), 139),
                    TextCodec.decode(byteArrayOf(), 140),
                    R.drawable.ic_shortcut_right
                )
            )
        }
        // Replaces the list even when it is empty.
        shortcutsAdapter.setList(common)
    }


    /**
     * Static, so the callback and other callers can update the view by passing the fragment
     * explicitly.
     */
    companion object {
        @JvmStatic
        fun updateBalanceView(
            fragment: PurseFragment,
            dailyRewardInalbe: WechatAccessToken?
        ) {
            // Debug output appears only when LogSwitch allows level 1; the token's string form is
            // appended to the message.
            if (LogSwitch.isLoggable(1)) {
                Logger2.debug(StringCodec.decode(byteArrayOf(), 75) + dailyRewardInalbe)
            }
            // The token being null or not picks the branch: null means logged out, anything else
            // is a signed-in user.
            when (dailyRewardInalbe) {
                null -> {
                    if (LogSwitch.isLoggable(1)) {
                        Logger2.debug(StringCodec.decode(byteArrayOf(), 241))
                    }
                    // The default avatar loads without a crop, unlike the remote head image in the
                    // other branch.
                    Glide
                        .with(fragment)
                        .load(R.drawable.ic_avatar_default)
                        .into((fragment.mDataBinding as FragmentPurseBinding).content.avatarImage)
                    (fragment.mDataBinding as FragmentPurseBinding).content.nameText.text =
                        StringCodec.decode(byteArrayOf(), 204)
                    (fragment.mDataBinding as FragmentPurseBinding).content.tipText.visibility = View.GONE
                    (fragment.mDataBinding as FragmentPurseBinding).content.loginLayout.visibility = View.VISIBLE
                    (fragment.mDataBinding as FragmentPurseBinding).content.loginLayout.setOnClickListener(
                        LoginClickListener(
                            fragment
                        )
                    )
                    (fragment.mDataBinding as FragmentPurseBinding).content.nameText.setOnClickListener(
                        NameClickListener(fragment)
                    )
                    (fragment.mDataBinding as FragmentPurseBinding).content.avatarImage.setOnClickListener(
                        AvatarClickListener(fragment)
                    )
                }
                else -> {
                    // Crops the remote head image into a circle before it is shown in avatarImage.
                    val circleCrop = CircleCrop()
                    Glide
                        .with(fragment)
                        .load(dailyRewardInalbe.headImgUrl)
                        .apply(
                            RequestOptions()
                                .transform(circleCrop)
                        )
                        .into((fragment.mDataBinding as FragmentPurseBinding).content.avatarImage)
                    (fragment.mDataBinding as FragmentPurseBinding).content.tipText.visibility = View.VISIBLE
                    (fragment.mDataBinding as FragmentPurseBinding).content.tipText.text =
                        TextCodec.decode(byteArrayOf(), 151) + fragment.getString(com.qq.e.R.string.app_name)
                    (fragment.mDataBinding as FragmentPurseBinding).content.loginLayout.visibility = View.GONE
                    (fragment.mDataBinding as FragmentPurseBinding).content.nameText.text = dailyRewardInalbe.nickname
                    (fragment.mDataBinding as FragmentPurseBinding).content.loginLayout.setOnClickListener(UserClickListeners.LOGIN_LAYOUT)
                    (fragment.mDataBinding as FragmentPurseBinding).content.nameText.setOnClickListener(UserClickListeners.NAME)
                    (fragment.mDataBinding as FragmentPurseBinding).content.avatarImage.setOnClickListener(UserClickListeners.AVATAR)
                }
            }
        }
    }

    /**
     * No work beyond the superclass.
     */
    override fun onResume() {
        super.onResume()

    }

    /**
     * Empty; all setup happens in initView.
     */
    override fun initData() {

    }

    /**
     * Only delegates to the superclass; no binding or listener is cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
