/*
 * Builds a new PurseListAdapter per call, serving as PurseFragment's lazy tools initializer.
 */
package com.mc.cpyr.running.module_purse.view

import app.purse.adapter.PurseListAdapter as ToolsAdapter

/**
 * 功能区域Adapter
 */
object ToolsAdapterProvider : () -> ToolsAdapter {
    override fun invoke() = ToolsAdapter()
}
