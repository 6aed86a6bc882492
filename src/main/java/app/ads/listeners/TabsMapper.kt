package app.ads.listeners

import io.reactivex.rxjava3.functions.Function

/** Keeps the tabs that are switched on. */
fun tabsMapper(): Function<List<TabItem>, List<TabItem>> = Function { tabs -> tabs.filter { it.isActive() } }
