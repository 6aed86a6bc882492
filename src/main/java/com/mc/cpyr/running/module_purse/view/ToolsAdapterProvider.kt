package com.mc.cpyr.running.module_purse.view

import common.app.module.purse.home.view.adapter.ToolsAdapter

/**
 * 功能区域Adapter
 */
object ToolsAdapterProvider : () -> ToolsAdapter {
    override fun invoke() = ToolsAdapter()
}
