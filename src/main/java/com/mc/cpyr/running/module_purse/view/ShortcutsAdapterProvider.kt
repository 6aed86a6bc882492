package com.mc.cpyr.running.module_purse.view

import common.app.module.purse.home.view.adapter.ShortcutsAdapter

/**
 * 快捷功能Adapter
 */
object ShortcutsAdapterProvider : () -> ShortcutsAdapter {
    override fun invoke() = ShortcutsAdapter()
}
