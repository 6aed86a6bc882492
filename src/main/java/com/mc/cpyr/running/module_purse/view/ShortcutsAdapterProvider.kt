/*
 * Builds a new PurseMenuAdapter per call, serving as PurseFragment's lazy shortcuts initializer.
 */
package com.mc.cpyr.running.module_purse.view

import app.purse.adapter.PurseMenuAdapter as ShortcutsAdapter

/**
 * 快捷功能Adapter
 */
object ShortcutsAdapterProvider : () -> ShortcutsAdapter {
    override fun invoke() = ShortcutsAdapter()
}
