/*
 * Keeps a tab bar and its view pager in step with the list of tab models from a TabPagerHost, and
 * shows badges on those tabs. refreshTabs builds each missing fragment and drops the tabs that
 * still have none. It hands the remaining tabs to a shared TabPagerAdapter, then gives every
 * TabLayout tab a custom view from a factory. The badge receiver is registered in onCreate and
 * removed in onDestroy; it finds a tab from a broadcast's position extra and sets a number or a
 * flag on that tab's custom view. Throughout, tab position i is assumed to match adapter.tabs[i].
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.framework.base.core.activity.page.BaseActivity
import app.log.EventLog
import app.tabs.ui.TabPagerHost
import app.tabs.ui.TabUtils
import app.tabs.ui.adapter.TabPagerAdapter
import app.textscale.factory.Badgeable
import app.textscale.factory.TextScaleHolder
import app.strings.builder.impl.StringAppender
import app.strings.codec.impl.core.PageBinding
import com.google.android.material.tabs.TabLayout
import shared.text.StringDecoder

/**
 * The two lifecycle hooks run only after this object is added as an observer of a lifecycle; both
 * use the activity as the Context for LocalBroadcastManager.
 */
class TabsManager(val activity: BaseActivity, val tabsView: TabPagerHost) : LifecycleObserver {
    /**
     * Kept as a Lazy so the adapter, bound to the activity's support fragment manager, is built
     * only on first use of adapter; callers can also ask adapterLazy whether it exists yet.
     */
    val adapterLazy = lazy {
        TabPagerAdapter(activity.supportFragmentManager)
    }
    val adapter: TabPagerAdapter get() = adapterLazy.value
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            tab?.let {
                val tabIndex = it.position
                // Assumes adapter.tabs follows the TabLayout order, so the tab at position 2 is
                // paired with adapter.tabs[2].
                tabsView.setTab(tabIndex, adapter.tabs[tabIndex])
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

    }
    val badgeReceiver = object : BroadcastReceiver() {
        // Only one action is handled; an intent with any other action is logged and then ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            val action = intent.action
            EventLog.logEvent(
                StringDecoder.decode(
                    byteArrayOf(),
                    33
                ), StringDecoder.decode(byteArrayOf(), 228) + action
            )
            when (action) {
                PageBinding.decode(
                    byteArrayOf(),
                    122
                ) -> {
                    // Missing extras fall back to -1 for the position and the count, and to false
                    // for the show flag.
                    val pos = intent.getIntExtra(
                        StringDecoder.decode(byteArrayOf(), 63),
                        -1
                    )
                    val show =
                        intent.getBooleanExtra(
                            StringDecoder.decode(byteArrayOf(), 89),
                            false
                        )
                    val count = intent.getIntExtra(
                        StringDecoder.decode(byteArrayOf(), 113),
                        -1
                    )
                    EventLog.logEvent(
                        StringDecoder.decode(
                            byteArrayOf(),
                            21
                        ), StringDecoder.decode(
                            byteArrayOf(),
                            87
                        ) + show + PageBinding.decode(
                            byteArrayOf(),
                            131
                        ) + count
                    )
                    // A positive count takes priority over the flag: a count of 3 sets the badge
                    // to 3. A missing count (-1) or a count of 0 goes to the else branch, which
                    // sets the badge from show instead.
                    if (count > 0) {
                        val tab = TabUtils.getTabForType(
                            tabsView.getTabLayout(),
                            adapter.tabs,
                            pos
                        )
                        // When no tab matches the position, the broadcast is only logged and no
                        // badge changes.
                        if (tab == null) {
                            EventLog.logEvent(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    144
                                ), PageBinding.decode(
                                    byteArrayOf(),
                                    180
                                ) + pos
                            )
                        } else {
                            val customView: View? = tab.customView
                            // A custom view that is not Badgeable is left unchanged.
                            if (customView is Badgeable) {
                                customView.setBadge(count)
                            }
                        }
                    } else {
                        val tab = TabUtils.getTabForType(
                            tabsView.getTabLayout(),
                            adapter.tabs,
                            pos
                        )
                        if (tab == null) {
                            EventLog.logEvent(
                                PageBinding.decode(
                                    byteArrayOf(),
                                    103
                                ), PageBinding.decode(
                                    byteArrayOf(),
                                    22
                                ) + pos
                            )
                        } else {
                            val customView: View? = tab.customView
                            if (customView is Badgeable) {
                                customView.setBadge(show)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Looks up the tab the same way the badge receiver does and selects it; a position with no
     * matching tab does nothing.
     */
    fun selectTab(pos: Int) {
        TabUtils.getTabForType(
            tabsView.getTabLayout(),
            adapter.tabs,
            pos
        )?.select()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventLog.logEvent(
            PageBinding.decode(
                byteArrayOf(),
                120
            ), StringDecoder.decode(
                byteArrayOf(),
                160
            )
        )
        // The receiver is registered only with the app-local LocalBroadcastManager. onDestroy must
        // unregister this same object, otherwise the manager keeps a reference to it and, through
        // this manager, to the activity.
        val intentFilter = IntentFilter()
        intentFilter.addAction(PageBinding.decode(byteArrayOf(), 146))
        LocalBroadcastManager.getInstance(activity).registerReceiver(
            badgeReceiver,
            intentFilter
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventLog.logEvent(
            StringDecoder.decode(
                byteArrayOf(),
                29
            ), StringDecoder.decode(byteArrayOf(), 165)
        )
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(
            badgeReceiver
        )
    }

    fun refreshTabs() {
        EventLog.logEvent(
            PageBinding.decode(
                byteArrayOf(),
                185
            ), PageBinding.decode(
                byteArrayOf(),
                5
            )
        )
        val tabs = tabsView.getTabs()
        // With no tabs the method returns before touching the adapter, so any pages already shown
        // stay as they were.
        if (tabs == null || tabs.isEmpty()) {
            EventLog.logEvent(PageBinding.decode(byteArrayOf(), 183), StringDecoder.decode(byteArrayOf(), 80))
            return
        }
        EventLog.logEvent(
            StringDecoder.decode(
                byteArrayOf(),
                29
            ), PageBinding.decode(byteArrayOf(), 184)
        )
        for (tabM in tabs) {
            // A tab that already holds a fragment keeps it, so calling refreshTabs again does not
            // rebuild existing pages.
            if (tabM.fragment != null) {
                continue
            }

            var fragment: Fragment? = null
            try {
                fragment = tabM.createFragment()
                if (fragment == null) {
                    val fragmentHolder = tabM.getFragmentHolder()
                    if (fragmentHolder != null) {
                        // blockingFirst blocks the calling thread until the holder delivers its
                        // first fragment, so a slow holder stalls the whole refresh.
                        fragment = fragmentHolder.blockingFirst()
                    }
                }
            } catch (t: Throwable) {
                // Any failure is only printed. The fragment stays null, and the filter below then
                // removes this tab.
                t.printStackTrace()
            }

            tabM.fragment = fragment
        }
        EventLog.logEvent(
            StringDecoder.decode(
                byteArrayOf(),
                114
            ), PageBinding.decode(byteArrayOf(), 26)
        )
        // Keep only the tabs whose fragment could be created
        val list = tabs.toMutableList()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val tabM = iterator.next()
            if (tabM.fragment != null) {
                continue
            }
            iterator.remove()
        }
        EventLog.logEvent(
            StringDecoder.decode(
                byteArrayOf(),
                51
            ), PageBinding.decode(byteArrayOf(), 188) + list.size
        )
        // The adapter is attached to the view pager once; later refreshes only update its data.
        if (tabsView.getViewPager().adapter == null) {
            tabsView.getViewPager().adapter = adapter
        }
        adapter.update(list)
        EventLog.logEvent(
            StringDecoder.decode(
                byteArrayOf(),
                143
            ), PageBinding.decode(byteArrayOf(), 239) + tabsView.getTabLayout().tabCount
        )

        val count:Int = tabsView.getTabLayout().tabCount

        // Tab i is paired with adapter.tabs[i], which relies on update leaving one TabLayout tab
        // per kept model. If the TabLayout has more tabs than the list, the index lookup throws.
        for (i in 0 until count) {
            val tab = tabsView.getTabLayout().getTabAt(i)
            if (tab != null) {
                val tabM = adapter.tabs[i]
                // The factory's result is cast to View, so a factory that returns anything else
                // throws ClassCastException here.
                val customView = TextScaleHolder.instanceProvider.value.factoryProvider.value.create(activity, tab, tabM) as View
                val logTag = StringDecoder.decode(
                    byteArrayOf(),
                    109
                )
                val builder = StringBuilder()
                StringAppender.appendDecoded(byteArrayOf(), 81, builder, i)
                EventLog.logEvent(
                    logTag, builder.append(
                        PageBinding.decode(
                            byteArrayOf(),
                            69
                        )
                    ).append(tabM.getTag()).toString()
                )
                // The model's tag is copied onto the tab before the custom view replaces the tab's
                // content.
                tab.setTag(tabM.getTag())
                tab.customView = customView
            }
        }

        // Runs only after every tab has its custom view, so the host refreshes with the final
        // views in place.
        tabsView.refresh();
        EventLog.logEvent(
            PageBinding.decode(
                byteArrayOf(),
                98
            ), StringDecoder.decode(
                byteArrayOf(),
                50
            )
        )
    }

    companion object {
        init {
            // Decoded value is discarded
            StringDecoder.decode(byteArrayOf(), 242)
        }
    }
}
