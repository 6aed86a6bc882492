/*
 * Registers the shared foreground tracker for activity lifecycle events on the application, then
 * installs a new AdHost as the value held by the AdManager singleton.
 */
package com.vellafen.apiimpl.ad

import app.storage.files.AppContext
import ad.loader.impl.AdManager
import app.ad.lifecycle.AdHost
import app.ad.lifecycle.ForegroundTracker
import app.init2.BaseInitializer

/**
 * 广告初始化
 * 1. 需要前后台通知。
 * 2. 需要广告实现回调 AdProvider。
 */
class AdInitializer : BaseInitializer() {
    override fun init() {
        // 统一在此添加应用前后台监听代码
        AppContext.requireApplication()
            .registerActivityLifecycleCallbacks(ForegroundTracker.instance)
        // 设置广告相关接口回调
        AdManager.getInstance().value = AdHost()
    }

}
